// Stand-in for the ads runtime: the shared instance B, its crash reporter g and clock j.
package a4;

import com.google.android.gms.internal.ads.ms;
import java.time.Clock;

public class m_2 {
    public static final m_2 B = new m_2();
    public final ms g = ms.b(null);
    public final Clock j = Clock.systemUTC();
}
