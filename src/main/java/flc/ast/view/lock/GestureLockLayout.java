package flc.ast.view.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.lock.GestureCallback;
import app.lock.GestureResultListener;

import java.util.ArrayList;

/**
 * An n x n pattern lock. The grid is a square of side min(width, height) centred in the view; dot
 * (row, col) has index row * n + col and sits in the middle of its cell. Mode 0 sets a new pattern:
 * it is drawn twice and both must match. Mode 1 checks a pattern against the answer, which is
 * ArrayList.toString() of the saved pattern. A pattern shorter than the min count fails.
 */
public class GestureLockLayout extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> mPattern = new ArrayList<>();
    private ArrayList<Integer> mFirstPattern;
    private int mDotCount = 3;
    private int mMinCount = 3;
    private int mMode;
    private String mAnswer = "";
    private GestureCallback mResetListener;
    private GestureResultListener mVerifyListener;
    private float mTouchX;
    private float mTouchY;
    private boolean mTouching;

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(8);
    }

    public void setDotCount(int dotCount) {
        mDotCount = dotCount;
        invalidate();
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    public void setMode(int mode) {
        mMode = mode;
        resetGesture();
    }

    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    public void setOnLockResetListener(GestureCallback listener) {
        mResetListener = listener;
    }

    public void setOnLockVerifyListener(GestureResultListener listener) {
        mVerifyListener = listener;
    }

    /**
     * Clears the drawing and, in set mode, the first drawing too.
     */
    public void resetGesture() {
        mPattern.clear();
        mFirstPattern = null;
        mTouching = false;
        invalidate();
    }

    private float cell() {
        return (float) Math.min(getWidth(), getHeight()) / mDotCount;
    }

    private float centerX(int index) {
        return (getWidth() - cell() * mDotCount) / 2 + cell() * (index % mDotCount + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cell() * mDotCount) / 2 + cell() * (index / mDotCount + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() / 6;
        mPaint.setColor(Color.parseColor("#3C7BF6"));
        for (int i = 1; i < mPattern.size(); i++) {
            canvas.drawLine(centerX(mPattern.get(i - 1)), centerY(mPattern.get(i - 1)), centerX(mPattern.get(i)), centerY(mPattern.get(i)), mPaint);
        }
        if (mTouching && !mPattern.isEmpty()) {
            int last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mPaint);
        }
        for (int i = 0; i < mDotCount * mDotCount; i++) {
            mPaint.setColor(mPattern.contains(i) ? Color.parseColor("#3C7BF6") : Color.parseColor("#C8CBD2"));
            canvas.drawCircle(centerX(i), centerY(i), radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPattern.clear();
                mTouching = true;
                // fall through: the first dot may be under the finger
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < mDotCount * mDotCount; i++) {
                    if (!mPattern.contains(i) && Math.hypot(mTouchX - centerX(i), mTouchY - centerY(i)) < cell() / 3) {
                        mPattern.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mTouching = false;
                finishPattern();
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mPattern.clear();
                break;
        }
        invalidate();
        return true;
    }

    private void finishPattern() {
        ArrayList<Integer> pattern = new ArrayList<>(mPattern);
        boolean enough = pattern.size() >= mMinCount;
        if (mMode == 1) {
            if (mVerifyListener != null) {
                mVerifyListener.onPasswordResult(enough && pattern.toString().equals(mAnswer), pattern);
            }
        } else if (enough && mFirstPattern == null) {
            // First drawing of a new pattern: keep it and wait for the repeat.
            mFirstPattern = pattern;
            mPattern.clear();
        } else if (mResetListener != null) {
            mResetListener.onPasswordResult(enough && pattern.equals(mFirstPattern), pattern);
        }
    }
}
