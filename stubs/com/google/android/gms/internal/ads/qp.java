// Stand-in for the ads SDK's adapter creator: the mediation adapters it can create.
package com.google.android.gms.internal.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public class qp {
    public final String[] a = {AdMobAdapter.class.getName()};
}
