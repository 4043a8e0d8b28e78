/*
 * Lists the steps for moving money into a wallet by bank transfer, using the receiving account's
 * name and number from the stored qualification account info. onCreate sets up an empty
 * RecyclerView, obtains NetBankWithdrawViewModel, asks it to query the account info if it holds no
 * result yet, and observes that result. A successful result makes onAccountInfoLoaded read the
 * bean from userManager and build four BankWithdrawBean steps into a BankWithdrawSection added to
 * the adapter.
 */
package com.ixsara.trader.commonRole.netbank;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.model.capital.BankWithdrawBean;
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.section.BankWithdrawSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class NetBankWithdrawActivity extends NetBankWithdrawActivityBase {

    public Toolbar toolbar;
    @Inject
    public UserManager userManager;
    public RecyclerView recyclerView;
    private EmptyRecycleViewSectionAdapter adapter;
    private NetBankWithdrawViewModel viewModel;

    // 网银支付账号信息
    private String payeeName;    // 收款名称
    private String payeeAccount; // 收款账号
    private String payeeMobile;  // 手机号
    public TextView toolbarTitle;
    private BankWithdrawSection bankSection;

    /**
     * Kept across callbacks and never cleared here, so each successful load appends to it.
     */
    private List<BankWithdrawBean> withdrawItems = new ArrayList<>();

    @Override
    public void initStatusBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this).titleBar(toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title says wallet top-up; nothing in this class changes it.
        toolbarTitle.setText("钱包充值");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before any account result is observed, since onAccountInfoLoaded
        // adds a section to it.
        initRecyclerView();
        // The instance is kept in the activity's ViewModelStore, so recreation reuses it.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory())).get(NetBankWithdrawViewModel.class);
        // 尝试从viewModel获取账户信息
        if (viewModel.accountInfoLoaded.getValue() == null) {
            // Runs only while accountInfoLoaded holds no value; once it holds one, as with the
            // reused view model after recreation, the observer below receives it without a new
            // request.
            viewModel.queryQualificationAccountInfo();
        }
        // 观察请求结果
        viewModel.accountInfoLoaded.observe(this, success -> {
            onAccountInfoLoaded(success);
        });
        observeToast(viewModel);
        observeLoading(viewModel);
    }


    /**
     * 账户信息获取回调
     */
    private void onAccountInfoLoaded(boolean isSuccess) {
        // accountInfoLoaded only signals the outcome; the account details themselves are read from
        // userManager.
        QualificationAccountInfoBean qualificationAccountInfoBean = userManager.getUserQualificationAccountInfoBean();
        // A failed query or a missing bean leaves the list empty, with no message from this
        // method.
        if (isSuccess && qualificationAccountInfoBean != null) {
            payeeName = qualificationAccountInfoBean.getMne();
            payeeAccount = qualificationAccountInfoBean.getMacct();
            payeeMobile = qualificationAccountInfoBean.getMopne();
            // 获取到信息后填充转账项目
            populateWithdrawItems();
        }
    }
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        adapter = new EmptyRecycleViewSectionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.common_white));
    }

    /**
     * 填充转账流程项目
     */
    private void populateWithdrawItems() {
        // A new section per call, filled with four steps: the account details with the account
        // number as the third argument, two instruction steps, and a closing step; steps without
        // detail or copy value pass empty strings.
        bankSection =  new BankWithdrawSection(this);

        // 项目1: 复制网商银行卡号
        BankWithdrawBean item1 = new BankWithdrawBean(
                "复制网商银行卡号",
                "收款名称：" + payeeName + "\n\n" +
                "收款银行：浙江网商银行\n\n" +
                "收款账号：" + payeeAccount + " 复制\n\n" +
                "联行号：323331000001",
                payeeAccount
        );

        // 项目2: 登录其他银行的手机APP
        BankWithdrawBean item2 = new BankWithdrawBean(
                "登录其他银行的手机APP",
                "仅支持同一身份下的银行卡转账",
                ""
        );

        // 项目3: 使用转账功能转入资金
        BankWithdrawBean item3 = new BankWithdrawBean(
                "使用转账功能转入资金",
                "",
                ""
        );

        // 项目4: 完成
        BankWithdrawBean item4 = new BankWithdrawBean(
                "完成",
                "",
                ""
        );

        // 添加到列表
        withdrawItems.add(item1);
        withdrawItems.add(item2);
        withdrawItems.add(item3);
        withdrawItems.add(item4);

        bankSection.setWithdrawBeans(withdrawItems);

        // 添加到适配器并刷新
        adapter.addSection(bankSection);
        // notifyDataSetChanged redraws the whole list, because the adapter's item count changed
        // with the new section.
        adapter.notifyDataSetChanged();
    }


}
