// Stand-in for the consent SDK's action handler: handles a named action on its executor, true when it took it.
package consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface ActionHandler {
    Executor getExecutor();

    boolean handle(String action, JSONObject args);
}
