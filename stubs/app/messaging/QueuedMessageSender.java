// Stand-in for Firebase Sessions' coroutine that sends the queued lifecycle messages (compile only).
package app.messaging;

import app.sessions.SessionClient;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class QueuedMessageSender implements Function2 {
    public final SessionClient client;
    public final List messages;

    public QueuedMessageSender(SessionClient client, List messages, Continuation completion) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
