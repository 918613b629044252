// Stand-in for the window-layout listener: hands layout updates to its consumer.
package layout;

import androidx.window.layout.WindowLayoutInfo;
import java.util.function.Consumer;

public class LayoutListener {
    public final Consumer<WindowLayoutInfo> consumer;

    public LayoutListener(Consumer<WindowLayoutInfo> consumer) {
        this.consumer = consumer;
    }
}
