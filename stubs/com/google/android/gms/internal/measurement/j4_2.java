// Stand-in for the measurement SDK's operation listener interface: receives an operation's result.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.bj1;

public interface j4_2 {
    // Internal event names (j) and the names EES rules use for them (h), index for index.
    String[] j = {"_e", "_s", "_f", "_v", "_au", "_ui", "_ab", "_cmp"};
    String[] h = {"user_engagement", "session_start", "first_open", "first_visit", "app_update", "app_remove", "app_background", "campaign_details"};
    void a(bj1 result);
}
