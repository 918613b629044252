// Stand-in for the install referrer service's binder proxy: transacts with the service binder under its descriptor.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.ads.sd;

public class z_2 extends sd implements b0_2 {
    public static final String DESCRIPTOR = "measurement.IInstallReferrerService";

    public z_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
