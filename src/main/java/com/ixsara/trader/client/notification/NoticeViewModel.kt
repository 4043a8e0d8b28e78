/*
 * Loads notices for the logged-in user from service 30032, one page of PAGE_SIZE at a time, and
 * exposes them through LiveData. queryNotice restarts at page 1 and replaces the list, while
 * queryNextPage advances the page and appends to the list already held. Both first check login and
 * post a SessionTimeoutEvent instead of querying when logged out. The request runs on the IO
 * dispatcher, and the outcome is reported through queryResult, loadMoreResult or emptyResult.
 */
package com.ixsara.trader.client.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.NoticeReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.notice.NoticeBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * Last page number requested; queryNextPage lowers it again when its page fails or comes back
     * empty.
     */
    private var page = 1

    val noticeList = MutableLiveData<MutableList<NoticeBean>>(mutableListOf())
    val queryResult = MutableLiveData<Boolean>()
    val emptyResult = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()

    fun queryNotice() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        page = 1
        val requestBean = NoticeReq(
            userManager.userInfoBean.tid,
            page,
            PAGE_SIZE,
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // 30032: notice list service
            val result = repository.queryData<NoticeBean>(
                30032,
                requestBean, true
            )

            // loading is set through value, which must happen on the main thread, so this hop to
            // Main is needed instead of writing it from the IO coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (result.isSuccess) {
                result as ServiceListResult<NoticeBean>
                val list = result.body!!.olst
                // The rows go into a fresh list, so observers of noticeList receive a new instance
                // that replaces the old one.
                val noticeData = mutableListOf<NoticeBean>()
                noticeData.addAll(list)
                noticeList.postValue(noticeData)
            }

            queryResult.postValue(result.isSuccess)
        }
    }

    fun queryNextPage() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        page++
        val requested = page
        val requestBean = NoticeReq(
            userManager.userInfoBean.tid,
            page,
            PAGE_SIZE,
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // 30032: notice list service
            val result = repository.queryData<NoticeBean>(
                30032,
                requestBean, true
            )

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (result.isSuccess) {
                val noticeData = noticeList.value
                result as ServiceListResult<NoticeBean>
                val list = result.body!!.olst
                if (noticeData == null || list.isEmpty()) {
                    // For example, a request for page 3 that comes back empty resets page to 2,
                    // unless a later call has already moved page on.
                    viewModelScope.launch(Dispatchers.Main) { if (page == requested) page = requested - 1 }
                    // An empty page reports through emptyResult only, and loadMoreResult is not
                    // posted.
                    emptyResult.postValue(result.isSuccess)
                } else {
                    // Appends in place to the list already held by noticeList, so the posted value
                    // is that same, now longer, instance.
                    noticeData.addAll(list)
                    noticeList.postValue(noticeData)
                    loadMoreResult.postValue(result.isSuccess)
                }
            } else {
                // On failure the page is rolled back the same way and loadMoreResult receives
                // false.
                viewModelScope.launch(Dispatchers.Main) { if (page == requested) page = requested - 1 }
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20 //默认一页加载20条数据
    }
}
