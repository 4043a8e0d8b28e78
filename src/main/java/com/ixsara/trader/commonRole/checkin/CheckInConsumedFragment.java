/*
 * Shows one tab page listing consumed records from the last 60 days, with pull-to-refresh for the
 * first page and load-more for later pages. onViewCreated creates the view model, builds the list
 * adapter and starts an automatic refresh. The view model's LiveData then fills the list and
 * closes the refresh or load-more footer. The hosting activity calls refresh() to reload the first
 * page, which does nothing until onViewCreated has run.
 */
package com.ixsara.trader.commonRole.checkin;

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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsara.basic.model.checkIn.CheckInConsumed30082Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.CheckInConsumedSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class CheckInConsumedFragment extends CheckInConsumedFragmentHiltBase {

    /**
     * Set in observeViewModel; it stays null until onViewCreated, which refresh() checks.
     */
    private CheckInConsumedViewModel viewModel;
    /**
     * Holds consumedSection and switches to an empty state when no records arrive.
     */
    private EmptyRecycleViewSectionAdapter emptyAdapter;
    private CheckInConsumedSection consumedSection;

    public RecyclerView recycleView;
    public SmartRefreshLayout refreshLayout;
    public View smallBannerView;

    /**
     * Observers use the view lifecycle owner, so this must run after the view exists; they are
     * removed when the view is destroyed.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory()))
                .get(CheckInConsumedViewModel.class);

        viewModel.getNotices().observe(getViewLifecycleOwner(), this::onDataLoaded);
        viewModel.getNoticeResult().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getNoMoreData().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreFinished);

        observeToast(viewModel);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied
        // against the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        recycleView = view.findViewById(R.id.recycle_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        smallBannerView = view.findViewById(R.id.small_banner_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeViewModel();

        initRecycler();

        initRefresh();

        smallBannerView.setVisibility(View.VISIBLE);
    }

    private void initRecycler() {
        emptyAdapter = new EmptyRecycleViewSectionAdapter();

        consumedSection = new CheckInConsumedSection(getActivity());

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Ten-dp divider between the vertical items.
        decoration.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp));
        recycleView.addItemDecoration(decoration);

        emptyAdapter.addSection(consumedSection);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(emptyAdapter);
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 获取当前日期
                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                viewModel.queryTodayNextPage(startDate, endDate);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets an earlier no-more-data footer so paging can resume after the reload.
                CheckInConsumedFragment.this.refreshLayout.setNoMoreData(false);

                // 获取当前日期
                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                viewModel.queryTodayNotice(startDate, endDate);
            }
        });

        // Starts the first load 800 ms after setup, through onRefresh.
        refreshLayout.autoRefresh(800);
    }

    public void onDataLoaded(List<CheckInConsumed30082Bean> consumedBeans) {
        // A null or empty list shows the empty state and does not call setBeans, so
        // consumedSection keeps its previous beans.
        if (consumedBeans == null || consumedBeans.size() == 0) {
            emptyAdapter.showEmptySection();

        } else {
            consumedSection.setBeans(consumedBeans);

            emptyAdapter.resetEmptySection();

            // consumedSection is added back only when emptyAdapter.getCopyOfSectionsMap() is empty, so it is never
            // added twice.
            if (emptyAdapter.getCopyOfSectionsMap().size() == 0)
                emptyAdapter.addSection(consumedSection);

            emptyAdapter.notifyDataSetChanged();
        }
    }

    public void onRefreshFinished(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }

    public void onLoadMoreFinished(boolean isSuccess) {
        refreshLayout.finishLoadMore(isSuccess);
    }

    /**
     * The flag is not read; any emission ends load-more with the no-more-data footer.
     */
    public void onNoMoreData(boolean isNoMore) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void refresh() {
        // Before this page has a view there is no view model yet; its own first load runs then.
        if (viewModel == null) return;
        // 获取当前日期
        String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
        String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

        viewModel.queryTodayNotice(startDate, endDate);

        smallBannerView.setVisibility(View.VISIBLE);
    }
}
