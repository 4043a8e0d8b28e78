/*
 * A compound view that inflates a goods-info layout into itself and exposes setters that write
 * plain strings into five text views. All three constructors chain to the three-argument one,
 * which looks up the child views before any setter can be called, so each setter depends on its
 * view id being present in that layout.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.AutoAlignTextView;

public class GoodsInfoLayout extends ConstraintLayout {

    public TextView  loadTimeView;
    public TextView goodsItemView;
    public TextView carItemView;
    public TextView orderView;
    public AutoAlignTextView dcView;

    public GoodsInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public GoodsInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    private void initViews(Context context,AttributeSet attrs) {
        //加载布局R.layout.layout_goods_info并且把它加到当前类中
        View view = inflate(context, R.layout.layout_goods_info, this);
        // Inflating with this as parent attaches the layout and returns this view, so each lookup
        // searches the newly inflated children.
        loadTimeView = view.findViewById(R.id.load_time);
        goodsItemView = view.findViewById(R.id.goods_item);
        carItemView = view.findViewById(R.id.car_item);
        orderView = view.findViewById(R.id.order);
        // The DC field is an AutoAlignTextView rather than a plain TextView, so it gets its text
        // through that subclass.
        dcView = view.findViewById(R.id.dc_item);
    }

    public void setLoadTime(String  loadTime){
        loadTimeView.setText(loadTime);
    }

    public void setGoodsItem(String  goodsInfo){
        goodsItemView.setText(goodsInfo);
    }

    public void setCarItem(String  carInfo){
        carItemView.setText(carInfo);
    }

    public void setOrderNo(String  transferInfo){
        orderView.setText(transferInfo);
    }

    public void setDc(String dcString) {
        dcView.setText(dcString);
    }

}
