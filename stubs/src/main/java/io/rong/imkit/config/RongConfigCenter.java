// Stand-in for RongCloud IMKit's RongConfigCenter (RongCloud's own repository only): keeps the
// KitImageEngine set through featureConfig().
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;

public class RongConfigCenter {

    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }

    public static class FeatureConfig {

        private KitImageEngine kitImageEngine;

        /**
         * Never read in this stub, whereas IMKit loads its images through this engine.
         */
        public void setKitImageEngine(KitImageEngine kitImageEngine) {
            this.kitImageEngine = kitImageEngine;
        }
    }
}
