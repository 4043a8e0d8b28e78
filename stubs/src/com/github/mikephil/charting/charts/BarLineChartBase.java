// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends LineData> extends View {
    protected T mData = null;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Description mDescription;
    protected Legend mLegend;
    protected LegendRenderer mLegendRenderer;
    protected DataRenderer mRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mInfoPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    /**
     * These three flags are only stored: the stub has no touch handling, while the library uses
     * them for highlighting, dragging and pinch zoom.
     */
    protected boolean mTouchEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected float mMinOffset = 15.f;
    protected int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator(a -> postInvalidate());
        mDescription = new Description();
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        if (this instanceof LineDataProvider) {
            mRenderer = new LineChartRenderer((LineDataProvider) this, mAnimator, mViewPortHandler);
        }
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges and the value-to-pixel mapping from the current data. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        calculateOffsets();
        invalidate();
    }

    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(mMinOffset);
        float left = min;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += mAxisRendererLeft.maxLabelWidth() + mAxisLeft.getXOffset();
        float bottom = min + (mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE ? mLegend.getTextSize() * 2 : 0);
        mViewPortHandler.restrainViewPort(left, min, min, bottom);
        float xMin = mData == null ? 0f : mData.getXMin();
        float xMax = mData == null ? 1f : mData.getXMax();
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        if (mData != null) notifyDataSetChanged();
        else mViewPortHandler.restrainViewPort(0, 0, 0, 0);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        calculateOffsets();
        drawGridBackground(canvas);
        // Only the left axis has a renderer, so x-axis labels, the right axis and the description
        // are never drawn, while the library draws each one that is enabled.
        mAxisRendererLeft.renderAxisLabels(canvas);
        if (mRenderer != null) mRenderer.drawData(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        mLegendRenderer.renderLegend(canvas, mData);
    }

    protected void drawGridBackground(Canvas c) {
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public int getMaxVisibleCount() { return mMaxVisibleCount; }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }

    public float getMinOffset() { return mMinOffset; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
}
