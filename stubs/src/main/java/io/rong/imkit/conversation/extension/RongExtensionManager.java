// Stand-in for RongCloud IMKit's RongExtensionManager (RongCloud's own repository only): keeps the
// registered extension modules; there is no conversation screen to add them to.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.recognizer.RecognizeExtensionModule;

public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<RecognizeExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(RecognizeExtensionModule module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }
}
