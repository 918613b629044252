// Stand-in for the measurement SDK's app receiver: triggers or batches available, handled on the worker.
package r2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import i5.p1_2;

public final class c_2 extends BroadcastReceiver {
    final p1_2 h;

    public c_2(p1_2 h) {
        this.h = h;
    }

    @Override
    public void onReceive(Context c, Intent i) {
        boolean triggers = "com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(i.getAction());
        h.E.s(() -> {
            if (triggers) h.K.w();
            else h.S.o(0L);
        });
    }
}
