/*
 * Drives phone sign-in from a cart. Before each test the user is logged out, a cart above the
 * minimum order is opened and Next is pressed, which shows the login dialog. sendSms fills in the
 * number and waits for the verify dialog that replaces it. codes() reads the sent codes from log
 * messages tagged "PhoneAuthStandIn", and enterCode types one in as key events. The tests cover a
 * successful login that stores a token and opens address selection, rejected numbers and codes, a
 * backend refusal with a 401 error, and resending a code.
 */
package com.prilelin.shopping.login

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.hbb20.CountryCodePicker
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.cart.openCart
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.screens.addresses.SelectAddressActivity
import com.prilelin.shopping.screens.cart.CartActivity
import com.prilelin.shopping.texts
import com.prilelin.shopping.waitUntil
import com.raycoarana.codeinputview.CodeInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Taken once when the test instance is created, unlike the getters in the other tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read fresh on each access. It stays null until a login succeeds.
     */
    private val token get() = MyPreferenceManager.getInstance(app)!!.getString("token", null)
    private lateinit var cart: CartActivity

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.logOut(app)
        // The cart is the activity that hosts the login dialogs, receives the later activity
        // starts and shows the error alerts.
        cart = openCart(1, 102L to 2) // above the minimum order
        cart.findViewById<View>(R.id.button_next)!!.performClick()
        // The login dialog appears after the Next click has been handled, so the test waits until
        // it is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Each log entry is one message with a code, and the last entry is the most recent.
     */
    private fun codes() = ShadowLog.getLogsForTag("PhoneAuthStandIn").map { it.msg }

    /** Sends the number from the login sheet and returns the verify sheet that follows. */
    private fun sendSms(login: Dialog, number: String = "7700900456"): Dialog {
        login.findViewById<EditText>(R.id.text_cell_number)!!.setText(number)
        login.findViewById<View>(R.id.button_send_sms)!!.performClick()
        // The verify dialog counts as shown once the latest dialog is no longer the login one.
        waitUntil { ShadowDialog.getLatestDialog() != login }
        return ShadowDialog.getLatestDialog()
    }

    /** Types the code digit by digit, as the keyboard does; the view reports completion 200 ms later. */
    private fun enterCode(verify: Dialog, code: String) {
        val input = verify.findViewById<CodeInputView>(R.id.code_input)!!
        // Each digit becomes its key code: '7' gives KEYCODE_0 + 7, which is KEYCODE_7. Every
        // digit is sent as a down and an up event.
        for (key in code.map { KeyEvent.KEYCODE_0 + (it - '0') }) {
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // Idling the main looper for 250 ms lets the 200 ms completion callback run.
        shadowOf(cart.mainLooper).idleFor(Duration.ofMillis(250))
    }

    @Test
    fun phoneLoginGoesOnToTheAddress() {
        val login = ShadowDialog.getLatestDialog()
        // The country picker starts on code 44, and that code is put in front of the typed number.
        assertEquals("44", login.findViewById<CountryCodePicker>(R.id.text_country_code)!!.selectedCountryCode)
        val verify = sendSms(login)
        assertFalse(login.isShowing)
        // The message ends with the six-digit code. Dropping those six characters leaves the text
        // with the full international number.
        assertEquals("Verification code for +447700900456 is ", codes().last().dropLast(6))

        // The last six characters of the newest message are the code to type.
        enterCode(verify, codes().last().takeLast(6))
        waitUntil { !verify.isShowing }
        assertTrue(token!!.isNotEmpty())
        // After a successful login the cart starts SelectAddressActivity.
        assertEquals(SelectAddressActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongNumberOrCodeShowsTheError() {
        val login = ShadowDialog.getLatestDialog()
        // A two-digit number must be refused as badly formatted.
        login.findViewById<EditText>(R.id.text_cell_number)!!.setText("12")
        val send = login.findViewById<View>(R.id.button_send_sms)!!
        send.performClick()
        // The button stays disabled while the request is out and is enabled again once the error
        // comes back.
        assertFalse(send.isEnabled)
        waitUntil { send.isEnabled }
        assertTrue(texts(cart.window.decorView).contains("The format of the phone number provided is incorrect."))

        val verify = sendSms(login)
        // Every digit is moved up by one with wrap-around, so all six differ from the real code:
        // "123459" becomes "234560".
        enterCode(verify, codes().last().takeLast(6).map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { texts(cart.window.decorView).contains("The verification code is invalid.") }
        assertNull(token)
        assertTrue(verify.isShowing)
    }

    @Test
    fun aFailedBackendLoginShowsItsError() {
        // the backend refuses the ID token: the login request goes out without it
        val refuse = { next: (Request) -> Request -> { request: Request -> next(if (request.url.path.endsWith("login_user")) request.body("{}") else request) } }
        // FuelManager.instance is shared by all later requests, so the finally block must remove
        // this interceptor even if an assertion fails.
        FuelManager.instance.addRequestInterceptor(refuse)
        try {
            val verify = sendSms(ShadowDialog.getLatestDialog())
            enterCode(verify, codes().last().takeLast(6))
            // The wait accepts any shown text that contains 401.
            waitUntil { texts(cart.window.decorView).any { it.contains("401") } }
            assertNull(token)
            assertTrue(verify.isShowing)
        } finally {
            FuelManager.instance.removeRequestInterceptor(refuse)
        }
    }

    @Test
    fun resendSendsANewCodeThatSignsIn() {
        val verify = sendSms(ShadowDialog.getLatestDialog())
        // The number of codes logged before the resend. Exactly one more must follow.
        val sent = codes().size
        val resend = verify.findViewById<View>(R.id.button_resend)!!
        resend.performClick()
        // The resend button stays disabled after the click, and the new code is already logged
        // when the click returns.
        assertFalse(resend.isEnabled)
        assertEquals(sent + 1, codes().size)

        // The newest code, sent by the resend, must be the one that signs the user in.
        enterCode(verify, codes().last().takeLast(6))
        waitUntil { token != null }
    }
}
