/*
 * Paged notice list for the driver side, driven by a pull-to-refresh layout and NoticeViewModel. A
 * refresh clears the no-more-data state and calls queryNotice, and a load-more calls
 * queryNextPage. The model's list, refresh, load-more and empty LiveData are observed on the view
 * lifecycle; they fill the list and end the matching refresh or load animation. Rows live in one
 * NoticeSection inside an EmptyRecycleViewSectionAdapter, and tapping a row opens
 * NoticeDetailInfoActivity with that bean.
 */
package com.ixsara.trader.driver.notification;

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

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class NoticeFragment extends Hilt_NoticeFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View bannerView;
    private NoticeViewModel viewModel;

    private EmptyRecycleViewSectionAdapter adapter;
    private NoticeSection section;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through getContext, which returns the Hilt-wrapped context, and passes a null
        // parent, so no container layout params are applied to the root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_simple_recycleview, null);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycle_view);
        bannerView = root.findViewById(R.id.small_banner_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using this fragment as the owner scopes the model to the fragment. The Hilt factory
        // wraps the default one so that the model's constructor arguments are injected.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory())).get(NoticeViewModel.class);


        // showNotices uses adapter and section, which initRecyclerView creates below. This order
        // works because the view lifecycle is not started yet, so LiveData holds back values until
        // this method has returned.
        viewModel.getNoticeList().observe(getViewLifecycleOwner(), this::showNotices);
        viewModel.getRefreshResult().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getEmptyResult().observe(getViewLifecycleOwner(), this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(getViewLifecycleOwner(), this::onLoadMoreFinished);

        // Passes the model to the base class's toast observer, so messages from the model are
        // shown by this screen.
        observeToast(viewModel);

        initRecyclerView();
        initRefreshLayout();

        bannerView.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        adapter = new EmptyRecycleViewSectionAdapter();
        // Starts with an empty list, which showNotices later replaces through setNotices.
        section =  new NoticeSection(getActivity(), new ArrayList<>(),new NoticeSection.ISectionCallback(){
            @Override
            public void onClick(NoticeBean bean) {
                Intent intent = new Intent(getContext(), NoticeDetailInfoActivity.class);
                // The bean travels as an Intent extra under the key "mBean", so NoticeBean must be
                // a type that putExtra accepts.
                intent.putExtra("mBean", bean);
                getActivity().startActivity(intent);



            }
        });


        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_recycleview_item_divider_10dp));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.addSection(section);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.queryNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the footer's no-more-data state left from an earlier last page; otherwise
                // load-more would stay blocked after a refresh.
                NoticeFragment.this.refreshLayout.setNoMoreData(false);
                viewModel.queryNotice();
            }
        });
        // Triggers a refresh after an 800 ms delay, which calls onRefresh and so issues the first
        // query.
        refreshLayout.autoRefresh(800);
    }




    public void showNotices(List<NoticeBean> orderBeans) {
        // A null or empty list shows the adapter's empty section instead of rows.
        if (orderBeans == null || orderBeans.size()==0) {
            adapter.showEmptySection();
        } else {
            section.setNotices(orderBeans);
            adapter.resetEmptySection();
            // Adds the section back if the adapter holds no sections, so the new rows have a
            // section to render in.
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
    /**
     * The flag is not read: any emission, true or false, marks the list as having no more data.
     */
    public void onNoMoreData(boolean isNoMore) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
