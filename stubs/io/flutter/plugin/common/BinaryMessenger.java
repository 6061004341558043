// Stand-in for the Flutter embedding: passes method calls between Java's channel handlers and the
// Dart side in this process, as objects, with no codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here, passing objects. Flutter's BinaryMessenger is an interface that sends ByteBuffer
 * messages.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> javaHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    void setJavaHandler(String channel, MethodChannel.MethodCallHandler handler) {
        javaHandlers.put(channel, handler);
    }

    /** The Dart side hears here each method that Java invokes on the channel. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** The Dart side calls a method of the channel; the result hears the reply, if one comes. */
    public void callJava(String channel, String method, Object arguments, MethodChannel.Result result) {
        javaHandlers.get(channel).onMethodCall(new MethodCall(method, arguments), result);
    }

    void callDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(call, result);
        }
    }
}
