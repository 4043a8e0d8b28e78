/*
 * Shows the user's feedback records in a pull-to-refresh list with paging and a toolbar button
 * that opens the submit screen. onCreate wires up the views, builds the adapter and section, sets
 * up the refresh layout and then obtains SystemFeedbackListViewModel. Refresh and load-more
 * gestures call the view model's query methods. Its LiveData results come back to showFeedbackList
 * and the finish callbacks, which update the adapter and stop the refresh animations. A
 * feedback_update event triggers the same delayed refresh as the first load.
 */
package com.ixsara.trader.commonRole.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsara.basic.model.FeedbackList30072Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.SystemFeedbackListSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import event.SessionTimeoutEvent;

import java.util.List;

@AndroidEntryPoint
public class SystemFeedbackListActivity extends Hilt_SystemFeedbackListActivity {
    /**
     * These view fields stay null until initStatusBar and onCreate look them up.
     */
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    private SystemFeedbackListViewModel viewModel;
    private EmptyRecycleViewSectionAdapter adapter;
    private SystemFeedbackListSection section;
    public TextView rightButton;

    /**
     * 可以直接获取到ViewModel的方式如下：
     **/
    public static SystemFeedbackListViewModel getViewModel(SystemFeedbackListActivity activity) {
        // This field is null until onCreate assigns it. initRefreshLayout runs before that
        // assignment, so its listener relies on autoRefresh(800) delaying the first query until
        // the field is set.
        return activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_feedback_list;
    }

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // titleBar pads the toolbar below the status bar. keyboardEnable lets ImmersionBar adjust
        // the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar. The built-in
        // title is hidden so that toolbarTitle carries the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("反馈记录");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after super.onCreate, since no content view is set anywhere else in
        // this class.
        recyclerView = findViewById(R.id.recycle_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        rightButton = findViewById(R.id.right_btn);

        // The adapter and section must exist before the observers are attached, because
        // showFeedbackList uses both.
        initRecyclerView();
        initRefreshLayout();

        //可以通过此方式获取ViewModel
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, this.getDefaultViewModelProviderFactory())).get(SystemFeedbackListViewModel.class);
        //添加LiveData监听器
        viewModel.getFeedbackList().observe(SystemFeedbackListActivity.this, this::showFeedbackList);
        // Each Boolean result stops the matching header or footer animation. A false value shows
        // the refresh or load-more as failed.
        viewModel.getQueryResult().observe(SystemFeedbackListActivity.this, this::onRefreshFinished);
        viewModel.getNoMoreData().observe(SystemFeedbackListActivity.this, this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(SystemFeedbackListActivity.this, this::onLoadMoreFinished);

        observeToast(viewModel);

        //设置顶部标题的右侧按钮
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("提交反馈");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the submit screen. When a feedback_update event returns, handleEventAction
                // reloads this list.
                Intent intent = new Intent(SystemFeedbackListActivity.this, SystemFeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();
        // The section is added here at the start, and showFeedbackList adds it again whenever the
        // adapter's section map is empty.
        section = new SystemFeedbackListSection(this);
        adapter.addSection(section);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Classic header and footer give the pull-down refresh and pull-up load-more their
        // visuals.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up asks the view model for the next page. The result arrives through
                // getLoadMoreResult and getNoMoreData.
                getViewModel(SystemFeedbackListActivity.this).queryFeedbackListNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the footer's no-more-data state left by an earlier onNoMoreData, so
                // load-more works again after the first page reloads.
                SystemFeedbackListActivity.this.refreshLayout.setNoMoreData(false);
                getViewModel(SystemFeedbackListActivity.this).queryFeedbackList();
            }
        });
        // Starts the first load 800 milliseconds after the pull-down animation begins.
        refreshLayout.autoRefresh(800);
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        super.handleEventAction(eventAction);
        // Only the feedback_update action reloads the list, using the same delayed pull-down as
        // the first load.
        if (eventAction.getAction().equals("feedback_update")) {
            refreshLayout.autoRefresh(800);
        }
    }

    public void showFeedbackList(List<FeedbackList30072Bean> feedbackBeans) {
        // Both null and empty lists switch to the empty section. setFeedbacks is skipped, so the
        // section keeps its previous data.
        if (feedbackBeans == null || feedbackBeans.size() == 0) {
            adapter.showEmptySection();
        } else {
            // Data is set first, the empty state is cleared next, and the section is re-added if
            // the map is empty. notifyDataSetChanged comes last, so the RecyclerView redraws once
            // with the final sections.
            section.setFeedbacks(feedbackBeans);
            adapter.resetEmptySection();
            if (adapter.getCopyOfSectionsMap().size() == 0) {
                adapter.addSection(section);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onRefreshFinished(boolean isSuccess) {
        // finishRefresh stops the header spinner in both cases, and marks it failed when isSuccess
        // is false.
        refreshLayout.finishRefresh(isSuccess);
    }

    public void onLoadMoreFinished(boolean isSuccess) {
        refreshLayout.finishLoadMore(isSuccess);
    }

    public void onNoMoreData(boolean noMore) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
