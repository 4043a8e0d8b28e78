/*
 * Shows a payment confirmation screen with the amount from the launching intent and a button that
 * returns the user to a main screen. initStatusBar sets up an immersive toolbar with a back arrow
 * and a fixed title. onCreate reads and formats the amount and wires the button. The injected
 * UserManager decides the destination when the button is tapped.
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

import javax.inject.Inject;

@AndroidEntryPoint
public class PaidSuccessActivity extends PaidSuccessActivityBase {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public TextView loginButton;
    public TextView moneyText;
    /**
     * Read from the "money" intent extra; it stays 0.0 when the extra is absent, so the screen
     * then shows a formatted zero.
     */
    public double money;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary).init();
        // The navigation icon and background are set on the toolbar before it becomes the support
        // action bar below.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        // getSupportActionBar() can only be relied on after setSupportActionBar; the three calls
        // that follow depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("支付成功");
    }

    @Inject
    public UserManager userManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paid_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginButton = findViewById(R.id.button_login);
        moneyText = findViewById(R.id.money);
        // The amount is read before any view shows it, and it is shown only once, during creation.
        money = getIntent().getDoubleExtra("money",0.0);
        // The displayed text is the yen sign followed by BaseConfig.formatMoney's output for the
        // amount.
        moneyText.setText("¥" + BaseConfig.formatMoney(money));
        // CLEAR_TOP with SINGLE_TOP: if the main screen is already in the task, every activity
        // above it (including this one) is finished, and the existing instance receives the intent
        // through onNewIntent instead of being recreated.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is read at tap time, so getUserInfoBean() must be non-null then. For
                // example, getTe() equal to 1 opens ClientMainActivity, while 0 or 2 falls through
                // to DriverMainActivity.
                if (userManager.getUserInfoBean().getTe() == 1) {
                    Intent intent = new Intent(PaidSuccessActivity.this, ClientMainActivity.class);
                    intent.addFlags(flags);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PaidSuccessActivity.this, DriverMainActivity.class);
                    intent.addFlags(flags);
                    startActivity(intent);
                }
            }
        });
    }
}
