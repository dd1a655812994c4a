/*
 * Bottom sheet that collects a country code and phone number and starts Firebase phone
 * verification. When the SMS code is sent, it forwards the verification id, resend token and full
 * number to the registered listener, then closes. The caller registers the listener through
 * `setOnCodeSentListener` or the public field; with none set, the sheet still dismisses and the
 * result goes nowhere. The send button is disabled while a request is running and is enabled again
 * only on failure.
 */
package com.prilelin.shopping.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.prilelin.shopping.R
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.databinding.FragmentLoginBinding
import java.util.concurrent.TimeUnit

class LoginBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FragmentLoginBinding
    /**
     * Optional receiver of the send result; it is read only when `onCodeSent` fires.
     */
    var listener: OnCodeSentListener? = null

    interface OnCodeSentListener {
        fun onCodeSent(
            verificationId: String,
            forceResendingToken: PhoneAuthProvider.ForceResendingToken,
            mobileNumber: String
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container,
            false
        )

        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSendSms.setOnClickListener { sendSms() }

        return binding.root
    }

    private fun sendSms() {
        // Disabled first so a second tap cannot start a second verification while this one is
        // running.
        binding.buttonSendSms.isEnabled = false

        // The number is "+" followed by the selected country code and then the typed text,
        // untrimmed; for example, code "1" and text "5550100" give "+15550100".
        val mobileNumber =
            "+" + binding.textCountryCode.selectedCountryCode + binding.textCellNumber.text

        // Verification times out after 60 seconds; the activity is passed as the host for the
        // callbacks.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            mobileNumber,
            60,
            TimeUnit.SECONDS,
            requireActivity(),
            object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                // Instant or automatic verification is not handled here, so the sheet stays open
                // and the button stays disabled.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {

                }

                override fun onVerificationFailed(e: FirebaseException) {
                    AlerterHelper.showError(requireActivity(), e.message!!)
                    // Enabled again so the user can correct the number and retry.
                    binding.buttonSendSms.isEnabled = true
                }

                override fun onCodeSent(
                    verificationId: String,
                    forceResendingToken: PhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(verificationId, forceResendingToken)
                    // The mobile number is captured from this `sendSms` call, so the listener gets
                    // the exact number the code was sent to.
                    if (listener != null)
                        listener!!.onCodeSent(verificationId, forceResendingToken, mobileNumber)
                    // Closes the sheet after forwarding, whether or not a listener was set.
                    dismiss()
                }
            })
    }

    fun setOnCodeSentListener(listener: OnCodeSentListener) {
        this.listener = listener
    }

}
