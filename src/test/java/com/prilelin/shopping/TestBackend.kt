package com.prilelin.shopping

import android.content.Context
import android.os.Looper
import com.github.kittinunf.fuel.serialization.responseObject
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.data.result.LoginResult
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the backend stand-in (stubs/backend/server.js) once on a free loopback port and points
 * the app's backend.address setting at it; call start() before the app's Backend is first used.
 */
object TestBackend {
    val address: String by lazy {
        val script = System.getProperty("backend.script") ?: File("../stubs/backend/server.js").path
        val process = ProcessBuilder("node", script, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        val line = process.inputStream.bufferedReader().readLine()
            ?: error("the backend stand-in did not start")
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val address = "http://127.0.0.1:${line.removePrefix("LISTENING ").trim()}/"
        System.setProperty("backend.address", address)
        address
    }

    fun start(): String = address

    /** Logs the demo user in through the app's own login endpoint and stores the app's token. */
    fun logIn(context: Context, phone: String = "+447700900123") {
        start()
        val (_, _, result) = Endpoints.login("firebase-stub.$phone").responseObject(LoginResult.serializer())
        MyPreferenceManager.getInstance(context)!!.putString("token", result.get().token)
    }

    /** The preference manager outlives a test's application, so each test says who is logged in. */
    fun logOut(context: Context) {
        MyPreferenceManager.getInstance(context)!!.remove("token")
    }
}

/** Runs the main looper until the condition holds, as the app's network callbacks land there. */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}
