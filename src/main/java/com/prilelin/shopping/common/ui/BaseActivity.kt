/*
 * Base activity that gives each screen fade window transitions, a fixed theme, toolbar setup and
 * drawing under the status bar. A subclass calls onCreate first, then sets its layout, then may
 * call initializeToolbar and immersive, which look up ids in that layout. The companion helpers
 * work on any ViewGroup.
 */
package com.prilelin.shopping.common.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.prilelin.shopping.common.R

open class BaseActivity : AppCompatActivity() {

    var toolbar: ActionBar? = null
    private var screenDensity: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindowAnimations()

        screenDensity = applicationContext.resources.displayMetrics.density

        // The theme is set inside onCreate, so a subclass that calls super.onCreate before
        // setContentView inflates its views with this theme.
        setActivityTheme(this)
    }

    /**
     * Needs a layout already set that holds an R.id.toolbar Toolbar; it gets an up arrow, and
     * tapping the navigation icon calls onBackPressed.
     */
    fun initializeToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this.toolbar = supportActionBar
        if (this.toolbar != null) {
            this.toolbar!!.setDisplayHomeAsUpEnabled(true)
            this.toolbar!!.title = title
            toolbar!!.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupWindowAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.allowEnterTransitionOverlap = false
            window.allowReturnTransitionOverlap = false

            val fade = Fade()
            window.enterTransition = fade
            window.exitTransition = fade
        }
    }

    fun immersive(activity: Activity) {
        val window = activity.window
        // Only the window comes from the passed activity; the container and toolbar lookups inside
        // use this activity's views.
        immersive(window)
    }

    private fun immersive(window: Window) {
        if (findViewById<View>(R.id.container) != null) {
            // Moves the toolbar down by the top system inset so it sits below the status bar, then
            // consumes the insets so the container's children get none.
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.container)!!
            ) { v: View?, insets: WindowInsetsCompat ->
                val t = findViewById<View>(R.id.toolbar)
                t!!.y = insets.systemWindowInsetTop.toFloat()
                insets.consumeSystemWindowInsets()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        // On API 19 and 20 only, where statusBarColor does not exist, the status bar is made
        // translucent instead; this adds back the flag cleared above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Always resolves to Theme_Default.
     */
    private val currentTheme: Int
        get() {
            return R.style.Theme_Default
        }

    private fun setActivityTheme(activity: AppCompatActivity) {
        activity.setTheme(currentTheme)
    }

    companion object {
        fun setTranslucentView(container: ViewGroup, @ColorInt color: Int, alpha: Float) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val mixtureColor = mixtureColor(color, alpha)
                var translucentView = container.findViewById<View>(android.R.id.custom)

                // A child with id android.R.id.custom is reused, so repeated calls recolor one
                // strip; a new strip is added only when the mixed color is not 0, which is fully
                // transparent.
                if (translucentView == null && mixtureColor != 0) {

                    translucentView = View(container.context)
                    translucentView.id = android.R.id.custom
                    val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(container.context)
                    )
                    container.addView(translucentView, lp)
                }
                if (translucentView != null) {
                    translucentView.setBackgroundColor(mixtureColor)
                }
            }
        }

        fun getStatusBarHeight(context: Context): Int {
            // The system dimen is used when present; otherwise 24 dp is converted with the system
            // density, for example 24 × 3.0 = 72 px.
            var result = 24
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            } else {
                result =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, result.toFloat(), Resources.getSystem().displayMetrics
                    ).toInt()
            }
            return result
        }

        // Scales the color's alpha by the given factor; a color without alpha counts as opaque
        fun mixtureColor(@ColorInt color: Int, alpha: Float): Int {
            // Example: 0x80FF0000 with alpha 0.5 gives colorAlpha 128, scaled to 64, so the result
            // is 0x40FF0000; 0x00FF0000 counts as 255 and yields 0x7FFF0000.
            val colorAlpha = if (0xFF000000.toInt() and color == 0) 255 else color ushr 24
            return color and 0xFFFFFF or ((colorAlpha * alpha).toInt() shl 24)
        }
    }
}
