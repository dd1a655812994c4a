/*
 * Turns a Fuel response body into an Address using the given Json instance and serializer. Bytes
 * and streams are decoded as UTF-8 into a String, and that String is parsed; malformed JSON
 * throws.
 */
package com.prilelin.shopping.screens.addresses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.prilelin.shopping.common.models.entities.Address
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import kotlin.text.Charsets

class AddressResponseDeserializer(private val json: Json, private val loader: DeserializationStrategy<Address>)
    : ResponseDeserializable<Address> {
    override fun deserialize(content: String): Address = json.parse(loader, content)

    override fun deserialize(reader: Reader): Address? = deserialize(reader.readText())

    override fun deserialize(bytes: ByteArray): Address? = deserialize(String(bytes, Charsets.UTF_8))

    override fun deserialize(inputStream: InputStream): Address? {
        // use closes the reader, and with it the stream, even when parsing throws.
        BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use {
            return deserialize(it)
        }
    }
}
