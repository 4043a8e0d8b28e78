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

    private val viewModel: ClientQualificationInfoViewModel by viewModels()

    private lateinit var viewBinding: ActivityClientQualificationInfoBinding

    /**
     * Uses viewBinding, so it must run after initContentView.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .L2(viewBinding.toolbarLayout.toolbar)
            .b1(false)
            .B2(true)
            .r1(true)
            .f1(R.color.common_color_primary)
            .o2(R.color.common_color_primary)
            .O0()
        viewBinding.toolbarLayout.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.toolbarLayout.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.toolbarLayout.toolbarTitle.text = "实名认证"
    }

    override fun getLayoutId(): Int = R.layout.activity_client_qualification_info


    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        viewModel.qualificationInfo.observe(this) { showQualificationInfo(it) }
    }

    private fun showQualificationInfo(bean: ClientQualificationInfoBean) {
        // Data arrives through the observer, so the pull-to-refresh started in initRefresh is
        // ended here.
        viewBinding.refreshLayout.finishRefresh(true)
        val userInfoBean = userManager.userInfoBean
        // The company section is shown only when ct is 2.
        viewBinding.companyLayout.visibility = if (bean.ct == 2) View.VISIBLE else View.GONE
        viewBinding.ccdItem.setValue(bean.ccd)
        viewBinding.comItem.setValue(bean.com)
        // The image URL is the user's murl prefix joined directly to the blpc path.
        viewBinding.blpcItem.setImageUrl(userInfoBean.murl + bean.blpc)

        // Resets to the unverified image and text first, so any st other than 1, 2 or 3 keeps this
        // default while the status layout is shown.
        showUnverifiedState()
        viewBinding.statusLayout.visibility = View.VISIBLE
        if (bean.st == 1) { // 审核中
            viewBinding.authButton.isEnabled = false
            viewBinding.statusImage.background =
                resources.getDrawable(R.drawable.driver_waiting_authorized)
            viewBinding.statusText.text = "等待后台审核"
            viewBinding.authButton.text = "审核中..."
            viewBinding.infoLayout.visibility = View.VISIBLE
            viewBinding.infoDetailLayout.visibility = View.VISIBLE
        } else if (bean.st == 3) { // 审核失败
            viewBinding.authButton.visibility = View.VISIBLE
            viewBinding.authButton.isEnabled = true
            viewBinding.statusImage.background =
                resources.getDrawable(R.drawable.driver_not_verified)
            viewBinding.statusText.text = "审核未通过"
            viewBinding.authButton.text = "重新认证"
            viewBinding.infoLayout.visibility = View.VISIBLE
            viewBinding.infoDetailLayout.visibility = View.VISIBLE
            viewBinding.authButton.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        ClientQualificationManageActivity::class.java
                    )
                )
            }
        } else if (bean.st == 2) { // 审核通过
            viewBinding.authButton.visibility = View.GONE
            viewBinding.statusText.text = "审核通过"
            viewBinding.statusImage.background =
                resources.getDrawable(R.drawable.driver_verified_success)
            viewBinding.infoLayout.visibility = View.VISIBLE
            viewBinding.infoDetailLayout.visibility = View.VISIBLE
            viewBinding.editButton.visibility = View.VISIBLE
            viewBinding.editButton.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        ClientQualificationManageActivity::class.java
                    )
                )
            }
        }

        // Throws if ne is null.
        val name = bean.ne!!
        // An empty or one-character name is shown as a single "*".
        if (name.length <= 1) {
            viewBinding.nameItem.setValue("*")
        } else {
            // The asterisk count is the full name length minus one; "张三丰" becomes "张**". A name
            // with no character in that range is shown unchanged.
            viewBinding.nameItem.setValue(
                name.replace(
                    Regex("([\\u4e00-\\u9fa5]{1})(.*)"),
                    "$1" + buildAsterisks(name.length - 1)
                )
            )
        }
        // Only numbers that pass validation are masked; anything else, including null, is shown as
        // it came.
        if (RegexValidationUtil.isValidIDCardNumber(bean.idc)) {
            // Keeps the first 6 and last 4 characters; an 18-character number becomes 6 + 8
            // asterisks + 4, still 18 characters.
            val carNo =
                bean.idc!!.substring(0, 6) + "********" + bean.idc!!.substring(
                    bean.idc!!.length - 4
                )
            viewBinding.idCardItem.setValue(carNo)
        } else {
            viewBinding.idCardItem.setValue(bean.idc)
        }
    }

    private fun showUnverifiedState(){
        viewBinding.statusImage.background =
            resources.getDrawable(R.drawable.driver_not_verified)
        viewBinding.statusText.text = "您尚未进行实名认证"
        viewBinding.authButton.text = "去认证"
    }

    /**
     * Zero or a negative length returns an empty string.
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
        header.b(resources.getColor(R.color.common_text_black))
        viewBinding.refreshLayout.setRefreshHeader(header)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { refreshData(it) }
        // The first load happens here, 800 ms after setup, through the refresh listener.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun refreshData(it: RefreshLayout) {
        viewModel.loadQualificationInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initRefresh reads viewBinding, so it must run after initContentView has assigned it.
        initRefresh()
    }
}
