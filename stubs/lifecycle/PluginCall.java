// Stand-in for a plugin method call: its arguments by name.
package lifecycle;

import java.util.Map;

public class PluginCall {
    public final Map<String, Object> arguments;

    public PluginCall(Map<String, Object> arguments) { this.arguments = arguments; }

    public Object argument(String name) { return arguments.get(name); }
}
