/*
 * Shows the notice list in a pull-to-refresh recycler view and opens a notice's detail screen on
 * tap. onCreateView binds views from a shared simple-list layout; onViewCreated gets
 * NoticeViewModel, observes its list and result streams, sets up the list and refresh controls,
 * and starts a query. Pull to refresh and load more call the view model, and its results return
 * through the observers, which fill the section or close the refresh header and footer.
 */
package com.ixsara.trader.client.notification;

import android.content.Intent;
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
import com.ixsara.basic.model.notice.NoticeBean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.NoticeSection;
import com.ixsara.trader.commonRole.setting.NoticeDetailInfoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.List;

@dagger.hilt.android.AndroidEntryPoint
public class NoticeFragment extends Hilt_NoticeFragment {

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public View smallBannerView;

    /**
     * Assigned in onViewCreated before the refresh listener that uses it is set.
     */
    private NoticeViewModel viewModel;
    /**
     * One section for the fragment's life; showNotices swaps its data rather than making a new
     * one.
     */
    private NoticeSection section;
    private EmptyRecycleViewSectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, using the Hilt-wrapped context from getContext instead of the
        // passed inflater.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycle_view);
        smallBannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before setupRefresh, whose listener calls it.
        this.viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory())).get(NoticeViewModel.class);
        // getViewLifecycleOwner ties each observer to the view, so observers stop when the view is
        // destroyed while the view model lives on.
        this.viewModel.getNoticeList().observe(getViewLifecycleOwner(), this::showNotices);
        this.viewModel.getQueryResult().observe(getViewLifecycleOwner(), this::onRefreshResult);
        this.viewModel.getEmptyResult().observe(getViewLifecycleOwner(), this::onNoMoreData);
        this.viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreResult);
        observeToast(this.viewModel);

        setupRecyclerView();
        setupRefresh();


        this.viewModel.queryNotice();

        smallBannerView.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();

        // Starts with an empty list; notices arrive later through setNotices in showNotices.
        section = new NoticeSection(getActivity(), new ArrayList<>(),
                new NoticeSection.ISectionCallback() {
                    @Override
                    public void onClick(NoticeBean noticeBean) {
                        // The tapped NoticeBean goes in the extra "mBean", so the detail screen
                        // must read that key.
                        Intent intent = new Intent(getContext(), NoticeDetailInfoActivity.class);
                        //将公告对象传过去
                        intent.putExtra("mBean", noticeBean);
                        getActivity().startActivity(intent);
                    }
                });
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp));
        recyclerView.addItemDecoration(divider);
        adapter.addSection(section);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getViewModel(NoticeFragment.this).queryNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by onNoMoreData so load more works again after
                // a refresh.
                NoticeFragment.this.refreshLayout.setNoMoreData(false);
                getViewModel(NoticeFragment.this).queryNotice();
            }
        });
        // Triggers a refresh, as if the user pulled, after 800 ms.
        refreshLayout.autoRefresh(800);
    }

    public void showNotices(List<NoticeBean> notices) {
        // Null and empty lists both show the empty view; the section keeps its previous notices
        // then.
        if (notices == null || notices.size() == 0) {
            adapter.showEmptySection();
        }else {
            section.setNotices(notices);
            adapter.resetEmptySection();
            // The section may have been removed while the empty view was shown.
            if (adapter.getCopyOfSectionsMap().size() == 0) {
                adapter.addSection(section);
            }
            // Full redraw, since the item count may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    public static NoticeViewModel getViewModel(NoticeFragment fragment) {
        return fragment.viewModel;
    }

    public void onRefreshResult(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }

    public void onLoadMoreResult(boolean isSuccess) {
        refreshLayout.finishLoadMore(isSuccess);
    }

    public void onNoMoreData(boolean isNoMoreData) {
        // Any value from getEmptyResult ends loading and marks the list as fully loaded; the flag
        // is not read.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
