/*
 * Shows a client's real-name details and, for enterprise accounts, their company qualification,
 * with the person's name and ID number masked. onCreate calls initRefresh, which installs a
 * pull-to-refresh header and starts an automatic refresh. The refresh listener asks the view model
 * to load the data. Results come back through two LiveData values observed in initContentView: the
 * qualification bean, which showQualificationInfo renders, and a query result that ends the
 * refresh animation. The bean's review status decides which image, tip text and buttons appear.
 */
package com.ixsara.trader.client.qualification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.qualification.ClientQualificationInfoBean
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityClientQualificationInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 客户-资质管理-资质详情
 */
@AndroidEntryPoint
class ClientQualificationInfoActivity : Hilt_ClientQualificationInfoActivity() {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Created lazily on first access and scoped to this activity, so the same instance is kept
     * across configuration changes.
     */
    private val viewModel: ClientQualificationInfoViewModel by viewModels()

    private lateinit var viewBinding: ActivityClientQualificationInfoBinding

    override fun initStatusBar() {
        // Reads the lateinit viewBinding, so it must run after initContentView has assigned it, or
        // an UninitializedPropertyAccessException is thrown.
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // supportActionBar is non-null only after setSupportActionBar above, so these calls must
        // stay below it. The built-in title is hidden so that the custom toolbarTitle text is
        // shown instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "实名认证"
    }

    override fun getLayoutId(): Int = R.layout.activity_client_qualification_info


    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        viewModel.qualificationInfo.observe(this) { showQualificationInfo(it) }
        // The Boolean is passed as the success flag of finishRefresh, so a failed query still
        // stops the spinner even though no bean arrives.
        viewModel.queryResult.observe(this) { viewBinding.refreshLayout.finishRefresh(it) }
    }

    private fun showQualificationInfo(bean: ClientQualificationInfoBean) {
        // Data arrives through the observer; the pull-to-refresh started in initRefresh is ended
        // here, and by the query result on failure.
        viewBinding.refreshLayout.finishRefresh(true)
        val userInfoBean = userManager.userInfoBean
        // The company section is shown only for an enterprise account.
        viewBinding.companyInfo.visibility = if (bean.ct == ClientQualificationManageActivity.ENTERPRISE_TYPE) View.VISIBLE else View.GONE
        viewBinding.companyCreditCode.setDetail(bean.ccd)
        viewBinding.companyName.setDetail(bean.com)
        // The image address is built by joining the user's murl prefix with the bean's blpc path.
        viewBinding.businessCertificationImage.loadImage(userInfoBean.murl + bean.blpc)

        // Sets the default image and texts first, and each status branch below overrides them. Any
        // status other than 1, 2 or 3 keeps the unverified image and texts.
        showUnverifiedState()
        viewBinding.emptyView.visibility = View.VISIBLE
        if (bean.st == 1) { // 审核中
            viewBinding.bottomBtn.isEnabled = false
            viewBinding.emptyImg.background =
                resources.getDrawable(R.drawable.driver_waiting_authorized)
            viewBinding.tips.text = "等待后台审核"
            viewBinding.bottomBtn.text = "审核中..."
            viewBinding.personInfo.visibility = View.VISIBLE
            viewBinding.personalInfo.visibility = View.VISIBLE
        } else if (bean.st == 3) { // 审核失败
            viewBinding.bottomBtn.visibility = View.VISIBLE
            viewBinding.bottomBtn.isEnabled = true
            viewBinding.emptyImg.background =
                resources.getDrawable(R.drawable.driver_not_verified)
            viewBinding.tips.text = "审核未通过"
            viewBinding.bottomBtn.text = "重新认证"
            viewBinding.personInfo.visibility = View.VISIBLE
            viewBinding.personalInfo.visibility = View.VISIBLE
            // Opens ClientQualificationManageActivity so the client can submit qualification
            // again. The approved branch wires changeView to the same screen.
            viewBinding.bottomBtn.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        ClientQualificationManageActivity::class.java
                    )
                )
            }
        } else if (bean.st == 2) { // 审核通过
            viewBinding.bottomBtn.visibility = View.GONE
            viewBinding.tips.text = "审核通过"
            viewBinding.emptyImg.background =
                resources.getDrawable(R.drawable.driver_verified_success)
            viewBinding.personInfo.visibility = View.VISIBLE
            viewBinding.personalInfo.visibility = View.VISIBLE
            viewBinding.changeView.visibility = View.VISIBLE
            viewBinding.changeView.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        ClientQualificationManageActivity::class.java
                    )
                )
            }
        }

        // ne must be non-null here, or the !! throws. A name of length 0 or 1 becomes a single
        // asterisk. For a name starting with a character in U+4E00–U+9FA5, the regex keeps that
        // first character and replaces the rest with one asterisk per remaining character. For
        // example, a three-character name becomes its first character plus "**". A name with no
        // character in that range is shown unchanged.
        val name = bean.ne!!
        if (name.length <= 1) {
            viewBinding.nameView.setDetail("*")
        } else {
            viewBinding.nameView.setDetail(
                name.replace(
                    Regex("([\\u4e00-\\u9fa5]{1})(.*)"),
                    "$1" + buildAsterisks(name.length - 1)
                )
            )
        }
        if (RegexValidationUtil.isValidIDCardNumber(bean.idc)) {
            // Keeps the first six and last four characters with eight asterisks between them, so
            // an 18-character number stays 18 characters long. Values that fail validation are
            // shown as they are.
            val maskedIdCard =
                bean.idc!!.substring(0, 6) + "********" + bean.idc!!.substring(
                    bean.idc!!.length - 4
                )
            viewBinding.idCardNo.setDetail(maskedIdCard)
        } else {
            viewBinding.idCardNo.setDetail(bean.idc)
        }
    }

    private fun showUnverifiedState(){
        viewBinding.emptyImg.background =
            resources.getDrawable(R.drawable.driver_not_verified)
        viewBinding.tips.text = "您尚未进行实名认证"
        viewBinding.bottomBtn.text = "去认证"
    }

    /**
     * Returns length asterisks, so 2 gives "**". Zero or a negative length gives an empty string.
     */
    private fun buildAsterisks(length: Int): String {
        val stringBuffer = StringBuffer()
        if (length > 0) {
            for (i in 0 until length) {
                stringBuffer.append("*")
            }
        }
        return stringBuffer.toString()
    }

    private fun initRefresh() {
        val header = ClassicsHeader(this)
        header.setAccentColor(resources.getColor(R.color.common_text_black))
        viewBinding.refreshLayout.setRefreshHeader(header)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { refreshData(it) }
        // After an 800 ms delay, starts the refresh animation and fires the listener set above,
        // which triggers the first load.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun refreshData(refreshLayout: RefreshLayout) {
        // The layout argument is not used. Completion is signalled by the observers in
        // initContentView, which call finishRefresh.
        viewModel.loadQualificationInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it reads the lateinit viewBinding, so initContentView
        // must already have run by this point.
        initRefresh()
    }
}
