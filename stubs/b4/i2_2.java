// Stand-in for an ad request's data: its extras a.
package b4;

import android.os.Bundle;

public class i2_2 {
    public final Bundle a = new Bundle();
}
