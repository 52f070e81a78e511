/*
 * Replacement for XPopup (not served on Maven Central): the options an XPopup.Builder hands to the
 * popup it shows.
 */
package com.lxj.xpopup.core;

public class PopupInfo {

    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    /** Corner radius in px for popups that draw their own background. */
    public float borderRadius;
}
