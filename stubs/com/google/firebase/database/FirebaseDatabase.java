// Stand-in for Firebase Realtime Database (not served by any registry here): serves the JSON tree in database.json.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(Data.ROOT);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root, path);
    }

    // Read once, on first use; the tree is never changed.
    private static final class Data {
        static final JsonElement ROOT = load();

        private static JsonElement load() {
            InputStream in = FirebaseDatabase.class.getResourceAsStream("database.json");
            if (in == null) throw new IllegalStateException("database.json is not on the classpath");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
