/*
 * Builds a horizontal row of comment choices (poor, medium, good) as DrawableTextViews, each with
 * an icon above a text label, and lets the user select one. The item size, item count and icon
 * size come from XML attributes. Tapping an item calls setComments, which walks every child and
 * gives the tapped index its selected icon and yellow text and every other item its unselected
 * icon and gray text. It then reports the child index to the registered OnCommentChangeListener.
 * The selection is held only in the children's drawables and colours; no selected index is stored.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.basic.widget.DrawableTextView;

public class WaybillCommentContentLayout extends LinearLayout {

    /**
     * Item width in pixels, from viewWidth, applied to each item's layout params.
     */
    private float itemWidth;
    private float itemHeight;
    /**
     * Number of items to create, from viewCount, with a default of 3.
     */
    private int itemCount;
    /**
     * Icon size in pixels used when the items are first built; setComments later uses a fixed 20dp
     * for every icon instead.
     */
    private float drawableSize;
    private static final int POOR_INDEX = 0;// 差评索引
    private static final int MEDIUM_INDEX = 1;// 中评索引
    private static final int GOOD_INDEX = 2;// 正评索引
    private OnCommentChangeListener commentChangeListener;// 评论选中状态回调



    /**
     * This is the only constructor and it needs an AttributeSet, so the view is meant to be built
     * from a layout file.
     */
    public WaybillCommentContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // HORIZONTAL orientation places the items side by side.
        this.setOrientation(HORIZONTAL);
        final TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.WaybillCommentContentLayout);
        // The width and height defaults of 20 are raw pixels, not dp, because getDimension returns pixels.
        itemWidth = mTypedArray.getDimension(R.styleable.WaybillCommentContentLayout_viewWidth, 20);
        itemHeight = mTypedArray.getDimension(R.styleable.WaybillCommentContentLayout_viewHeight, 20);
        itemCount = mTypedArray.getInteger(R.styleable.WaybillCommentContentLayout_viewCount, 3);
        drawableSize = mTypedArray.getDimension(R.styleable.WaybillCommentContentLayout_drawableSize, DensityUtil.dip2px(context, 20));
        mTypedArray.recycle();

        // The index i picks each item's icon and label: 0 poor, 1 medium, 2 good. For i above 2,
        // no branch runs and the item stays the plain view built just below, with no icon or
        // label.
        for (int i = 0; i < itemCount; i++) {
            // 创建imageView
            DrawableTextView imageView = new DrawableTextView(context, attrs);
            if (i == POOR_INDEX) {// 差评
                imageView = createCommentView(context, attrs, getContext().getResources().getDrawable(R.drawable.poor_comments_unselected));
                // The label starts with a newline, so the visible word sits on the second text
                // line.
                imageView.setText("\n差评");
            } else if (i == MEDIUM_INDEX) {// 中评
                imageView = createCommentView(context, attrs, getContext().getResources().getDrawable(R.drawable.medium_comments_unselected));
                imageView.setText("\n中评");
            } else if (i == GOOD_INDEX) {// 好评
                imageView = createCommentView(context, attrs, getContext().getResources().getDrawable(R.drawable.good_comments_unselected));
                imageView.setText("\n好评");
            }
            imageView.setTextColor(getContext().getResources().getColor(R.color.common_gray_text));
            imageView.setSelected(false);// 默认都未选中
            imageView.setOnClickListener(new OnClickListener() {// 点击Item的事件回调
                @Override
                public void onClick(View v) {
                    // indexOfChild maps the clicked view back to its position. This equals its
                    // creation index because items are added in loop order and nothing else is
                    // added to this layout.
                    setComments(indexOfChild(v));
                    // The visual update runs before the callback, so the listener sees the new
                    // selection already drawn.
                    if (commentChangeListener != null) {// 回调选中评论
                        commentChangeListener.onCommentChange(
                                indexOfChild(v));
                    }
                }
            });
            addView(imageView);// 添加View到布局中
        }
    }

    /**
     * 输出选中的评论(对该评论颜色更改)
     *
     */
    private void setComments(int index) {
        // Every item is reset on each call, so for an index from 0 to itemCount-1 exactly one item
        // ends up selected. An index outside that range leaves every item unselected.
        for (int i = 0; i < itemCount; i++) {
            DrawableTextView mImg = (DrawableTextView) getChildAt(i);
            if (i == index) {
                // Any index other than 0 or 1 gets the good icons, so with more than three items,
                // items 3 and up use them too.
                if (index == POOR_INDEX){
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.poor_comments_selected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_comment_yellow));
                } else if (index == MEDIUM_INDEX){
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.medium_comments_selected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_comment_yellow));
                }else {
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.good_comments_selected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_comment_yellow));
                }
            } else {
                if (i == POOR_INDEX){
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.poor_comments_unselected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_gray_text));
                } else if (i == MEDIUM_INDEX){
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.medium_comments_unselected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_gray_text));
                }else {
                    mImg.setDrawable(DrawableTextView.TOP, getContext().getResources().getDrawable(R.drawable.good_comments_unselected), DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 20));
                    mImg.setTextColor(getContext().getResources().getColor(R.color.common_gray_text));
                }
            }
        }
    }

    /**
     * 为每个Item创建相应的View
     *
     */
    private DrawableTextView createCommentView(Context context, AttributeSet attrs, Drawable drawable) {
        DrawableTextView imageView = new DrawableTextView(context);
        // Each item gets fixed layout params from itemWidth and itemHeight rounded to whole
        // pixels; for example, 59.5 becomes 60.
        LayoutParams para = new LayoutParams(Math.round(itemWidth), Math.round(itemHeight));
        // A 10dp right margin separates neighbouring items, and it applies to the last item as
        // well.
        para.rightMargin = DensityUtil.dip2px(context, 10);
        imageView.setLayoutParams(para);
        // drawableSize is already in pixels and is rounded to whole pixels.
        imageView.setDrawable(DrawableTextView.TOP, drawable, Math.round(drawableSize), Math.round(drawableSize));
        return imageView;
    }


    // 回调函数
    public interface OnCommentChangeListener {
        /**
         * Receives the child index of the tapped item: 0, 1 or 2 with the default three items.
         */
        void onCommentChange(int index);
    }

    // 设置回调
    public void setOnCommentChangeListener(OnCommentChangeListener commentChangeListener) {
        // Only one listener is kept: a new call replaces the old one, and null stops the
        // callbacks.
        this.commentChangeListener = commentChangeListener;
    }

}
