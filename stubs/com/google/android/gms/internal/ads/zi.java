// Stand-in for the ads SDK's flag registry: the flags and their loading for a context.
package com.google.android.gms.internal.ads;

import adsclient.ClientSettings;
import android.content.Context;
import java.util.Map;

public class zi {
    public static final si Ra = new si("gads:init_off_calling_thread:enabled", false);
    // On: recorded clicks take their signals from the tagging interface's d when it has one.
    public static final si Ib = new si("gads:click_signals_prefer_d:enabled", false);

    // Loads the flag values stored in the context's "ads_flags" preferences.
    public static void a(Context context) {
        for (Map.Entry<String, ?> e : context.getSharedPreferences("ads_flags", 0).getAll().entrySet())
            ClientSettings.instance.flags.values.put(e.getKey(), e.getValue());
    }
}
