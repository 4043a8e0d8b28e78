/*
 * Renders one contact row from an OrderCellBean: name, role, a shortened phone text and an
 * optional company line. The phone icon hands the full number to a PhoneCallListener. initView
 * only looks up child views; setOrderCellBean fills them after construction. The listener field is
 * read when the icon is tapped, so it may be set before or after the bean.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixsara.basic.R;
import com.ixsara.basic.model.local.OrderCellBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonPhoneItemView extends LinearLayout {

    /**
     * Kept so loadAvatar can start Glide requests.
     */
    private Context context;

    public TextView roleTitle;

    public TextView title;

    public CircleImageView avatarImage;

    public TextView companyName;

    private OrderCellBean orderCellBean;

    public TextView phone;

    public View line;

    public ImageView phoneIcon;

    public interface PhoneCallListener {
        public void onPhoneCall(String number);
    }

    private PhoneCallListener phoneCallListener;

    public CommonPhoneItemView(Context context) {
        this(context, null);
    }

    public CommonPhoneItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPhoneItemView(Context context, AttributeSet attrs, int defaultType) {
        super(context, attrs, defaultType);
        this.context = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_phone_view, this);
        roleTitle = view.findViewById(R.id.role_title);
        title = view.findViewById(R.id.title);
        phone = view.findViewById(R.id.phone);
        line = view.findViewById(R.id.line);
        phoneIcon = view.findViewById(R.id.phone_icon);
        companyName = view.findViewById(R.id.company_name);
    }

    public void setOnPhoneCallListener(PhoneCallListener mCallListener) {
        this.phoneCallListener = mCallListener;
    }

    public void setOrderCellBean(OrderCellBean orderCellBean) {
        this.orderCellBean = orderCellBean;
        title.setText(orderCellBean.getName());
        phone.setText(orderCellBean.getPhoneSimple());
        roleTitle.setText(orderCellBean.getTypeName());
        // The row displays getPhoneSimple, but the callback receives getPhone, so the number
        // passed on can differ from the one shown. Each call replaces the previous click handler,
        // so only the latest bean is used.
        phoneIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneCallListener != null) {
                    phoneCallListener.onPhoneCall(orderCellBean.getPhone());
                }
            }
        });
        // A null or empty company name uses GONE rather than INVISIBLE, so the line takes no space
        // in the row.
        if (orderCellBean.getCompanyName() == null || orderCellBean.getCompanyName().isEmpty()) {
            companyName.setVisibility(GONE);
        } else {
            companyName.setVisibility(VISIBLE);
            companyName.setText(orderCellBean.getCompanyName());
        }
    }

    public void hideLine() {
        // Hides the divider view; nothing in this class shows it again.
        line.setVisibility(GONE);
    }

    /**
     * Glide shows icon_user until the image at imageUrl loads, then draws it center-cropped into
     * the given circle view.
     */
    private void loadAvatar(CircleImageView imageView, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.icon_user)
                .centerCrop()
                .into(imageView);
    }

}
