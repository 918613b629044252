// Stand-in for the window-layout listener: hands layout updates to its consumer.
package layout;

import java.util.function.Consumer;
import window.LayoutInfo;

public class LayoutListener {
    public final Consumer<LayoutInfo> consumer;

    public LayoutListener(Consumer<LayoutInfo> consumer) {
        this.consumer = consumer;
    }
}
