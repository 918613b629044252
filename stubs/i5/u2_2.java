// Stand-in for the measurement SDK's upload component.
package i5;

import android.os.Build;

public final class u2_2 extends Component {
    public long x; // when the next batch fetch is due

    public u2_2(p1_2 v) {
        super(v);
    }

    public void m() {
        x = 0; // no fetch due yet
    }

    // 2: batches come through the platform's service (API 30+), 1: through the app's own.
    public int n() {
        return Build.VERSION.SDK_INT >= 30 ? 2 : 1;
    }

    public void o(Long d) {
        x = System.currentTimeMillis() + d;
    }
}
