package com.prilelin.shopping.data.dto

import kotlinx.serialization.Serializable

/**
 * The Firebase ID token exchanged at the backend for the app's own token.
 */
@Serializable
data class LoginDTO(val firebaseToken: String, val version: String)
