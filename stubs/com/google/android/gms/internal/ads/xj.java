// Stand-in for the ads SDK's settings flags: g ignores stored app settings.
package com.google.android.gms.internal.ads;

public class xj {
    public static final si g = new si("gads:app_settings:ignore_stored", false);
}
