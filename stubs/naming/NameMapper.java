// Stand-in for the measurement SDK's name mapper: maps a name through two parallel name arrays.
package naming;

public final class NameMapper {
    // to[i] for the first from[i] equal to name, or null when name is not listed.
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
