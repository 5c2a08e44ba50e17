// Stand-in for Firebase Cloud Messaging's RemoteMessage: a data message; a test or the start example builds one.
package com.google.firebase.messaging;

import java.util.Map;

import x.j_2;

public final class RemoteMessage {
    public final j_2 data = new j_2();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public final Map<String, String> getData() {
        return data;
    }
}
