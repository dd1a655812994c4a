/*
 * Carries the token string from a login as a serializable value.
 */
package com.prilelin.shopping.data.result

import kotlinx.serialization.Serializable

@Serializable
data class LoginResult(val token:String)
