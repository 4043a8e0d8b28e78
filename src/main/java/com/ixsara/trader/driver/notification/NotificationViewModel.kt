/*
 * Loads the current user's notifications page by page through the repository (apid 31011) and
 * marks one notification read (apid 40024), reporting each outcome through LiveData.
 * queryTodayNotice resets the shared page counter to 1 and replaces the list. queryTodayNextPage
 * advances the counter and appends to the list already held in notifications. Each call sets the
 * inherited loading flag, runs its request on the IO dispatcher, posts results with postValue, and
 * clears loading on Main.
 */
package com.ixsara.trader.driver.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.NoticeReadBean
import com.ixsara.basic.data.network.bean.NoticeReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.notification.Notification31011Bean
import com.ixsara.trader.basic.BasicViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class NotificationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context
) : BasicViewModel() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * One-based page index shared by both queries: reset to 1 on refresh, incremented for each
     * next page, and rolled back when a next page adds nothing or fails.
     */
    private var page = 1

    /**
     * Starts as an empty list so an append always has a target; queryTodayNextPage grows this same
     * list in place and then reposts it.
     */
    val notifications = MutableLiveData<MutableList<Notification31011Bean>>(mutableListOf())
    val refreshResult = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val readResult = MutableLiveData<Boolean>()

    fun queryTodayNotice() {
        page = 1
        val userInfoBean = userManager.userInfoBean
        val request31011Body = NoticeReq(userInfoBean.tid, page, PAGE_SIZE)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<Notification31011Bean>(
                isList = true,
                apid = 31011,
                body = request31011Body
            )
            if (result.isSuccess) {
                val body = (result as ServiceListResult<Notification31011Bean>).body!!
                val mutableList = mutableListOf<Notification31011Bean>()
                // Copies olst into a fresh mutable list, which later next-page loads append to
                // directly.
                body.olst.map { mutableList.add(it) }
                notifications.postValue(mutableList)
            }
            refreshResult.postValue(result.isSuccess)
            // Loading is assigned directly rather than posted, so it is cleared on Main.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    fun queryTodayNextPage() {
        page += 1
        // Captures this call's page so a rollback applies only if no other call has changed page
        // since. For example, if page 3 fails, page goes back to 2 and the next call asks for 3
        // again; if a refresh has already reset page to 1, it stays 1.
        val requested = page
        val userInfoBean = userManager.userInfoBean
        val request31011Body = NoticeReq(userInfoBean.tid, page, PAGE_SIZE)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<Notification31011Bean>(
                isList = true,
                apid = 31011,
                body = request31011Body
            )
            if (result.isSuccess) {
                val oldList = notifications.value
                val newList = (result as ServiceListResult<Notification31011Bean>).body!!.olst
                // An empty page, or no existing list, counts as the end: page is rolled back and
                // noMoreData is posted instead of loadMoreResult.
                if (oldList != null && newList.isNotEmpty()) {
                    oldList.addAll(newList)
                    notifications.postValue(oldList)
                    loadMoreResult.postValue(result.isSuccess)
                } else {
                    // nothing was added, so this page has to be requested again next time
                    viewModelScope.launch(Dispatchers.Main) { if (page == requested) page = requested - 1 }
                    noMoreData.postValue(result.isSuccess)
                }
            } else {
                // A failed request rolls back page the same way and posts false to loadMoreResult.
                viewModelScope.launch(Dispatchers.Main) { if (page == requested) page = requested - 1 }
                loadMoreResult.postValue(result.isSuccess)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    fun readNotification(nid: Long) {
        val userInfoBean = userManager.userInfoBean
        val request40024Body = NoticeReadBean(userInfoBean.tid, nid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(
                isList = false,
                apid = 40024,
                body = request40024Body
            )
            // Only success is reported; the notifications list is not changed here.
            readResult.postValue(result.isSuccess)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }
}
