// Stand-in for the ad request parcel builder: K makes the parcel sent to a loader.
package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

public class p0_2 {
    // The request's extras plus the app's package under "app".
    public static Bundle K(Context context, b4.i2_2 request) {
        Bundle b = new Bundle(request.a);
        b.putString("app", context.getPackageName());
        return b;
    }
}
