package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's FlutterEngine: it only holds the plugins added to it.
 */
public class FlutterEngine {
    private final PluginRegistry plugins = new PluginRegistry();

    public PluginRegistry getPlugins() {
        return plugins;
    }

    // The plugins of one engine, found again by their class.
    public static class PluginRegistry {
        private final Map<Class<?>, Object> plugins = new HashMap<>();

        /**
         * Unlike Flutter's, add attaches nothing to the plugin.
         */
        public void add(Object plugin) {
            plugins.put(plugin.getClass(), plugin);
        }

        public Object get(Class<?> pluginClass) {
            return plugins.get(pluginClass);
        }
    }
}
