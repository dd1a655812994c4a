/*
 * Bottom sheet that turns an SMS code into a signed-in session. When the code input is complete,
 * verify pairs the code with the current verificationId, signs in to Firebase, forces a fresh ID
 * token and sends it to Endpoints.login. It then saves the returned token in MyPreferenceManager,
 * notifies the listener and dismisses. The host must assign mobileNumber, forceResendingToken and
 * verificationId before the user enters a code or taps resend. A resend replaces verificationId
 * and forceResendingToken through authCallbacks, so later codes are checked against the newest
 * request.
 */
package com.prilelin.shopping.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.data.result.LoginResult
import com.prilelin.shopping.databinding.FragmentLoginVerifyBinding
import java.util.concurrent.TimeUnit

class VerifyBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentLoginVerifyBinding

    /**
     * These lateinit fields are read by verify and resendCode, so reading one before the host
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mobileNumber: String
    lateinit var forceResendingToken: ForceResendingToken
    /**
     * onCodeSent overwrites this after each resend, so a code from an earlier SMS no longer
     * matches.
     */
    lateinit var verificationId: String
    private lateinit var authCallbacks: OnVerificationStateChangedCallbacks

    /**
     * If this stays null, a successful login still saves the token, but nothing is notified and
     * the sheet stays open.
     */
    private var listener: OnVerifyInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_verify, container, false)

        binding.buttonResend.setOnClickListener { resendCode() }

        binding.buttonCancel.setOnClickListener { dismiss() }

        // Receives the entered code once the input reports it is complete, so no confirm button is
        // needed.
        binding.codeInput.addOnCompleteListener {
            verify(it)
        }
        // Sign-in runs only from the entered code. These callbacks serve resendCode, which reports
        // failures, takes the resent code's verification, and ignores auto-completed credentials.
        authCallbacks = object : OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Re-enables the resend button that resendCode disabled, so the user can try again
                // after a failure.
                binding.buttonResend.isEnabled = true
                AlerterHelper.showError(requireContext(), e.message!!)
            }

            override fun onCodeSent(verificationId: String, token: ForceResendingToken) {
                this@VerifyBottomSheet.verificationId = verificationId
                forceResendingToken = token
                binding.buttonResend.isEnabled = true
            }
        }
        return binding.root
    }

    fun setOnVerifyInteractionListener(listener: OnVerifyInteractionListener) {
        this.listener = listener
    }

    private fun verify(code: String) {
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val user = task.result!!.user!!
                    // Passing true forces a token refresh, so the backend receives a newly issued
                    // ID token rather than a cached one.
                    user.getIdToken(true).addOnCompleteListener { updateTask ->
                        if (updateTask.isSuccessful) {
                            val idToken = updateTask.result!!.token!!
                            Endpoints.login(idToken).responseObject(LoginResult.serializer())
                            { _, _, result ->
                                when (result) {
                                    is Result.Success -> {
                                        val preferenceManager = MyPreferenceManager.getInstance(requireContext())
                                        // The token saved here is the one returned by the
                                        // backend's LoginResult, not the Firebase ID token.
                                        preferenceManager!!.putString("token", result.value.token)
                                        if (listener != null) {
                                            listener!!.onVerify()
                                            dismiss()
                                        }
                                    }
                                    is Result.Failure -> {
                                        // Uses a fixed fallback text when the Fuel error carries
                                        // no localized message.
                                        AlerterHelper.showError(requireActivity(), result.error.localizedMessage ?: "Unknown Error")
                                    }
                                }
                            }
                        } else {
                            // If the token fetch fails without an exception, no message is shown
                            // and the sheet stays open.
                            if (updateTask.exception != null) {
                                AlerterHelper.showError(requireActivity(), updateTask.exception!!.message!!)
                            }
                        }
                    }
                } else {
                    AlerterHelper.showError(requireActivity(), task.exception!!.message!!)
                }
            }
    }

    private fun resendCode() {
        binding.buttonResend.isEnabled = false
        // Passing forceResendingToken asks Firebase to resend an SMS for the same number rather
        // than start a new request. The button is disabled until the resend is answered, so
        // repeated taps cannot queue several resends.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(mobileNumber, 60, TimeUnit.SECONDS, requireActivity(), authCallbacks, forceResendingToken)
    }

    /**
     * The host implements this to learn that login finished. It is called after the token is saved
     * and before the sheet dismisses.
     */
    interface OnVerifyInteractionListener {
        fun onVerify()
    }
}
