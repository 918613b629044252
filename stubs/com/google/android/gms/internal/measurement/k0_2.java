// Stand-in for the measurement SDK's result callback: receives a result bundle (null for no result).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface k0_2 {
    void J2(Bundle result) throws RemoteException;
}
