// Stand-in for the image plugin's settings.
package config;

public class PluginConfig {
    public static boolean logEnabled;
}
