// Stand-in for Firebase Realtime Database (not served by any registry here): serves the JSON tree in database.json.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final JsonElement root = new JsonParser().parse(new InputStreamReader(
            FirebaseDatabase.class.getResourceAsStream("database.json"), StandardCharsets.UTF_8));

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts any path; the real method throws on '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root, path);
    }
}
