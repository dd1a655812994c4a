/*
 * Robolectric tests of the wallet screen: preset amounts, the payment gateway choice, Braintree
 * drop-in results and the messages shown when no gateway or no amount is available. Each test
 * stores the backend's vendor categories first, then opens the screen through open(), which waits
 * for loading to finish. The drop-in is not run for real: the test reads the intent the screen
 * started, builds or fakes the drop-in's result, and feeds it back with receiveResult.
 * TestBackend.withSeed changes the backend's seed data, such as the gateways list, for the block
 * it wraps.
 */
package com.prilelin.shopping.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.models.PaymentMethodNonce
import com.github.kittinunf.fuel.serialization.responseObject
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.screens.wallet.WalletActivity
import com.prilelin.shopping.shownTexts
import com.prilelin.shopping.waitUntil
import kotlinx.serialization.builtins.list
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as ShoppingApplication

    @Before
    fun setUp() {
        TestBackend.start()
        // As the launcher does: the wallet's currency is the stored vendors'.
        app.boxStore.boxFor(VendorCategory::class.java)
            .put(Endpoints.allVendors.responseObject(VendorCategory.serializer().list).third.get())
    }

    private fun open(): WalletActivity {
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The loading flag stays set while the screen fetches credit and gateways; reading earlier
        // would see empty fields.
        waitUntil { !activity.binding.loading }
        return activity
    }

    @Test
    fun presetFillsTheAmountAndOnlyAPaidDropInTopsUp() {
        // A user whose wallet starts at 0.00.
        TestBackend.logIn(app, "+447700900811")
        val activity = open()
        val binding = activity.binding
        assertEquals("$0.00", binding.textCredit.text.toString())
        val presets = (0 until binding.radioGroupCharges.childCount).map { binding.radioGroupCharges.getChildAt(it) as RadioButton }
        assertEquals(listOf("10.00", "20.00", "50.00"), presets.map { it.text.toString() })
        presets[1].performClick()
        // The 20.00 preset puts "20", without decimals, in the amount field.
        assertEquals("20", binding.textCustomValue.text.toString())
        // The button stays disabled until a gateway is picked.
        assertFalse(binding.fab.isEnabled)
        binding.groupOnlinePayments.getChildAt(0).performClick()
        binding.fab.performClick()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(DropInActivity::class.java.name, request.component!!.className)

        val dropIn = Robolectric.buildActivity(DropInActivity::class.java, request).setup().get()
        // Backing out of the drop-in gives a cancelled result.
        dropIn.onBackPressed()
        // Hands the drop-in's own result code and intent back to the wallet as its activity
        // result.
        shadowOf(activity).receiveResult(request, shadowOf(dropIn).resultCode, shadowOf(dropIn).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dropIn).resultCode)
        assertFalse(binding.loading)
        // A cancelled drop-in ends loading and charges nothing.
        assertEquals("$0.00", binding.textCredit.text.toString())

        val paid = Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResult(PaymentMethodNonce("nonce-2")))
        // A successful result with a payment nonce is what charges the wallet.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, paid)
        // The credit becomes the 20 chosen, shown as $20.00.
        waitUntil { binding.textCredit.text.toString() == "$20.00" }
        assertTrue(shownTexts(activity.window.decorView).contains("Your wallet was charged."))
        assertEquals(2, binding.groupOnlinePayments.childCount)
        // The amount field is emptied after a charge.
        assertEquals("", binding.textCustomValue.text.toString())
        presets[1].performClick()
        // Clicking the same preset again still refills the amount.
        assertEquals("20", binding.textCustomValue.text.toString())
    }

    @Test
    fun noGatewayWarnsAndOneIsChosenAtOnce() {
        // With an empty gateways list the screen warns and keeps the button disabled; this default
        // user starts at $25.00.
        TestBackend.withSeed({ it.put("gateways", JSONArray()) }) {
            TestBackend.logIn(app)
            val activity = open()
            assertEquals("$25.00", activity.binding.textCredit.text.toString())
            assertTrue(shownTexts(activity.window.decorView).contains("No Payment Gateway is available to top up wallet."))
            assertFalse(activity.binding.fab.isEnabled)
        }
        // Removing the entry at index 1 leaves one gateway, which is chosen at once, so no options
        // are listed.
        TestBackend.withSeed({ it.getJSONArray("gateways").remove(1) }) {
            TestBackend.logIn(app)
            val activity = open()
            assertEquals(0, activity.binding.groupOnlinePayments.childCount)
            // no drop-in is opened before there is an amount to top up
            activity.binding.fab.performClick()
            // With no amount entered, the screen asks for one and starts no drop-in.
            assertTrue(shownTexts(activity.window.decorView).contains("Enter an amount to top up."))
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            activity.binding.textCustomValue.setText("15")
            activity.binding.fab.performClick()
            // With an amount, the drop-in starts carrying the client token as an extra.
            assertEquals("sandbox_stub_card_key", shadowOf(activity).nextStartedActivity
                .getStringExtra("com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN"))
        }
    }
}
