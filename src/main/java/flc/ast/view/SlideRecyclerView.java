package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows (horizontal LinearLayouts: the content, then menu views such as tvInfo and
 * tvDel) slide left on a horizontal swipe to reveal the menu. The content is as wide as the list,
 * so the menu starts off screen; a row scrolls by at most the menu's width and snaps open or shut.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private int mRowWidth;
    private LinearLayout mRow;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                fitContent(view);
                view.scrollTo(0, 0);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    private static LinearLayout slideRow(View view) {
        return view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL
            ? (LinearLayout) view : null;
    }

    private static int menuWidth(LinearLayout row) {
        return row.getChildAt(row.getChildCount() - 1).getRight() - row.getWidth();
    }

    /** Makes a slide row's content as wide as the list. */
    private void fitContent(View view) {
        LinearLayout row = slideRow(view);
        if (row != null) {
            row.getChildAt(0).getLayoutParams().width = mRowWidth;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        if (width != mRowWidth) {
            // Rows already shown follow a new width too, so their menu stays off screen.
            mRowWidth = width;
            for (int i = 0; i < getChildCount(); i++) {
                fitContent(getChildAt(i));
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** Starts a slide once a move on a row is mostly horizontal; says whether a slide is on. */
    private boolean slide(MotionEvent e) {
        float dx = Math.abs(e.getX() - mDownX);
        if (!mSliding && mRow != null && e.getActionMasked() == MotionEvent.ACTION_MOVE
            && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
            mSliding = true;
            mLastX = e.getX();
        }
        return mSliding;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mSliding = false;
            View under = findChildViewUnder(mDownX, mDownY);
            mRow = under == null ? null : slideRow(under);
            // Touching anywhere closes the rows left open.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mRow) {
                    getChildAt(i).scrollTo(0, 0);
                }
            }
        }
        return slide(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Rows that take no clicks leave the moves to this method rather than the intercept.
        if (!slide(e)) {
            return super.onTouchEvent(e);
        }
        int menu = menuWidth(mRow);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int x = (int) (mRow.getScrollX() + mLastX - e.getX());
            mRow.scrollTo(Math.max(0, Math.min(menu, x)), 0);
            mLastX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mRow.scrollTo(mRow.getScrollX() > menu / 2 ? menu : 0, 0);
            mSliding = false;
        }
        return true;
    }
}
