// Stand-in for Google measurement SDK internals (called members only).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
