/*
 * Loads the logged-in user's check-in task list from the repository as 20-item pages and exposes
 * it and the outcome of each load through LiveData. queryTodayNotice resets to page one and
 * replaces the list. queryTodayNextPage advances the page and appends the new items to a copy of
 * the current list. An empty or failed next page moves the page back. Both calls post a
 * session-timeout event and stop when no user is logged in. Both must be called on the main
 * thread, because they set loading directly before switching to IO.
 */
package com.ixsara.trader.commonRole.checkin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.CoinsInfoRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.checkIn.CheckInTask30083Bean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 *@Describe 签到任务
 */
@HiltViewModel
class CheckInTaskViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * Number of the last requested page, starting at one; it is only changed on the main thread,
     * so the rollbacks below cannot race with new requests.
     */
    private var page = 1

    /**
     * Starts as an empty list, so the first next-page merge has a non-null base to append to.
     */
    val tasks: MutableLiveData<List<CheckInTask30083Bean>> = MutableLiveData(ArrayList())
    val noticeResult = MutableLiveData<Boolean>()
    /**
     * Posted by the next-page load when a successful response holds no items.
     */
    val noMoreData = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()

    /**
     * 查询签到任务列表（第一页）
     * @param startTime    String    开始时间
     * @param endTime    String    结束时间
     */
    fun queryTodayNotice(startTime: String, endTime: String) {
        // Returns before touching page or loading, so a logged-out call leaves the paging state as
        // it was.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        page = 1
        val requestBean = CoinsInfoRequest(
            userManager.userInfoBean.tid,
            page,
            PAGE_SIZE,
            startTime,
            endTime,
        )
        loading.value = true
        viewModelScope.launch(context = Dispatchers.IO) {
            val result = repository.queryData<CheckInTask30083Bean>(apid = 30083, body = requestBean, isList = true)
            //渲染UI须在主线程里
            viewModelScope.launch(Dispatchers.Main) { loading.value = false }
            // Only a successful result is cast to ServiceListResult and read; on failure the
            // current list is kept.
            if (result.isSuccess) {
                (result as ServiceListResult<CheckInTask30083Bean>).body!!.olst.toMutableList().apply {
                    tasks.postValue(this)
                }
            }
            // Posted for both outcomes, so observers learn about failures as well.
            noticeResult.postValue(result.isSuccess)
        }
    }

    /**
     * 查询签到任务列表的下一页
     * @param startTime    String    开始时间
     * @param endTime    String    结束时间
     */
    fun queryTodayNextPage(startTime: String, endTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Advanced before the request goes out, and requestedPage keeps this value for the
        // rollback. For example, page 2 becomes 3; if page 3 comes back empty it returns to 2,
        // unless a newer call has already moved it.
        page++
        val requestedPage = page
        val requestBean = CoinsInfoRequest(
            userManager.userInfoBean.tid,
            page,
            PAGE_SIZE,
            startTime,
            endTime,
        )
        loading.value = true
        viewModelScope.launch(context = Dispatchers.IO) {
            val result = repository.queryData<CheckInTask30083Bean>(apid = 30083, body = requestBean, isList = true)
            //渲染UI须在主线程里
            viewModelScope.launch(Dispatchers.Main) { loading.value = false }
            if (result.isSuccess) {
                // Works on a copy so the list observers already hold is never changed.
                val cachedTasks = tasks.value?.toMutableList()
                val nextPageTasks = (result as ServiceListResult<CheckInTask30083Bean>).body!!.olst

                // 检查是否符合更新条件
                if (cachedTasks != null && nextPageTasks.isNotEmpty()) {
                    // Appends into the copy, then posts that new instance to notify observers.
                    cachedTasks.addAll(nextPageTasks) // 合并数据
                    tasks.postValue(cachedTasks) // 更新数据
                    loadMoreResult.postValue(result.isSuccess)
                } else {  // 没有更多数据或缓存列表为空
                    // The check skips the rollback if a reset or a later next-page call has
                    // changed page since this request.
                    viewModelScope.launch(Dispatchers.Main) { if (page == requestedPage) page-- } // 页码减回去
                    noMoreData.postValue(result.isSuccess)
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) { if (page == requestedPage) page-- } // 失败时页码减回去
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }

    companion object {
        /**
         * Used by both queries, so every request asks for pages of this many items.
         */
        private const val PAGE_SIZE = 20
    }
}
