// Stand-in for the tagging interface: its context a, view b, click-signal appenders c and d, and URL reporter i.
package l4;

import android.content.Context;
import android.util.Log;
import android.view.View;
import com.google.android.gms.internal.ads.tu0;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public Context a;
    public View b;
    public tu0 c;
    public tu0 d;
    public R i;

    public interface R {
        void b(String url, String a, String b);
    }

    // Stand-in for the click URL reporter: keeps each URL it reports, in order, and logs it.
    public static class Reporter implements R {
        public final List<String> urls = new ArrayList<>();

        public synchronized void b(String url, String a, String b) {
            urls.add(url);
            Log.i("ClickReporter", "Reporting click URL " + url);
        }
    }
}
