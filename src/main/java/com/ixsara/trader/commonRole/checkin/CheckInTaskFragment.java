/*
 * Shows the check-in task list in a pull-to-refresh RecyclerView fed by CheckInTaskViewModel.
 * onViewCreated first registers observers on the view model's LiveData, then builds the section
 * adapter and the refresh layout. A delayed auto refresh makes the first query. Refresh and
 * load-more each send a date window from a point shifted by -60 with unit "dd" up to today.
 * Results come back through updateList and through the callbacks that finish the header or footer,
 * and refresh() lets a caller repeat the first-page query.
 */
package com.ixsara.trader.commonRole.checkin;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import com.ixsara.basic.model.checkIn.CheckInTask30083Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.CheckInTaskSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class CheckInTaskFragment extends CheckInTaskFragmentHiltBase {
    /**
     * View fields stay null until onCreateView looks them up in fragment_simple_recycleview.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View smallBannerView;
    private CheckInTaskViewModel viewModel;
    private EmptyRecycleViewSectionAdapter adapter;
    private CheckInTaskSection taskSection;

    /**
     * Gives the anonymous listener the view model; it is null before onViewCreated has called
     * initViewModel.
     */
    public static CheckInTaskViewModel getViewModel(CheckInTaskFragment fragment) {
        return fragment.viewModel;
    }

    private void initViewModel() {
        // The view model is obtained through Hilt's fragment factory and scoped to the fragment,
        // so it outlives a destroyed and re-created view.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory()))
                .get(CheckInTaskViewModel.class);
        viewModel.getTasks().observe(getViewLifecycleOwner(), this::updateList);

        // Tasks feed the list, noticeResult ends a refresh, loadMoreResult ends a page load and
        // noMoreData locks the footer; all four observers follow the view lifecycle.
        viewModel.getNoticeResult().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getNoMoreData().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreFinished);
        observeToast(viewModel);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent and the passed inflater and container go unused,
        // so the lint warning is suppressed.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        recyclerView = root.findViewById(R.id.recycle_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        smallBannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order here is safe because LiveData waits for the started state before calling
        // updateList, and by then the adapter exists; the refresh setup runs last because
        // autoRefresh leads to a view-model query.
        initViewModel();
        initRecyclerView();
        initRefreshLayout();
        smallBannerView.setVisibility(View.VISIBLE);

    }

    private void initRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();
        taskSection = new CheckInTaskSection(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        //通过资源文件获取到Drawable对象
        Drawable drawable = getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp);
        //给ItemDecoration设置Drawable对象
        dividerItemDecoration.setDrawable(drawable);
        //将ItemDecoration添加到RecyclerView中
        recyclerView.addItemDecoration(dividerItemDecoration);


        adapter.addSection(taskSection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same window as onRefresh, recomputed per request; the next-page query takes the
                // same bounds as the first page.
                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                getViewModel(CheckInTaskFragment.this).queryTodayNextPage(startDate, endDate);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without this reset, a list that once hit its last page could not load further
                // pages after a refresh.
                CheckInTaskFragment.this.refreshLayout.setNoMoreData(false);

                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
                getViewModel(CheckInTaskFragment.this).queryTodayNotice(startDate, endDate);
            }
        });
        // After 800 ms this triggers onRefresh above, which issues the initial queryTodayNotice.
        refreshLayout.autoRefresh(800);
    }


    public void updateList(List<CheckInTask30083Bean> taskBeans) {

        // Null and empty are treated alike: the empty section appears and taskSection keeps its
        // old beans.
        if (taskBeans == null || taskBeans.size() == 0) {
            adapter.showEmptySection();
        } else {
            taskSection.setBeans(taskBeans);
            adapter.hideEmptySection();
            // Restores taskSection if the adapter has no sections left, and never adds it a second
            // time.
            if(adapter.getCopyOfSectionsMap().size()==0){
                adapter.addSection(taskSection);
            }
            adapter.notifyDataSetChanged();
        }


    }

    public void onRefreshFinished(boolean success) {
        refreshLayout.finishRefresh(success);
    }

    public void onLoadMoreFinished(boolean success) {
        refreshLayout.finishLoadMore(success);
    }

    public void onNoMoreData(boolean finished) {
        // The finished flag is ignored; any value sent marks the footer as having no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void refresh() {
        // Before this page has a view there is no view model yet; its own first load runs then.
        if (viewModel == null) return;
        // This path skips the header animation and leaves the no-more-data state as it was.
        String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
        String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
        viewModel.queryTodayNotice(startDate, endDate);
        smallBannerView.setVisibility(View.VISIBLE);
    }


}
