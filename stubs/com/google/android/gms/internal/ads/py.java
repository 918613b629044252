// Stand-in for the ads SDK's app event listener wrapper: hands events on to the app's listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class py implements go {
    final go listener;

    public py(go listener) { this.listener = listener; }

    @Override
    public void b(String name, Map params) { listener.b(name, params); }
}
