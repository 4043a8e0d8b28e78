/*
 * Runs the check-in screen: a seven-column date grid of check-ins from the last 60 days, a
 * three-digit flip counter of the record count, fund labels, a sign-in button and three tabbed
 * pages, all under one pull-to-refresh. All data goes through CheckInViewModel. The activity calls
 * its query and checkIn methods, and the view model's LiveData callbacks update the grid, counter,
 * button and labels and end the refresh. A successful sign-in, a successful replenish or a pull
 * each re-run the same 60-day record query and the fund query. Order in onCreate matters because
 * initData and the refresh listener call viewModel directly, so observeViewModel must run before
 * them.
 */
package com.ixsara.trader.commonRole.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.model.TabEntity;
import com.ixsara.basic.model.capital.UserFund30030Bean;
import com.ixsara.basic.model.checkIn.QueryCheckIn30080Bean;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.basic.widget.FlipNumberLayout;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity;
import com.ixsara.trader.commonRole.section.SignDateSection;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Hilt injects userManager and builds the view model through its activity factory; userManager is
 * read only once fund data has loaded.
 */
@AndroidEntryPoint
public class CheckInActivity extends CheckInActivityHiltBase {

    /**
     * Check-in type sent to viewModel.checkIn by the sign button; the date grid section supplies
     * its own type value.
     */
    private static final int TYPE_SIGN_IN = 1;
    private static final int TYPE_SIGN_REPLENISH = 2;

    /**
     * Created in observeViewModel. Every query and sign request goes through it, so it must be set
     * before initData and initTabsAndPager run.
     */
    private CheckInViewModel viewModel;
    /**
     * Receives the loaded check-in records and reports date-cell signs and month changes back
     * through the two listeners passed to newInstance.
     */
    private SignDateSection signDateSection;
    private SectionedRecyclerViewAdapter sectionAdapter;

    @Inject
    public UserManager userManager;

    public Toolbar toolbar;
    public TextView toolbarTitle;

    public Button signButton;
    public RecyclerView recycleView;
    /**
     * Hundreds, tens and units digits of the record count, in that order.
     */
    public FlipNumberLayout bitFlip1;
    public FlipNumberLayout bitFlip2;
    public FlipNumberLayout bitFlip3;

    public CommonTabLayout tabLayout;
    public ViewPager2 viewPager;

    public SmartRefreshLayout refreshLayout;

    public TextView coinNumber;
    public TextView pointNumber;
    public TextView checkInRules;
    public TextView accountLevel;

    /**
     * Serves the three tab pages in tab order and caches each instance in fragments. A repeated
     * createFragment call for the same position, such as the refresh fallback, therefore returns
     * the existing object rather than a new one.
     */
    public class CheckInPagerAdapter extends FragmentStateAdapter {

        private Fragment[] fragments = new Fragment[3];

        public CheckInPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A position outside 0..2 would index past the array; getItemCount keeps the pager
            // inside it.
            if (fragments[position] == null)
                switch (position) {
                    case 0:
                        fragments[position] = new CheckInTaskFragment();
                        break;
                    case 1:
                        fragments[position] = new CheckInGainedFragment();
                        break;
                    case 2:
                        fragments[position] = new CheckInConsumedFragment();
                        break;
                }

            return fragments[position];
        }

        @Override
        public int getItemCount() {
            // Must match both the fragments array length and the three tab titles.
            return 3;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in;
    }

