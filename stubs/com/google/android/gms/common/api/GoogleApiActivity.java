// Stand-in for the activity that resolves connection failures: no behaviour is used.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
