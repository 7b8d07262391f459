// Stand-in for Flutter's messenger: it hands calls from Dart to the channel's handler.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /**
     * Hands the call straight to a handler on this side; Flutter's send carries encoded bytes to
     * Dart.
     */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        if (handlers.get(channel) == null) {
            result.notImplemented();
        } else {
            handlers.get(channel).onMethodCall(call, result);
        }
    }
}
