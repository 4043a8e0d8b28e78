/*
 * Shows a submission-success screen after a bank qualification upload. It has a toolbar and one
 * button that sends the user to a main screen. When the button is tapped, the injected UserManager
 * picks ClientMainActivity or DriverMainActivity. The handler then posts a SessionTimeoutEvent
 * carrying "bank_qualification_upload_success" on the default EventBus, in both branches, so
 * subscribers are notified whichever screen opens.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.trader.R;
import com.ixsara.trader.client.ClientMainActivity;
import com.ixsara.trader.driver.DriverMainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import event.SessionTimeoutEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class UploadBankQualificationSuccessActivity extends UploadBankQualificationSuccessActivityBase {

    @Inject
    public UserManager userManager;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    /**
     * Bound to the view with id button_login in this screen's layout.
     */
    public TextView confirmButton;

    @Override
    public void initStatusBar() {
        // The toolbar is looked up here, independently of onCreate's own view lookups.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary).init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        // setSupportActionBar must precede the getSupportActionBar() calls below, which configure
        // title and up navigation.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("提交成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_qualification_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmButton = findViewById(R.id.button_login);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing main-screen instance and
        // reuses that instance instead of creating a new one.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Evaluated on each tap: getTe() equal to 1 opens ClientMainActivity, and any
                // other value, such as 2, opens DriverMainActivity. getUserInfoBean() must be
                // non-null at that point.
                if (userManager.getUserInfoBean().getTe() == 1) {
                    Intent intent = new Intent(UploadBankQualificationSuccessActivity.this, ClientMainActivity.class);
                    intent.addFlags(flags);
                    startActivity(intent);
                    // The event is posted right after startActivity, with the same tag as in the
                    // other branch, so subscribers cannot tell which screen was chosen.
                    EventBus.getDefault().post(new SessionTimeoutEvent("bank_qualification_upload_success"));
                } else {
                    Intent intent = new Intent(UploadBankQualificationSuccessActivity.this, DriverMainActivity.class);
                    intent.addFlags(flags);
                    startActivity(intent);
                    EventBus.getDefault().post(new SessionTimeoutEvent("bank_qualification_upload_success"));
                }
            }
        });
    }
}
