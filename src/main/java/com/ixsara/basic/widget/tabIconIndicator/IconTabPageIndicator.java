/*
 * Shows a row of equal-width tabs, one per page of a bound ViewPager2 whose adapter also
 * implements IconPagerAdapter, each with a title, an optional left icon and a 1dp divider view
 * before the next tab. setViewPager registers a page callback and calls populateTabs, which
 * rebuilds the tab views from the adapter and then calls setCurrentItem. Page selections from the
 * pager come back through that callback into selectTab, which marks the matching TabView selected.
 * Clicking a tab moves the pager without animation. onMeasure splits the width into tabWidth,
 * which every TabView reads while measuring, and setViewPager must run before populateTabs or
 * setCurrentItem.
 */
package com.ixsara.basic.widget.tabIconIndicator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;

public class IconTabPageIndicator extends LinearLayout {
    private ViewPager2 viewPager;
    /**
     * Tabs and dividers alternate in this container, so tab k sits at child index 2k rather than
     * k.
     */
    private final LinearLayout tabContainer;

    private static final CharSequence emptyTitle = "";

    /**
     * Caller's callback; pagerCallback forwards every pager event to it when it is non-null.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Callback registered on the pager by this view, kept so it can be unregistered when a
     * different pager is bound.
     */
    private ViewPager2.OnPageChangeCallback pagerCallback;
    /**
     * Selected page index, kept so a re-measure or a repopulate can restore the selection;
     * populateTabs clamps it into the page range.
     */
    private int currentItem;
    /**
     * Set to the page count minus one, which equals the number of dividers populateTabs adds.
     */
    private int lastIndex;
    /**
     * Pixel width each TabView forces on itself; -1 lets tabs keep the width their weight gives
     * them.
     */
    private int tabWidth;

    public interface OnTabReselectedListener {
        public void onTabReselected(int position);
    }

