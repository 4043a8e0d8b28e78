/*
 * Shows one of two panels based on the account's cbst code: either an apply panel with a tip text
 * and an action button, or a money panel with two amounts. A host supplies a callback with
 * setNetBankLayoutListener, calls setAccountInfo to pick the panel and attach click handlers, and
 * calls setFundInfo to fill the amounts. The click handlers read the bean passed to the latest
 * setAccountInfo call, and each one does nothing while no callback is set. Taps on the deposit or
 * income areas reach the callback only when getIsmpit is 1; otherwise a toast asks the user to
 * initialise the fund password first.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.capital.UserFund30030Bean;
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean;

import toast.ToastUtil;

/**
 * des   :网商钱包状态view
 */

public class NetBankStatusLayout extends ConstraintLayout {

    /**
     * Tip shown when cbst is 4; NET_BANK_ENABLED_TEXT is the tip for cbst 1.
     */
    private static final String NET_BANK_REVIEW_TEXT = "您已办理网商银行钱包功能\n\n资料审核中，预计1个工作日完成";

    //“网商银行钱包”功能开通状态（1未申请，2正常，4审核中）

    private static final String NET_BANK_ENABLED_TEXT = "示例物流已启用网商银行钱包功能\n\n支付、提现更快捷";

    /**
     * Public fields assigned once in initView from the inflated layout; setAccountInfo toggles
     * applyWebankLayout and moneyInfoLayout so that only one is visible after a known cbst.
     */
    public ConstraintLayout applyWebankLayout;
    public LinearLayout moneyInfoLayout;
    public TextView newBankAccountButton;
    public TextView depositButton;
    public TextView indicatorText; //Tips text
    public ConstraintLayout depositLayout;
    public ConstraintLayout incomeLayout;
    public TextView depositLeftNumText; //保证金
    public TextView incomeLeftNumText;  //收益
    /**
     * Each constructor chains to the three-argument one, so initView runs once whichever
     * constructor the inflater or caller uses.
     */
    public NetBankStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public NetBankStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetBankStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }



    private void initView(final Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below find them on the returned view.
        View view = inflate(context, R.layout.net_bank_status_layout, this);

        this.applyWebankLayout = (ConstraintLayout) view.findViewById(R.id.account_apply_webank);  //开通网商钱包
        this.moneyInfoLayout = (LinearLayout) view.findViewById(R.id.account_money_info);  //收益布局
        this.newBankAccountButton = (TextView) view.findViewById(R.id.new_bank_account_btn);      //新建账户
        this.depositButton = (TextView) view.findViewById(R.id.deposit_btn);    //立即提现
        this.indicatorText = (TextView) view.findViewById(R.id.indicator_text);   //提示文字
        this.incomeLeftNumText = (TextView) view.findViewById(R.id.account_income_left_num);
        this.depositLeftNumText = (TextView) view.findViewById(R.id.account_deposit_left_num); //保证金
        this.depositLayout = (ConstraintLayout) view.findViewById(R.id.deposit);  //保证金布局
        this.incomeLayout = (ConstraintLayout) view.findViewById(R.id.income);  //收益布局

    }

    //INetBankStatusCallback 回调
    private INetBankStatusCallback callback;

    /**
     * May be called before or after setAccountInfo, because the handlers read callback at click
     * time rather than when they are attached.
     */
    public void setNetBankLayoutListener(INetBankStatusCallback mListener) {
        this.callback = mListener;
    }

    /**
     * The bean must not be null, since getCbst is called on it at once. A cbst other than 1, 2 or
     * 4 leaves visibility and texts as they were, but the four click listeners are still replaced,
     * so each call rebinds every handler to the new bean.
     */
    public void setAccountInfo(final QualificationAccountInfoBean qualificationAccountInfoBean) {

        if (qualificationAccountInfoBean.getCbst() == 1) {  //未申请
            applyWebankLayout.setVisibility(VISIBLE);
            moneyInfoLayout.setVisibility(GONE);
            indicatorText.setText(NET_BANK_ENABLED_TEXT);
            newBankAccountButton.setText("申请开通");

        } else if (qualificationAccountInfoBean.getCbst() == 2) {  //正常
            applyWebankLayout.setVisibility(GONE);
            moneyInfoLayout.setVisibility(VISIBLE);

        } else if (qualificationAccountInfoBean.getCbst() == 4) {  //审核中
            applyWebankLayout.setVisibility(VISIBLE);
            moneyInfoLayout.setVisibility(GONE);
            indicatorText.setText(NET_BANK_REVIEW_TEXT);
            newBankAccountButton.setText("联系客服");

        }

        // getCbst is read again on each click, so for 2 or any unknown value the button does
        // nothing.
        newBankAccountButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (qualificationAccountInfoBean.getCbst()== 1) {  //没开通

                    if (callback != null) {
                        callback.openApplyForNetBankActivity();
                    }

                } else if (qualificationAccountInfoBean.getCbst() == 4) {  //待审核

                    if (callback != null) {
                        // Passes a fixed service number for the host to dial.
                        callback.callPhone("400-000-0000");
                    }
                }
            }
        });

        // Unlike the two area taps below, the withdraw button is not gated by getIsmpit.
        depositButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (callback != null) {
                    callback.openWithDrawActivity();
                }
            }
        });


        depositLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a value of exactly 1 opens the statement; 0 or any other value shows the
                // toast instead.
                if (qualificationAccountInfoBean.getIsmpit() == 1) {

                    if (callback != null) {
                        callback.openBankStatementActivity();
                    }

                } else {
                    ToastUtil.show("请先初始化资金密码");
                }
            }
        });

        incomeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (qualificationAccountInfoBean.getIsmpit() == 1) {

                    if (callback != null) {
                        callback.openBankMoneyOutActivity();
                    }

                } else {

                    ToastUtil.show("请先初始化资金密码");
                }
            }
        });
    }

    /**
     * A null bean is ignored and the previous amounts stay; getBe fills the income text and getMgr
     * fills the deposit text, both formatted by BaseConfig.formatAmount.
     */
    public void setFundInfo(UserFund30030Bean userFund30030Bean) {
        if (userFund30030Bean != null) {
            incomeLeftNumText.setText(BaseConfig.formatAmount(userFund30030Bean.getBe()));
            depositLeftNumText.setText(BaseConfig.formatAmount(userFund30030Bean.getMgr()));

        }
    }


    /**
     * Implemented by the host to do navigation and dialing; this layout only decides which method
     * to call.
     */
    public interface INetBankStatusCallback {

        void openApplyForNetBankActivity();

        void openWithDrawActivity();

        void openBankMoneyOutActivity();

        void openBankStatementActivity();

        void callPhone(String number);

    }

}
