/*
 * Shows the outcome of a wallet withdrawal or refund: the amount, a status line and a button back
 * to a main screen. onCreate reads the isRefund and money extras, picks the status text and title
 * from isRefund, and shows the amount after a currency sign. The button returns to
 * ClientMainActivity when userManager's user info has getTe() equal to 1, and to
 * DriverMainActivity for any other value.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.trader.R;
import com.ixsara.trader.client.ClientMainActivity;
import com.ixsara.trader.driver.DriverMainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

@AndroidEntryPoint
public class NetBankMoneyOutResultActivity extends NetBankMoneyOutResultBaseActivity {

    /**
     * Set by injection; read only inside the button's click handler.
     */
    @Inject
    public UserManager userManager;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public TextView loginButton;
    public CircleImageView emptyImage;
    public TextView moneyText;
    public TextView tipsText;
    public double money;
    public boolean isRefund = false;

    @Override
    public void initStatusBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("钱包充值");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_out_result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginButton = findViewById(R.id.button_login);
        emptyImage = findViewById(R.id.empty_img);
        moneyText = findViewById(R.id.money);
        tipsText = findViewById(R.id.tips);
        // 获取传递的参数
        isRefund = getIntent().getBooleanExtra("isRefund", false);
        // A missing money extra yields 0.0, so the screen then shows a zero amount instead of
        // failing.
        money = getIntent().getDoubleExtra("money", 0.00);

        // 根据业务类型设置不同的提示文本
        if (isRefund) {
            // 退款业务
            tipsText.setText("退款中，24小时内到账");
        } else {
            // 提现业务
            tipsText.setText("提现中，24小时内到账");
            // Only the withdrawal branch changes the title; a refund keeps the one set in
            // initStatusBar, which must already have assigned toolbarTitle here.
            toolbarTitle.setText("钱包提现");
        }

        emptyImage.setBackground(getResources().getDrawable(R.drawable.driver_verified_success));
        moneyText.setText("¥"+BaseConfig.formatMoney(money));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User info is read at tap time, not at creation; any value other than 1 leads to
                // DriverMainActivity.
                if (userManager.getUserInfoBean().getTe() == 1){
                    Intent intent = new Intent(NetBankMoneyOutResultActivity.this, ClientMainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main
                    // screen instance, this one included, and delivers the intent to it through
                    // onNewIntent instead of creating a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(NetBankMoneyOutResultActivity.this, DriverMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }
}
