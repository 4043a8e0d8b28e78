/*
 * Hosts the waybill review screen: a ViewPager2 with two WaybillFeedbackFragment pages, type 1
 * under the first tab and type 2 under the second, kept in step with a CommonTabLayout. Swiping
 * calls setCurrentTab from onPageSelected, and tapping a tab calls setCurrentItem, so each one
 * follows the other. onCreate runs initViewPager before initTabs because tabLayout is looked up in
 * initViewPager, and initTabs would otherwise use a null field.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.model.TabEntity;
import com.ixsara.trader.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class WaybillFeedbackActivity extends HiltWaybillFeedbackActivityBase {
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_waybill_feedback;
    }

    public Toolbar          toolbar;
    public TextView         titleView;
    public ViewPager2       viewPager;
    public CommonTabLayout tabLayout;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        // Unlike the signature screens, fitsSystemWindows is false here.
        ImmersionBar.with(this).titleBar(toolbar).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleView.setText("运单评价");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewPager();
        initTabs();
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.sliding_tabs);
        viewPager.setAdapter(new FeedbackPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page index maps directly to tab index: 0 to 0 and 1 to 1.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tab order must match createFragment's positions: 0 is 未评价 (type 1) and 1 is 已评价 (type
        // 2).
        mTabEntities.add(new TabEntity("未评价"));
        mTabEntities.add(new TabEntity("已评价"));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Supplies the two pages by position; getItemCount and the pages array both fix the count at
     * 2.
     */
    public class FeedbackPagerAdapter extends FragmentStateAdapter {
        /**
         * Caches each page so that createFragment returns the same instance if it is asked for a
         * position again.
         */
        private Fragment[] pages = new Fragment[2];

        public FeedbackPagerAdapter(@NonNull FragmentManager fragmentManager,
                                    @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // A position outside 0..1 would throw ArrayIndexOutOfBoundsException here, but
            // getItemCount keeps ViewPager2 within that range.
            if (pages[position] == null) {
                switch (position) {
                    case 0:
                        pages[position] = WaybillFeedbackFragment.newInstance(1);
                        break;
                    case 1:
                        pages[position] = WaybillFeedbackFragment.newInstance(2);
                        break;
                }
            }
            return pages[position];
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
