/*
 * Builds a horizontal row of star images from XML attributes and shows a rating by giving the
 * first N stars the fill drawable and the rest the empty drawable. The constructor creates the
 * stars once. Changing a drawable later affects only stars redrawn by a later setStar, and
 * changing the size has no effect on stars already built. When clickableStars is on, tapping a
 * star rates up to it and reports that count to the listener. When the view is disabled, touches
 * are intercepted so the stars do not get them.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;

/**
 * des   :评星级控件
 */

public class RatingBar extends LinearLayout {

    /**
     * Matches the number of children the constructor adds; setStar uses it as the upper bound and
     * as the last child index plus one.
     */
    private int starCount;//星的个数
    private Drawable starFillDrawable;//星满的时候需要显示的图片
    private Drawable starEmptyDrawable;//星空的时候需要显示的图片
    private float starImageSize;//星星图片的大小
    private boolean clickableStars; //星星是否可以点击,默认false

    private OnRatingChangeListener ratingChangeListener;

    /**
     * 设置自定义监听
     */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.ratingChangeListener = onRatingChangeListener;
    }

    /**
     * 是否可点击设置
     */
    public void setmClickable(boolean clickable) {
        // Read at click time, so it can be toggled after construction.
        this.clickableStars = clickable;
    }

    /**
     * 设置倒满是的图片
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    /**
     * 设置空的时候的图片
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * 设置大小
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }


    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        //获得RatingBar这个styleable中的属性信息
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // getDimension returns pixels, so the default 20 is in pixels.
        starImageSize = mTypedArray.getDimension(R.styleable.RatingBar_starImageSize, 20);

        starCount = mTypedArray.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = mTypedArray.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = mTypedArray.getDrawable(R.styleable.RatingBar_starFill);
        clickableStars = mTypedArray.getBoolean(R.styleable.RatingBar_clickable, false);
        mTypedArray.recycle();

        for (int i = 0; i < starCount; i++) {
            ImageView imageView = createStarImageView(context, attrs);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (clickableStars) {
                        // indexOfChild gives the tapped star's 0-based position, so tapping the
                        // third star sets and reports 3.
                        setStar(indexOfChild(v) + 1);
                        if (ratingChangeListener != null) {
                            ratingChangeListener.onRatingChange(indexOfChild(v) + 1);
                        }
                    }
                }
            });
            addView(imageView);
        }
        // The bar starts fully filled; callers lower the rating with setStar.
        setStar(starCount);
    }

    /**
     * Returning true while disabled routes touches to this layout's own onTouchEvent instead of
     * the stars, so their click listeners do not fire.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnabled()) {
            return false;
        } else {
            return true;

        }

    }

    /**
     * 动态创建星星ImageView
     */
    private ImageView createStarImageView(Context context, AttributeSet attrs) {
        ImageView imageView = new ImageView(context);
        // Width and height are starImageSize rounded to whole pixels; LayoutParams here resolves
        // to LinearLayout.LayoutParams because this class extends LinearLayout.
        LayoutParams para = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));  //这里直接使用父布局的LayoutParams布局模式
        para.rightMargin = DensityUtil.dip2px(context, 10);
        imageView.setLayoutParams(para);
        imageView.setPadding(5, 0, 5, 0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * 设置评几颗星
     *
     * @param light_number 亮的星星数目
     */
    public void setStar(int light_number) {
        // Clamped to the range 0 to starCount, so 7 with five stars fills all five and -1 empties
        // them all.
        if (light_number > starCount) {
            light_number = starCount;
        }
        if (light_number < 0) {
            light_number = 0;
        }

        //倒满(可倒满特定个数)
        for (int i = 0; i < light_number; i++) {
            ImageView iv = (ImageView) getChildAt(i);
            iv.setImageDrawable(starFillDrawable);

        }
        //清空(特定个数后面的)
        for (int i = starCount - 1; i >= light_number; i--) {
            ImageView iv = (ImageView) getChildAt(i);
            iv.setImageDrawable(starEmptyDrawable);
        }
    }

    /**
     * 获取一共有多少颗星
     */
    public int getStarCount() {
        return starCount;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(int ratingCount);
    }

}
