// Stand-in for Firebase Auth's FirebaseUser: a phone-number user whose ID token is
// "firebase-stub." + the number, the form the backend stand-in accepts.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        final TaskCompletionSource<GetTokenResult> source = new TaskCompletionSource<>();
        PhoneAuthProvider.postMain(new Runnable() {
            @Override
            public void run() {
                source.setResult(new GetTokenResult("firebase-stub." + phoneNumber));
            }
        });
        return source.getTask();
    }
}
