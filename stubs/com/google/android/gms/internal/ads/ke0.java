// Stand-in for the ads SDK's metrics tracker: recorded durations by name.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ke0 {
    public final Map<String, Long> a = new ConcurrentHashMap<>();
}
