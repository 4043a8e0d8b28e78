/*
 * Loads a paged list of waybill feedback and submits new evaluations, reporting each outcome
 * through LiveData that the screen observes. queryHistoryNotice resets the page to 1 and replaces
 * the list. queryHistoryNextPage then advances the page and appends to that same list. Every call
 * checks login first. Requests run on the IO dispatcher, and results return through postValue or a
 * launch on Dispatchers.Main.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.EvaluateListReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.EvaluateRequestBean
import com.ixsara.basic.model.waybill.WaybillFeedback30071Bean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * 运单评价界面的ViewModel
 */
@HiltViewModel // 生成DI组件代码
class WaybillFeedbackViewModel @Inject constructor(
        private val userManager: UserManager ,//用户管理类
        private val repository: ZXBaseRepository ,//数据仓库
        @ApplicationContext private val context: Context
) : BasicViewModel() {

    //每页数量
    companion object {
        private const val PAGE_SIZE = 20
    }

    //当前页码，从1开始
    private var page = 1

    //运单评价数据
    private val feedbackList = MutableLiveData<MutableList<WaybillFeedback30071Bean>>(ArrayList())
    /**
     * Returns the same instance that queryHistoryNextPage mutates in place with addAll, so
     * observers see the appended items.
     */
    val feedbackLiveData: MutableLiveData<MutableList<WaybillFeedback30071Bean>>
        get() = feedbackList

    //提交评价是否成功
    val evaluateResult = MutableLiveData<Boolean>()

    //查询第一页评价是否成功
    val noticeResult = MutableLiveData<Boolean>()

    //没有更多的评论了
    val noMoreResult = MutableLiveData<Boolean>()

    //加载下一页评论结果
    val loadResult = MutableLiveData<Boolean>()

    //查看历史评价：从第一页重新请求
    fun queryHistoryNotice(type: Int) {
        // With no logged-in user, only the session event is posted; loading is never set, so no
        // spinner is left showing.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // After three next-page loads page is 4; this resets it so the following next-page call
        // asks for page 2.
        page = 1
        val userInfoBean = userManager.userInfoBean
        val requestBean = EvaluateListReq(userInfoBean.tid)
        requestBean.pg = page
        requestBean.sz = PAGE_SIZE
        requestBean.te = type
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            //30071：查询评价列表
            val result = repository.queryData<WaybillFeedback30071Bean>(
                isList = true ,
                apid = 30071 ,
                body = requestBean
            )
            // loading is set through value, which needs the main thread, so it is cleared from a
            // nested Main launch rather than from this IO coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // The cast relies on isList = true producing a ServiceListResult; olst is copied
                // into a new list that replaces the previous one.
                val response = (result as ServiceListResult<WaybillFeedback30071Bean>).body!!.olst
                val feedbacks: MutableList<WaybillFeedback30071Bean> = ArrayList()
                response.forEach {
                    feedbacks.add(it)
                }
                feedbackList.postValue(feedbacks)
            }
            // Posted whether or not the call succeeded, while feedbackList changes only on
            // success, so a failed refresh keeps the old items.
            noticeResult.postValue(result.isSuccess)
        }
    }

    //加载下一页评价
    fun queryHistoryNextPage(type: Int) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Advanced before the request so it names the page being asked for; both failure branches
        // below undo it.
        page++
        val userInfoBean = userManager.userInfoBean
        val requestBean = EvaluateListReq(userInfoBean.tid)
        requestBean.pg = page
        requestBean.sz = PAGE_SIZE
        requestBean.te = type
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            //30071：查询评价列表
            val result = repository.queryData<WaybillFeedback30071Bean>(
                isList = true ,
                apid = 30071 ,
                body = requestBean
            )
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val list = feedbackList.value
                val response = (result as ServiceListResult<WaybillFeedback30071Bean>).body!!.olst
                // An empty page is treated as the end of the list; otherwise items are appended
                // and the list is re-posted to notify observers.
                if (list != null && !response.isEmpty()) {
                    list.addAll(response)
                    feedbackList.postValue(list)
                    loadResult.postValue(result.isSuccess)
                }else{
                    // If page 3 comes back empty, the counter returns to 2, so a later call asks
                    // for page 3 again.
                    page--
                    noMoreResult.postValue(result.isSuccess)
                }
            }else{
                // A failed request also restores the counter, so a retry repeats the page instead
                // of skipping it.
                page--
                loadResult.postValue(result.isSuccess)
            }
        }
    }

    //提交评价
    fun evaluate(evaluateBean: EvaluateRequestBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            //20028：提交评价
            val result = repository.queryData<ServiceResultBean>(
                isList = false ,
                apid = 20028 ,
                body = evaluateBean
            )
            evaluateResult.postValue(result.isSuccess)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // On success only, SessionTimeoutEvent carries a different string over EventBus
                // than the login check uses.
                EventBus.getDefault().post(
                    SessionTimeoutEvent("waybill_evaluated")
                )
            }
        }
    }


}
