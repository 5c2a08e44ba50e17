package com.brilelin.ovpn.services;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import servicehelpers.NotificationCoroutine;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import strings.StringDecryptor;

import y0.b_2;

import y8.d_2;

public final class Messaging extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String title = message.getData().getOrDefault("title", null);
        if (title == null) return;

        String body = message.getData().getOrDefault("body", null);
        if (body == null) return;

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationCoroutine(this, title, body, null));
        // The intent with the action MainActivity's receiver listens for is sent after the
        // coroutine is launched, so it does not wait for the notification to appear.
        b_2.a(this).b(new Intent(StringDecryptor.a(5911975714612013658L)));
    }

    @Override
    public final void onNewToken(String token) {
        d_2.a.a("Token changed");
    }
}
