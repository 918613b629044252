// Stand-in for the SDK's precondition checks: throws on a null reference.
package checks;

public class Checks {
    public static <T> T notNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
