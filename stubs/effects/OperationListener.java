// Stand-in for the listener an operation's result is handed to.
package effects;

import com.google.android.gms.internal.measurement.j4_2;

public interface OperationListener extends j4_2 {
}
