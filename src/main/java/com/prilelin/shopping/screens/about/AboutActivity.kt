/*
 * Shows a static about screen by inflating its layout with data binding, storing the binding and
 * passing a fixed title to the base toolbar setup.
 */
package com.prilelin.shopping.screens.about

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.prilelin.shopping.R
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    var binding: ActivityAboutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        initializeToolbar("About us")
    }
}
