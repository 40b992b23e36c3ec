/*
 * Draws the five stars as filled circles and turns touches into a rating. The constructor turns 20
 * dp and 4 dp into pixel sizes, and onMeasure and onDraw both use them. onTouchEvent maps each
 * touch x to a star through numAt and shows it through setNum, which clamps the value and redraws.
 * Only the lift hands the value on.
 */
package com.aldator.ellatia.k_ui.view.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.aldator.ellatia.R;

/**
 * Five stars, the first num of them lit. With an ensure listener set, a touch picks the rating:
 * the stars follow the finger, and when it lifts the listener gets the rating (0 left of the first
 * star). Without one the bar only shows its number, and a tap reaches its click listener.
 */
public class RatingBarCustom extends View {

    public interface OnRatingEnsureChangeListener {
        void onRatingEnsureChange(int num);
    }

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int starSize;
    private final int starGap;
    private int num;
    private OnRatingEnsureChangeListener onRatingEnsureChangeListener;

    public RatingBarCustom(Context context) {
        this(context, null);
    }

    public RatingBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are fixed once from the screen density. At density 2 a star is 40 px and a gap is
        // 8 px.
        starSize = Math.round(20 * density);
        starGap = Math.round(4 * density);
    }

    public int getNum() {
        return num;
    }

    /**
     * Shows num lit stars, kept within 0 to 5. The listener is not told.
     */
    public void setNum(int num) {
        this.num = Math.max(0, Math.min(STAR_COUNT, num));
        invalidate();
    }

    public void setOnRatingEnsureChangeListener(OnRatingEnsureChangeListener listener) {
        onRatingEnsureChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is five stars and four gaps wide. At density 2 that is 5·40 + 4·8 = 232 px plus
        // padding. resolveSize lets an exact or at-most width from the parent override this.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = starSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars whose index is below num take the accent colour, so num 3 lights indices 0, 1
            // and 2, and num 0 lights none.
            paint.setColor(getContext().getColor(i < num ? R.color.colorAccent : R.color.placeholder_grey));
            // Star i is centred i whole steps (star plus gap) from the left padding. At density 2,
            // star 2 sits at paddingLeft + 96 + 20.
            float cx = getPaddingLeft() + i * (starSize + starGap) + radius;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, the default View handling runs, which is what lets a tap reach the
        // click listener.
        if (onRatingEnsureChangeListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setNum(numAt(event.getX()));
                // Returning true on the down event keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                setNum(numAt(event.getX()));
                // The listener is told only here, after the lift has set the final value.
                onRatingEnsureChangeListener.onRatingEnsureChange(num);
                return true;
            default:
                // Any other action, such as a cancel, leaves the stars where the finger last was
                // and tells no one.
                return true;
        }
    }

    /**
     * The star under x, counted from 1; 0 left of the first star.
     */
    private int numAt(float x) {
        float offset = x - getPaddingLeft();
        if (offset < 0) {
            return 0;
        }
        // Each star plus the gap after it is one step, so a touch in a gap counts as the star
        // before it. At density 2, offset 100 gives 100/48 = 2, plus 1 = 3. Offsets past the last
        // star give more than 5, which setNum clamps.
        return (int) (offset / (starSize + starGap)) + 1;
    }
}
