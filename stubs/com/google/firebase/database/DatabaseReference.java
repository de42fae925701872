// Stand-in for Firebase Realtime Database (not served by any registry here): a path into the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;

public class DatabaseReference {
    private final JsonElement root;
    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());

    DatabaseReference(JsonElement root, String path) {
        this.root = root;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Fires once; the real listener fires again on every later change.
        handler.postAtTime(() -> {
            // The database's rules allow reads only to a signed-in user.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                listener.onCancelled(new DatabaseError("Permission denied"));
            } else {
                listener.onDataChange(new DataSnapshot(node()));
            }
        }, listener, SystemClock.uptimeMillis());
        return listener;
    }

    // A removed listener gets no more events, not even one already on its way.
    public void removeEventListener(ValueEventListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    private JsonElement node() {
        JsonElement node = root;
        for (String key : path.split("/")) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return node;
    }
}
