// Stand-in for an AdMob (Google Mobile Ads) internal class: a result dispatcher (compile-only).
package app.task;

import callbacks.ReferenceWrapper;

import threading.ResultHandler;

public final class Dispatcher {
    public void dispatch(ReferenceWrapper callback, ResultHandler handler) {
    }
}
