/* Stand-in for the XPopup library (not served): the settings a builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    /** The content is kept in any case, so a popup can be shown again after a dismiss. */
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    /** No effect: the popup window does not cover the status bar. */
    public boolean isLightStatusBar;
}
