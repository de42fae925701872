// Stand-in for Firebase Authentication (not served by any registry here): anonymous sign-in kept in the application's preferences.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.UUID;

public class FirebaseAuth {
    private static final String PREFS = "com.google.firebase.auth";
    private static final String KEY_UID = "uid";

    private final Context context;

    private FirebaseAuth(Context context) {
        this.context = context;
    }

    /**
     * A new object on every call here, whereas Firebase returns one shared instance for the
     * default app.
     */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(ActivityThread.currentApplication());
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs().getString(KEY_UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public Task<AuthResult> signInAnonymously() {
        Task<AuthResult> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isConnected()) {
                task.setException(new IOException("A network error (such as timeout, interrupted connection or unreachable host) has occurred."));
                return;
            }
            // The uid is a random UUID made on the device and nothing reaches a server, unlike
            // Firebase, where anonymous sign-in creates the account on its backend.
            String uid = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_UID, uid).apply();
            task.setResult(new AuthResult(new FirebaseUser(uid)));
        });
        return task;
    }

    public void signOut() {
        prefs().edit().remove(KEY_UID).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private boolean isConnected() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
