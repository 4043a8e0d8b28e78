/*
 * Paged list of today's notifications for the driver side, driven by a pull-to-refresh layout and
 * NotificationViewModel. A refresh clears the no-more-data state and calls queryTodayNotice, and a
 * load-more calls queryTodayNextPage. Observed LiveData for the list and for the refresh,
 * load-more and no-more-data results update the rows and end the matching animation. Tapping a row
 * asks the model to mark that notification as read, and the read result then redraws the adapter.
 */
package com.ixsara.trader.driver.notification;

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
import com.ixsara.trader.driver.section.NotificationItemSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.List;

@AndroidEntryPoint
public class NotificationFragment extends Hilt_NotificationFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View bannerView;

    private EmptyRecycleViewSectionAdapter adapter;
    private NotificationViewModel viewModel;
    private NotificationItemSection section;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext returns the Hilt-wrapped context. The null parent means no container layout
        // params are applied to the inflated root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycle_view);
        bannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, with Hilt's factory wrapping the default one so the model's
        // constructor arguments are injected.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory())).get(NotificationViewModel.class);


        // Setting up the refresh layout before the recycler view is harmless: its refresh waits
        // 800 ms, and LiveData delivers nothing until the view lifecycle starts, by which time the
        // adapter exists.
        initRefreshLayout();
        initRecyclerView();

        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::showNotifications);
        viewModel.getRefreshResult().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getNoMoreData().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreFinished);
        // Every read result, whatever its value, leads to refreshAdapter and a full redraw.
        viewModel.getReadResult().observe(getViewLifecycleOwner(), this::refreshAdapter);

        // Lets the base class show toast messages published by this model.
        observeToast(viewModel);

        bannerView.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();
        // Created without rows; showNotifications fills it through setBeans.
        section =  new NotificationItemSection(getActivity());


        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.addSection(section);
        // Installed after the section is added to the adapter, but before any row can be tapped.
        section.setOnNoticeItemClickListener(new NotificationItemSection.OnNoticeItemClickListener() {
            @Override
            public void onNoticeItemClick(Notification31011Bean bean) {
                // Only the id is sent. The redraw follows when getReadResult emits.
                viewModel.readNotification(bean.getId());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.queryTodayNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears any no-more-data state from a previous last page, so that load-more works
                // again after the refresh.
                NotificationFragment.this.refreshLayout.setNoMoreData(false);
                viewModel.queryTodayNotice();
            }
        });
        // Fires onRefresh after an 800 ms delay, which loads the first page of today's
        // notifications.
        refreshLayout.autoRefresh(800);
    }




    public void showNotifications(List<Notification31011Bean> orderBeans) {
        // A null or empty result shows the empty section instead of rows.
        if (orderBeans == null || orderBeans.size()==0) {
            adapter.showEmptySection();
        } else {
            section.setBeans(orderBeans);
            adapter.resetEmptySection();
            // Re-adds the section when the adapter holds no sections, so the new beans have
            // somewhere to render.
            if(adapter.getCopyOfSectionsMap().size()==0){
                adapter.addSection(section);
            }

            adapter.notifyDataSetChanged();

        }
    }
    public void onRefreshFinished(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }
    public void onLoadMoreFinished(boolean isSuccess) {
        refreshLayout.finishLoadMore(isSuccess);
    }
    public void onNoMoreData(boolean isNoMore) {
        // Ignores the flag, so any emission ends loading with the no-more-data state.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Ignores the flag and redraws all rows after each read result.
     */
    private void refreshAdapter(boolean isNeedRefresh) {
        adapter.notifyDataSetChanged();
    }
}
