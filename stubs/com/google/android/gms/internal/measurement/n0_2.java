// Stand-in for the measurement service's ready callback.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface n0_2 {
    void a(boolean started) throws RemoteException;
}
