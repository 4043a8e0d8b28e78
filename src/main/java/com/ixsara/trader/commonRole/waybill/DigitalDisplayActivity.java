/*
 * Shows a waybill's stored digital signature on a read-only screen. onCreate gets
 * WayBillSignatureViewModel through the Hilt activity factory, reads the waybill Parcelable from
 * the "mBean" extra, binds the views and then calls loadSignature. loadSignature fills the route,
 * goods, distance, load and vehicle fields of the progress layout, picks a price by user type, and
 * has Glide load the signature image from the user's media base URL plus the waybill's path. The
 * views must be found before loadSignature runs, because it writes to them directly; with no
 * waybill, it only reads the user info.
 */
package com.ixsara.trader.commonRole.waybill;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.model.waybill.Waybill30018Bean;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Inject;

@AndroidEntryPoint
public class DigitalDisplayActivity extends HiltDigitalDisplayActivityBase {
    @Override
    public int getLayoutId() {
        return R.layout.activity_display_digital_sign;
    }

    /**
     * Used here only to route its toast messages through observeToast; this screen sends it no
     * requests.
     */
    private WayBillSignatureViewModel signatureViewModel;

    /**
     * Filled by Hilt field injection; loadSignature reads the current user from it.
     */
    @Inject
    public UserManager userManager;

    /**
     * Parcelable from the "mBean" intent extra; when it is null, loadSignature leaves the progress
     * layout and image unset.
     */
    public Waybill30018Bean waybill;

    public UserInfoBean   userInfo;
    public ImageView      signImage;
    public Toolbar toolbar;
    public TextView       titleView;
    public WaybillProgressContentLayout progressLayout;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden so that only titleView shows the text set below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleView.setText("查看签名");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the Hilt activity factory lets the ViewModel receive injected dependencies, and
        // the provider returns the same instance across configuration changes.
        signatureViewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()))
                .get(WayBillSignatureViewModel.class);
        observeToast(signatureViewModel);
        waybill = getIntent().getParcelableExtra("mBean");
        this.signImage = findViewById(R.id.digital_sign);
        progressLayout = findViewById(R.id.waybill_content);
        loadSignature();
    }

    private void loadSignature() {
        this.userInfo = userManager.getUserInfoBean();
        // RESOURCE caches only the decoded, transformed image on disk, not the original download.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (this.waybill != null) {
            progressLayout.setStartLocation(waybill.getStartLocationInfo());
            progressLayout.setEndLocation(waybill.getEndLocationInfo());
            // The goods line is the description and getGoodsDW joined by " | ".
            progressLayout.setGoodsInfo(waybill.getGoodsInfoDesc() + " | " + waybill.getGoodsDW());
            progressLayout.hideType();
            progressLayout.hideProgressBar();
            progressLayout.setDistance(waybill.getDis());
            progressLayout.setLoadInfo(waybill.getGoodsTime());
            progressLayout.setCarsInfo(waybill.getCtClInfoWithoutCars(this));
            // The signature image path is relative to the user's media base URL
            String url = userInfo.getMurl() + waybill.getDsg();
            // The price depends on the user type: te 2 shows getDyfString, te 1 shows getYfString,
            // and any other value leaves the price unset.
            if (userInfo.getTe() == 2) {
                progressLayout.setPrice(waybill.getDyfString());
            } else if (userInfo.getTe() == 1) {
                progressLayout.setPrice(waybill.getYfString());
            }
            // Binding the request to this activity ties it to the activity's lifecycle, so Glide
            // cancels it when the activity is destroyed.
            Glide.with(this)
                 .load(url)
                 .apply(options)
                 .into(signImage);
        }
    }
}
