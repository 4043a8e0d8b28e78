/*
 * Backs a driver's "mine" screen: it builds three fixed menu sections and loads account data for
 * the logged-in user. Every load method follows the same path. It first checks the login state,
 * and if there is no login it posts a SessionTimeoutEvent and stops. Otherwise it builds a request
 * carrying the user's tid, switches loading on, runs the repository query on the IO dispatcher,
 * and then switches loading off on the main thread. On success, results are either stored in
 * UserManager with a boolean signal posted, or posted straight into a LiveData for the view.
 */
package com.ixsara.trader.driver.mine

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
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext
    private val context: Context
) : BasicViewModel() {

    /**
     * Both flags only ever receive true; the fetched data itself lives in UserManager, so
     * observers read it from there once signalled.
     */
    val fundLoaded = MutableLiveData<Boolean>()
    val qualificationLoaded = MutableLiveData<Boolean>()

    /**
     * Filled only by loadQualificationInfo, never by loadBindCar, even though both run the same
     * 30034 query.
     */
    val carInfo = MutableLiveData<DriverBindCarBean>()

    /**
     * Holds the olst list of the banner query response, posted from the IO coroutine.
     */
    val banners = MutableLiveData<List<BannerBean>>()

    /**
     * One shared placeholder with icon -1, reused wherever a section needs padding so that each
     * section lists exactly four entries.
     */
    val emptyItem = MineItemBean(MineSectionType.EMPTYITEM, -1)

    /**
     * Three real entries plus one placeholder make four.
     */
    fun buildSystemSection(): MineSectionBean {
        val items = listOf(
            MineItemBean(MineSectionType.RMAU, R.drawable.mine_item_person_qua),
            MineItemBean(MineSectionType.PWDCHANGE, R.drawable.mine_item_change_pwd),
            MineItemBean(MineSectionType.NOTICE, R.drawable.mine_item_store_notice),
            emptyItem
        )

        return MineSectionBean("系统管理", items)
    }

    /**
     * One real entry plus three copies of the same placeholder instance make four.
     */
    fun buildServiceSection(): MineSectionBean {
        val items = listOf(
            MineItemBean(MineSectionType.OIL, R.drawable.mine_item_oil),
            emptyItem,
            emptyItem,
            emptyItem
        )

        return MineSectionBean("服务", items)
    }

    fun buildTradeQuerySection(): MineSectionBean {
        val items = listOf(
            MineItemBean(MineSectionType.WAYBILL, R.drawable.mine_item_waybill),
            MineItemBean(MineSectionType.BANKSTATEMENT, R.drawable.mine_item_fund),
            MineItemBean(MineSectionType.WAYBILLFEEDBACK, R.drawable.mine_item_waybill_evaluate),
            emptyItem
        )

        return MineSectionBean("交易查询", items)
    }

    /**
     * Of the loaders, this is the only one that passes a failed result to postResultError; the
     * others simply skip the failure branch.
     */
    fun loadFundInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfo = userManager.userInfoBean
        val body = RequestInTidBean(tid = userInfo.tid)

        // LiveData.value may only be set on the main thread, hence the separate Main launch
        // instead of setting it inside the IO block.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.queryData<UserFund30030Bean>(
                apid = 30030,
                body = body,
                isList = false
            )

            if (result.isSuccess) {
                // The query ran with isList = false, so the result is treated as
                // ServiceItemResult, and success is taken to mean a non-null body.
                val fundInfo = (result as ServiceItemResult<*>).body
                userManager.saveFundInfo(fundInfo!! as UserFund30030Bean)
                fundLoaded.postValue(true)
            } else {
                result as ServiceItemResult<*>
                postResultError(result)
            }

            // Launched after the query returns, so loading is cleared on both the success and the
            // failure path.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Same flow as loadFundInfo with query 30040; when the query fails, qualificationLoaded stays
     * unchanged and no error is posted.
     */
    fun loadQualificationAccountInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfo = userManager.userInfoBean
        val body = RequestInTidBean(tid = userInfo.tid)

        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<QualificationAccountInfoBean>(
                apid = 30040,
                body = body,
                isList = false
            )

            if (returnData.isSuccess) {
                val body = (returnData as ServiceItemResult<QualificationAccountInfoBean>).body
                val qualificationInfo = body!!
                userManager.saveQualificationAccountInfo(qualificationInfo)
                qualificationLoaded.postValue(true)
            }

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * The request carries te = 3 alongside the tid. Because isList is true, the result is read as
     * a ServiceListResult.
     */
    fun loadBanners() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfo = userManager.userInfoBean
        val body = BannerRequest().also {
            it.tid = userInfo.tid
            it.te =  3
        }

        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<BannerBean>(
                apid = 30070,
                body = body,
                isList = true
            )

            if (returnData.isSuccess) {
                // The whole response body must be non-null on success; only its olst list reaches
                // the view.
                val body = (returnData as ServiceListResult<BannerBean>).body!!
                banners.postValue(body.olst)
            }

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Saves the bound-car record into UserManager and posts no signal, so callers learn of it only
     * by reading UserManager later.
     */
    fun loadBindCar() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfo = userManager.userInfoBean
        val body = RequestInTidBean(tid = userInfo.tid)

        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<DriverBindCarBean>(
                apid = 30034,
                body = body,
                isList = false
            )

            if (returnData.isSuccess) {
                val carinfo = (returnData as ServiceItemResult<DriverBindCarBean>).body
                userManager.saveCarInfo(carinfo!!)
            }

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Runs the same 30034 query as loadBindCar but posts the body to carInfo instead of storing
     * it.
     */
    fun loadQualificationInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfo = userManager.userInfoBean
        val body = RequestInTidBean(tid = userInfo.tid)

        // Set directly rather than through a Main launch, so this method must be called on the
        // main thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.queryData<DriverBindCarBean>(
                apid = 30034,
                body = body,
                isList = false
            )

            if (returnData.isSuccess) {
                // The body is posted as it comes back from the 30034 query.
                carInfo.postValue((returnData as ServiceItemResult<DriverBindCarBean>).body!!)
            }

            // Cleared on the main thread whether or not the query succeeded.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }
}
