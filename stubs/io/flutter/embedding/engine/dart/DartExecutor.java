// Stand-in for the Flutter embedding: runs no Dart; it hands out the messenger that joins the
// app's channels with the Dart side.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Not a BinaryMessenger itself, unlike Flutter's.
 */
public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
