/* Stand-in for the side index bar library com.lzj.sidebar (not served): a vertical bar of the letters A-Z and #.
 * Touching or dragging over a letter reports it to the listener; the list moves the bar's current letter. */
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int COLOR_NORMAL = Color.GRAY;
    private static final int COLOR_CURRENT = 0xFF1E88E5;

    private OnSideBarLayoutListener listener;
    private int current = -1;

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < LETTERS.length; i++) {
            TextView letter = new TextView(context);
            letter.setText(LETTERS[i]);
            letter.setGravity(Gravity.CENTER);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            letter.setTextColor(COLOR_NORMAL);
            int index = i;
            letter.setOnClickListener(v -> touch(index));
            addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** Makes word (a letter or #) the bar's current letter. */
    public void onItemScrollUpdateSideBarText(String word) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(word)) {
                highlight(i);
                return;
            }
        }
    }

    private void highlight(int index) {
        if (index == current) {
            return;
        }
        if (current >= 0) {
            TextView old = (TextView) getChildAt(current);
            old.setTextColor(COLOR_NORMAL);
            old.setTypeface(Typeface.DEFAULT);
            old.setSelected(false);
        }
        TextView now = (TextView) getChildAt(index);
        now.setTextColor(COLOR_CURRENT);
        now.setTypeface(Typeface.DEFAULT_BOLD);
        now.setSelected(true);
        current = index;
    }

    private void touch(int index) {
        highlight(index);
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(LETTERS[index]);
        }
    }

    /** The bar takes every touch itself so that a drag runs over the letters. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = LETTERS.length - 1;
            for (int i = 0; i < LETTERS.length; i++) {
                if (event.getY() < getChildAt(i).getBottom()) {
                    index = i;
                    break;
                }
            }
            if (action == MotionEvent.ACTION_DOWN || index != current) {
                touch(index);
            }
        }
        return true;
    }
}
