// Stand-in: minified name; e() is FirebaseCrashlytics.getInstance() (see crash.CrashReporter).
package com.google.android.gms.internal.play_billing;

import crash.CrashReporter;

public final class C_2 {
    public static CrashReporter e() {
        return CrashReporter.INSTANCE;
    }
}
