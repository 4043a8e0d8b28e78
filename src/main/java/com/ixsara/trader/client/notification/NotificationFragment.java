/*
 * Shows notifications in a pull-to-refresh recycler view and marks one as read when tapped.
 * onViewCreated gets NotificationViewModel, sets up refresh and the list, then observes the view
 * model's list, refresh, load-more, no-more-data and read results. It issues no query of its own;
 * the first load comes from the automatic refresh in setupRefresh, which calls queryTodayNotice. A
 * tap sends the item's id to readNotification, and the read result only redraws the list.
 */
package com.ixsara.trader.client.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsara.basic.model.local.notification.Notification31011Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.trader.R;
import com.ixsara.trader.client.section.NotificationItemSection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.List;

@dagger.hilt.android.AndroidEntryPoint
public class NotificationFragment extends Hilt_NotificationFragment {

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public View smallBannerView;

    /**
     * Assigned before setupRefresh, whose listener calls it.
     */
    private NotificationViewModel viewModel;
    /**
     * Created once in setupRecyclerView; showNotifications swaps its data in place.
     */
    private NotificationItemSection section;
    private EmptyRecycleViewSectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, through the Hilt-wrapped context from getContext rather than
        // the passed inflater.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycle_view);
        smallBannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory())).get(NotificationViewModel.class);
        // The automatic refresh started here waits 800 ms, by which time the observers below are
        // attached.
        setupRefresh();
        setupRecyclerView();
        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::showNotifications);
        viewModel.getRefreshResult().observe(getViewLifecycleOwner(), this::onRefreshResult);
        viewModel.getNoMoreData().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreResult);
        viewModel.getReadResult().observe(getViewLifecycleOwner(), this::refreshAdapter);
        observeToast(viewModel);


        smallBannerView.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();

        // Unlike NoticeSection, this one starts with no data and gets its click listener
        // afterwards.
        section = new NotificationItemSection(getActivity());
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp));
        recyclerView.addItemDecoration(divider);
        adapter.addSection(section);
        section.setOnNoticeItemClickListener(new NotificationItemSection.OnNoticeItemClickListener() {
            @Override
            public void onNoticeItemClick(Notification31011Bean bean) {
                // Only the id goes to the view model; the list is redrawn when getReadResult
                // emits, through refreshAdapter.
                getViewModel(NotificationFragment.this).readNotification(bean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getViewModel(NotificationFragment.this).queryTodayNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the no-more-data state from an earlier onNoMoreData so paging works after
                // a refresh.
                NotificationFragment.this.refreshLayout.setNoMoreData(false);
                getViewModel(NotificationFragment.this).queryTodayNotice();
            }
        });
        // Triggers a refresh, as if pulled, after 800 ms; this is the screen's first load.
        refreshLayout.autoRefresh(800);
    }

    public void showNotifications(List<Notification31011Bean> notifications) {
        // Null and empty lists both show the empty view and leave the section's old data
        // untouched.
        if (notifications == null || notifications.size() == 0) {
            adapter.showEmptySection();
        }else {
            section.setNotificationBeans(notifications);
            adapter.resetEmptySection();
            // The section may have been removed while the empty view was shown.
            if (adapter.getCopyOfSectionsMap().size() == 0) {
                adapter.addSection(section);
            }
            // Full redraw, because the number of items may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessor the anonymous listeners use to reach the view model.
     */
    public static NotificationViewModel getViewModel(NotificationFragment fragment) {
        return fragment.viewModel;
    }

    public void onRefreshResult(boolean isSuccess) {
        // Passes the success flag through, so the header shows success or failure.
        refreshLayout.finishRefresh(isSuccess);
    }

    public void onLoadMoreResult(boolean isSuccess) {
        refreshLayout.finishLoadMore(isSuccess);
    }

    public void onNoMoreData(boolean isNoMoreData) {
        // Any emitted value ends loading and marks the list complete; the flag is not read.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void refreshAdapter(boolean isNeedRefresh) {
        // Redraws every item whatever value getReadResult emits; the section's data is not
        // reloaded here.
        adapter.notifyDataSetChanged();
    }
}
