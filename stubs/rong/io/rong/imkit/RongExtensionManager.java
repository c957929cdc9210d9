// Stand-in for RongCloud IMKit's RongExtensionManager: the registry of extension modules, each told
// of the kit's start (onInit).
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();
    private String appKey;

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** The kit's start in a process: modules registered from now on are initialised at once. */
    void init(String appKey) {
        this.appKey = appKey;
        synchronized (modules) {
            modules.clear();
        }
    }

    public void registerExtensionModule(IExtensionModule module) {
        synchronized (modules) {
            modules.add(module);
        }
        if (appKey != null) {
            module.onInit(appKey);
        }
    }

    public List<IExtensionModule> getExtensionModules() {
        synchronized (modules) {
            return new ArrayList<>(modules);
        }
    }
}
