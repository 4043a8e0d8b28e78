/*
 * Lets the user sign a waybill's transport agreement on screen and upload the signature. onCreate
 * reads the waybill from the "mBean" extra, stamps today's date on the signature view, fills the
 * waybill summary and wires the buttons. Pressing sign runs validateInput and then
 * requestPermissions, and only after permission is granted does uploadSignature hand the drawn
 * image and the waybill to WayBillSignatureViewModel. The static helpers canSubmit, onSubmitClick
 * and onPermissionGranted each forward to their instance method in that chain. A
 * SessionTimeoutEvent whose action is "waybill_digital_sign" closes the screen.
 */
package com.ixsara.trader.commonRole.waybill;

import android.Manifest;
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
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.model.waybill.Waybill30018Bean;
import com.ixsara.basic.utils.SpannableStringUtils;
import com.ixsara.basic.widget.DigitalSignView;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import event.SessionTimeoutEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

@AndroidEntryPoint
public class DigitalSignActivity extends HiltDigitalSignActivityBase {
    private static final String WEB_TAG = "WEBTAG";

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_digital_sign;
    }

    /**
     * Carries the upload state; onCreate observes its toast and loading signals, so upload
     * progress and errors show on this screen.
     */
    private WayBillSignatureViewModel signatureViewModel;
    public TextView                          clearButton;
    public DigitalSignView                   signView;
    public Button                            signButton;
    public WaybillProgressContentLayout      progressLayout;
    /**
     * Read from the "mBean" extra; fillWaybillInfo dereferences it with no null check, so the
     * extra must be present.
     */
    public Waybill30018Bean                  waybill;
    public Toolbar                           toolbar;
    public TextView                          titleView;
    public CheckBox                          agreeCheckBox;
    public TextView                          licenseText;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleView.setText("签订协议");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signatureViewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()))
                .get(WayBillSignatureViewModel.class);
        observeToast(signatureViewModel);
        observeLoading(signatureViewModel);
        waybill = getIntent().getParcelableExtra("mBean");
        // The signing date is formatted as yyyy-MM-dd in the default locale and time zone and
        // passed to the signature view through setTime.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        progressLayout = findViewById(R.id.waybill_content);
        signView = findViewById(R.id.digital_sign);
        signButton = findViewById(R.id.button_sign);
        clearButton = findViewById(R.id.button_clear);
        licenseText = findViewById(R.id.text_license);
        agreeCheckBox = findViewById(R.id.checkbox_agree);
        signView.setTime(dateString);
        // Must run after progressLayout is found above, since fillWaybillInfo writes into it.
        fillWaybillInfo();
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes on only when the agreement box is ticked and something has been
                // drawn; otherwise validateInput shows a toast and stops there.
                if (canSubmit(DigitalSignActivity.this)) onSubmitClick(DigitalSignActivity.this);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signView.clear();
            }
        });
        // Called after licenseText is bound, because it rebuilds that view's existing text.
        initLicenseLink();
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        super.handleEventAction(eventAction);
        // The base handler still runs first for every event; only the "waybill_digital_sign"
        // action also closes this screen.
        if (eventAction.getAction().equals("waybill_digital_sign")) finish();
    }

    /**
     * Turns the 《货物运输协议》 part of the license text into a link that opens the transport agreement
     * page bundled in the app's assets, shown in ZXJYIntroduceActivity.
     */
    private void initLicenseLink() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(DigitalSignActivity.this,
                                           ZXJYIntroduceActivity.class);
                intent.putExtra("baseUrl", "file:///android_asset/transferprotocol.html");
                intent.putExtra("title", "货物运输协议");
                intent.putExtra("isNeedChangeSize", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in the blue text colour, with no underline and no shadow,
                // instead of the default link style.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.order_color_text_blue));
                ds.setUnderlineText(false);        //设置没下划线
                ds.clearShadowLayer();
            }
        };
        SpannableString text = SpannableStringUtils.filterClickableMessage(this.licenseText.getText().toString(),
                                                      "《货物运输协议》",
                                                      clickableSpan);
        licenseText.setText(text);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        licenseText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Static forwarder to validateInput; returns true only when both checks pass.
     */
    public static boolean canSubmit(DigitalSignActivity activity) {
        return activity.validateInput();
    }

    public static void onSubmitClick(DigitalSignActivity activity) {
        activity.requestPermissions();
    }

    /**
     * Checks run in order, agreement first and then signature, so with neither done only the
     * agreement toast appears.
     */
    private boolean validateInput() {
        if (!agreeCheckBox.isChecked()) {
            showToast("请同意货物运输协议");
            return false;
        }
        if (!signView.hasSigned) {
            showToast("请签名");
            return false;
        }
        return true;
    }

    /**
     * Shows the same summary fields as DigitalDisplayActivity, plus a tip that prompts the user to
     * sign.
     */
    private void fillWaybillInfo() {
        progressLayout.setStartLocation(waybill.getStartLocationInfo());
        progressLayout.setEndLocation(waybill.getEndLocationInfo());
        progressLayout.setGoodsInfo(waybill.getGoodsInfoDesc() + " | " + waybill.getGoodsDW());
        progressLayout.hideType();
        progressLayout.hideProgressBar();
        progressLayout.setDistance(waybill.getDis());
        progressLayout.setLoadInfo(waybill.getGoodsTime());
        progressLayout.setCarsInfo(waybill.getCtClInfoWithoutCars(this));
        progressLayout.setTipText("请签名");
    }

    /**
     * Asks for camera and storage permissions with permission type 4. Nothing happens when they
     * are denied.
     */
    private void requestPermissions() {
        // Request code 4 identifies this request to the base activity's permission handling; the
        // upload runs only from granted(), which forwards through onPermissionGranted.
        requestPermissionsInternal(  4, new String[] {Manifest.permission.CAMERA,
                                                      Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                      Manifest.permission.READ_EXTERNAL_STORAGE},
                                   new ZXBaseActivity.RequestPermissionCallBack() {
                                       @Override
                                       public void granted() {
                                           DigitalSignActivity.onPermissionGranted(DigitalSignActivity.this);
                                       }

                                       @Override
                                       public void denied() {
                                       }
                                   });
    }

    /**
     * Static forwarder that the permission callback uses to reach uploadSignature.
     */
    public static void onPermissionGranted(DigitalSignActivity activity) {
        activity.uploadSignature();
    }

    private void uploadSignature() {
        // Sends the signature view's image along with the waybill; the ViewModel reports progress
        // and result through the loading and toast observers set in onCreate.
        signatureViewModel.uploadSignImage(this.signView.getImage(), waybill);
    }
}
