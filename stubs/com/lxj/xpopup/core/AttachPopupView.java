/* Stand-in for the XPopup library (not served): a popup shown attached to the builder's atView. */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
