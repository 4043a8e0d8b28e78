/*
 * Bottom action bar for a waybill. It inflates five icon buttons, an extra fifth view, a container
 * for the latest transaction entries, an operation area and a "more" link. Each click is forwarded
 * to one method of the single IBottomBtnListener set through setBottomClickListener, and clicks
 * made while no listener is set are ignored. Callers configure buttons by view id with
 * setButtonContent, setButtonTextColor, setButtonBackground and hideButton, each of which looks
 * the view up with findViewById. Transaction views are appended to latestTransactionLayout, and
 * the operation area can be collapsed.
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

public class WaybillOperationBottomLayout extends ConstraintLayout {

    public DrawableTextView btnFirst;
    public DrawableTextView btnSecond;
    public DrawableTextView btnThird;
    public DrawableTextView btnFourth;
    public DrawableTextView btnFifth;
    /**
     * Starts with whatever visibility the layout gives it; showFifthView only makes it visible,
     * and nothing here hides it again.
     */
    public View fifthView;
    public LinearLayout latestTransactionLayout;
    public LinearLayout operationLayout;
    public TextView moreView;
    /**
     * Null until setBottomClickListener is called, which is why every click handler checks it.
     */
    private IBottomBtnListener bottomBtnListener;

    public WaybillOperationBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public WaybillOperationBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaybillOperationBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public void showFifthView(){
        fifthView.setVisibility(VISIBLE);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_waybill_operation_bottom_btn, this);
        btnFirst = view.findViewById(R.id.btn_first);
        btnSecond = view.findViewById(R.id.btn_second);
        btnThird = view.findViewById(R.id.btn_third);
        btnFourth = view.findViewById(R.id.btn_fourth);
        btnFifth = view.findViewById(R.id.btn_fifth);
        fifthView = view.findViewById(R.id.five_view);
        latestTransactionLayout = view.findViewById(R.id.latest_transaction_info);
        operationLayout = view.findViewById(R.id.operation_layout);
        moreView = view.findViewById(R.id.more);
        // Each handler reads bottomBtnListener at click time, so a listener set after construction
        // still receives clicks.
        btnFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.firstButton();
                }
            }
        });
        btnSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.secondButton();
                }
            }
        });
        btnThird.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.thirdButton();
                }
            }
        });
        btnFourth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.fourthButton();
                }
            }
        });
        btnFourth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.fourthButton();
                }
            }
        });
        btnFifth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.fifthButton();
                }
            }
        });
        // The "more" link asks the listener to show the transaction log instead of calling a
        // button method.
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomBtnListener != null){
                    bottomBtnListener.showTransactionLog();
                }
            }
        });
    }

    public void setBottomClickListener(IBottomBtnListener mListener){
        bottomBtnListener = mListener;
    }

    public void addLatestTransactionView(View view){
        // Each call appends after the earlier entries, and this class offers no method to remove
        // them.
        latestTransactionLayout.addView(view);
    }

    public void hideOperationLayout() {
        operationLayout.setVisibility(GONE);
    }

    public void setButtonContent(int id, String content, int drawableId) {
        // id must name a DrawableTextView inside this layout, such as R.id.btn_first. A view of
        // another type throws ClassCastException, and an id that is not found gives null, so the
        // next line throws NullPointerException.
        DrawableTextView btnView = findViewById(id);
        btnView.setText(content);
        // The icon is placed above the text and sized to a 15dp square.
        btnView.setDrawable(DrawableTextView.TOP,getContext().getResources().getDrawable(drawableId),DensityUtil.dip2px(getContext(),15),DensityUtil.dip2px(getContext(),15));
    }

    public void setButtonTextColor(int id, int colorId) {
        DrawableTextView btnView = findViewById(id);
        // colorId is a colour resource id and is resolved to a colour value here.
        btnView.setTextColor(getContext().getResources().getColor(colorId));
    }
    public void setButtonBackground(int id, int bgId) {
        DrawableTextView btnView = findViewById(id);
        // bgId is a drawable resource id, loaded through the context's resources.
        btnView.setBackground(getContext().getResources().getDrawable(bgId));
    }

    public void hideButton(int id) {
        DrawableTextView btnView = findViewById(id);
        // GONE removes the button from layout, so the constraints of the other views decide how
        // they fill the space.
        btnView.setVisibility(GONE);
    }

    /**
     * Implementers get one callback per button, and showTransactionLog fires from the "more" link.
     */
    public interface IBottomBtnListener{
        void firstButton();
        void secondButton();
        void thirdButton();
        void fourthButton();
        void fifthButton();
        void showTransactionLog();
    }
}
