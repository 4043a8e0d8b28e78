/*
 * Screen for withdrawing coins: it shows the withdrawable amount, computed as pt minus ptmn from
 * the user manager's fund bean, and enables the button only for an acceptable input. A text
 * watcher re-runs updateWithdrawState after every edit. A click re-checks the amount against a
 * freshly read fund bean before it passes the raw input string to viewModel.moneyOut. Loading and
 * toast events from CoinsOutViewModel are observed through the base class helpers.
 */
package com.ixsara.trader.commonRole.checkin;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.model.capital.UserFund30030Bean;
import com.ixsara.basic.utils.InputFilterDecimber;
import com.ixsara.trader.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Inject;

@AndroidEntryPoint
public class CoinsOutActivity extends CoinsOutActivityHiltBase {
    public Toolbar toolbar;
    public TextView titleView;

    /**
     * These view fields are looked up in onCreate after super.onCreate, and the toolbar and title
     * in initStatusBar.
     */
    public AppCompatEditText moneyInput;
    public TextView balanceView;//可提取余额数量
    public Button withdrawButton;
    public TextView hintView;//提现提示信息
    private CoinsOutViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coins_out;
    }

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        // ImmersionBar offsets the toolbar below the status bar, uses dark status-bar icons,
        // adjusts for the soft keyboard and tints both system bars.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleView.setText("福币提现");

    }

    /**
     * Filled in by CoinsOutActivityMembersInjector; onCreate, withdraw and updateWithdrawState all
     * read the fund bean through it.
     */
    @Inject
    public UserManager userManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()))
                .get(CoinsOutViewModel.class);

        observeLoading(viewModel);
        observeToast(viewModel);

        moneyInput = findViewById(R.id.money_out_et);
        balanceView = findViewById(R.id.money_left);
        withdrawButton = findViewById(R.id.money_btn);
        hintView = findViewById(R.id.money_withdraw_title);
        // The only filter on this field is InputFilterDecimber with argument 2, and it replaces
        // any filters the layout declared.
        InputFilter[] filters = {new InputFilterDecimber(2)};
        moneyInput.setFilters(filters);
        UserFund30030Bean userFund30030Bean = userManager.getUserFundInfoBean();
        // pt minus ptmn is cast to int, so the fraction is dropped; for example, 350.75 is shown as 350.
        balanceView.setText("可提现福币数" + (int) (userFund30030Bean.getPt() - userFund30030Bean.getPtmn()));

        //初始化按钮状态
        withdrawButton.setEnabled(false);  // 初始禁用按钮

        //设置监听器
        moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateWithdrawState(); // 更新按钮状态
            }
        });
        // The click handler validates again on top of the button state, because the fund bean is
        // read anew at click time.
        withdrawButton.setOnClickListener(v -> withdraw());

    }

    private void withdraw() {
        String moneyOutStr = this.moneyInput.getText().toString();
        // Empty input ends the handler silently with no toast.
        if (moneyOutStr.isEmpty()) {
            return;
        }

        UserFund30030Bean userFund30030Bean = userManager.getUserFundInfoBean();
        double canoutMoney = userFund30030Bean.getPt() - userFund30030Bean.getPtmn();
        double moneyOut = Double.valueOf(moneyOutStr);
        // The comparison is strict, so the full amount is accepted: with pt 500 and ptmn 150 the
        // limit is 350, and 350 passes while 351 shows the toast.
        if (moneyOut > canoutMoney) {
            showToast("超出可提现的福币数量");
            return;
        }
        viewModel.moneyOut(moneyOutStr);
    }

    private void updateWithdrawState() {
        UserFund30030Bean userFund30030Bean = userManager.getUserFundInfoBean();
        String input = moneyInput.getText().toString();
        double canoutMoney = userFund30030Bean.getPt() - userFund30030Bean.getPtmn();
        // Example with a limit of 350: "" or "0" takes this branch and disables the button, "400"
        // takes the next one and shows the red hint, and "200" enables the button.
        if (input.isEmpty() || Double.valueOf(input) <= 0) {
            // The balance text is rewritten with the same truncated integer as in onCreate.
            balanceView.setText("可提现福币数" + (int) canoutMoney);
            balanceView.setTextColor(getResources().getColor(R.color.common_color_black));
            withdrawButton.setEnabled(false);
            withdrawButton.setBackground(getResources().getDrawable(R.drawable.driver_bg_money_out_disabled));
            hintView.setText("福币满300才能提现");
            hintView.setTextColor(getResources().getColor(R.color.common_color_black));

        } else if (Double.valueOf(input) > canoutMoney) {
            hintView.setText("输入福币数量超过可提取数量");
            withdrawButton.setEnabled(false);
            withdrawButton.setBackground(getResources().getDrawable(R.drawable.driver_bg_money_out_disabled));
            hintView.setTextColor(getResources().getColor(R.color.common_jiuhong_red));
        } else {
            // This branch restores the default hint text and its colour.
            hintView.setText("福币满300才能提现");
            withdrawButton.setEnabled(true);
            withdrawButton.setBackground(getResources().getDrawable(R.drawable.driver_bg_money_out_enabled));
            hintView.setTextColor(getResources().getColor(R.color.common_color_black));
        }
    }
}
