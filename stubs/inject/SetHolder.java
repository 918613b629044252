// Stand-in for the DI container's lazy set: providers until resolved, values afterwards.
package inject;

import java.util.HashSet;
import java.util.Set;

public class SetHolder {
    public final Set<Object> providers = new HashSet<>();
    public Set<Object> values;
}