    /**
     * Looks up the toolbar here rather than in initViews, colours the status and navigation bars
     * with the primary colour, and installs the toolbar as the action bar with a back arrow.
     */
    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        // The built-in title is hidden because toolbarTitle shows the title text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbarTitle.setText("签到领福币");
    }

    /**
     * Count the flip counter showed before the latest load. It starts at 0, so the first load
     * flips the digits forward from 000.
     */
    private int checkInCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        // Must precede initData and initTabsAndPager, which call viewModel directly.
        observeViewModel();

        initRecycler();

        initSignButton();

        initData();

        initTabsAndPager();

        observeToast(viewModel);
    }

    private void initViews() {
        signButton = findViewById(R.id.sign_btn);
        recycleView = findViewById(R.id.recycle_view);
        bitFlip1 = findViewById(R.id.bit_flip_1);
        bitFlip2 = findViewById(R.id.bit_flip_2);
        bitFlip3 = findViewById(R.id.bit_flip_3);
        tabLayout = findViewById(R.id.sliding_tabs);
        viewPager = findViewById(R.id.view_pager);
        refreshLayout = findViewById(R.id.refresh_layout);
        coinNumber = findViewById(R.id.coin_number);
        pointNumber = findViewById(R.id.point_number);
        checkInRules = findViewById(R.id.check_in_rules);
        accountLevel = findViewById(R.id.account_level);
    }

    private void observeViewModel() {
        // Hilt's activity factory wraps the default one so Hilt can build the view model. The
        // instance is scoped to this activity and outlives configuration changes.
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory())).get(CheckInViewModel.class);

        // Each LiveData has one handler: the records feed the grid and counter, today's sign feeds
        // the button, a replenish triggers a reload, and the check-in result and fund load end the
        // refresh.
        viewModel.getCheckInList().observe(this, this::onCheckInListLoaded);
        viewModel.getTodayCheckedIn().observe(this, this::onSignResult);
        viewModel.getReplenishCheckedIn().observe(this, this::onRecordsChanged);
        viewModel.getCheckInResult().observe(this, this::onRefreshFinished);
        viewModel.getFundInfoLoaded().observe(this, this::onUserFundLoaded);

        observeToast(viewModel);
    }

    /**
     * The start date is 60 days before today and the end date is today, both as yyyy-MM-dd; the
     * refresh and sign handlers rebuild the same window.
     */
    private void initData() {
        // 获取当前日期
        String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
        String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

        // 签到数据
        viewModel.queryCheckInData(startDate, endDate);

        // 福币数据
        viewModel.queryFundInfo();

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is used here; paging happens inside the tab pages.
        refreshLayout.setEnableLoadMore(false);

        checkInRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules page, passing its address and title as the baseUrl and title
                // extras.
                Intent intent = new Intent(CheckInActivity.this, ZXJYIntroduceActivity.class);
                intent.putExtra("baseUrl", "https://portal.example/protocol/PointsRuleExplain.html");
                intent.putExtra("title", "签到规则");
                startActivity(intent);
            }
        });

        // The coins shown lead to their withdrawal
        coinNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CheckInActivity.this, CoinsOutActivity.class));
            }
        });
    }

    private void initRecycler() {
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // Seven columns, one per weekday cell. Positions for which
        // sectionAdapter.getSectionItemViewType returns 0 fill a whole row of 7, and every other
        // position takes one cell.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 7);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (sectionAdapter.getSectionItemViewType(position)) {
                    case 0:
                        return 7;

                    default:
                        return 1;
                }
            }
        });
        recycleView.setLayoutManager(mLayoutManager);
        recycleView.setAdapter(sectionAdapter);

        // 适配器
        signDateSection = SignDateSection.newInstance(this, new SignDateSection.OnSignedSuccessListener() {
            @Override
            public void onSignedSuccess(int type, String checkInTime) {
                observeLoading(viewModel);
                viewModel.checkIn(type, checkInTime);
                sectionAdapter.notifyDataSetChanged();
            }
        }, new SignDateSection.OnChangeMonthListener() {
            @Override
            public void onChangeMonth() {
                sectionAdapter.notifyDataSetChanged();
            }
        });

        // This is the adapter's only section, so adapter positions are section positions.
        sectionAdapter.addSection(signDateSection);
        sectionAdapter.notifyDataSetChanged();
    }

    private void initTabsAndPager() {
        // Index i here must match position i in CheckInPagerAdapter.
        final String[] mTitles = {"任务列表", "获取记录", "使用记录"};
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        tabLayout.setTabData(mTabEntities);
        // Tab and pager follow each other: selecting a tab moves the pager here, and a swipe moves
        // the tab in onPageSelected.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        CheckInPagerAdapter mCheckInListViewPagerAdapter = new CheckInPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(mCheckInListViewPagerAdapter);
        // With three pages, a limit of 3 keeps every page created and attached, so onRefresh's tag
        // lookup can find the current page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            // Reloads the activity's own data first and then the visible page, so one pull updates
            // both the header figures and the current tab's list.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears any no-more-data state before reloading.
                CheckInActivity.this.refreshLayout.setNoMoreData(false);

                // 更新签到数据
                {
                    // 获取当前日期
                    String startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                    String endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                    // 签到数据
                    viewModel.queryCheckInData(startDate, endDate);

                    // 福币数据
                    viewModel.queryFundInfo();
                }

                // The cast requires every page fragment to extend BaseRefreshFragment. The instance
                // attached by the pager is used, and its refresh uses state set in its onViewCreated, so
                // that page must already have a view.
                Fragment page = getSupportFragmentManager().findFragmentByTag("f" + tabLayout.getCurrentTab());
                // FragmentStateAdapter tags each attached page "f" plus its item id, which
                // defaults to its position, so tab 1 is found as "f1". When no page is attached
                // yet, the adapter's cached instance is used.
                if (page == null) {
                    page = mCheckInListViewPagerAdapter.createFragment(tabLayout.getCurrentTab());
                }
                BaseRefreshFragment fragment = (BaseRefreshFragment) page;
                fragment.refresh();
            }
        });

        // Fires onRefresh after 800 ms, so the screen loads once more shortly after initData's
        // first queries.
        refreshLayout.autoRefresh(800);
    } // end initTabsAndPager : 滑块，参数设置，以及监听

    /**
     * Only a non-null, non-empty list updates the screen; an empty one leaves the grid, counter
     * and button as they were.
     */
    private void onCheckInListLoaded(List<QueryCheckIn30080Bean> queryCheckIn30080Beans) {
        if (queryCheckIn30080Beans != null && queryCheckIn30080Beans.size() > 0) {
            signDateSection.setCheckInBeans(queryCheckIn30080Beans);
            sectionAdapter.notifyDataSetChanged();

            // 计算百、十、个位从旧数字到新数字需要翻动的次数
            int newNumber = queryCheckIn30080Beans.size();
            // Each digit flips forward new + 10 - old steps, wrapped into 0..9. Example: going
            // from 98 to 103 records, the new digits are 1,0,3 and the old are 0,9,8, so the
            // counter makes 11→1, 1 and 5 flips.
            int nbai = newNumber / 100;
            int nshi = newNumber % 100 / 10;
            int nge = newNumber % 10;
            int oldNumber = checkInCount;
            int obai = oldNumber / 100;
            int oshi = oldNumber % 100 / 10;
            int oge = oldNumber % 10;
            // Stored before flipping so the next load counts its steps from this value.
            checkInCount = newNumber;
            int bai = nbai + 10 - obai;
            int shi = nshi + 10 - oshi;
            int ge = nge + 10 - oge;
            if (bai > 9) {
                bai -= 10;
            }
            if (shi > 9) {
                shi -= 10;
            }
            if (ge > 9) {
                ge -= 10;
            }
            bitFlip1.flip(bai, false);
            bitFlip2.flip(shi, false);
            bitFlip3.flip(ge, false);

            // Disables the button with the signed label when any record's td equals today as
            // yyyy-MM-dd, with month and day zero-padded (month 3 and day 7 give "-03-07"). When
            // no record matches, the button is left as it was.
            for (QueryCheckIn30080Bean bean : queryCheckIn30080Beans) {
                StringBuilder timeString = new StringBuilder();
                //年
                timeString.append(TimeStringUtils.getCurrentYear());
                timeString.append("-");
                //月
                if (TimeStringUtils.getCurrentMonth() < 10) {
                    timeString.append("0" + TimeStringUtils.getCurrentMonth());
                    timeString.append("-");
                } else {
                    timeString.append(TimeStringUtils.getCurrentMonth());
                    timeString.append("-");
                }
                //日
                if (TimeStringUtils.getCurrentDay() < 10) {
                    timeString.append("0" + TimeStringUtils.getCurrentDay());
                } else {
                    timeString.append(TimeStringUtils.getCurrentDay());
                }

                if (bean.getTd().equals(timeString.toString())) {
                    signButton.setEnabled(false);
                    signButton.setText("已签到");
                }
            }
        } // end if
    } // end : onCheckInListLoaded

    private void initSignButton() {
        // Sends today's sign-in with an empty time. The button stays disabled until onSignResult
        // re-enables it on failure, which blocks repeated taps.
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                observeLoading(viewModel);
                viewModel.checkIn(TYPE_SIGN_IN, "");
                sectionAdapter.notifyDataSetChanged();

                // 禁用签到按钮
                signButton.setEnabled(false);
            }
        });

    } // end initSignButton

    /**
     * Result of today's sign-in. On success it reloads the records and fund data and keeps the
     * button disabled with the signed label; on failure it re-enables the button for another try.
     */
    private void onSignResult(boolean isSuccess) {
        if (isSuccess) {
            String startDate;
            String endDate;

            // 签到数据
            {
                // 获取当前日期
                startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                viewModel.queryCheckInData(startDate, endDate);
                viewModel.queryFundInfo();
            }
            signButton.setText("已签到");
            signButton.setEnabled(false);
        } else {
            signButton.setEnabled(true);
        }
    }

    /**
     * Result of a replenish sign. Whatever the outcome, it hides the loading indicator and stops
     * observing loading, pairing with observeLoading in the date-cell listener.
     */
    private void onRecordsChanged(boolean isSuccess) {
        if (isSuccess) {
            String startDate;
            String endDate;

            // 签到数据
            {
                // 获取当前日期
                startDate = DateUtils.dateToStr(DateUtils.dateAddCompute(new Date(), -60, "dd"), "yyyy-MM-dd");
                endDate = DateUtils.dateToStr(new Date(), "yyyy-MM-dd");

                viewModel.queryCheckInData(startDate, endDate);
                viewModel.queryFundInfo();
            }
        }
        hideLoading();
        stopObservingLoading(viewModel);
    }

    /**
     * Ends the pull animation when the check-in query reports. onUserFundLoaded also ends it, so
     * whichever result arrives first closes the header.
     */
    public void onRefreshFinished(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }

    private void onUserFundLoaded(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
        if (isSuccess) {
            // The LiveData carries only success; the figures are read from userManager. The int
            // cast shows pt as a whole number, and psc supplies both the point count and the level
            // text from BaseConfig.status.
            UserFund30030Bean bean = userManager.getUserFundInfoBean();
            coinNumber.setText(String.valueOf((int) bean.getPt()));
            pointNumber.setText(String.valueOf(bean.getPsc()));
            accountLevel.setText(BaseConfig.status(bean.getPsc()));
        }
    }
}
