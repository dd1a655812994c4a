// Stand-in for Firebase phone sign-in's PhoneAuthProvider: no SMS is sent; the 6-digit code is
// written to the log (tag "PhoneAuthStandIn") and kept by its verification id in this process.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Verification id to {phone number, code last sent}. */
    private static final Map<String, String[]> SENT = new HashMap<>();

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** Every send, a resend with a token too, issues a new verification id for its new code. */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            postMain(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(
                            new FirebaseException("The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        synchronized (SENT) {
            SENT.put(verificationId, new String[]{phoneNumber, code});
        }
        Log.i("PhoneAuthStandIn", "Verification code for " + phoneNumber + " is " + code);
        postMain(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    /** The phone number whose last sent code the credential carries, else null. */
    static String phoneNumberFor(PhoneAuthCredential credential) {
        synchronized (SENT) {
            String[] sent = SENT.get(credential.verificationId);
            return sent != null && sent[1].equals(credential.code) ? sent[0] : null;
        }
    }

    static void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
