/*
 * Loads the logged-in user's order history for a time range, one page at a time, and publishes the
 * results through LiveData. Each query first checks login; if the user is not logged in, it posts
 * a session-timeout event and stops. Otherwise it builds a 31010 request and runs it through the
 * repository on the IO dispatcher. The first-page query replaces the list, the next-page query
 * appends to it, and the two share the page counter.
 */
package com.ixsara.trader.client.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.history.OrderHistory31010Bean
import com.ixsara.basic.model.history.OrderHistory31010RequestBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * Page number sent as pg. It is reset to 1 by the first-page query and incremented by the
     * next-page query, which rolls it back when a page fails or is empty, so a retry asks for the
     * same page again.
     */
    private var page = 1
    /**
     * The next-page query adds to this held list in place and then posts the same list again.
     */
    val orders: MutableLiveData<MutableList<OrderHistory31010Bean>> = MutableLiveData(ArrayList())
    val noticeLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val loadMoreLiveData = MutableLiveData<Boolean>()

    fun queryHistoryNotice(startTime: String, entTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }
        this.page = 1
        val userInfo = userManager.userInfoBean
        val body = OrderHistory31010RequestBean()
        body.tid = userInfo.tid
        body.bte = startTime
        body.ete = entTime
        body.pg = page
        body.st = 0
        body.sz = PAGE_SIZE
        // A direct value assignment on LiveData needs the main thread, so callers must invoke this
        // method there.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result: ServiceResult = repository.queryData<OrderHistory31010Bean>(31010, body, true)
            // The loading flag is cleared in a separate Main coroutine because this block runs on
            // IO; result handling does not wait for it.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                (result as ServiceListResult<OrderHistory31010Bean>).body!!.let { listBean -> orders.postValue(ArrayList(listBean.olst)) }
            }
            // Posts the success flag on failure too, so observers always get an answer.
            noticeLiveData.postValue(result.isSuccess)
        }
    }

    fun queryHistoryNextPage(startTime: String, entTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }
        // After the first page, this sends pg = 2.
        this.page = this.page + 1
        val userInfo = userManager.userInfoBean
        val body = OrderHistory31010RequestBean()
        body.tid = userInfo.tid
        body.bte = startTime
        body.ete = entTime
        body.pg = page
        body.st = 0
        body.sz = PAGE_SIZE
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result: ServiceResult = repository.queryData<OrderHistory31010Bean>(31010, body, true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val items = orders.value
                val moreItems = (result as ServiceListResult<OrderHistory31010Bean>).body!!.olst

                // An empty page, or no current list, is treated as no more data: the page is
                // rolled back and emptyLiveData gets true.
                if (items != null && moreItems.isNotEmpty()) {
                    items.addAll(moreItems)
                    orders.postValue(items)
                    loadMoreLiveData.postValue(result.isSuccess)
                } else {
                    page--
                    emptyLiveData.postValue(result.isSuccess)
                }
            } else {
                // On failure the page is rolled back and loadMoreLiveData gets false.
                page--
                loadMoreLiveData.postValue(result.isSuccess)
            }
        }

    }

    companion object {
        private const val PAGE_SIZE = 20
    }

}
