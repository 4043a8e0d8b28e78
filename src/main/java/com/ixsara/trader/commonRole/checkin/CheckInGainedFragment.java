/*
 * Shows the check-in gained list in a pull-to-refresh RecyclerView backed by
 * CheckInGainedViewModel. onCreateView finds the views, and onViewCreated then wires, in order,
 * the view-model observers, the section adapter and the refresh layout. Pull-to-refresh and
 * load-more both query the same date window: from a point shifted by -60 with unit "dd" up to
 * today. LiveData results flow back into updateList and into the refresh callbacks that close the
 * header or footer. The refresh() override lets a caller reload the list without a pull gesture.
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
import com.ixsara.basic.model.checkIn.CheckInGained30081Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.CheckInGainedSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class CheckInGainedFragment extends CheckInGainedFragmentHiltBase {
    /**
     * These view fields are null until onCreateView assigns them from fragment_simple_recycleview,
     * so nothing may touch them before that.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View smallBannerView;
    private CheckInGainedViewModel viewModel;
    private EmptyRecycleViewSectionAdapter adapter;
    private CheckInGainedSection gainedSection;

    /**
     * Static accessor used by the anonymous refresh listener; it returns null until initViewModel
     * has run in onViewCreated.
     */
    public static CheckInGainedViewModel getViewModel(CheckInGainedFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returns the same layout that onCreateView inflates directly.
     */
    public int getLayoutId() {
        //加载布局文件
        return R.layout.fragment_simple_recycleview;
    }

    private void initViewModel() {
        // The Hilt fragment factory wraps the default one, so CheckInGainedViewModel is built with
        // its injected dependencies and is scoped to this fragment rather than to its view.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory()))
                .get(CheckInGainedViewModel.class);
        // Observers are bound to getViewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not stacked twice when the view is re-created.
        viewModel.getGainedList().observe(getViewLifecycleOwner(), this::updateList);

        viewModel.getNoticeResult().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getNoMoreData().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreFinished);
        observeToast(viewModel);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The supplied inflater and container are ignored, and the layout is inflated with a null
        // parent, which is why InflateParams is suppressed; the root's layout_* attributes are not
        // resolved against a parent here.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        recyclerView = root.findViewById(R.id.recycle_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        smallBannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData delivers values only once the view lifecycle is started, so updateList finds
        // the adapter built even though the observers are registered first; initRefreshLayout
        // comes after initViewModel because its listener calls the view model.
        initViewModel();
        initRecyclerView();
        initRefreshLayout();
        smallBannerView.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();
        gainedSection = new CheckInGainedSection(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        //通过资源文件获取到Drawable对象
        Drawable drawable = getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp);
        //给ItemDecoration设置Drawable对象
        dividerItemDecoration.setDrawable(drawable);
        //将ItemDecoration添加到RecyclerView中
        recyclerView.addItemDecoration(dividerItemDecoration);


        adapter.addSection(gainedSection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both bounds are formatted with the pattern yyyy-MM-dd; the window is recomputed
                // on every load-more, so it moves if the day changes between pages.
                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                getViewModel(CheckInGainedFragment.this).queryTodayNextPage(startDate, endDate);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the footer's no-more-data state, so load-more works again after an
                // earlier page reported the end.
                CheckInGainedFragment.this.refreshLayout.setNoMoreData(false);

                String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
                getViewModel(CheckInGainedFragment.this).queryTodayNotice(startDate, endDate);
            }
        });
        // Fires onRefresh after an 800 ms delay, and that is how the list gets its first load.
        refreshLayout.autoRefresh(800);
    }


    public void updateList(List<CheckInGained30081Bean> gainedBeans) {

        // On null or empty data only the empty section is shown; gainedSection keeps whatever
        // beans it held before.
        if (gainedBeans == null || gainedBeans.size() == 0) {
            adapter.showEmptySection();
        } else {
            gainedSection.setBeans(gainedBeans);
            adapter.hideEmptySection();
            // The section is added again only when the adapter holds no sections at all, so
            // repeated non-empty results never add it twice.
            if(adapter.getCopyOfSectionsMap().size()==0){
                adapter.addSection(gainedSection);
            }
            adapter.notifyDataSetChanged();
        }


    }

    public void onRefreshFinished(boolean success) {
        // Closes the pull-refresh header; success is passed straight through to the layout.
        refreshLayout.finishRefresh(success);
    }

    public void onLoadMoreFinished(boolean success) {
        refreshLayout.finishLoadMore(success);
    }

    public void onNoMoreData(boolean finished) {
        // The boolean is not consulted: every emission marks the footer as having no more data,
        // until the next onRefresh clears it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void refresh() {
        // Before this page has a view there is no view model yet; its own first load runs then.
        if (viewModel == null) return;
        // Unlike a pull refresh, this path neither shows the header nor resets the no-more-data
        // flag; its result still arrives through getNoticeResult and closes the header.
        String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
        String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");
        viewModel.queryTodayNotice(startDate, endDate);
        smallBannerView.setVisibility(View.VISIBLE);
    }


}
