// Stand-in for precondition checks: i checks not-null, k checks state.
package k4;

public class d_2 {
    public static <T> T i(T o) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(o);
    }

    public static void k(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
