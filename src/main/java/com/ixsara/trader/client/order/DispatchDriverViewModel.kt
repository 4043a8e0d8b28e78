/*
 * Loads a paged driver list for the logged-in user's tenant through the repository and exposes it
 * to the UI through LiveData, along with result flags. The first-page query resets the page
 * counter and replaces the list. The next-page query advances the counter and appends to the list
 * already shown, so it relies on the first-page query having run. Both post a session-timeout
 * event and return early when no user is logged in, and both clear loading on the main thread
 * after the IO work.
 */
package com.ixsara.trader.client.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.PlatformDriver30073BeanRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.order.PlatformDriver30073Bean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 呼叫司机ViewModel类
 *
 */
@HiltViewModel
class DispatchDriverViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * 当前页码
     */
    private var currentPage = 1

    /**
     * Starts as an empty list so the next-page merge has a value to build on; every update posts a
     * new list instance instead of changing the shown one.
     */
    val driversLiveData = MutableLiveData<List<PlatformDriver30073Bean>>(ArrayList())

    /**
     * 查询司机列表（首页）接口结果LiveData
     */
    val queryResultLiveData = MutableLiveData<Boolean>()

    /**
     * 查询司机列表下一页时没有更多数据
     */
    val noMoreDataLiveData = MutableLiveData<Boolean>()

    /**
     * 查询司机列表下一页接口结果LiveData
     */
    val nextPageResultLiveData = MutableLiveData<Boolean>()

    /**
     * queryResultLiveData gets the outcome of every finished request, but the driver list is
     * replaced only on success.
     */
    fun queryDispatchDriverList(keyword: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        currentPage = 1
        // 获取用户基本信息
        val userInfo = userManager.userInfoBean
        val serviceRequestBean = PlatformDriver30073BeanRequest(
            userInfo.tid,//平台租户号
            currentPage,//页码
            pageSize,
            keyword,
            "0",
        )
        // Set with value rather than postValue, so this method must be called on the main thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<PlatformDriver30073Bean>(
                isList = true,
                apid = 30073,
                body = serviceRequestBean
            )
            if (result.isSuccess) {
                val serviceListResult =
                    result as ServiceListResult<PlatformDriver30073Bean>
                val drivers =
                    serviceListResult.body!!.olst
                // 复制到新列表，翻页时在该列表上追加
                val mutableList = mutableListOf<PlatformDriver30073Bean>()
                // Copies each row into a fresh mutable list, which later next-page queries read
                // back as the list to extend.
                drivers.map { mutableList.add(it) }
                driversLiveData.postValue(mutableList)
            }
            queryResultLiveData.postValue(result.isSuccess)
            // The value setter must run on the main thread, so the coroutine switches back from IO
            // to clear loading.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Raises currentPage before the request and lowers it again on failure or an empty page, so a
     * retry asks for the same page. For example, with page 2 shown, a call requests page 3; an
     * empty result sets the counter back to 2, and the next call asks for page 3 again.
     */
    fun queryDispatchDriverListNextPage(keyword: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        currentPage++
        // 获取用户基本信息
        val userInfo = userManager.userInfoBean
        val serviceRequestBean = PlatformDriver30073BeanRequest(
            userInfo.tid,//平台租户号
            currentPage,//页码
            pageSize,
            keyword,
            "0",
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<PlatformDriver30073Bean>(
                isList = true,
                apid = 30073,
                body = serviceRequestBean
            )
            if (result.isSuccess) {
                val serviceListResult =
                    result as ServiceListResult<PlatformDriver30073Bean>
                // The cast holds because this list is always a mutable list: the initial ArrayList
                // or the list posted by the first-page query. New rows are appended to a copy and
                // the copy is posted as a new instance.
                val shownDrivers = driversLiveData.value as MutableList<PlatformDriver30073Bean>?
                val nextDrivers = serviceListResult.body!!.olst
                // 没有更多数据时回退页码
                if (shownDrivers == null || nextDrivers.isEmpty()) {
                    // This branch runs only after a successful request, so noMoreDataLiveData
                    // receives true here.
                    currentPage--
                    noMoreDataLiveData.postValue(result.isSuccess)
                } else {
                    // Copying keeps the shown list unchanged; 20 shown rows plus 20 new rows post
                    // a new list of 40.
                    val mergedList = ArrayList(shownDrivers)
                    mergedList.addAll(nextDrivers)
                    driversLiveData.postValue(mergedList)
                    nextPageResultLiveData.postValue(result.isSuccess)
                }
            } else {
                currentPage--
                nextPageResultLiveData.postValue(result.isSuccess)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Holds pageSize, which both queries send as the number of rows per page.
     */
    companion object {
        /**
         * 每页请求条数
         */
        private const val pageSize = 20
    }
}
