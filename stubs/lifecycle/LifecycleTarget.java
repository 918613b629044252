// Stand-in for a lifecycle-aware ads loader: records the lifecycle steps it is taken through.
package lifecycle;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class LifecycleTarget {
    public final List<String> steps = new ArrayList<>();
    public Bundle created;

    public void onCreate(Bundle saved) {
        created = saved;
        steps.add("create");
    }

    public void onStop() { steps.add("stop"); }
}
