// Stand-in for RongCloud's speech-input extension module (RongCloud's own repository only): a marker
// object that can be registered with RongExtensionManager.
package io.rong.recognizer;

public class RecognizeExtensionModule {
}
