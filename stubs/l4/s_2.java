// Stand-in for a collected signal: its params a, signal dictionary f and rs string c.
package l4;

import android.os.Bundle;

public class s_2 {
    public String a;
    public Bundle f = new Bundle();
    public String c;
}
