/*
 * Builds the client's account screen. It shows the user's name, avatar, account type and
 * verification state, a net bank status panel, banners and three menu sections, and it sends taps
 * on them to other activities. Pull-to-refresh starts by itself 800 ms after the view is created,
 * and again on certain events. It asks MineViewModel for fund, account and banner data; the
 * LiveData callbacks then bind views from the values held in UserManager, not from what was
 * emitted. Menu sections are added once, 200 ms after the first onResume, and an RMAU tap goes
 * through a qualification query whose result picks the page to open.
 */
package com.ixsara.trader.client.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.BannerBean
import com.ixsara.basic.model.local.MineSectionType
import com.ixsara.basic.model.qualification.ClientQualificationInfoBean
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.widget.MineItem
import com.ixsara.basic.widget.NetBankStatusLayout
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.client.carTrack.DriverCarTrackActivity
import com.ixsara.trader.client.insurance.InsuranceActivity
import com.ixsara.trader.client.invoice.InvoiceManagerActivity
import com.ixsara.trader.client.notification.ClientNoticeActivity
import com.ixsara.trader.client.order.OrderHistoryActivity
import com.ixsara.trader.client.qualification.ClientQualificationInfoActivity
import com.ixsara.trader.client.qualification.ClientQualificationManageActivity
import com.ixsara.trader.client.waybill.HistoryWaybillActivity
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity
import com.ixsara.trader.commonRole.checkin.CheckInActivity
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity
import com.ixsara.trader.commonRole.setting.SettingActivity
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackActivity
import com.ixsara.trader.databinding.FragmentClientMineBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

@AndroidEntryPoint
class MineFragment() : Hilt_MineFragment()
{

    /**
     * Returns the layout resource for this screen; the view actually shown is inflated through
     * view binding in onCreateView.
     */
    fun getLayoutId(): Int
    {
        return R.layout.fragment_client_mine
    }

    /**
     * Makes buildSectionItems run only on the first onResume of this fragment instance, because
     * each run appends new MineItem views and a second run would duplicate every menu entry.
     */
    private var firstResume = true

