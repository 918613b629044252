// Stand-in for the image plugin's pending call: its arguments and a result replied to once.
package imaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class ImageTask {
    public final Call call;
    final Consumer<Object> result;
    final AtomicBoolean replied = new AtomicBoolean();

    public ImageTask(Call call, Consumer<Object> result) {
        this.call = call;
        this.result = result;
    }

    public void reply(Object value) {
        if (!replied.compareAndSet(false, true)) throw new IllegalStateException("Reply already submitted");
        result.accept(value);
    }

    public static class Call {
        public final Object arguments;

        public Call(Object arguments) {
            this.arguments = arguments;
        }
    }
}