    /**
     * Called only when the clicked tab is already the pager's current item.
     */
    private OnTabReselectedListener reselectedListener;

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        reselectedListener = listener;
    }

    public IconTabPageIndicator(Context context) {
        this(context, null);
    }

    public IconTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);

        tabContainer = new LinearLayout(context, null);
        // The 20dp side margins set here are the 40dp that onMeasure subtracts before splitting
        // the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 80));
        params.leftMargin = DensityUtil.dip2px(context, 20);
        params.rightMargin = DensityUtil.dip2px(context, 20);
        addView(tabContainer, params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width, a change in measured width makes this view reapply the current
        // selection after measuring.
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        int tabCount = tabContainer.getChildCount();
        // children include the dividers between tabs; subtract them to get the tab count
        tabCount = tabCount - lastIndex;
        // An even split is computed only for two or more tabs and a bounded width; a single tab or
        // an UNSPECIFIED width gives -1.
        if (tabCount > 1 &&
                (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // Takes off the container's 20dp left and right margins and the 1dp dividers. For
            // example, 1080px at density 3 gives 1080 - 120 - 6 = 954, so 3 tabs are 318px each.
            widthSize = widthSize - DensityUtil.dip2px(getContext(), 40)
                    - lastIndex * DensityUtil.dip2px(getContext(), 1);
            tabWidth = widthSize / tabCount;
        } else {
            tabWidth = -1;
        }

        final int oldWidth = getMeasuredWidth();
        // tabWidth must be set before this call, because measuring the children runs each
        // TabView's onMeasure, which reads it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        if (lockedExpanded && oldWidth != newWidth && viewPager != null) {
            setCurrentItem(currentItem);
        }
    }

    private Runnable scrollRunnable;

    /**
     * Takes a child index, not a tab index. It removes any pending runnable before posting a new
     * one, so only the latest selection stays queued. Running it after layout means the tab's left
     * edge and width are known, and it clears the field once it has run.
     */
    private void scrollToTab(final int position) {
        final View tabView = tabContainer.getChildAt(position);
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
        scrollRunnable = new Runnable() {
            public void run() {
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                scrollRunnable = null;
            }
        };
        post(scrollRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posts a runnable that detaching removed from the queue.
        if (scrollRunnable != null) {
            post(scrollRunnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is left set so a later attach can post the runnable again.
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
    }

    public class TabView extends TextView {
        private int tabIndex;

        private int textColor;
        private int iconWidth;
        private int iconHeight;
        private int textSize;

        public TabView(Context context) {
            this(context, null, 0);
        }

        public TabView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // addTab builds tabs with null attrs, so the defaults apply: the normal black text
            // color, icon sizes of 0 meaning intrinsic size, and a text size of 20.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetTabView);
            textColor = a.getColor(R.styleable.WidgetTabView_textColor, getResources().getColor(R.color.common_color_text_normal_black));
            iconWidth = a.getDimensionPixelSize(R.styleable.WidgetTabView_iconWidth, 0);
            iconHeight = a.getDimensionPixelSize(R.styleable.WidgetTabView_iconHeight, 0);
            textSize = a.getDimensionPixelSize(R.styleable.WidgetTabView_textSize, 20);
            a.recycle();
            setTextSize(textSize);
            setTextColor(textColor);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // When tabWidth is positive, a second measure pins this tab to exactly that width
            // whatever width the weight gave it.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (tabWidth > 0) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(tabWidth, MeasureSpec.EXACTLY),
                        heightMeasureSpec);
            }
        }

        public void setIconResId(int resId) {
            // A resId of 0 or less leaves the tab without an icon. A zero configured size falls
            // back to the drawable's own size; for example, iconWidth 0 with a 48px intrinsic
            // width gives 48px bounds.
            if (resId > 0) {
                Resources res = getContext().getResources();
                Drawable drawable = res.getDrawable(resId);
                int width = iconWidth;
                int height = iconHeight;
                if (width == 0) {
                    width = drawable.getIntrinsicWidth();
                }
                if (height == 0) {
                    height = drawable.getIntrinsicHeight();
                }
                drawable.setBounds(0, 0, width, height);
                setCompoundDrawables(drawable, null, null, null);
                setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 2));
            }
        }

        public int getTabIndex() {
            return tabIndex;
        }

        @Override
        public void onDraw(Canvas canvas) {
            Drawable[] drawables = getCompoundDrawables();
            if (drawables != null) {
                Drawable lDrawable = drawables[0];
                Drawable rDrawable = drawables[2];
                // The icon and text are drawn as one block centered in the tab. For example, width
                // 300, text 100, icon 48, padding 6 and no view padding give a body of 154, so the
                // canvas shifts (300 - 154) / 2 = 73px right while the gravity stays at start.
                float textWidth = getPaint().measureText(getText().toString());

                // shift the canvas so icon and text are centered together
                if (lDrawable != null) {
                    setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    float bodyWidth = textWidth + lDrawable.getIntrinsicWidth()
                            + getCompoundDrawablePadding();
                    if (getWidth() - bodyWidth > 0) {
                        canvas.translate((getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2f, 0);
                    }
                }

                if (rDrawable != null) {
                    // The mirror case for a right icon: end gravity, with the canvas shifted left
                    // by the same amount.
                    setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    float bodyWidth = textWidth + rDrawable.getIntrinsicWidth()
                            + getCompoundDrawablePadding();
                    if (getWidth() - bodyWidth > 0) {
                        canvas.translate(-(getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2f, 0);
                    }
                }

                if (rDrawable == null && lDrawable == null) {
                    setGravity(Gravity.CENTER);
                }
            }

            super.onDraw(canvas);
        }
    }

    private final OnClickListener tabClickListener = new OnClickListener() {
        public void onClick(View view) {
            // The cast holds because addTab attaches this listener only to TabViews.
            TabView tabView = (TabView) view;
            // The old index is read before the pager moves, so a click on the current tab is
            // detected as a reselect.
            final int oldSelected = viewPager.getCurrentItem();
            final int newSelected = tabView.getTabIndex();
            viewPager.setCurrentItem(newSelected, false);
            if (oldSelected == newSelected && reselectedListener != null) {
                reselectedListener.onTabReselected(newSelected);
            }
        }
    };

    private void addTab(int index, CharSequence text, int iconResId, final int totalCount) {
        TabView tabView = new TabView(getContext());
        tabView.tabIndex = index;
        tabView.setOnClickListener(tabClickListener);
        tabView.setText(text);
        if (iconResId > 0) {
            tabView.setIconResId(iconResId);
        }
        // A zero width with weight 1 shares the width equally when tabWidth is -1.
        tabContainer.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // A divider follows every tab but the last, so 3 pages give tab, divider, tab, divider,
        // tab: 5 children, lastIndex 2, and onMeasure counts 3 tabs.
        if (index < totalCount - 1) {
            View view = new View(getContext());
            view.setBackgroundColor(getContext().getResources().getColor(R.color.color_recycle_line_color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(getContext(), 1), DensityUtil.dip2px(getContext(), 50));
            params.topMargin = DensityUtil.dip2px(getContext(), 10);
            params.bottomMargin = DensityUtil.dip2px(getContext(), 10);
            tabContainer.addView(view, params);
        }
    }

    public void setViewPager(ViewPager2 view) {
        // Binding the same pager again does nothing; a pager without an adapter is rejected before
        // any state changes.
        if (viewPager == view) {
            return;
        }
        final RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager2 does not have adapter instance.");
        }
        if (viewPager != null) {
            // Removes the old callback first so the previous pager no longer drives the selection.
            viewPager.unregisterOnPageChangeCallback(pagerCallback);
        }
        viewPager = view;
        pagerCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before selectTab so a later re-measure restores this page.
                currentItem = position;
                selectTab(position);
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        };
        view.registerOnPageChangeCallback(pagerCallback);
        populateTabs();
    }

    public void populateTabs() {
        // If the adapter is not an IconPagerAdapter, the container ends up empty and lastIndex
        // keeps its old value.
        tabContainer.removeAllViews();
        final RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof IconPagerAdapter) {
            final IconPagerAdapter iconAdapter = (IconPagerAdapter) adapter;
            final int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                CharSequence title = iconAdapter.getTitle(i);
                if (title == null) {
                    title = emptyTitle;
                }
                int iconResId = iconAdapter.getIconResId(i);
                addTab(i, title, iconResId, count);
            }
            lastIndex = count - 1;
            // With 4 pages and currentItem 6, it becomes 3; with no pages it becomes 0.
            if (currentItem >= count) {
                currentItem = Math.max(count - 1, 0);
            }
            setCurrentItem(currentItem);
            // A new layout pass recomputes tabWidth for the new tab count.
            requestLayout();
        }
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager2 has not been bound.");
        }
        currentItem = item;
        // Tabs are selected directly as well, without relying only on the pager callback.
        viewPager.setCurrentItem(item, false);

        selectTab(item);
    }

    private void selectTab(int item) {
        // Every child is visited, dividers included; a divider is never a TabView, so it is always
        // deselected.
        final int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = tabContainer.getChildAt(i);
            final boolean isSelected = child instanceof TabView
                    && ((TabView) child).getTabIndex() == item;
            child.setSelected(isSelected);
            if (isSelected) {
                // Passes the child index, which is what scrollToTab expects.
                scrollToTab(i);
            }
        }
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback listener) {
        // Replaces any earlier callback; null stops forwarding.
        pageChangeCallback = listener;
    }
}
