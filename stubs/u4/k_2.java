// Stand-in for the account accessor interface.
package u4;

import android.os.IInterface;

public interface k_2 extends IInterface {
}
