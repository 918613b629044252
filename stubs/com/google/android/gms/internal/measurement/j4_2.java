// Stand-in for the measurement SDK's operation listener interface: receives an operation's result.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.bj1;

public interface j4_2 {
    // Internal event names (j) and the names EES rules use for them (h), index for index.
    String[] j = {"_ev", "_ses"};
    String[] h = {"engagement", "session"};
    void a(bj1 result);
}
