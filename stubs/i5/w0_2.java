// Stand-in for the measurement SDK's logger: channels by level, through android.util.Log.
package i5;

import android.util.Log;

public final class w0_2 extends Component {
    public final u0_2 A = new u0_2(Log.ERROR), D = new u0_2(Log.WARN), F = new u0_2(Log.INFO),
            G = new u0_2(Log.INFO), H = new u0_2(Log.DEBUG), I = new u0_2(Log.DEBUG);

    public w0_2(p1_2 v) {
        super(v);
    }
}
