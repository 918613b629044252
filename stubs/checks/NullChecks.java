// Stand-in for the SDK's null-check preconditions: throws NullPointerException on a null reference.
package checks;

public class NullChecks extends Checks {
    public static <T> T checkNotNull(T reference) {
        return notNull(reference);
    }
}
