/*
 * Inflates a bottom action bar into this ConstraintLayout. Taps on its call, pay, change-order and
 * share buttons become calls on a single IBottomBtnListener set by the host. The click handlers
 * are wired once during construction and read the listener field at tap time. The listener can
 * therefore be set, replaced or cleared later, and taps while it is null are ignored. The
 * remaining methods restyle buttons: some act on the fixed fields, while setTopDrawableText and
 * setButtonStyle look up any child by id and so can target views beyond the four kept in fields.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.basic.widget.DrawableTextView;

public class WaybillSignBottomLayout extends ConstraintLayout {
    public DrawableTextView callButton;
    public TextView payButton;
    public TextView shareButton;
    public TextView changeOrderButton;

    /**
     * Callback for the bar buttons; each of the four methods is fired by exactly one of the four
     * buttons wired in initView.
     */
    public interface IBottomBtnListener{
        void callPhone();
        void payWaybill();
        void changeOrder();
        void shareWaybill();
    }
    private IBottomBtnListener bottomBtnListener;

    public WaybillSignBottomLayout(@NonNull Context context) {
        this(context,null);
    }

    public WaybillSignBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaybillSignBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    //configuring view in parent layout
    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.layout_waybill_sign_bottom_btn, this);
        callButton = view.findViewById(R.id.btn_call);
        payButton = view.findViewById(R.id.pay_button);
        shareButton = view.findViewById(R.id.btn_share);
        changeOrderButton = view.findViewById(R.id.change_order);

        // Each handler checks for a null listener because construction, and so this wiring,
        // happens before setBottomClickListener can be called.
        callButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener!=null){
                    bottomBtnListener.callPhone();
                }
            }
        });
        payButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener!=null){
                    bottomBtnListener.payWaybill();
                }
            }
        });
        changeOrderButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener!=null){
                    bottomBtnListener.changeOrder();
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomBtnListener != null){
                    bottomBtnListener.shareWaybill();
                }
            }
        });
    }

    /**
     * @Description 设置支付栏按钮
     **/
    public void setPayButton(int colorId,String text){
        // colorId is a colour resource id resolved through the resources, not a colour value.
        // Passing a raw colour int makes the lookup throw Resources.NotFoundException.
        payButton.setBackgroundColor(getContext().getResources().getColor(colorId));
        payButton.setText(text);
    }
    public void showShareButton(){
        shareButton.setVisibility(VISIBLE);
    }
    public void setTopDrawableText(int id,String text,int drawableId){
        // findViewById searches this bar's hierarchy. The cast needs the id to belong to a
        // DrawableTextView, otherwise it throws ClassCastException; an unknown id leaves button
        // null.
        DrawableTextView button = (DrawableTextView)findViewById(id);
        button.setText(text);
        // The drawable is placed on top of the text, and both size arguments come from
        // DensityUtil.dip2px applied to 15.
        button.setDrawable(DrawableTextView.TOP,getContext().getResources().getDrawable(drawableId), DensityUtil.dip2px(getContext(),15),DensityUtil.dip2px(getContext(),15));
    }
    public void setButtonStyle(int btnId,String text,int drawableId,boolean isRight){
        TextView button = (TextView)findViewById(btnId);
        button.setText(text);
        button.setBackground(getContext().getResources().getDrawable(drawableId));
        // The cast requires the button's parent to be a LinearLayout; under any other parent this
        // line throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
        // Top and bottom margins of dip2px(8) are written on every call. The end margin of
        // dip2px(10) is added only when isRight is true.
        layoutParams.setMargins(0,DensityUtil.dip2px(getContext(),8),0,DensityUtil.dip2px(getContext(),8));
        if (isRight){
            layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(),10));
            button.setLayoutParams(layoutParams);
        }
    }
    public void showChangeOrderButton(){
        changeOrderButton.setVisibility(VISIBLE);
    }
    public void setBottomClickListener(IBottomBtnListener mListener){
        // Replaces any previous listener; passing null silences all four buttons.
        this.bottomBtnListener = mListener;
    }

}
