/*
 * Loads the current user from the server into the layout binding and saves edits back the same
 * way. onCreate sets up the layout, toolbar and save button, then requests the user; a successful
 * response is set on the binding, which fills the form. save copies the edited fields into that
 * same user object, sends it, and replaces the bound user with the server's reply.
 */
package com.prilelin.shopping.screens.personal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.User
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivityPersonalInformationBinding

/**
 * Shows the signed-in user's details; the names and e-mail can be edited and saved.
 */
class PersonalInformationActivity : BaseActivity() {
    lateinit var binding: ActivityPersonalInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_information)
        initializeToolbar(getString(R.string.activity_personal_information))
        binding.buttonSave.setOnClickListener { save() }

        // A failed request shows its localized message, or "Unknown Error" when there is none, and
        // the form stays without a user.
        Endpoints.getUser(applicationContext).responseObject(User.serializer()) { _, _, result ->
            when (result) {
                is Result.Success -> binding.user = result.value
                is Result.Failure -> AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
            }
        }
    }

    private fun save() {
        // Nothing to save until the user has loaded.
        val user = binding.user ?: return
        // These writes change the user object the binding already holds, so that object keeps the
        // edits even if the update request fails.
        user.firstName = binding.textFirstName.text.toString()
        user.lastName = binding.textLastName.text.toString()
        user.email = binding.textEmail.text.toString()

        Endpoints.updateUser(applicationContext, user).responseObject(User.serializer()) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    // Binding the server's reply refreshes the form with the values the server
                    // returned.
                    binding.user = result.value
                    AlerterHelper.showInfo(this, getString(R.string.personal_information_saved))
                }
                is Result.Failure -> AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
            }
        }
    }
}
