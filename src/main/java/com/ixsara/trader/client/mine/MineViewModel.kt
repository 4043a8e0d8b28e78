/*
 * Builds the three fixed menu sections of the "mine" screen and runs four remote queries for the
 * logged-in user. Each query first checks login, and if the user is logged out it posts a
 * SessionTimeoutEvent and returns. Otherwise it builds a request carrying the user's tid, sets the
 * shared loading flag on the main thread and calls repository.queryData on the IO dispatcher with
 * a numeric service code. It then clears loading and publishes the outcome. The fund and
 * qualification-account queries store the body in UserManager and post a success Boolean, while
 * the banner and qualification-info queries post the body itself to private LiveData.
 */
package com.ixsara.trader.client.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.BannerBean
import com.ixsara.basic.model.BannerRequest
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.capital.UserFund30030Bean
import com.ixsara.basic.model.local.MineItemBean
import com.ixsara.basic.model.local.MineSectionBean
import com.ixsara.basic.model.local.MineSectionType
import com.ixsara.basic.model.qualification.ClientQualificationInfoBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class MineViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) :
    BasicViewModel() {

    /**
     * Receives true or false after every queryFundInfo call that reaches the repository, whether
     * or not it succeeds; the fund data itself goes to userManager, not here.
     */
    val fundResult = MutableLiveData<Boolean>()
    val qualificationResult = MutableLiveData<Boolean>()
    /**
     * Written only on a successful banner query, so a failed query leaves the previous list in
     * place; read through getBannerLiveData.
     */
    private val bannerList = MutableLiveData<List<BannerBean>>()
    private val qualificationInfo = MutableLiveData<ClientQualificationInfoBean>()

    /**
     * A single filler item whose icon value is -1; getServiceSection reuses this same instance.
     */
    val emptyItem: MineItemBean = MineItemBean(MineSectionType.EMPTYITEM, -1)

    fun getServiceSection(): MineSectionBean {
        val insuranceMineItemBean = MineItemBean(
            MineSectionType.INSURANCE,
            R.drawable.mine_item_insurance
        )
        val trackMineItemBean = MineItemBean(
            MineSectionType.CARTRACK,
            R.drawable.mine_item_location
        )
        val taxReceiptMineItemBean = MineItemBean(
            MineSectionType.TAXRECEIPT,
            R.drawable.mine_item_invoice_title
        )
        val softServiceMineItemBean = MineItemBean(
            MineSectionType.SOFTWARESERVICE,
            R.drawable.mine_item_sys_serve
        )

        val integrityMineItemBean = MineItemBean(
            MineSectionType.INTEGRITYCERTIFICATION,
            R.drawable.mine_item_store_notice
        )

        // The service section holds these four items in this order, and the last one is the shared
        // emptyItem.
        val list = listOf(
            trackMineItemBean,
            softServiceMineItemBean,
            taxReceiptMineItemBean,
            emptyItem
        )
        return MineSectionBean("服务", list)
    }

    fun getSystemManageSection(): MineSectionBean {
        val qualificationMineItemBean = MineItemBean(
            MineSectionType.RMAU,
            R.drawable.mine_item_person_qua
        )
        val taxFileNumberMineItemBean = MineItemBean(
            MineSectionType.TAXFILENUMBER,
            R.drawable.mine_item_invoice_title
        )
        val pwdMineItemBean = MineItemBean(
            MineSectionType.PWDCHANGE,
            R.drawable.mine_item_change_pwd
        )
        val noticeMineItemBean = MineItemBean(
            MineSectionType.NOTICE,
            R.drawable.mine_item_store_notice
        )
        // Unlike the service section, this list has no filler item, so it holds four real entries.
        val list =
            listOf(
                qualificationMineItemBean,
                taxFileNumberMineItemBean,
                pwdMineItemBean,
                noticeMineItemBean
            )
        return MineSectionBean("系统管理", list)
    }

    fun getTradeQuerySection(): MineSectionBean {
        val lstDeliveryMineItemBean = MineItemBean(
            MineSectionType.DELIEVERY, R.drawable.mine_item_send_order
        )
        val lstWaybillMineItemBean = MineItemBean(
            MineSectionType.WAYBILL, R.drawable.mine_item_waybill
        )
        val lstFundFlowMineItemBean =
            MineItemBean(MineSectionType.BANKSTATEMENT, R.drawable.mine_item_fund)
        val lstWaybillFeedBackMineItemBean =
            MineItemBean(MineSectionType.WAYBILLFEEDBACK, R.drawable.mine_item_waybill_evaluate)
        val list = listOf(
            lstDeliveryMineItemBean,
            lstWaybillMineItemBean,
            lstFundFlowMineItemBean,
            lstWaybillFeedBackMineItemBean
        )
        return MineSectionBean("交易查询", list)
    }

    /**
     * 资金信息查询
     */
    fun queryFundInfo() {
        // Stops before the session is read, so userInfoBean is only touched for a logged-in user.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val fundInfoRequestBean = RequestInTidBean(userInfoBean.tid)
        // setValue on LiveData needs the main thread, so the flag is set inside a Main launch
        // rather than from the IO coroutine below.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val returnData =
                repository.queryData<UserFund30030Bean>(30030, fundInfoRequestBean, false)
            // Loading is cleared before the success check, so the flag drops on both success and
            // failure.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
                // On success the result is cast to ServiceItemResult, and a null body makes the !!
                // throw inside this coroutine.
                userManager.saveFundInfo((returnData as ServiceItemResult<UserFund30030Bean>).body!!)
            }
            // postValue is used because this runs on the IO dispatcher.
            fundResult.postValue(returnData.isSuccess)
        }
    }

    /**
     * 查询账户资质信息
     */
    fun queryQualificationAccountInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val requestInTidBean = RequestInTidBean(userInfoBean.tid)
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val returnData =
                repository.queryData<QualificationAccountInfoBean>(30040, requestInTidBean, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
                userManager.saveQualificationAccountInfo((returnData as ServiceItemResult<QualificationAccountInfoBean>).body!!)
            }
            // Like fundResult, this carries only the success flag; the account data is read back
            // from userManager.
            qualificationResult.postValue(returnData.isSuccess)
        }
    }


    /**
     * 查询轮播图
     */
    fun queryBanner() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val bannerRequest = BannerRequest()
        bannerRequest.tid = userInfoBean.tid
        // Besides the tid, the banner request sets te to 1.
        bannerRequest.te = 1
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The third argument here is true, and on success the result is cast to
            // ServiceListResult, whose body's olst list is posted.
            val returnData =
                repository.queryData<BannerBean>(
                    30070,
                    bannerRequest,
                    true
                )
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
                bannerList.postValue((returnData as ServiceListResult<BannerBean>).body!!.olst)
            }
        }
    }

    fun queryQualificationInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val bean = RequestInTidBean(userInfoBean.tid)
        // Here loading is set directly rather than through a Main launch, so this method must be
        // called on the main thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData =
                repository.queryData<ClientQualificationInfoBean>(30048, bean, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
               // The body itself is posted; the !! throws if a successful result has no body.
               qualificationInfo.postValue((returnData as ServiceItemResult<ClientQualificationInfoBean>).body!!)
            }
        }
    }

    /**
     * The inferred type is MutableLiveData, so callers receive the writable object itself.
     */
    fun getBannerLiveData() = bannerList

    /**
     * As with the banner getter, callers get the same mutable instance that queryQualificationInfo
     * posts to.
     */
    fun getQualificationInfoLiveData() = qualificationInfo
}
