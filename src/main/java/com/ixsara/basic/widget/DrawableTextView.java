/*
 * Draws up to four drawables around centered text, positioning them from the measured text size
 * rather than through the built-in compound drawable slots. The constructor reads each side's
 * drawable and pixel size from XML attributes, and setDrawable or setDrawables can replace them
 * later and schedule a redraw. On each draw, translateCanvas first shifts the canvas so the text
 * and its drawables form one centered group. The superclass then draws the text into that shifted
 * canvas, and each present drawable is placed beside the text at the compound drawable padding
 * distance. The three arrays are indexed by LEFT, TOP, RIGHT and BOTTOM and must stay at least
 * four long.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixsara.basic.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrawableTextView extends AppCompatTextView {
    /**
     * Indexes into the three per-side arrays; these are also the only values DrawablePosition
     * accepts.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * A null entry means that side draws nothing and adds no shift in translateCanvas.
     */
    private Drawable[] drawables = new Drawable[4];//左上右下
    /**
     * Pixel sizes used directly as the drawable's bounds, so the drawable's intrinsic size is
     * ignored. A size of 0 from a missing attribute gives empty bounds, but the side still shifts
     * the text by half the padding.
     */
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text is centered in the view, and onDraw relies on this because it places the drawables
        // from the center of the padded area.
        setGravity(Gravity.CENTER);
        // Every attribute is optional: a missing drawable reads as null and a missing size as 0.
        // The TypedArray is recycled once all twelve values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        //获取传入的参数
        drawables[LEFT] = typedArray.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        drawables[TOP] = typedArray.getDrawable(R.styleable.DrawableTextView_topDrawable);
        drawables[RIGHT] = typedArray.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        drawables[BOTTOM] = typedArray.getDrawable(R.styleable.DrawableTextView_bottomDrawable);

        drawableWidths[LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        drawableWidths[TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        drawableWidths[RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        drawableWidths[BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);

        drawableHeights[LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        drawableHeights[TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        drawableHeights[RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        drawableHeights[BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);
        typedArray.recycle();                                                                                             //回收
    }

    /**
     * position must be one of the four side constants; any other value throws
     * ArrayIndexOutOfBoundsException. postInvalidate lets this be called from a non-UI thread.
     */
    public void setDrawable(@DrawablePosition int position, Drawable drawable, int width, int height) {
        drawables[position] = drawable;
        drawableWidths[position] = width;
        drawableHeights[position] = height;
        postInvalidate();
    }

    /**
     * A null array, or one shorter than four, makes the whole call return without changing
     * anything. The given arrays are stored rather than copied, so later writes by the caller show
     * up on the next redraw.
     */
    public void setDrawables(Drawable[] drawables, int[] drawableWidths, int[] drawableHeights) {
        if (drawables == null || drawables.length < 4) return;
        if (drawableWidths == null || drawableWidths.length < 4) return;
        if (drawableHeights == null || drawableHeights.length < 4) return;
        this.drawables = drawables;
        this.drawableWidths = drawableWidths;
        this.drawableHeights = drawableHeights;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The compound drawable padding is the gap between the text and each drawable. It is read
        // once so the canvas shift and the placement below use the same value.
        int drawablePadding = getCompoundDrawablePadding();

        // The shift is applied before super.onDraw so the text moves, and it is never undone. The
        // drawables below are therefore drawn in the same shifted coordinates and stay beside the
        // text.
        translateCanvas(canvas, drawablePadding);

        super.onDraw(canvas);

        // Center of the padded area, halved in integer arithmetic before widening; e.g. width 301
        // with paddings 10 and 20 gives (301+10-20)/2 = 145.
        float textWidthCenter = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float textHeightCenter = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // When the text is empty the hint is measured instead, so drawables sit beside a visible
        // hint; a null hint measures as zero width.
        float halfTextWidth = getPaint().measureText(getText().toString().isEmpty() ? String.valueOf(getHint() == null ? "" : getHint()) : getText().toString()) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Font height from ascent to descent, used to keep the top and bottom drawables clear of
        // the text line.
        float halfTextHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;
        //left
        if (drawables[LEFT] != null) {
            // The drawable's right edge stops drawablePadding short of the text's left edge. For
            // example, center 150, half text 40, padding 8 and width 24 give left = 150 - 8 - 40 -
            // 24 = 78, with bounds from 78 to 102.
            int left = (int) (textWidthCenter - drawablePadding - halfTextWidth - drawableWidths[LEFT]);
            // Vertically centered on the text, with the drawable height halved in integer
            // arithmetic.
            int top = (int) (textHeightCenter - drawableHeights[LEFT] / 2);
            drawables[LEFT].setBounds(left, top, left + drawableWidths[LEFT], top + drawableHeights[LEFT]);
            canvas.save();                                                                                  //保存
            drawables[LEFT].draw(canvas);
            canvas.restore();                                                                               //恢复到之前保存的位置
        }
        //right
        if (drawables[RIGHT] != null) {
            // Mirror of the left case: the drawable starts drawablePadding past the text's right
            // edge.
            int left = (int) (textWidthCenter + halfTextWidth + drawablePadding);
            int top = (int) (textHeightCenter - drawableHeights[RIGHT] / 2);
            drawables[RIGHT].setBounds(left, top, left + drawableWidths[RIGHT], top + drawableHeights[RIGHT]);
            canvas.save();                                                                                  //保存
            drawables[RIGHT].draw(canvas);
            canvas.restore();                                                                               //恢复到之前保存的位置
        }

        if (drawables[TOP] != null) {
            int left = (int) (textWidthCenter - drawableWidths[TOP] / 2);
            // This value is the bottom edge of the top drawable, so the bounds below extend upward
            // from here by its height.
            int top = (int) (textHeightCenter - halfTextHeight - drawablePadding);
            drawables[TOP].setBounds(left, top - drawableHeights[TOP], left + drawableWidths[TOP], top);
            canvas.save();                                                                                  //保存
            drawables[TOP].draw(canvas);
            canvas.restore();                                                                               //恢复到之前保存的位置
        }

        if (drawables[BOTTOM] != null) {
            int left = (int) (textWidthCenter - drawableWidths[BOTTOM] / 2);
            // Top edge of the bottom drawable, placed drawablePadding below the font's descent.
            int top = (int) (textHeightCenter + halfTextHeight + drawablePadding);
            drawables[BOTTOM].setBounds(left, top, left + drawableWidths[BOTTOM], top + drawableHeights[BOTTOM]);
            canvas.save();                                                                                  //保存
            drawables[BOTTOM].draw(canvas);
            canvas.restore();                                                                               //恢复到之前保存的位置
        }
    }


    /**
     * Computes how far to move the content so that text plus drawables are centered as a group.
     * With a drawable on one side only, the group grows by its size plus the padding, so the text
     * moves half of that away from it; a left drawable 40 wide with padding 8 gives dx = 24. With
     * drawables on both sides the paddings cancel and only the size difference is split, so widths
     * 40 and 20 give dx = 10. Heights follow the same rules vertically.
     */
    private void translateCanvas(Canvas canvas, int drawablePadding) {
        int dx = 0;
        int dy = 0;

        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            dx = (drawableWidths[LEFT] - drawableWidths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            dx = (drawableWidths[LEFT] + drawablePadding) / 2;
        } else if (drawables[RIGHT] != null) {
            dx = -(drawableWidths[RIGHT] + drawablePadding) / 2;
        }

        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            dy = (drawableHeights[TOP] - drawableHeights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            dy = (drawableHeights[TOP] + drawablePadding) / 2;
        } else if (drawables[BOTTOM] != null) {
            dy = -(drawableHeights[BOTTOM] + drawablePadding) / 2;
        }
        canvas.translate(dx, dy);
    }

    /**
     * Source-only annotation that lets lint check that setDrawable receives one of the four side
     * constants; it adds nothing at runtime.
     */
    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawablePosition {

    }

}
