// Stand-in for Firebase Auth: signs in with a phone credential checked against the code the
// stand-in PhoneAuthProvider last sent; results arrive on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        final String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential);
        PhoneAuthProvider.postMain(new Runnable() {
            @Override
            public void run() {
                if (phoneNumber == null) {
                    source.setException(new FirebaseException("The verification code is invalid."));
                } else {
                    source.setResult(new AuthResult(new FirebaseUser(phoneNumber)));
                }
            }
        });
        return source.getTask();
    }
}
