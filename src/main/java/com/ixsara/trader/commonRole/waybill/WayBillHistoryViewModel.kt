/*
 * Loads a user's historical waybills for a start and end time in pages of 20 through request code
 * 31003 and publishes the results through LiveData. A first query resets the page counter and
 * replaces the list, and each next-page query advances the counter and appends to a copy of the
 * list already held. A failed request, an empty page or a cancelled job moves the counter back.
 * Both queries stop and post a session-timeout event when the user is not logged in. Each job is
 * passed to WeakNetworkResolveUtil with a cancelled() callback that clears loading and posts false
 * results.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.waybill.HistoryWaybill31003Bean
import com.ixsara.basic.model.waybill.HistoryWaybill31003RequestBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class WayBillHistoryViewModel @Inject constructor(
    private val userManager: UserManager, private val repository: ZXBaseRepository,@ApplicationContext private val context: Context
) : BasicViewModel() {

    //历史出货查询结果回调
    val waybillList = MutableLiveData<MutableList<HistoryWaybill31003Bean>>(mutableListOf())
    val queryResult = MutableLiveData<Boolean>()

    //历史货单分页查询结果回调
    val noMoreData = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()

    private var pageNum = 1

    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * Runs on Main and lowers pageNum only if it still equals the page being undone, so a stale
     * failure cannot undo a newer reset. For example, with requestPage 3 and pageNum 3 the counter
     * becomes 2, but if a new query has already reset pageNum to 1 it stays 1.
     */
    private fun rollbackPage(requestPage: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            if (pageNum == requestPage) pageNum = requestPage - 1
        }
    }

    /**
     * 历史货单查询
     */
    fun queryHistoryNotice(startTime: String, endTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        // Resetting to 1 means the next queryHistoryNextPage call asks for page 2.
        pageNum = 1
        val userInfoBean = userManager.userInfoBean

        val bean31003Request = HistoryWaybill31003RequestBean()
        bean31003Request.tid = userInfoBean.tid
        bean31003Request.bte = startTime
        bean31003Request.ete = endTime
        bean31003Request.pg = pageNum
        bean31003Request.sz = PAGE_SIZE
        bean31003Request.st = 0
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val serviceData: ServiceResult =
                repository.queryData<HistoryWaybill31003Bean>(31003, bean31003Request, true)
            // Loading is cleared whether or not the request succeeded.
            viewModelScope.launch(Dispatchers.Main) {
                //切换到主线程
                loading.value = false
            }
            if (serviceData.isSuccess) {
                val oList =
                    (serviceData as ServiceListResult<HistoryWaybill31003Bean>).body!!.olst
                // A new list replaces the held one, so pages loaded earlier are dropped.
                val waybills = ArrayList<HistoryWaybill31003Bean>()
                waybills.addAll(oList)
                waybillList.postValue(waybills)
            }
            // Posted on both success and failure; after a failure waybillList keeps its previous
            // contents.
            queryResult.postValue(serviceData.isSuccess)
        }.apply {
          WeakNetworkResolveUtil.cancelJobAfterTimeout(this,object :
                WeakNetworkResolveUtil.IChangePage {
                override fun cancelled() {
                   loading.postValue(false)
                   queryResult.postValue(false)
                }
            })
        }
    }

    fun queryHistoryNextPage(startTime: String, endTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        pageNum += 1
        // Captures the page this call asked for, so a rollback undoes only this call's increment
        // even if pageNum changes while the request runs. For example, pageNum 1 becomes 2 and
        // requestPage is 2.
        val requestPage = pageNum
        val userInfoBean = userManager.userInfoBean

        val bean31003Request = HistoryWaybill31003RequestBean()
        bean31003Request.tid = userInfoBean.tid
        bean31003Request.bte = startTime
        bean31003Request.ete = endTime
        bean31003Request.pg = pageNum
        bean31003Request.sz = PAGE_SIZE
        bean31003Request.st = 0
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val serviceData: ServiceResult =
                repository.queryData<HistoryWaybill31003Bean>(31003, bean31003Request, true)
            viewModelScope.launch(Dispatchers.Main) {
                //切换到主线程
                loading.value = false
            }
            if (serviceData.isSuccess) {
                // Later pages are appended to a copy of the list already held, and the copy is
                // posted.
                val waybills = waybillList.value?.let { ArrayList(it) }
                val oList =
                    (serviceData as ServiceListResult<HistoryWaybill31003Bean>).body!!.olst
                // An empty page is treated as the end of the data. The counter goes back so the
                // next call asks for the same page again, and noMoreData is posted true because
                // isSuccess holds here.
                if (waybills == null || oList.isEmpty()) {
                    rollbackPage(requestPage)
                    noMoreData.postValue(serviceData.isSuccess)
                } else {
                    waybills.addAll(oList)
                    waybillList.postValue(waybills)
                    loadMoreResult.postValue(serviceData.isSuccess)
                }
            } else {
                // On a failed request the counter goes back and loadMoreResult is posted false.
                rollbackPage(requestPage)
                loadMoreResult.postValue(serviceData.isSuccess)
            }
        }.apply {
            WeakNetworkResolveUtil.cancelJobAfterTimeout(this,object :
                WeakNetworkResolveUtil.IChangePage {
                override fun cancelled() {
                    // The counter goes back, and all three result flags are posted false, so
                    // observers see neither an appended page nor an end of data.
                    rollbackPage(requestPage)
                   loading.postValue(false)
                   noMoreData.postValue(false)
                   loadMoreResult.postValue(false)
                }
            })
        }
    }
}
