// Stand-in for Firebase Cloud Messaging's RemoteMessage: a data message; a test or the start example builds one.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    public final ArrayMap<String, String> data = new ArrayMap<>();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public final Map<String, String> getData() {
        return data;
    }
}
