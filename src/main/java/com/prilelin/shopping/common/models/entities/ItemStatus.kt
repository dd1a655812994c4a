/*
 * Serializable item status; each constant is encoded as the lowercase string given by its
 * SerialName, not its Kotlin name.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ItemStatus {
	@SerialName("special")
	Special,

	@SerialName("available")
	Available,

	@SerialName("unavailable")
	Unavailable,
}
