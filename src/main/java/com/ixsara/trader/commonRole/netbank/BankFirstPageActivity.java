/*
 * Shows an introduction screen for a bank payment service, with an agreement checkbox, a confirm
 * button and a tappable agreement title inside a text view. onCreate wires the button and checkbox
 * first, then turns the agreement title in protocolText into a link. Confirming moves on to
 * BankQualificationUploadActivity only when the box is ticked; otherwise a toast asks the user to
 * agree. Tapping the link opens ZXJYIntroduceActivity with a page address and a title passed as
 * extras.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.utils.SpannableStringUtils;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity;
import com.ixsara.trader.basic.ZXBaseActivity;

public class BankFirstPageActivity extends ZXBaseActivity {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public Button sureButton;      // 确定按钮
    public CheckBox agreeCheckBox; // 同意协议复选框
    public TextView protocolText;  // 协议文本


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_first_page;
    }

    @Override
    public void initStatusBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes the toolbar the action bar, so
        // getSupportActionBar() returns it here; these three calls hide the default title and show
        // the back arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The visible title lives in the separate toolbarTitle view, because the action bar's own
        // title is switched off.
        toolbarTitle.setText("网商支付简介");
    }

    /**
     * initButtonAndCheckBox must run before setupProtocolLink because it assigns protocolText,
     * which setupProtocolLink reads; reversing them leaves that field null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化按钮和复选框
        initButtonAndCheckBox();
        // 设置协议链接点击事件
        setupProtocolLink();
    }

    /**
     * 初始化确定按钮和同意协议复选框
     */
    private void initButtonAndCheckBox() {
        sureButton = findViewById(R.id.btn_sure);             // 确定按钮
        agreeCheckBox = findViewById(R.id.checkbox_agree);    // 同意复选框
        protocolText = findViewById(R.id.protocol_text);      // 协议文本

        // 设置确定按钮点击事件
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at click time, so ticking it after a refused tap lets the
                // next tap go through.
                if (agreeCheckBox.isChecked()) {
                    // 如果勾选了同意协议，则跳转到网银信息完善
                    Intent intent = new Intent(BankFirstPageActivity.this, BankQualificationUploadActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请阅读并勾选同意协议内容");
                }
            }
        });
    }

    /**
     * 设置协议链接点击事件
     */
    private void setupProtocolLink() {
        ClickableSpan protocolClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BankFirstPageActivity.this, ZXJYIntroduceActivity.class);
                intent.putExtra("baseUrl", "https://reg.app.example/arg/webank_service_bind.html");
                intent.putExtra("title", "网商银行订单账款合同");
                startActivity(intent);
            }
            
            // The base call applies the standard link color and underline, then the settings below
            // replace them with light blue, no underline and no shadow.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置链接文字颜色为蓝色
                ds.setColor(getResources().getColor(R.color.common_text_light_blue));
                // 设置不显示下划线
                ds.setUnderlineText(false);
                // 清除阴影
                ds.clearShadowLayer();
            }
        };

        // The link is located by its literal text inside whatever the layout put in protocolText,
        // so that text must contain linkText exactly, brackets included.
        String protocolTextStr = protocolText.getText().toString();
        String linkText = "《网商银行订单账款合同》";
        SpannableString spannableString = SpannableStringUtils.filterClickableMessage(protocolTextStr, linkText, protocolClick);
        
        // 设置可点击文本
        protocolText.setText(spannableString);
        // Without LinkMovementMethod the text view ignores touches on a ClickableSpan, so the link
        // would be drawn but never fire.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
