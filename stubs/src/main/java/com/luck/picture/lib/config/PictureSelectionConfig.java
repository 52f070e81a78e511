// Replacement for PictureSelector's PictureSelectionConfig (removed in the served
// io.github.lucksiege:pictureselector v3.11.1): only the shared selector style, the library default.
package com.luck.picture.lib.config;

import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionConfig {

    public static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

    private PictureSelectionConfig() {
    }
}
