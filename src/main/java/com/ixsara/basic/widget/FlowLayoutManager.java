/*
 * A RecyclerView layout manager that places items left to right and wraps them onto a new row when
 * the next one no longer fits the content width, with vertical scrolling. onLayoutChildren
 * measures every item, records its frame in content coordinates in childFrames, and groups items
 * into FlowRow objects. finishRow closes a row by vertically centring its shorter items.
 * layoutVisibleRows then attaches only rows that overlap the window set by scrollOffset and
 * detaches the rest. scrollVerticallyBy clamps scrollOffset to the content height and repeats that
 * visibility pass, so rows built at layout are reused while scrolling.
 */
package com.ixsara.basic.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView的流式布局管理器
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Width and height of the RecyclerView, captured during layout.
     */
    public int viewWidth;
    public int viewHeight;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;

    /**
     * Available row width (view width minus left and right padding); a row wraps once the summed
     * item widths would exceed it.
     */
    private int contentWidth; //内容宽
    /**
     * Sum of all row heights, raised to at least the viewport height after layout, so the scroll
     * range contentHeight minus viewport is never negative.
     */
    public int contentHeight = 0; //内容高

    /**
     * Refers to this instance; the viewport helpers read size and padding through it.
     */
    public final FlowLayoutManager self = this;

    /**
     * How far the content is scrolled, kept between 0 and contentHeight minus viewport height by
     * scrollVerticallyBy.
     */
    private int scrollOffset = 0; //滚动位移量
    private FlowRow currentRow = new FlowRow(); //当前行
    private List<FlowRow> rows = new ArrayList<>(); //行列表
    /**
     * Frames keyed by adapter position and stored in content coordinates, with no scroll applied;
     * finishRow looks them up by getPosition(view).
     */
    private SparseArray<Rect> childFrames = new SparseArray<>(); //复用Frame的集合

    public FlowLayoutManager() {
        super();
        // Auto-measure lets RecyclerView size itself with wrap_content by running this layout
        // pass.
        setAutoMeasureEnabled(true);
    }
    //对外暴露的内容总高度
    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are scrapped, the rows dropped (a scroll would re-add their
        // views) and scrolling resets so a later refill starts at the top.
        if (getItemCount() == 0) { //如果没有item，直接返回
            detachAndScrapAttachedViews(recycler); //重新布局之前将所有的子View先Detach掉，放入到Scrap缓存中
            rows.clear();
            scrollOffset = 0;
            return;
        }

        // Pre-layout is not supported, so a pre-layout pass with nothing attached is skipped.
        if (getChildCount() == 0 //如果没有child，直接返回
                && state.isPreLayout()) { //不支持preLayout
            return;
        }

        /****************************预处理，初始化参数****************************/

        removeAndRecycleAllViews(recycler); //重新布局之前将所有的子View移除并交给Recycler；下面取到的View只归行所有，不会留在Scrap里被回收
        // Every view was just removed above, so this branch runs on each layout and re-reads size
        // and padding.
        if (getChildCount() == 0) { //第一次布局需要初始化
            viewWidth = getWidth(); //整个RecyclerView的宽
            viewHeight = getHeight(); //整个RecyclerView的高
            paddingLeft = getPaddingLeft(); //RecyclerView的paddingLeft
            paddingRight = getPaddingRight(); //RecyclerView的paddingRight
            paddingTop = getPaddingTop(); //RecyclerView的paddingTop

            contentWidth = viewWidth - paddingLeft - paddingRight; //内容宽
        }
        int curLineWidth = 0; //当前行宽
        int curLineHeight = 0; //当前行高
        int curLineTop = paddingTop; //当前行顶边
        contentHeight = 0; //重置内容高
        currentRow = new FlowRow(); //重置当前行
        rows.clear(); //移除所有行
        childFrames.clear(); //移除缓存的Rect
        removeAllViews(); //移除所有缓存的View

        /****************************摆放子View，同时对每一行的子View垂直居中****************************/

        for (int i = 0; i < getItemCount(); i++) {
            // The view is kept by its FlowItem for the life of these rows, so scrolling re-adds
            // the same instance rather than fetching a new one.
            View view = recycler.getViewForPosition(i); //通过Recycler从缓存中拿到itemView
            // Hidden items take no space, but if the last item is hidden the open row must still
            // be closed and counted here, because the end-of-list check below is never reached.
            if (View.GONE == view.getVisibility()) {
                if (i == getItemCount() - 1) { //最后一个元素隐藏时，同样收尾最后一行
                    finishRow();
                    contentHeight += curLineHeight;
                }
                continue; //如果item隐藏，跳过
            }

            // Zero used width and height, so each child is measured against the full RecyclerView
            // space.
            measureChildWithMargins(view, 0, 0); //调用这个方法会去掉ItemDecoration的空间
            int childWidth = getDecoratedMeasuredWidth(view); //子View测量宽度，包括ItemDecoration
            int childHeight = getDecoratedMeasuredHeight(view); //子View测量高度，包括ItemDecoration

            // The equal case still fits: with contentWidth 300 and 200 already used, a 100-wide
            // child joins the row, while a 101-wide child starts a new one.
            if (curLineWidth + childWidth <= contentWidth) { //同一行中累加宽度不能大于显示宽度，等于要占最后一个位置
                //累加当前行的布局信息
                int left = paddingLeft + curLineWidth; //左边从paddingLeft和当前行已用宽度开始
                //优化：尝试复用childFrame
                Rect childFrame = childFrames.get(i); //获取frame
                if (childFrame == null) {
                    childFrame = new Rect(); //没得用，新建一个
                }
                childFrame.set(left, curLineTop, left + childWidth, curLineTop + childHeight); //确定Rect的位置
                childFrames.put(i, childFrame); //保存frame
                curLineWidth += childWidth; //这一行被占了childWidth。累加已使用宽度
                curLineHeight = Math.max(curLineHeight, childHeight); //所有item的最大高度作为当前行高度

                FlowItem flowItem = new FlowItem(childHeight, view, childFrame); //保存当前子View的布局信息
                currentRow.addItem(flowItem); //添加到当前行中
                currentRow.setLineTop(curLineTop); //设置当前行的top
                currentRow.setLineHeight(curLineHeight);//设置当前行的高度
            } else { //需要增加一行的高度
                // The full row is centred and stored before its top and height values are reused
                // for the next row.
                finishRow(); //当前行已经排满
                curLineTop += curLineHeight; //当前行顶边 = 当前行底边，开始下一行
                contentHeight += curLineHeight; //累加内容高度

                int left = paddingLeft; //新一行的itemView的left值
                //优化：尝试复用childFrame，同上
                Rect childFrame = childFrames.get(i);
                if (childFrame == null) {
                    childFrame = new Rect();
                }
                childFrame.set(left, curLineTop, left + childWidth, curLineTop + childHeight);
                childFrames.put(i, childFrame);

                curLineWidth = childWidth; //新起一行，当前行宽 = 子View宽度
                curLineHeight = childHeight; //当前行高度 = 当前ItemView高度

                FlowItem flowItem = new FlowItem(childHeight, view, childFrame); //新行添加item
                currentRow.addItem(flowItem); //添加到当前行中
                currentRow.setLineTop(curLineTop); //设置当前行的top
                currentRow.setLineHeight(curLineHeight); //设置当前行的高度
            }

            // The last row never overflows, so it is closed here and its height added to
            // contentHeight.
            if (i == getItemCount() - 1) { //最后一个元素矫正行的布局
                finishRow();
                contentHeight += curLineHeight; //累加最后一行的高度
            }
        }

        //如果所有子View的高度和没有填满RecyclerView的高度，则将高度设置为RecyclerView的高度
        contentHeight = Math.max(contentHeight, getViewportHeight());

        // Builds rows using the current scrollOffset, which is kept across relayouts unless the
        // item count dropped to zero.
        layoutVisibleRows(recycler, state); //填充完需要展示的子View
    }

    /**
     * 布局可见行中的子View，移除不可见行中的子View
     */
    private void layoutVisibleRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {//暂not support preLayout
            return;
        }

        // Visible window in content coordinates: top is paddingTop plus scrollOffset, bottom is
        // scrollOffset plus height minus bottom padding, matching how frames start at paddingTop.
        Rect displayFrame = new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset, getWidth() - getPaddingRight(), scrollOffset + (getHeight() - getPaddingBottom())); //通过偏移量锁定当前屏幕的显示范围

        for (int i = 0; i < rows.size(); i++) {
            FlowRow row = rows.get(i);
            float lineTop = row.lineTop;
            float lineBottom = lineTop + row.lineHeight;

            // Overlap test: a row from 100 to 160 is laid out when 100 is below the window bottom
            // and the window top is above 160.
            if (lineTop < displayFrame.bottom //当前行top小于屏幕的bottom
                    && displayFrame.top < lineBottom) {//且当前行bottom大于屏幕的top，代表当前行可见，需要layout
                List<FlowItem> views = row.items;
                for (int j = 0; j < views.size(); j++) {
                    View scrap = views.get(j).view;
                    //在addView之前测量child的大小，measureChildWithMargins会计算ItemDecoration的size
                    measureChildWithMargins(scrap, 0, 0);
                    // Visible rows are added and positioned again on every pass, including each
                    // scroll step.
                    addView(scrap); //添加到RecyclerView
                    Rect frame = views.get(j).frame; //获取目前child的frame

                    //将这个item布局出来，需要考虑ItemDecoration和RecyclerView滑动偏移量
                    layoutDecoratedWithMargins(scrap, frame.left, frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset);
                }
            } else {//将移出屏幕的view移除；行仍持有它，之后原样加回，故不交给Recycler复用
                // Rows outside the window are detached but kept, so they can be added back
                // unchanged when they scroll in.
                List<FlowItem> views = row.items;
                for (int j = 0; j < views.size(); j++) {
                    View scrap = views.get(j).view;
                    removeView(scrap);
                }
            }
        }
    }

    /**
     * 对每一行的子View，在垂直方向上做居中处理，然后保存当前行
     */
    private void finishRow() {
        // Each item is moved to the row's vertical centre: with lineTop 100, lineHeight 60 and
        // item height 40, the target top is 100 + (60 - 40) / 2 = 110 and the bottom 150.
        List<FlowItem> items = currentRow.items;
        for (int i = 0; i < items.size(); i++) {
            FlowItem item = items.get(i);
            View view = item.view;
            int position = getPosition(view);
            float top = childFrames.get(position).top; //当前子View的top

            //只有尚未居中的子View才需要调整位置
            if (top < currentRow.lineTop + (currentRow.lineHeight - items.get(i).height) / 2.0f) {
                Rect frame = childFrames.get(position);
                if (frame == null) {
                    frame = new Rect();
                }
                // Left and right stay as placed; the bottom is the new top plus the decorated
                // measured height, and float positions are truncated to int.
                frame.set(childFrames.get(position).left, (int) (currentRow.lineTop + (currentRow.lineHeight - items.get(i).height) / 2.0f), childFrames.get(position).right, (int) (currentRow.lineTop + (currentRow.lineHeight - items.get(i).height) / 2.0f + getDecoratedMeasuredHeight(view)));
                childFrames.put(position, frame);

                // The FlowItem gets the frame too, because layoutVisibleRows reads positions from
                // the item rather than from childFrames.
                item.setFrame(frame);
                items.set(i, item);
            }
        }
        currentRow.items = items;
        // The row is stored in layout order, so rows stays sorted from top to bottom.
        rows.add(currentRow);

        currentRow = new FlowRow(); //新起一行
    }

    @Override
    public boolean canScrollVertically() {
        // Always scrollable; scrollVerticallyBy limits the real movement to the content range.
        return true; //开启可滑动
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamping example: contentHeight 1000, viewport 600, scrollOffset 350 and dy 100 would
        // reach 450 past the 400 limit, so travel becomes 1000 - 600 - 350 = 50.
        int travel = dy; //实际滚动量

        //如果滑动到最顶部
        if (scrollOffset + dy < 0) {
            // Scrolling up past the start moves only back to offset 0.
            travel = -scrollOffset; //直接将偏移量给travel。在下面的offsetChildrenVertical滑动使用
        } else if (scrollOffset + dy > contentHeight - getViewportHeight()) { //如果滑动到最底部
            travel = contentHeight - getViewportHeight() - scrollOffset; //让实际滑动值为上面两者之差
        }

        scrollOffset += travel; //累加实际滚动量，用来做边界判断

        // Attached children shift by the clamped amount; the visibility pass then adds rows that
        // came into view and detaches those that left.
        offsetChildrenVertical(-travel); //屏幕内所有childView执行该方法，进行平移
        layoutVisibleRows(recycler, state); //填充view
        // Returning less than dy tells RecyclerView the scroll reached an edge.
        return travel;
    }

    /**
     * 去掉上下padding后的可见高度
     */
    private int getViewportHeight() {
        // Used both as the minimum content height and as the window size when clamping scroll.
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }


    public int getViewportWidth(){
        return self.getWidth() - self.getPaddingLeft() - self.getPaddingRight();
    }

    //每一个item
    public class FlowItem {
        /**
         * Decorated measured height of the item, used by finishRow to compute its centred top.
         */
        public int height; //当前item的高

        public View view; //item对应的View

        /**
         * Position in content coordinates; layoutVisibleRows subtracts scrollOffset before laying
         * out.
         */
        public Rect frame;

        public void setFrame(Rect frame) {
            this.frame = frame;
        }

        public FlowItem(int height, View view,Rect frame) {
            this.height = height;
            this.view = view;
            this.frame = frame;
        }
    }

    //每一行
    public class FlowRow {
        /**
         * Content-coordinate top of the row, set to the running curLineTop when items are added.
         */
        public float lineTop; //每一行的顶部位置
        /**
         * Height of the tallest item in the row, updated as each item is added.
         */
        public float lineHeight; //每一行的高度

        public List<FlowItem> items = new ArrayList<>(); //行上的集合

        public void setLineTop(float lineTop) {
            this.lineTop = lineTop;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }

        //在同一行里排列子View
        public void addItem(FlowItem view) {
            items.add(view);
        }

    }

}
