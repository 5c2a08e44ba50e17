// Stand-in for a Google Analytics measurement internal class: the init options (compile-only).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class e0_2 {
    public String C;
    public Bundle E;
}
