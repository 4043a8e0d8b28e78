/*
 * Shows a pull-to-refresh, paged list of net bank statement records for one month and lets the
 * user start a refund from a row. Pull-down, pull-up and the month picker call query methods on
 * NetBankStatementViewModel. Results come back through four LiveData observers: one fills the
 * section adapter, the others end the refresh or load-more animation. The refresh callbacks read
 * their range from timerPicker. A refund tap opens a password pop-up, and the typed password is
 * passed on to the view model's moneyOut.
 */
package com.ixsara.trader.commonRole.bankStatement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.bank.NetBankStatement41014Bean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.basic.widget.ChooseTimerPickerView;
import com.ixsara.basic.widget.popview.MoneyOutPopView;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity;
import com.ixsara.trader.commonRole.section.NetBankStatementSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import event.SessionTimeoutEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class NetBankStatementActivity extends Hilt_NetBankStatementActivity {

    /**
     * Toolbar and title view are looked up in initStatusBar, not onCreate.
     */
    public Toolbar toolbar;
    public TextView toolbarTitle;


    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes of
     * this activity.
     */
    private NetBankStatementViewModel viewModel;
    public RecyclerView recyclerView;
    /**
     * Holds the chosen month; its begin and end values are the query range for both pull-down and
     * pull-up.
     */
    public ChooseTimerPickerView timerPicker;
    public SmartRefreshLayout refreshLayout;
    /**
     * adapter shows either section or an empty placeholder; section holds the current records and
     * reports refund taps.
     */
    private EmptyRecycleViewSectionAdapter adapter;
    private NetBankStatementSection section;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.history_query_toolbar_background)
                .navigationBarColor(R.color.history_query_toolbar_background)
                .init();

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.history_query_toolbar_background));
        setSupportActionBar(toolbar);
        // The action bar's own title is turned off, so the screen title is written into
        // toolbarTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setText("充值记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_netbank_statement_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has injected the activity, so the Hilt factory can build
        // the view model with its dependencies.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this,getDefaultViewModelProviderFactory())).get(NetBankStatementViewModel.class);

        // The statement list fills the adapter; the other three streams end the refresh, mark that
        // no more data remains, or end a load-more.
        viewModel.getStatements().observe(this, this::onStatementsLoaded);
        viewModel.getQueryResult().observe(this,this::onRefreshFinished);
        viewModel.getNoMoreData().observe(this,this::onNoMoreData);
        viewModel.getLoadMoreResult().observe(this,this::onLoadMoreFinished);

        // initRefreshAndList schedules a refresh 800 ms later, and its onRefresh reads
        // timerPicker. timerPicker is assigned just below, before that delayed refresh can run.
        initRefreshAndList();
        timerPicker = (ChooseTimerPickerView)findViewById(R.id.timer);
        timerPicker.setChangeListener(new ChooseTimerPickerView.ITimerChangeListener() {
            @Override
            public void showTimer() {
                showTimePicker();
            }
        });
        observeToast(viewModel);
    }

    private void initRefreshAndList() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycle_view);
        refreshLayout.setRefreshHeader(new ClassicsHeader(NetBankStatementActivity.this));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(NetBankStatementActivity.this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-down queries again with the picker's current begin and end values;
                // getQueryResult then ends the refresh through onRefreshFinished.
                viewModel.queryHistoryNotice(timerPicker.getBeginTimeDetailValue(),timerPicker.getEndTimeDetailValue());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Pull-up asks for the next page of the same range; getLoadMoreResult or
                // getNoMoreData then ends the load-more.
                viewModel.queryHistoryNextPage(timerPicker.getBeginTimeDetailValue(),timerPicker.getEndTimeDetailValue());
            }
        });
        // The first query is not made directly; it comes from this delayed refresh firing
        // onRefresh.
        refreshLayout.autoRefresh(800);

        adapter = new EmptyRecycleViewSectionAdapter();
        section = new NetBankStatementSection(this);
        section.setRefundListener(new NetBankStatementSection.IRefundMoney() {
            @Override
            public void refundMoney(double refundMoney,String bno) {
                // Loading is observed before the pop-up appears. The forgot-password path below
                // hides it and stops observing, because moneyOut is not called on that path.
                observeLoading(viewModel);
                MoneyOutPopView moneyOutPopView = new MoneyOutPopView(NetBankStatementActivity.this);
                moneyOutPopView.setPasswordListener(new MoneyOutPopView.IMoneyInputPasswordInterface() {
                    @Override
                    public void passwordFinished(String password) {
                        // Amount and bno come from the tapped row; only the password is added
                        // here.
                        viewModel.moneyOut(refundMoney,password,bno);
                    }

                    @Override
                    public void startForgotPasswordActivity() {
                        hideLoading();
                        stopObservingLoading(viewModel);
                        Intent intent = new Intent(NetBankStatementActivity.this, ChangeLoginPasswordActivity.class);
                        intent.putExtra("pwdType", 3);
                        startActivity(intent);
                    }
                });
                moneyOutPopView.show();
                moneyOutPopView.focusPasswordInput();
                // The pop-up shows the refund amount as formatted by BaseConfig.formatMoney.
                moneyOutPopView.setMoneyValue(BaseConfig.formatMoney(refundMoney));
            }
        });
        adapter.addSection(section);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list switches the adapter to its empty section and leaves section's old
     * records in place. Otherwise the records go to section and the empty state is cleared.
     * section is added back if the adapter holds no sections, and the whole list is redrawn.
     */
    public void onStatementsLoaded(List<NetBankStatement41014Bean> statementBeans) {
        if (statementBeans == null || statementBeans.size() == 0) {
            adapter.showEmptySection();
        } else {
            section.setBankStatementBeans(statementBeans);
            adapter.resetEmptySection();
            if (adapter.getCopyOfSectionsMap().size() == 0) {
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
     * Any emission, true or false, ends the load-more and disables further loading; noMore itself
     * is not read.
     */
    public void onNoMoreData(boolean noMore) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Opens a year-and-month picker set to the month shown in timerPicker, or to the current time
     * when its text is empty.
     */
    private void showTimePicker() {
        //时间选择器
        Calendar selectedDate ;

        // Reads text in the form onTimeSelect writes: characters 0–3 are the year and 5–6 the
        // month. Index 4, the single character 年, is skipped, and the two parts are joined as
        // yyyy-MM for parsing.
        if (!timerPicker.timeTextView.getText().toString().isEmpty()) {
            String selectTime =  timerPicker.timeTextView.getText().toString();
            String year = selectTime.substring(0,4);
            String month = selectTime.substring(5,7);
            Date date = DateUtils.strToDate(year+"-"+month,"yyyy-MM");
            selectedDate = Calendar.getInstance();
            selectedDate.setTime(date);
        } else {
            selectedDate = Calendar.getInstance();
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Formatting as yyyy-MM puts the year at 0–3 and the month at 5–6. They are
                // rewritten with 年 and 月, the same layout showTimePicker parses back, and the list
                // then refreshes for the new month.
                String dateStr = DateUtils.dateToStr(date,"yyyy-MM");
                String year = dateStr.substring(0,4);
                String month = dateStr.substring(5,7);
                timerPicker.setTimeText(year+"年"+month+"月");
                autoRefresh();
            }

        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.0F)
                .setTextColorCenter(getResources().getColor(R.color.text_gray_color))
                .setDate(selectedDate)
                .build();
        pvTime.show();
        // rotateArrow runs once when the picker opens and once when it is dismissed, so each turn
        // of the arrow on opening is matched by one on closing.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                timerPicker.rotateArrow();
            }
        });
        timerPicker.rotateArrow();
    }

    private void autoRefresh() {
        // Same 800 ms delayed refresh as at start, so onRefresh queries the newly picked month.
        refreshLayout.autoRefresh(800);

    }

    /**
     * After the base handling, this screen closes when the event's action is "activity_finish"
     * (a refund went through).
     */
    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        super.handleEventAction(eventAction);
        if (eventAction.getAction().equals("activity_finish")) {
            finish();
        }
    }
}
