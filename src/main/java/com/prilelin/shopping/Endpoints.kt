/*
 * Builds Fuel HTTP requests for the shopping backend, and the caller still has to send each one.
 * Each URL is BASE_URL plus a fixed path, with ids placed in the path. User-specific requests read
 * the saved token through getToken when they are built and attach it as a bearer header, while the
 * catalogue requests and login carry none. Bodies are model objects turned into JSON by their
 * kotlinx serializers.
 */
package com.prilelin.shopping

import android.content.Context
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.Review
import com.prilelin.shopping.common.models.entities.User
import com.prilelin.shopping.common.utils.Backend
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.data.dto.LoginDTO
import com.prilelin.shopping.data.dto.PayOrderDTO
import com.prilelin.shopping.data.dto.TopUpWalletDTO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

object Endpoints {
    /**
     * Trailing slashes are stripped because every path starts with one; for example an address
     * ending in "host//" becomes "host", so no double slash appears.
     */
    private val BASE_URL = Backend.address.trimEnd('/')

    /**
     * Built once, when Endpoints is first accessed, and the same Request object is returned every
     * time; the functions below build a new Request on each call.
     */
    val allVendors: Request = "$BASE_URL/vendor/all".httpGet()

    fun vendorDetails(id: Long): Request = "$BASE_URL/vendor/$id/details".httpGet()

    fun vendorGallery(id: Long): Request = "$BASE_URL/vendor/$id/gallery".httpGet()

    val allOffers: Request = "$BASE_URL/offer/all".httpGet()

    fun vendorReviews(id: Long): Request = "$BASE_URL/review/vendor/$id".httpGet()

    /**
     * A missing token becomes an empty string, so the request is still built with an empty bearer
     * value rather than failing here.
     */
    fun getWalletInfo(context: Context): Request = "$BASE_URL/payment/wallet"
        .httpGet()
        .authentication()
        .bearer(getToken(context) ?: "")

    fun getAllOrders(context: Context): Request = "$BASE_URL/order/all"
        .httpGet()
        .authentication()
        .bearer(getToken(context) ?: "")

    fun getOrder(context: Context, id: Long): Request = "$BASE_URL/order/$id"
        .httpGet()
        .authentication()
        .bearer(getToken(context) ?: "")

    fun getUser(context: Context): Request = "$BASE_URL/user"
        .httpGet()
        .authentication()
        .bearer(getToken(context) ?: "")

    fun updateUser(context: Context, user: User): Request = "$BASE_URL/user"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(User.serializer(), user))

    fun getAddresses(context: Context): Request = "$BASE_URL/address"
        .httpGet()
        .authentication()
        .bearer(getToken(context) ?: "")

    fun saveAddress(context: Context, address: Address): Request = "$BASE_URL/address"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(Address.serializer(), address))

    /**
     * The address goes as a JSON body on the DELETE request, since the URL carries no id.
     */
    fun deleteAddress(context: Context, address: Address): Request = "$BASE_URL/address"
        .httpDelete()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(Address.serializer(), address))

    /**
     * The path uses the id of the review's order, so a review whose order is null throws a
     * NullPointerException before any request is built.
     */
    fun saveReview(context: Context, review: Review): Request = "$BASE_URL/review/order/${review.order!!.id}"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(Review.serializer(), review))

    fun newOrder(context: Context, order: Order): Request = "$BASE_URL/order/new"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(Order.serializer(), order))

    fun payOrder(context: Context, dto: PayOrderDTO): Request = "$BASE_URL/order/pay"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(PayOrderDTO.serializer(), dto))

    fun topUpWallet(context: Context, dto: TopUpWalletDTO): Request = "$BASE_URL/payment/topup"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(TopUpWalletDTO.serializer(), dto))

    /**
     * The plain code string is wrapped in ApplyCouponRequestDTO so the body is a JSON object, not
     * a bare string.
     */
    fun applyCoupon(context: Context, code: String): Request = "$BASE_URL/coupon/apply"
        .httpPost()
        .authentication()
        .bearer(getToken(context) ?: "")
        .jsonBody(Json(JsonConfiguration.Stable).stringify(ApplyCouponRequestDTO.serializer(), ApplyCouponRequestDTO(code)))

    /**
     * No bearer header here; the Firebase token travels in the JSON body instead.
     */
    fun login(firebaseAuthToken: String): Request = "$BASE_URL/auth/login_user"
        .httpPost()
        .jsonBody(Json(JsonConfiguration.Stable).stringify(LoginDTO.serializer(), LoginDTO(firebaseAuthToken, "1")))

    /**
     * Reads the token again each time a request is built and returns null when none is stored; the
     * !! throws if no preference manager instance is returned.
     */
    private fun getToken(context: Context): String? = MyPreferenceManager.getInstance(context)!!
        .getString("token", null)
}
