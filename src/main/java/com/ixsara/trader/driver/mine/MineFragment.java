/*
 * A profile screen that shows the user's name, account status, avatar, fund and net-bank status,
 * two menu sections and banners, and opens other activities when these are tapped. Pull-to-refresh
 * asks MineViewModel to load fund, account, bound-car and banner data. The refresh also starts by
 * itself on setup and after certain session events. The results come back through the LiveData
 * observers registered in initViewModel, and these read the latest beans from the injected
 * UserManager into the view binding. The menu sections are built once, 200 ms after the first
 * resume, and every item's clicks go through itemClickListener.
 */
package com.ixsara.trader.driver.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixsara.basic.data.user.UserInfoBean;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.model.BannerBean;
import com.ixsara.basic.model.capital.UserFund30030Bean;
import com.ixsara.basic.model.local.MineItemBean;
import com.ixsara.basic.model.local.MineSectionBean;
import com.ixsara.basic.model.local.MineSectionType;
import com.ixsara.basic.model.qualification.DriverBindCarBean;
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.basic.widget.BannerView;
import com.ixsara.basic.widget.MineItem;
import com.ixsara.basic.widget.MineItemLayout;
import com.ixsara.basic.widget.NetBankStatusLayout;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.ZXBaseActivity;
import com.ixsara.trader.client.carTrack.DriverCarTrackActivity;
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity;
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity;
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity;
import com.ixsara.trader.commonRole.checkin.CheckInActivity;
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity;
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity;
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity;
import com.ixsara.trader.commonRole.setting.SettingActivity;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackActivity;
import com.ixsara.trader.databinding.FragmentDriverMineBinding;
import com.ixsara.trader.driver.notification.DriverNoticeActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity;
import com.ixsara.trader.driver.waybill.HistoryWaybillActivity;
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import event.SessionTimeoutEvent;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class MineFragment extends MineFragmentBase {

    /**
     * Set by field injection from MineFragmentBase.injectMembers during onAttach, so it is
     * available before onCreateView runs.
     */
    @Inject
    public UserManager userManager;

    /**
     * Starts true and is cleared only by the delayed task in onResume, so the menu sections are
     * built for the first resume only.
     */
    private boolean pendingRefresh = true;
    /**
     * Holds the inflated layout from onCreateView onward; every view access in this class goes
     * through it.
     */
    private FragmentDriverMineBinding binding;

    private MineViewModel viewModel;

    /**
     * Shared by every MineItem created in addSectionItems and switches on the tapped item's type.
     * Section types with no case here do nothing when tapped.
     */
    private MineItem.IMineItemClick itemClickListener = new MineItem.IMineItemClick() {


        @Override
        public void onClick(MineSectionType mineItemType) {
            switch (mineItemType){
                case RMAU:
                    // This case starts a load instead of opening a screen.
                    viewModel.loadQualificationInfo();
                    break;
                case WAYBILL:
                    Intent waybillIntent = new Intent(getContext(), HistoryWaybillActivity.class);
                    getActivity().startActivity(waybillIntent);
                    break;
                case WAYBILLFEEDBACK:
                    Intent feedbackIntent = new Intent(getContext(), WaybillFeedbackActivity.class);
                    getActivity().startActivity(feedbackIntent);
                    break;
                case BANKSTATEMENT:
                    Intent intent = new Intent(getContext(), BankStatementActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case PWDCHANGE:
                    Intent intentChangePwd = new Intent(getContext(), ChangeLoginPasswordActivity.class);
                    // The pwdType extra is read by ChangeLoginPasswordActivity; this menu always
                    // passes 3.
                    intentChangePwd.putExtra("pwdType", 3);
                    getActivity().startActivity(intentChangePwd);
                    break;
                case OIL:
                    // This entry only shows a toast and opens nothing.
                    showToast("敬请期待");
                    break;
                case NOTICE:
                    Intent intentNotice = new Intent(getContext(), DriverNoticeActivity.class);
                    getActivity().startActivity(intentNotice);
                    break;
                case CARTRACK:
                    Intent intentCarTrack = new Intent(getContext(), DriverCarTrackActivity.class);
                    getActivity().startActivity(intentCarTrack);
                    break;
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned before the super call, so it is already set if the superclass's
        // onCreateView reaches code that reads it. The super call's return value is ignored and
        // the binding's root is used.
        binding = FragmentDriverMineBinding.inflate(inflater, container, false);

        super.onCreateView(inflater, container, savedInstanceState);

        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        // Reads binding.toolbar, so this must only run after onCreateView has inflated the
        // layout.
        immersionBar = ImmersionBar.with(this).titleBar(binding.toolbar)
                .fitsSystemWindows(false).statusBarDarkFont(false).keyboardEnable(true).statusBarColor(R.color.common_color_primary);
        immersionBar.init();
    }

    /**
     * Order matters: initViewModel must run before initRefresh, because initRefresh's listener and
     * its automatic refresh call into viewModel.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initViewModel();

        initRefresh();

        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SettingActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The settings button opens SettingActivity and is given a white settings icon.
        binding.rightBtn.setBackground(getResources().getDrawable(R.drawable.ic_setting_white));
        binding.checkIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CheckInActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // Adds the translucent-status flag to the host activity's window, so it affects the whole
        // window and not just this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * The provider is scoped to this fragment, so the same MineViewModel survives view recreation.
     * Every observer uses the view lifecycle owner, so callbacks stop when the view is destroyed
     * and never touch a stale binding.
     */
    private void initViewModel() {

        // 初始化ViewModel
        viewModel = new ViewModelProvider(this, DefaultViewModelFactories.getFragmentFactory(this, getDefaultViewModelProviderFactory())).get(MineViewModel.class);

        // The fund result alone ends the pull-to-refresh animation. The other three loads do not
        // affect it.
        viewModel.getFundLoaded().observe(getViewLifecycleOwner(), this::onRefreshFinished);
        viewModel.getQualificationLoaded().observe(getViewLifecycleOwner(), this::onUserInfoLoaded);

        viewModel.getBanners().observe(getViewLifecycleOwner(), this::showBanners);

        // A bound-car result opens a qualification screen (see onQualificationChanged).
        viewModel.getCarInfo().observe(getViewLifecycleOwner(), this::onQualificationChanged);

        observeToast(viewModel);
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        super.handleEventAction(eventAction);

        // Only these three actions re-trigger the full refresh. Any other action is left to the
        // superclass.
        if (eventAction.getAction().equals("driver_bank_money_out_success") ||
                eventAction.getAction().equals("account_pwd_change") ||
                eventAction.getAction().equals("bank_qualification_upload_success")) {
            // autoRefresh(800) shows the refresh header and fires onRefresh after an 800 ms delay,
            // reloading all four data sets.
            binding.refreshLayout.autoRefresh(800);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // build the item sections once, after a short delay
        if (pendingRefresh) {
            // The task is posted on the current thread's looper, which is the main looper during
            // onResume.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    pendingRefresh = false;
                    refreshMineSections();
                }
            }, 200);
        }
    }

    private void initRefresh() {
        // The header colours come from app resources so it matches the page background.
        com.scwang.smart.refresh.header.ClassicsHeader swipeRefreshHeader = new com.scwang.smart.refresh.header.ClassicsHeader(getActivity());
        swipeRefreshHeader.setBackgroundColor(getContext().getResources().getColor(R.color.system_view_bg_color));
        swipeRefreshHeader.setAccentColor(getContext().getResources().getColor(R.color.text_deep_primary_color));
        binding.refreshLayout.setRefreshHeader(swipeRefreshHeader);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            // All four loads are started together, and each reports back through its own LiveData
            // observer in no fixed order.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadFundInfo();
                viewModel.loadQualificationAccountInfo();
                viewModel.loadBindCar();
                viewModel.loadBanners();
            }
        });

        // Starts the first load automatically, 800 ms after the view is set up.
        binding.refreshLayout.autoRefresh(800);
    }

    /**
     * isSuccess is passed to finishRefresh, so a failed fund load ends the animation in its failed
     * state and leaves the bound user info unchanged.
     */
    private void onRefreshFinished(boolean isSuccess) {

        binding.refreshLayout.finishRefresh(isSuccess);
        if (isSuccess) {
            bindUserInfo();
        }
    }

    /**
     * The bank status layout stays hidden until the first successful qualification load, and then
     * stays visible.
     */
    private void onUserInfoLoaded(boolean isSuccess) {

        if (isSuccess) {
            bindUserInfo();
            bindNetBankStatus();
            binding.bankStatusLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the beans currently held by UserManager, not values carried by the LiveData, so it can
     * be called after any of the loads. Each missing bean just skips its part of the binding.
     */
    private void bindUserInfo() {
        UserInfoBean userInfoBean = userManager.getUserInfoBean();
        QualificationAccountInfoBean qualificationAccountInfoBean = userManager.getUserQualificationAccountInfoBean();

        if (userInfoBean != null) {
            binding.name.setText(userInfoBean.getName());
        }

        if (qualificationAccountInfoBean != null) {
            // The two leading spaces separate the text from the icon set by setDrawable below.
            binding.accountStatus.setText("  " + qualificationAccountInfoBean.getAccountStatusString());
            // Any status text other than "已认证" gets the unverified background, colour and a 10 dp
            // by 10 dp icon. Nothing here changes the styling when the text matches.
            if (!qualificationAccountInfoBean.getAccountStatusString().equals("已认证")) {
                binding.accountStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_account_info_unverified));
                binding.accountStatus.setTextColor(getActivity().getResources().getColor(R.color.account_unverified_color));
                binding.accountStatus.setDrawable(0, getActivity().getResources().getDrawable(R.drawable.qualification_signed), DensityUtil.dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 10));
            }

            binding.entName.setText(qualificationAccountInfoBean.getEne());
            binding.evaluateRate.setDetail(String.valueOf(qualificationAccountInfoBean.getEag()));
            binding.tradingVolume.setDetail(String.valueOf(qualificationAccountInfoBean.getWsm()));
            binding.tradingVolume.setMinWidth(20);
            // The avatar URL is the user-info base plus the account's image path, e.g. base "B/"
            // and path "p.png" give "B/p.png". A missing user-info bean or an empty or null path
            // falls back to the bundled logo.
            if (userInfoBean != null && qualificationAccountInfoBean.getUimag() != null && !qualificationAccountInfoBean.getUimag().isEmpty()) {
                String userUrl = userInfoBean.getMurl() + qualificationAccountInfoBean.getUimag();
                Glide.with(getContext()).load(userUrl).circleCrop().into(binding.userImage);
            } else {
                binding.userImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.server_man_logo));
            }

        }
        // Fund info is passed to the bank status layout even when UserManager holds none.
        UserFund30030Bean fundAccountInfoBean = userManager.getUserFundInfoBean();

        binding.bankStatusLayout.setFundInfo(fundAccountInfoBean);

    }

    /**
     * Public, and called from onUserInfoLoaded after a successful qualification load. Each call
     * replaces the layout's callback.
     */
    public void bindNetBankStatus() {

        QualificationAccountInfoBean qualificationAccountInfoBean = userManager.getUserQualificationAccountInfoBean();

        if (qualificationAccountInfoBean != null) {
            binding.bankStatusLayout.setAccountInfo(qualificationAccountInfoBean);
        }

        binding.bankStatusLayout.setNetBankLayoutListener(new NetBankStatusLayout.INetBankStatusCallback() {
            @Override
            public void callPhone(String phone) {
                // The cast requires the host activity to be a ZXBaseActivity; any other host
                // throws ClassCastException.
                ZXBaseActivity zxBaseActivity = (ZXBaseActivity)getActivity();
                // 拨打电话
                zxBaseActivity.dialPhoneDirect(phone);
            }
            @Override
            public void openBankMoneyOutActivity() {
                // 进入提现
                Intent intent = new Intent(getActivity(), NetBankMoneyOutActivity.class);
                getActivity().startActivity(intent);
            }
            @Override
            public void openBankStatementActivity() {
                // 进入变动明细
                Intent intent = new Intent(getActivity(), NetBankStatementActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void openWithDrawActivity() {
                Intent intent = new Intent(getActivity(), NetBankWithdrawActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void openApplyForNetBankActivity() {
                Intent intent = new Intent(getActivity(), BankFirstPageActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Hides the banner view, then fills the system and trade-query layouts from sections built by
     * the ViewModel. showBanners makes the banner view visible again when it receives a non-empty
     * list.
     */
    private void refreshMineSections() {
        binding.bannerView.setVisibility(View.GONE);

        MineSectionBean section = viewModel.buildSystemSection();
        addSectionItems(section, binding.system);
        section = viewModel.buildTradeQuerySection();
        addSectionItems(section, binding.transaction);
    }

    /**
     * An image value of -1 means the item has no icon. The header title is set from the section on
     * each item, so an empty section adds no items and leaves the layout's title unchanged.
     */
    private void addSectionItems(MineSectionBean section, MineItemLayout layout) {
        for (MineItemBean bean : section.getItems()) {
            MineItem mineItem = new MineItem(getContext());
            mineItem.setMineItem(bean.getMineSectionType());
            if (bean.getImage() != -1){
                mineItem.setImageDrawable(getContext().getResources().getDrawable(bean.getImage()));
            }else{
                mineItem.setImageDrawable(null);
            }
            mineItem.setListener(this.itemClickListener);
            mineItem.setTitleAndColor(bean.getMineSectionType().getTitle(), getContext().getResources().getColor(bean.getTitleColor()));
            layout.setTitle(section.getHeaderTitle());
            layout.addItem(mineItem);
        }
    }

    /**
     * An empty list leaves the banner view as it is. A non-empty one shows the banners and
     * replaces the click listener.
     */
    private void showBanners(List<BannerBean> bannerBeans){
        if (bannerBeans.size() > 0) {
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.showBanners(bannerBeans);

            binding.bannerView.setOnBannerClicked(new BannerView.OnBannerClicked() {
                @Override
                public void onBannerClicked(BannerBean individualBannerBean) {
                    // Any URL containing "makeup" goes to the price make-up screen with only the
                    // URL. Every other URL opens the introduce page with the URL and the banner
                    // title.
                    if (individualBannerBean.getUrl().contains("makeup")){
                        Intent intent = new Intent(getActivity(), WaybillPriceMakeUpActivity.class);
                        intent.putExtra("makeUpUrl", individualBannerBean.getUrl());
                        getActivity().startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), ZXJYIntroduceActivity.class);
                        intent.putExtra("baseUrl", individualBannerBean.getUrl());
                        intent.putExtra("title", individualBannerBean.getTitle());
                        getActivity().startActivity(intent);
                    }

                }
            });
        }
    }

    private void onQualificationChanged(DriverBindCarBean bindCarBean) {

        // A zero st value opens the qualification setting screen, and any other value opens the
        // qualification info screen.
        if (bindCarBean.getSt() != 0) {
            Intent intent = new Intent(getContext(), DriverQualificationInfoActivity.class);
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), DriverQualificationSettingActivity.class);
            getActivity().startActivity(intent);
        }
    }

}
