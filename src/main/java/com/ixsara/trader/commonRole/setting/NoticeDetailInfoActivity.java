/*
 * Shows one notice in detail: title, time, a name field and HTML-rendered content. The data comes
 * from the NoticeBean passed as the "mBean" parcelable intent extra. initStatusBar sets up the
 * toolbar with a fixed title, and onCreate binds the views and fills them.
 */
package com.ixsara.trader.commonRole.setting;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.model.notice.NoticeBean;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;

public class NoticeDetailInfoActivity extends ZXBaseActivity {


    public Toolbar toolbar;
    public TextView toolbarTitle;

    public TextView titleView;
    public TextView timeView;
    public TextView contentView;
    public TextView nneView;

    public NoticeBean noticeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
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
        // Sets a back arrow and a primary-colored background. The action bar title is hidden so
        // that the custom toolbar_title view shows the text instead.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("公告详情");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        nneView = findViewById(R.id.tv_nne);
        contentView = findViewById(R.id.tv_content);

        // A missing extra leaves noticeBean null, and the guarded block below then fills nothing,
        // so the views keep their layout defaults.
        noticeBean = getIntent().getParcelableExtra("mBean");
        contentView.setVerticalScrollBarEnabled(true);

        if (noticeBean != null) {
            titleView.setText(noticeBean.getTle());
            timeView.setText(noticeBean.getCte());
            // getCtt is parsed as HTML, so tags in the content become styled text instead of
            // showing literally.
            contentView.setText(Html.fromHtml(noticeBean.getCtt()));
            nneView.setText(noticeBean.getNne());
        }
    }
}
