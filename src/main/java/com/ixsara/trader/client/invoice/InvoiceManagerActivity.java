/*
 * Lists the user's invoices in a pull-to-refresh view, and opens InvoiceAddActivity to add or edit
 * one. onCreate binds the views, connects to InvoiceViewModel, builds the adapter and the refresh
 * header, then asks for invoices. Results arrive through LiveData observers: one fills the list or
 * shows an empty view, and the other ends the refresh animation. Queries are repeated on
 * pull-down, on the "invoice_updated" event action, and when request code 1 returns RESULT_OK.
 */
package com.ixsara.trader.client.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixsara.basic.model.invoice.InvoiceBean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.trader.R;
import com.ixsara.trader.client.section.InvoiceInfoSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import event.SessionTimeoutEvent;

import java.util.List;

/**
 * 发票管理界面
 */
@AndroidEntryPoint
public class InvoiceManagerActivity extends InvoiceManagerHiltActivity {

    /**
     * toolbar and toolbarTitle are set in initStatusBar, and the other views are set in bindViews.
     */
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Button sureButton;

    private InvoiceViewModel viewModel;
    private EmptyRecycleViewSectionAdapter adapter;
    private InvoiceInfoSection invoiceInfoSection;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Paints the status and navigation bars with the primary colour and uses dark status-bar
        // icons. It also lays the toolbar out beneath the status bar and adjusts the layout for
        // the soft keyboard.
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // The title is shown by toolbarTitle rather than the action bar's own title, and the up
        // arrow uses the back icon set above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("发票管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

    public void initViewModel() {
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory())).get(InvoiceViewModel.class);
        // Both observers are tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getInvoiceList().observe(this, list -> showInvoices(list));
        viewModel.getLoadingState().observe(this, success -> finishRefreshing(success));
        observeToast(viewModel);
    }

    private void bindViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycle_view);
        sureButton = findViewById(R.id.btn_sure);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. Views must be bound before setupAdapter and setupRefresh use recyclerView
        // and refreshLayout. The view model must exist before queryInvoiceInfos runs here or from
        // the refresh listener.
        bindViews();
        initViewModel();
        setupAdapter();
        setupRefresh();
        // 首次进入查询发票数据
        viewModel.queryInvoiceInfos();
        // Opens InvoiceAddActivity with no extra, which is the add path. The button is only
        // visible while the list is empty.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceManagerActivity.this, InvoiceAddActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        // Calls the base handler first; this screen then reacts only to the "invoice_updated"
        // action.
        super.handleEventAction(eventAction);
        // 发票数据更新，马上刷新
        if (eventAction.getAction().equals("invoice_updated")) {
            // Starts the refresh after an 800 ms delay. The refresh listener then queries the view
            // model again.
            refreshLayout.autoRefresh(800);
        }
    }

    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this));
        // Only pull-down is enabled; there is no load-more footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.queryInvoiceInfos();
            }
        });
        // Starts the header animation on entry, which fires onRefresh and so a query alongside the
        // one made in onCreate.
        refreshLayout.autoRefresh(800);
    }

    private void setupAdapter() {
        adapter = new EmptyRecycleViewSectionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        invoiceInfoSection = new InvoiceInfoSection(this);
        // Edit path: the chosen invoice travels under the "mInvoiceBean" extra, which the
        // receiving screen must read with the same key. putExtra needs InvoiceBean to be
        // Serializable or Parcelable.
        invoiceInfoSection.setEditButtonCallback(new InvoiceInfoSection.IEditButtonCallback() {
            @Override
            public void editVoice(InvoiceBean mBean) {
                Intent intent = new Intent(InvoiceManagerActivity.this, InvoiceAddActivity.class);
                intent.putExtra("mInvoiceBean", mBean);
                startActivity(intent);
            }
        });
        adapter.addSection(invoiceInfoSection);
        recyclerView.setAdapter(adapter);
    }

    private void showInvoices(List<InvoiceBean> list) {
        // Null and empty lists are treated alike. For example, a list of 2 invoices fills the
        // section and hides the add button, and a later null or empty result shows the empty
        // section and the button again.
        if (list != null && list.size() != 0) {
            invoiceInfoSection.setInvoiceBeans(list);
            adapter.resetEmptySection();
            // If the adapter holds no sections after resetEmptySection, the invoice section is
            // added back before the adapter is notified.
            if (adapter.getCopyOfSectionsMap().size() == 0) {
                adapter.addSection(invoiceInfoSection);
            }
            adapter.notifyDataSetChanged();
            sureButton.setVisibility(View.GONE);
        } else {
            adapter.showEmptySection();
            sureButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * success is the flag passed to finishRefresh, which ends the header animation.
     */
    private void finishRefreshing(boolean success) {
        refreshLayout.finishRefresh(success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads. Other codes and cancelled results leave the
        // list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewModel.queryInvoiceInfos();
        }
    }
}