    /**
     * Injected by Hilt; the fragment reads user info, qualification account info, fund info and
     * the session token from here instead of from the LiveData payloads.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Assigned at the start of onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var viewBinding: FragmentClientMineBinding

    /**
     * Scoped to this fragment, so it survives configuration changes together with the fragment.
     */
    private val viewModel by viewModels<MineViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View
    {
        // The binding is created before the super call and the observers so that everything after
        // it in this method can reach viewBinding.
        viewBinding = FragmentClientMineBinding.inflate(inflater, container, false)

        setHasOptionsMenu(false)

        super.onCreateView(inflater, container, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself is kept.
        observeViewModel()

        return viewBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initImmersionBar()
    {
        // Uses the toolbar as the title bar so it is padded below the status bar; light status bar
        // text matches the primary color background.
        immersionBar = ImmersionBar.with(this)
            .titleBar(viewBinding.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)

        // Puts the white settings icon on the toolbar's right button, which onViewCreated wires to
        // openSettings.
        viewBinding.rightBtn.setBackground(
            resources.getDrawable(
                R.drawable.ic_setting_white
            )
        )

        // immersionBar is a nullable inherited field that was assigned just above, so the non-null
        // assertion holds here.
        immersionBar!!.init()
    }

    /**
     * 监听VM数据
     */
    private fun observeViewModel()
    {
        // Four sources are observed: the fund and account flags from refreshes, banner lists, and
        // qualification info that only the RMAU menu tap requests.
        observeLoading(viewModel)

        viewModel.fundResult.observe(viewLifecycleOwner, this::onRefreshResult)

        viewModel.qualificationResult.observe(viewLifecycleOwner, this::onAccountResult)

        viewModel.getBannerLiveData().observe(viewLifecycleOwner, this::onBannersResult)

        viewModel.getQualificationInfoLiveData().observe(viewLifecycleOwner, this::onQualificationResult)
    }

    /**
     * 用户信息，资金信息更新结果
     */
    private fun onRefreshResult(isSuccess: Boolean)
    {
        // finishRefresh is called on failure as well as success, so the spinner always stops; this
        // is the only callback that ends the refresh, even though onRefreshRequested starts three
        // queries.
        viewBinding.refreshLayout.finishRefresh(isSuccess)
        if (isSuccess) {
            // The Boolean only signals completion; bindAccountInfo reads the updated values from
            // UserManager.
            bindAccountInfo()
        }
    }

    /**
     * 用户信息查询结果
     */
    private fun onAccountResult(isSuccess: Boolean)
    {
        if (isSuccess) {
            // Both bind steps read UserManager, so they show whatever the account query has just
            // stored there.
            bindAccountInfo()
            bindAccountStatus()
            // The bank status panel is made visible only after a successful account query.
            viewBinding.bankStatusLayout.setVisibility(View.VISIBLE)

        }
    }

    /**
     * 更新Banner图结果
     */
    private fun onBannersResult(bannerBeans: List<BannerBean>)
    {
        // An empty list leaves the banner in its current state, which after buildSectionItems is
        // GONE.
        if (bannerBeans.isNotEmpty()) {
            viewBinding.bannerView.setVisibility(View.VISIBLE)
            viewBinding.bannerView.showBanners(bannerBeans)
            // The click handler is set again on every non-empty result; each time it replaces the
            // previous one.
            viewBinding.bannerView.setOnBannerClicked(this::openBannerPage)
        }
    }

    /**
     * 查询用户资质信息结果
     */
    private fun onQualificationResult(clientQualificationInfoBean: ClientQualificationInfoBean)
    {
        // Reached only after an RMAU tap has called queryQualificationInfo.
        openQualificationPage(clientQualificationInfoBean)
    }

    private fun bindAccountStatus()
    {

        // Passed to the panel as it is, which may be null.
        val accountInfo = userManager.userQualificationAccountInfoBean

        viewBinding.bankStatusLayout.setAccountInfo(accountInfo)
    }

    override fun onResume()
    {
        super.onResume()

        // The flag is cleared at once, so a later resume, for example after returning from another
        // activity, does not add the menu items a second time.
        if (firstResume) {
            // Runs on the main looper 200 ms later; onResume is called on the main thread, so
            // myLooper is not null here.
            Handler(Looper.myLooper()!!).postDelayed(this::buildSectionItems, 200)
            firstResume = false
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // This also starts the first automatic refresh, 800 ms later.
        initRefreshLayout()

        // The flag is set on the host activity's window, so it affects the whole activity, not
        // only this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        viewBinding.rightBtn.setOnClickListener { openSettings() }
        viewBinding.checkIn.setOnClickListener { openCheckIn() }
    }

    /**
     * 处理事件，出金成功、密码修改、资质上传成功时自动刷新
     *
     * @param eventAction
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent)
    {
        // Every action is passed to the base class first; only the three below also start a
        // refresh here.
        super.handleEventAction(eventAction)
        if (eventAction.action == "driver_bank_money_out_success"
            || eventAction.action == "account_pwd_change"
            || eventAction.action == "bank_qualification_upload_success"
        ) {
            // Same 800 ms delayed auto refresh as the first load, which goes through
            // onRefreshRequested and so reloads fund, account and banner data.
            viewBinding.refreshLayout.autoRefresh(800)
        }
    }

    /**
     * 初始化下拉刷新布局
     */
    private fun initRefreshLayout()
    {
        val refreshHeader = ClassicsHeader(activity)
        refreshHeader.setBackgroundColor(resources.getColor(R.color.system_view_bg_color))
        refreshHeader.setAccentColor(resources.getColor(R.color.text_deep_primary_color))
        viewBinding.refreshLayout.setRefreshHeader(refreshHeader)
        // Only pull-down refresh is used; the layout never loads more.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // Every pull, and every autoRefresh call, ends in onRefreshRequested.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRequested)
        viewBinding.refreshLayout.autoRefresh(800)
    }

    /**
     * 请求刷新资金信息，账户信息，Banner图
     */
    private fun onRefreshRequested(refreshLayout: RefreshLayout)
    {
        // The three queries run independently; their results arrive through the fundResult,
        // qualificationResult and banner observers.
        viewModel.queryFundInfo()
        viewModel.queryQualificationAccountInfo()
        viewModel.queryBanner()
    }

    /**
     * 用户信息，资金信息绑定
     */
    private fun bindAccountInfo()
    {
        val userBean = userManager.userInfoBean

        val accountInfo = userManager.userQualificationAccountInfoBean
        // Name, avatar, account type and status are bound only when both objects exist; the fund
        // panel below is updated in every case.
        if ((accountInfo != null) && (userBean != null)) {
            viewBinding.name.setText(userBean.name)
            viewBinding.evaluateRate.setDetail(
                accountInfo.eag.toString()
            )
            viewBinding.tradingVolume.setDetail(
                accountInfo.wsm.toString()
            )

            // The line above sets the detail text from the raw field through toString, so a null
            // value there shows as the text "null".
            viewBinding.tradingVolume.setMinWidth(20)

            val headImage = accountInfo.uimag
            if (headImage != null && (headImage.isNotEmpty())) {
                // The image path is appended to userBean.murl with no separator added; a prefix
                // "P/" and a path "a.png" give "P/a.png".
                val headImageUrl = userBean.murl + accountInfo.uimag
                Glide.with(requireContext()).load(
                    headImageUrl
                ).centerCrop().into(viewBinding.userImage)
            }
            else {
                // A null or empty image path falls back to the bundled default logo.
                viewBinding.userImage.setImageDrawable(requireContext().resources.getDrawable(R.drawable.server_man_logo))
            }

            // 用户身份，个人或企业
            if (accountInfo.mt == 1) {
                // mt equal to 1 selects the person icon and label; every other value, including 0,
                // selects the company ones.
                viewBinding.accountType.setDrawable(
                    0,
                    resources.getDrawable(R.drawable.ic_account_person),
                    DensityUtil.dip2px(requireContext(), 15f),
                    DensityUtil.dip2px(requireContext(), 15f)
                )
                viewBinding.accountType.setText("  个人用户")
            }
            else {
                viewBinding.accountType.setDrawable(
                    0,
                    resources.getDrawable(R.drawable.ic_account_company),
                    DensityUtil.dip2px(requireContext(), 15f),
                    DensityUtil.dip2px(requireContext(), 15f)
                )
                viewBinding.accountType.setText("  企业用户")
            }

            // 账户认证状态，未认证时单独标记
            viewBinding.accountStatus.setText(
                "  " + accountInfo.accountStatusString
            )
            // The unverified background, text color and icon are applied only when the status text
            // differs from the verified label; nothing on this path resets them when the status is
            // verified.
            if (accountInfo.accountStatusString != "已认证")
            {
                viewBinding.accountStatus.setBackground(
                    requireActivity().resources.getDrawable(
                        R.drawable.bg_account_info_unverified
                    )
                )
                viewBinding.accountStatus.setTextColor(
                    requireActivity().resources.getColor(
                        R.color.account_unverified_color
                    )
                )
                viewBinding.accountStatus.setDrawable(
                    0,
                    requireActivity().resources.getDrawable(
                        R.drawable.qualification_signed
                    ),
                    DensityUtil.dip2px(activity, 10f),
                    DensityUtil.dip2px(activity, 10f)
                )
            }
        }

        // Read and passed on even when the account part above was skipped.
        val fundInfo = userManager.userFundInfoBean
        // 网银账户状态
        viewBinding.bankStatusLayout.setFundInfo(fundInfo)
        // A new callback is set on every bind and replaces the previous one; each action starts
        // its activity from the current host.
        viewBinding.bankStatusLayout.setNetBankLayoutListener(object :
            NetBankStatusLayout.INetBankStatusCallback
        {
            override fun openApplyForNetBankActivity()
            {
                val intent = Intent(activity, BankFirstPageActivity::class.java)
                activity!!.startActivity(intent)
            }

            override fun openWithDrawActivity()
            {
                val intent = Intent(activity, NetBankWithdrawActivity::class.java)
                activity!!.startActivity(intent)
            }

            override fun openBankStatementActivity()
            {
                val intent = Intent(
                    activity,
                    NetBankStatementActivity::class.java
                )
                activity!!.startActivity(intent)
            }

            override fun callPhone(phone: String)
            {
                (activity as ZXBaseActivity).dialPhoneDirect(phone)
            }

            override fun openBankMoneyOutActivity()
            {
            }
        })
    }

    /**
     * 打开设置页面
     *
     */
    private fun openSettings()
    {
        val intent = Intent(activity, SettingActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * 打开签到页面
     *
     */
    private fun openCheckIn()
    {
        val intent = Intent(activity, CheckInActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * The banner's own url and title are passed unchanged to the web page activity, without the
     * session query that openWebPage adds.
     */
    private fun openBannerPage(bean: BannerBean)
    {
        val intent = Intent(activity, ZXJYIntroduceActivity::class.java)
        intent.putExtra("baseUrl", bean.url)
        intent.putExtra("title", bean.title)
        requireActivity().startActivity(intent)
    }

    /**
     * 跳转webView页面，url后拼接用户会话参数
     */
    private fun openWebPage(url: String, title: String)
    {
        val token = userManager.userToken
        val userBean = userManager.userInfoBean
        val accountInfo = userManager.userQualificationAccountInfoBean
        // The page is opened only after qualification account info exists; otherwise the user is
        // told to complete real-name verification first.
        if (accountInfo == null) {
            showToast("请先进行实名认证")
            return
        }
        val si = token.si
        val tid = userBean.tid
        // Without userQualificationAccountInfoBean the page is not opened, the same as for RMAU.
        val name = accountInfo.name
        val sk = token.sessionkey
        val em: Int = userBean.em
        // A null phone becomes an empty string, so the query then holds "phone=" with no value.
        val ph: String = userBean.phone ?: ""
        // Fixed type value 2 is sent in every session query built here.
        val ty = 2

        // Values are inserted as they are, without URL encoding; with si "a", tid 7, name "n",
        // phone "", em 0, sk "k", the query is "?si=a&tid=7&name=n&phone=&em=0&sk=k&type=2".
        val sessionQuery = "?si=$si&tid=$tid&name=$name&phone=$ph&em=$em&sk=$sk&type=$ty"
        val intent = Intent(activity, ZXJYIntroduceActivity::class.java)
        intent.putExtra("baseUrl", url + sessionQuery)
        intent.putExtra("title", title)
        activity!!.startActivity(intent)
    }


    /**
     * 构造指定数据
     */
    private fun buildSectionItems()
    {
        // The banner starts hidden; onBannersResult shows it again when a non-empty list arrives.
        viewBinding.bannerView.setVisibility(View.GONE)

        val systemManageSection = viewModel.getSystemManageSection()
        for (item in systemManageSection.items)
        {
            val mineItem = MineItem(requireContext())
            mineItem.setMineItem(item.mineSectionType)
            var icon: Drawable? = null
            // An image id of -1 means no icon, so a null drawable is set.
            if (item.image != -1)
            {
                icon = requireContext().resources.getDrawable(item.image)
            }
            mineItem.setImageDrawable(icon)
            mineItem.setListener(itemClickListener)
            mineItem.setTitleAndColor(
                item.mineSectionType.title,
                requireContext().resources.getColor(item.titleColor)
            )
            // The header title is set inside the loop, so a section with no items never gets its
            // title.
            viewBinding.system.setTitle(systemManageSection.headerTitle)
            viewBinding.system.addItem(mineItem)
        }

        // Built the same way as the system section, but added to the transaction container.
        val tradeQuerySection = viewModel.getTradeQuerySection()
        for (item in tradeQuerySection.items)
        {
            val mineItem = MineItem(requireContext())
            mineItem.setMineItem(item.mineSectionType)
            var icon: Drawable? = null
            if (item.image != -1)
            {
                icon = requireContext().resources.getDrawable(item.image)
            }
            mineItem.setImageDrawable(icon)
            mineItem.setListener(itemClickListener)
            mineItem.setTitleAndColor(
                item.mineSectionType.title,
                requireContext().resources.getColor(item.titleColor)
            )
            viewBinding.transaction.setTitle(tradeQuerySection.headerTitle)
            viewBinding.transaction.addItem(mineItem)
        }

        // Built the same way again, added to the service container.
        val serviceSection = viewModel.getServiceSection()

        for (item in serviceSection.items)
        {
            val mineItem = MineItem(requireContext())
            mineItem.setMineItem(item.mineSectionType)
            var icon: Drawable? = null
            if (item.image != -1)
            {
                icon = requireContext().resources.getDrawable(item.image)
            }
            mineItem.setImageDrawable(icon)
            mineItem.setListener(itemClickListener)
            mineItem.setTitleAndColor(
                item.mineSectionType.title,
                requireContext().resources.getColor(item.titleColor)
            )
            viewBinding.service.setTitle(serviceSection.headerTitle)
            viewBinding.service.addItem(mineItem)
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when buildSectionItems hands
     * it to each MineItem.
     */
    private val itemClickListener = object : MineItem.IMineItemClick
    {

        override fun onClick(sectionType: MineSectionType)
        {
            when (sectionType)
            {
                MineSectionType.RMAU ->
                {

                    // The qualification query is made only when account info is present; its
                    // result goes through onQualificationResult to openQualificationPage.
                    if (userManager.userQualificationAccountInfoBean != null) {
                        viewModel.queryQualificationInfo()
                    }
                    else {
                        showToast("请先进行实名认证")
                    }
                }
                MineSectionType.PWDCHANGE ->
                {
                    val intent = Intent(activity, ChangeLoginPasswordActivity::class.java)
                    // Opens the password change screen with pwdType set to 3.
                    intent.putExtra("pwdType", 3)
                    activity!!.startActivity(intent)
                }
                MineSectionType.TAXFILENUMBER ->
                {
                    val intent = Intent(
                        activity,
                        InvoiceManagerActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }
                MineSectionType.BANKSTATEMENT ->
                {
                    val intent = Intent(activity, BankStatementActivity::class.java)
                    activity!!.startActivity(intent)
                }
                MineSectionType.WAYBILLFEEDBACK ->
                {
                    val intent = Intent(
                        activity,
                        WaybillFeedbackActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }
                MineSectionType.INSURANCE ->
                {
                    val intent = Intent(activity, InsuranceActivity::class.java)
                    activity!!.startActivity(intent)
                }

                MineSectionType.DELIEVERY ->
                {
                    val intent = Intent(
                        activity,
                        OrderHistoryActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }

                MineSectionType.WAYBILL ->
                {
                    val intent = Intent(
                        activity,
                        HistoryWaybillActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }

                MineSectionType.NOTICE ->
                {
                    val intent = Intent(
                        activity,
                        ClientNoticeActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }
                MineSectionType.CARTRACK ->
                {
                    val intent = Intent(
                        activity,
                        DriverCarTrackActivity::class.java
                    )
                    activity!!.startActivity(intent)
                }

                // The three web entries below open through openWebPage, which adds the session
                // query and first requires account info.
                MineSectionType.TAXRECEIPT -> openWebPage(
                    "https://reg.service-portal.example/webapp/#/pages/shstamps/shstamps",
                    "增值税专票服务"
                )

                MineSectionType.SOFTWARESERVICE -> openWebPage(
                    "https://reg.service-portal.example/webapp/#/pages/placard/placard",
                    "软件服务"
                )

                MineSectionType.INTEGRITYCERTIFICATION -> openWebPage(
                    "https://reg.service-portal.example/webapp/#/pages/integrity/integrity",
                    "诚信认证"
                )

                else ->
                {
                }
            }
        }
    }


    private fun openQualificationPage(clientQualificationInfoBean: ClientQualificationInfoBean)
    {
        // st equal to 0 opens the qualification management page; any other value opens the
        // qualification info page.
        if (clientQualificationInfoBean.st == 0) {
            val intent =
                Intent(activity, ClientQualificationManageActivity::class.java)
            requireActivity().startActivity(intent)
        }
        else {
            val intent = Intent(activity, ClientQualificationInfoActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }
}
