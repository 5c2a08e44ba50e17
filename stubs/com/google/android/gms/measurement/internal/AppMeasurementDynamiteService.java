// Stand-in for Google Analytics AppMeasurementDynamiteService (compile-only).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

public final class AppMeasurementDynamiteService {
    public MeasurementHost y;
}
