/*
 * Custom kotlinx serializer that writes a map LatLng as a JSON object with keys x and y, and reads
 * that object back. It works only through the Json format: any other encoder or decoder makes it
 * throw SerializationException.
 */
package com.prilelin.shopping.common.models.converters

import com.google.android.gms.maps.model.LatLng

import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.json.JsonInput
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonOutput

@Serializer(forClass = LatLng::class)
object LatLngSerializer : KSerializer<LatLng> {
    override val descriptor: SerialDescriptor = SerialDescriptor("com.google.android.gms.maps.model.LatLng")

    /**
     * Hands straight to the default patch behaviour.
     */
    override fun patch(decoder: Decoder, old: LatLng): LatLng {
        return super.patch(decoder, old)
    }

    // JSON form is {"x": longitude, "y": latitude}
    override fun deserialize(decoder: Decoder): LatLng {
        val input = decoder as? JsonInput ?: throw SerializationException("This class can be loaded only by Json")
        val tree = input.decodeJson()
        if (tree !is JsonObject) throw SerializationException("Expected JsonObject")
        // LatLng takes latitude first, so y is read before x. For example, {"x": 77.25, "y": 12.5}
        // gives latitude 12.5 and longitude 77.25. A missing key or a non-numeric value fails
        // here.
        return LatLng(tree.getPrimitive("y").double, tree.getPrimitive("x").double)
    }

    override fun serialize(encoder: Encoder, value: LatLng) {
        val output = encoder as? JsonOutput ?: throw SerializationException("This class can be saved only by Json")
        val jsonObject = JsonObject(
            mapOf(
                "x" to JsonLiteral(value.longitude),
                "y" to JsonLiteral(value.latitude)
            )
        )
        output.encodeJson(jsonObject)
    }

}
