// Stand-in for the tagging interface: its context a, view b, click-signal appenders c and d, and URL reporter i.
package l4;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.tu0;

public class a_2 {
    public Context a;
    public View b;
    public tu0 c;
    public tu0 d;
    public R i;

    public interface R {
        void b(String url, String a, String b);
    }
}
