/*
 * Loads the user's notifications in pages of 20 through repository query 31011 and marks single
 * notices read through query 40024, reporting outcomes on LiveData fields. A refresh resets the
 * shared page counter and replaces the list, while loading the next page advances the counter and
 * appends to the same list. The loading flag is set before each page request and cleared on the
 * main thread once the query returns.
 */
package com.ixsara.trader.client.notification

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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    companion object {
        private const val pageSize: Int = 20
    }

    /**
     * One-based index of the last page loaded; loading the next page increments it before the
     * request and decrements it again on failure or an empty page.
     */
    private var page: Int = 1

    val notifications = MutableLiveData<MutableList<Notification31011Bean>>(arrayListOf())
    val refreshResult = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val readResult = MutableLiveData<Boolean>()

    fun queryTodayNotice() {
        // When no user is logged in, a session-timeout event is posted and no request is sent, so
        // loading is never set.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        page = 1
        val userInfo = userManager.userInfoBean

        val requestBean = NoticeReq(userInfo.tid, page, pageSize)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<Notification31011Bean>(31011, requestBean, true)
            // Clearing loading is dispatched to the main thread because it uses value, while the
            // other fields use postValue from the IO thread.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val received =
                    (result as ServiceListResult<Notification31011Bean>).body!!.olst
                val list = mutableListOf<Notification31011Bean>()
                // Received items go into a new list that replaces the old one, so a refresh drops
                // any pages appended earlier.
                received.map {
                    list.add(it)
                }

                notifications.postValue(list)
            }
            // Posted on both success (true) and failure (false).
            refreshResult.postValue(result.isSuccess)
        }
    }

    fun queryTodayNextPage() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        page++
        val userInfo = userManager.userInfoBean

        val requestBean = NoticeReq(userInfo.tid, page, pageSize)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<Notification31011Bean>(31011, requestBean, true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val oldList = notifications.value
                val newList =
                    (result as ServiceListResult<Notification31011Bean>).body!!.olst
                // Example: with 20 items loaded, page becomes 2; 20 new items grow the list to 40,
                // but an empty page sets page back to 1 and posts noMoreData.
                if (oldList != null && newList.isNotEmpty()) {
                    oldList.addAll(newList)
                    notifications.postValue(oldList)
                    loadMoreResult.postValue(result.isSuccess)
                } else {
                    // Nothing new arrived: step back so the same page is requested again
                    page -= 1
                    noMoreData.postValue(result.isSuccess)
                }

            } else {
                // A failed request restores page and posts false on loadMoreResult.
                page -= 1
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }

    /**
     * Sends the user's tid and the notice id; only readResult is updated, not the list or loading.
     */
    fun readNotification(nid: Long) {
        val userInfo = userManager.userInfoBean
        val requestBean = NoticeReadBean(userInfo.tid, nid)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(40024, requestBean, false)
            readResult.postValue(result.isSuccess)
        }
    }
}
