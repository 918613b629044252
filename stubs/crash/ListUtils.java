// Stand-in for the SDK's list helper.
package crash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static List<Object> listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
