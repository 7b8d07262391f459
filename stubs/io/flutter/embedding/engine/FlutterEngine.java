// Stand-in for the Flutter engine: it attaches plugins to its messenger and detaches them.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine implements FlutterPlugin.FlutterPluginBinding {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public interface Plugins {
        void add(FlutterPlugin plugin);
    }

    public Plugins getPlugins() {
        return plugin -> {
            // The same plugin added twice is attached twice here, whereas Flutter skips a plugin
            // class it already has.
            plugins.add(plugin);
            plugin.onAttachedToEngine(this);
        };
    }

    @Override
    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(this);
        }
    }
}
