// Stand-in for the measurement service's in-app binder: holds the host.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.internal.measurement.n0_2;
import i5.p1_2;

public class AppMeasurementDynamiteService {
    public final p1_2 v;

    public AppMeasurementDynamiteService(p1_2 v) {
        this.v = v;
    }

    // Tells the callback whether the host has started.
    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService s, n0_2 c) {
        try {
            c.a(s.v.T);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to call the ready callback", e);
        }
    }
}
