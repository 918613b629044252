// Stand-in for the consent SDK's action task: runs one action on its handler.
package signals;

import consent.ActionHandler;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public class ActionTask implements Callable<Boolean> {
    final ActionHandler handler;
    final String action;
    final JSONObject args;

    // kind 3 (handle an action) is the only kind used.
    public ActionTask(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() { return handler.handle(action, args); }
}
