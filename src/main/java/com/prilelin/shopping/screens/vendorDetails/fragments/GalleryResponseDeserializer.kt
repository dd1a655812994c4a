/*
 * Lets Fuel turn a gallery response into a list of Image: reader, byte and stream input are each
 * read as UTF-8 text and passed to the string overload, which parses it with the given Json
 * instance and list strategy.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.prilelin.shopping.common.models.entities.Image

import java.io.InputStream
import java.io.Reader

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import kotlin.text.Charsets

class GalleryResponseDeserializer(private val json: Json, private val loader: DeserializationStrategy<List<Image>>) : ResponseDeserializable<List<Image>> {
    override fun deserialize(content: String): List<Image>  = json.parse(loader, content)
    override fun deserialize(reader: Reader) = deserialize(reader.readText())
    override fun deserialize(bytes: ByteArray) = deserialize(bytes.toString(Charsets.UTF_8))
    override fun deserialize(inputStream: InputStream) =  inputStream.bufferedReader(Charsets.UTF_8).use{ deserialize(it) }

}
