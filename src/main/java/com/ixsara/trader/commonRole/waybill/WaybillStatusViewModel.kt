/*
 * Loads a paged list of waybills for one status code through api 30017 and submits waybill
 * evaluations through api 20028. The list request is built in createRequestBean from the logged-in
 * user's tid, the status field, and the inherited pageSize and pageNum. Call setStatus before
 * querying, because status stays 0 until then. Evaluation results go to evaluateLiveData and to an
 * EventBus event.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.EvaluateRequestBean
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.basic.model.waybill.Waybill30017RequestBean
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class WaybillStatusViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext val context: Context
) : BasicListViewModel<Waybill30017Bean>(userManager,repository) {

    /**
     * Sent as st in every page request.
     */
    private var status = 0
    /**
     * Holds whether the last evaluation call succeeded.
     */
    val evaluateLiveData = MutableLiveData<Boolean>()

    // waybill list is served by api 30017
    fun queryFirstPageData(){
        super.queryFirstPageData {
            repository.queryListData<Waybill30017Bean>(apid = 30017, body = it)
        }
    }

    fun loadMoreData(){
        super.loadMoreData {
            repository.queryListData<Waybill30017Bean>(apid = 30017, body = it)
        }
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * Builds a new bean on each call, reading status and paging values as they are at that moment.
     */
    override fun createRequestBean(): Waybill30017RequestBean {
        val userInfoBean = userManager.userInfoBean
        return Waybill30017RequestBean().apply {
            this.tid = userInfoBean.tid.toLong()
            this.st = status
            this.sz = pageSize
            this.pg = pageNum
        }
    }

    //评价运单
    fun evaluateWaybill(evaluateBean: EvaluateRequestBean){
        // Without a login this posts a "login_out" event and returns before loading is shown or
        // the api is called.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        loading.value = true
        // Overwrites any tid the caller set with the current user's tid.
        evaluateBean.tid = userManager.userInfoBean.tid
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(
                isList = false, apid = 20028, body = evaluateBean
            )
            // Hops to Main because loading.value cannot be set from the IO thread, while postValue
            // below is safe from any thread.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            evaluateLiveData.postValue(result.isSuccess)
            // Posted after every call, whether it succeeded or failed.
            EventBus.getDefault().post(SessionTimeoutEvent("waybill_evaluated"))
        }
    }

}
