// Stand-in for the measurement SDK's host scope: what a scheduled job needs from its host.
package i5;

import android.content.Context;

public interface x1_2 {
    Context a();

    o1_2 e();
}
