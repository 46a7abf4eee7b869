/* Stand-in for the XPopup library (not served): a popup holding the inflated impl layout, shown in a PopupWindow
 * below its atView (above it when there is no room below). onCreate runs once, when the content is first inflated;
 * with isDestroyOnDismiss a dismiss removes the content for good, so the same popup shows empty when shown again. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(() -> {
                if (popupInfo.isDestroyOnDismiss) {
                    removeAllViews();
                }
            });
            onCreate();
        }
        if (window.isShowing()) {
            return this;
        }
        window.showAsDropDown(popupInfo.atView);
        if (popupInfo.hasShadowBg) {
            View container = getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, lp);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
