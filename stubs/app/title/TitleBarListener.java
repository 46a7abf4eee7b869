/* Stand-in for the title bar glue (app.title, not served). */
package app.title;

import android.view.View;

public interface TitleBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
