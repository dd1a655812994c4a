package com.prilelin.shopping

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.RequestTransformer
import com.github.kittinunf.fuel.serialization.responseObject
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.data.result.LoginResult
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * Starts the backend stand-in (stubs/backend/server.js) once on a free loopback port and points
 * the app's backend.address setting at it; call start() before the app's Backend is first used.
 */
object TestBackend {
    private val script = System.getProperty("backend.script") ?: File("../stubs/backend/server.js").path

    val address: String by lazy {
        val address = run()
        System.setProperty("backend.address", address)
        address
    }

    private fun run(vararg args: String): String {
        val process = ProcessBuilder("node", script, "--port", "0", *args)
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        val line = process.inputStream.bufferedReader().readLine()
            ?: error("the backend stand-in did not start")
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        return "http://127.0.0.1:${line.removePrefix("LISTENING ").trim()}/"
    }

    fun start(): String = address

    /**
     * Runs [block] against a second stand-in seeded from data.json as changed by [seed], for states
     * the shared seed lacks (such as other payment gateways): meanwhile the app's requests go there.
     */
    fun <T> withSeed(seed: (JSONObject) -> Unit, block: () -> T): T {
        val data = JSONObject(File(File(script).parentFile, "data.json").readText()).also(seed)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        val other = run("--data", file.path)
        val route: (RequestTransformer) -> RequestTransformer = { next ->
            { request -> request.url = URL(request.url.toString().replace(start(), other)); next(request) }
        }
        FuelManager.instance.addRequestInterceptor(route)
        try {
            return block()
        } finally {
            FuelManager.instance.removeRequestInterceptor(route)
        }
    }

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

/** Every view under view, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

/** The texts a window shows, the alert banner's included. */
fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The texts of the shown TextViews under [view], such as an Alerter banner's in a decor view. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
