// Stand-in for the ads SDK's flag: a key and its default value.
package com.google.android.gms.internal.ads;

public class si {
    public final String key;
    public final Object defaultValue;

    public si(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // The flag's current value in the client settings.
    public Object m() {
        return adsclient.ClientSettings.instance.flags.a(this);
    }
}
