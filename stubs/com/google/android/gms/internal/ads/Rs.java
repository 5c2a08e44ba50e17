// Stand-in for a Google Analytics measurement internal class: an event interceptor (compile-only).
package com.google.android.gms.internal.ads;

public final class Rs {
}
