/*
 * Shows the account security settings screen: a toolbar with back navigation over a RecyclerView
 * holding one SettingMainSection. That section's items come from AccountSecurityViewModel. Tapping
 * any item opens a confirmation dialog for closing the account, and only the positive button asks
 * the view model to do so. onCreate must obtain the view model before setupRecyclerView, which
 * reads the setting items from it. Toast and loading observers are then attached to the same view
 * model.
 */
package com.ixsara.trader.commonRole.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.SettingMainSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * The Hilt entry-point annotation pairs this activity with
 * AccountSecurityActivity_GeneratedInjector for member injection.
 */
@AndroidEntryPoint
public class AccountSecurityActivity extends AccountSecurityActivityBase {

    private AccountSecurityViewModel viewModel;
    private SectionedRecyclerViewAdapter adapter;
    public TextView toolbarTitle;
    public Toolbar toolbar;
    public RecyclerView rv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_main;
    }

    @Override
    public void initStatusBar() {
        // The toolbar must be installed with setSupportActionBar before getSupportActionBar is
        // called below, or that call has no bar to return. The title is hidden on the action bar
        // so that the custom toolbar_title view shows the text.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("账户安全");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses Hilt's activity factory wrapped around the default factory, with this activity as
        // owner. The same view model instance is therefore returned across configuration changes.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory())).get(AccountSecurityViewModel.class);

        rv = findViewById(R.id.recycle_view);
        setupRecyclerView();
        observeToast(viewModel);
        observeLoading(viewModel);

    }


    private void setupRecyclerView() {
        adapter = new SectionedRecyclerViewAdapter();

        // The items are read from getSettingItems once, at setup. settingItemListener is already
        // assigned here, because field initializers run before onCreate.
        SettingMainSection settingMainSection = new SettingMainSection(this, viewModel.getSettingItems(), settingItemListener);
        adapter.addSection(settingMainSection);

        rv.setLayoutManager(new LinearLayoutManager(this));

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider));
        // The divider uses a custom drawable in place of the default divider.
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
    }


    /**
     * The clicked position is ignored, so every setting item opens the close-account dialog.
     */
    private SettingMainSection.ISettingItemInterface settingItemListener = new SettingMainSection.ISettingItemInterface() {
        @Override
        public void itemClicked(int position) {
            openWriteOffDialog(AccountSecurityActivity.this);
        }
    };

    public static void openWriteOffDialog(final AccountSecurityActivity accountSecurityActivity) {
        accountSecurityActivity.showWriteOffDialog();
    }


    private void showWriteOffDialog() {

        // Inflated with a null parent because the view is handed to the dialog rather than
        // attached here.
        View writeOffLayout = LayoutInflater.from(this).inflate(R.layout.layout_written_off_account_notify, null);
        TextView writeOffText = writeOffLayout.findViewById(R.id.tv_protocol);
        String protocol = "是否注销账号？账号注销后，您的数据将会被清空。";
        writeOffText.setText(protocol);

        showViewDialogWithColors("注销账号",
                writeOffLayout,
                "是的，确定注销",
                "点错了",
                R.color.common_red,
                R.color.text_gray_color,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only DialogAction.POSITIVE calls writtenOffAccount; any other button
                        // triggers nothing in this callback.
                        if (which == DialogAction.POSITIVE) {
                            viewModel.writtenOffAccount();
                        }
                    }
                });
    }

    public static AccountSecurityViewModel getViewModel(AccountSecurityActivity accountSecurityActivity) {
        return accountSecurityActivity.viewModel;
    }
}
