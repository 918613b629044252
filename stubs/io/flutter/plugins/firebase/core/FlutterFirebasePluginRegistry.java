// Stand-in for the plugin core's registry: registered plugins give their constants for a session.
package io.flutter.plugins.firebase.core;

import completion.TaskCallback;
import core.Session;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<Session, Object>> plugins = new ConcurrentHashMap<>();

    // Answers callback with each plugin's constants for session, or the first failure.
    public static void a(Session session, TaskCallback callback) {
        try {
            Map<String, Object> out = new HashMap<>();
            plugins.forEach((name, p) -> out.put(name, p.apply(session)));
            callback.complete(out);
        } catch (Exception e) {
            callback.fail(e);
        }
    }
}
