/*
 * Stand-in for the Flutter embedding's PlatformChannel (the Flutter engine is not served here):
 * the channel of platform requests from the Dart side, which the platform plugin answers while it
 * is registered on it.
 */
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.platform.PlatformPlugin;

public class PlatformChannel {
    public PlatformPlugin platformMessageHandler;
}
