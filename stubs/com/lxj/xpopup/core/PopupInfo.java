/* Stand-in for the XPopup library (not served): the settings a builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    /** A dismiss destroys the popup's content: it is not made again for a later show. */
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    /** No effect: the popup window does not cover the status bar. */
    public boolean isLightStatusBar;
}
