/*
 * Shows the settings screen. onCreate gets SettingViewModel through Hilt's activity factory,
 * attaches its toast and loading observers, and fills a one-section RecyclerView from the view
 * model's item list. Row clicks reach itemListener, which opens other screens, shows the share
 * popup, or confirms and performs logout. The popup reports back through shareListener, which
 * sends images to the share helper or copies the link to the clipboard. Activity results go on to
 * the share SDK, and a session event with the share-success action shows a toast.
 */
package com.ixsara.trader.commonRole.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ixsara.basic.widget.popview.SharePopView;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.about.AboutUsActivity;
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackListActivity;
import com.ixsara.trader.commonRole.section.SettingMainSection;
import com.ixsara.trader.socket.SocketService;
import com.ixsara.trader.util.WeChatShareHelper;

import event.SessionTimeoutEvent;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

@AndroidEntryPoint
public class SettingActivity extends SettingActivityBase {

    /**
     * Assigned in onCreate before the list is built, so the logout branch can rely on it being
     * set.
     */
    private SettingViewModel viewModel;
    /**
     * Holds the single SettingMainSection built in setupRecyclerView.
     */
    private SectionedRecyclerViewAdapter adapter;
    /**
     * The position passed in is the item's own id from viewModel.getSettingItems(), not its row
     * index, so reordering that list does not change which action each row runs. An id outside
     * 0 to 6 does nothing.
     */
    private SettingMainSection.ISettingItemInterface itemListener = new SettingMainSection.ISettingItemInterface() {
        @Override
        public void itemClicked(int position) {
            // Ids 0 to 2 each open another screen with a plain intent that carries no extras.
            if (position == 0) {
                Intent intent = new Intent(SettingActivity.this, AccountSecurityActivity.class);
                startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(SettingActivity.this, SystemFeedbackListActivity.class);
                startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            } else if (position == 3) {// 分享
                // The popup gets the link to share and shareListener, which then receives the
                // user's image or copy choice.
                final SharePopView sharePopView = new SharePopView(SettingActivity.this, "http://dl.vendor.example/web/index.html", shareListener);
                sharePopView.showAtBottom();
            } else if (position == 4) {// 退出登录
                // Logout runs only for the positive button. Any other DialogAction reaching the
                // callback leaves the session untouched.
                showConfirmDialogWithColors("退出确认", "是否退出？", "退出", "取消", R.color.common_red, R.color.text_gray_color, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // The socket service is asked to close its connection before logout
                            // runs. The action string must match the one SocketService checks.
                            Intent intent = new Intent(SettingActivity.this, SocketService.class);
                            intent.setAction("action_connect_close");
                            startService(intent);
                            viewModel.logout();
                        }
                    }
                });
            } else if (position == 5) {
                // Ids 5 and 6 both open ZXJYIntroduceActivity and differ only in the page address
                // and title. Both pass those values, plus a size flag, as extras under these keys.
                Intent intent = new Intent(SettingActivity.this, ZXJYIntroduceActivity.class);
                intent.putExtra("baseUrl", "https://reg.vendor.example/protocol/ycp_service_protocol.html");
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("isNeedChangeSize", true);
                startActivity(intent);
            } else if (position == 6) {
                Intent intent = new Intent(SettingActivity.this, ZXJYIntroduceActivity.class);
                intent.putExtra("baseUrl", "https://reg.vendor.example/protocol/ycp_privacy_agreement.html");
                intent.putExtra("title", "隐私协议");
                intent.putExtra("isNeedChangeSize", true);
                intent.putExtras(intent);
                startActivity(intent);
            }
        }
    };
    /**
     * Callback handed to SharePopView. The type argument picks where an image goes, and
     * shareTextCopy handles the copy-link choice.
     */
    private SharePopView.IShareInterface shareListener = new SharePopView.IShareInterface() {
        @Override
        public void shareImageType(Bitmap bitmap, int type) {
            UMImage image = new UMImage(SettingActivity.this, bitmap);
            image.setThumb(new UMImage(SettingActivity.this, bitmap));
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

            // Type 1 shares to friends and type 2 to moments. Any other type value does nothing.
            if (type == 1) {// 微信好友
                WeChatShareHelper.shareImageToFriends(SettingActivity.this, "示例公司", bitmap);
            } else if (type == 2) {// 微信朋友圈
                WeChatShareHelper.shareImageToMoments(SettingActivity.this, "示例公司", bitmap);
            }
        }

        @Override
        public void shareTextCopy(String url) {
            // Puts the link on the clipboard as plain text, then confirms with a toast. The label
            // is only the clip's description and is not part of the pasted text.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("分享地址:", url);
            cm.setPrimaryClip(mClipData);
            showToast("地址已复制");
        }
    };
    /**
     * The toolbar fields are bound in initStatusBar and recyclerView in onCreate, all with
     * findViewById.
     */
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    public SettingActivity() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_main;
    }

    @Override
    public void initStatusBar() {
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
        setSupportActionBar(toolbar);//将Toolbar显示到界面
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示原标题
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("设置");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SettingViewModel is obtained through a ViewModelProvider, so it is kept in the
        // activity's ViewModelStore across configuration changes and cleared on destroy.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory())).get(SettingViewModel.class);

        // Both observers take the view model, so they must come after it is assigned.
        observeToast(viewModel);
        observeLoading(viewModel);

        // Must be found before setupRecyclerView, which sets its layout manager and adapter.
        recyclerView = findViewById(R.id.recycle_view);

        setupRecyclerView();
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        // super runs first so the base activity's handling of the event still happens. getAction()
        // must not be null here, because equals is called on it.
        super.handleEventAction(eventAction);

        if (eventAction.getAction().equals("wx_share_toast")) {
            showToast("分享成功");
        }
    }

    private void setupRecyclerView() {
        // The section gets the view model's item list and itemListener. The adapter shows it as
        // its only section in a vertical list, with a drawable divider between rows.
        adapter = new SectionedRecyclerViewAdapter();

        SettingMainSection section = new SettingMainSection(SettingActivity.this,
                viewModel.getSettingItems(),
                itemListener);

        adapter.addSection(section);

        recyclerView.setLayoutManager(new LinearLayoutManager(SettingActivity.this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(SettingActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the share SDK receives the outcome of activities launched during a
        // share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
