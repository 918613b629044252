// Stand-in for the click-signal appender: adds its signals w to a URL as query parameter "cs".
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class tu0 {
    public final String w;

    public tu0(String w) {
        this.w = w;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws bc {
        if (uri.isOpaque()) throw new bc("Cannot append click signals to " + uri);
        return uri.buildUpon().appendQueryParameter("cs", w).build();
    }
}
