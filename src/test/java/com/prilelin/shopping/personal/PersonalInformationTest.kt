/*
 * Robolectric tests of the personal-information screen, run against a test backend that is started
 * and logged in before each test. Each test opens the screen with open(), waits until the binding
 * holds a user, then fills the name and email fields and presses save. Results are read either
 * from the four bound fields (shown) or from every TextView in the window (texts), so messages are
 * found whichever view shows them. The first test checks that a saved edit appears on a freshly
 * opened screen. The second checks that a bad token or a logged-out session shows an error and
 * leaves the stored user unchanged.
 */
package com.prilelin.shopping.personal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.kittinunf.fuel.serialization.responseObject
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.models.entities.User
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.screens.personal.PersonalInformationActivity
import com.prilelin.shopping.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonalInformationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.logIn(app, "+447700900321")
    }

    private fun open() = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()

    private fun shown(activity: PersonalInformationActivity) = activity.binding.run {
        // Order matters: index 3 is the mobile number, which the assertions address by position.
        listOf(textFirstName, textLastName, textEmail, textMobileNumber).map { it.text.toString() }
    }

    /**
     * Walks the tree depth first and collects the text of every TextView, visible or not; views
     * that are neither add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadsEditsAndSavesTheUser() {
        val activity = open()
        waitUntil { activity.binding.user != null }
        assertEquals("447700900321", shown(activity)[3])
        activity.binding.textFirstName.setText("Sam")
        activity.binding.textLastName.setText("Lee")
        activity.binding.textEmail.setText("sam@example.com")
        activity.binding.buttonSave.performClick()
        waitUntil { texts(activity.window.decorView).contains("Your information was saved.") }

        val reloaded = open()
        waitUntil { reloaded.binding.user != null }
        assertEquals(listOf("Sam", "Lee", "sam@example.com", "447700900321"), shown(reloaded))
    }

    @Test
    fun failedRequestsShowTheError() {
        val before = Endpoints.getUser(app).responseObject(User.serializer()).third.get()
        val activity = open()
        waitUntil { activity.binding.user != null }
        // A bad token is put in only after the user has loaded, so the failure comes from the save
        // request; logging in again afterwards lets the backend copy be fetched and compared with
        // the one taken before the edit.
        MyPreferenceManager.getInstance(app)!!.putString("token", "unknown")
        activity.binding.textFirstName.setText("Changed")
        activity.binding.buttonSave.performClick()
        waitUntil { texts(activity.window.decorView).contains("Error") }
        TestBackend.logIn(app, "+447700900321")
        assertEquals(before, Endpoints.getUser(app).responseObject(User.serializer()).third.get())

        TestBackend.logOut(app)
        val loggedOut = open()
        waitUntil { texts(loggedOut.window.decorView).contains("Error") }
    }
}
