/*
 * Holds one image's descriptive fields as a mutable record that kotlinx.serialization can encode
 * and decode.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any field still decodes.
 */
@Serializable
data class Image (
    var id: Long? = null,
    var imageType: String? = null,
    var address: String? = null,
    var privacyLevel: String? = null,
    var vendorId: String? = null,
    var title: String? = null,
    var isRelative: Boolean? = null
) {
}
