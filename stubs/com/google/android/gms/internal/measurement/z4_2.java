// Stand-in for the measurement SDK's preference listener (kind 1: TCF): a TCF change schedules the re-read.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import i5.o2_2;

public final class z4_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final o2_2 o;

    public z4_2(int kind, o2_2 o) {
        this.o = o;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
        if (key != null && key.startsWith("IABTCF_")) o.Q.c(500);
    }
}
