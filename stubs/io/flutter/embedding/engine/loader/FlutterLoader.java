/*
 * Stand-in for the Flutter embedding's FlutterLoader (the Flutter engine is not served here): it
 * names the folder of the app's Dart bundle, Flutter's default one.
 */
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
