// Stand-in for Flutter's method call.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;

    /**
     * Takes no arguments, unlike Flutter's MethodCall.
     */
    public MethodCall(String method) {
        this.method = method;
    }
}
