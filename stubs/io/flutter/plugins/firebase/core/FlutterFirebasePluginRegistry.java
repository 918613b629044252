// Stand-in for the plugin core's registry: registered plugins give their constants for an app.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<FirebaseApp, Object>> plugins = new ConcurrentHashMap<>();

    // Answers callback with each plugin's constants for app, or the first failure.
    public static void a(FirebaseApp app, TaskCompletionSource<Object> callback) {
        try {
            Map<String, Object> out = new HashMap<>();
            plugins.forEach((name, p) -> out.put(name, p.apply(app)));
            callback.setResult(out);
        } catch (Exception e) {
            callback.setException(e);
        }
    }
}
