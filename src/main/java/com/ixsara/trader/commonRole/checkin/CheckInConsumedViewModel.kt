/*
 * Loads a paged list from service 30082 for a start/end time range and exposes it through
 * LiveData. queryTodayNotice restarts at page 1 and replaces the list, while queryTodayNextPage
 * requests the following page and appends it. Both run the same pipeline: a login check, a header
 * built with or without the token, the remote call, passing the body through decryptBody, and
 * decoding into a ServiceListResult. pageNo and queryGeneration are shared between the two, so a
 * next-page call only makes sense after a first query has filled notices.
 */
package com.ixsara.trader.commonRole.checkin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.CoinsInfoRequest
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.checkIn.CheckInConsumed30082Bean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class CheckInConsumedViewModel @Inject constructor(private val userManager: UserManager, private val repository : ZXBaseRepository, @ApplicationContext  private val  context : Context) : BasicViewModel() {

    /** 当前页码，每页请求20条 */
    private var pageNo = 1

    /** 每次重新查询时递增，用于识别过期的分页请求 */
    private var queryGeneration = 0

    companion object {
        /**
         * The same size is sent with every page request; only pageNo changes between calls.
         */
        private const val PAGE_SIZE = 20
    }

    //当日提成明细表
    val notices = MutableLiveData<MutableList<CheckInConsumed30082Bean>>(mutableListOf())
    //当日提成明细结果
    val noticeResult = MutableLiveData<Boolean>()
    // 没有更多数据
    val noMoreData = MutableLiveData<Boolean>()
    //加载更多数据结果
    val loadMoreResult = MutableLiveData<Boolean>()

    /**
     * Starts a fresh query: pageNo goes back to 1 and a successful result replaces notices instead
     * of extending it.
     */
    fun queryTodayNotice(startTime:String,endTime:String) {
        // When logged out, a session event is posted and nothing else changes: loading, pageNo and
        // the generation stay as they were.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        pageNo = 1
        // Bumping the generation marks any next-page request still in flight as stale, so its
        // later rollback cannot undo this reset.
        queryGeneration++
        val userInfoBean = userManager.userInfoBean
        val requestBean = CoinsInfoRequest(userInfoBean.tid,pageNo, PAGE_SIZE,startTime,endTime)

        // This uses setValue, so the method must be called on the main thread, which also keeps
        // pageNo and queryGeneration written from one thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The network work runs on the repository's dispatcher; the block's last expression, a
            // ServiceListResult, becomes result.
            val result = withContext(repository.defaultDispatcher) {
                // Without a network, no request is made and the result is a failure with rid -1
                // and a network message.
                if (WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
                    val remoteDataSource = repository.remoteDataSource
                    val apid = 30082
                    val sq = System.currentTimeMillis()
                    // 已登录且接口不在免令牌列表中时携带si
                    val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                        RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
                    } else {
                        RequestHD(apid, null, sq)
                    }
                    val requestBody = ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(requestBean))
                    try {
                        val response = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody))
                        // Success needs both a non-negative rid and a body. For example, rid 0
                        // with a null bd is reported as a failure carrying rid 0.
                        if (response.hd.rid >= 0 && response.bd != null) {
                            // The header's pi from this same request is passed along with the body
                            // to decryptBody.
                            val jsonString = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
                            val type = TypeToken.getParameterized(BaseListBean::class.java, CheckInConsumed30082Bean::class.java).type
                            val listBean: BaseListBean<CheckInConsumed30082Bean> = JsonDecoder.decodeType(jsonString, type) as BaseListBean<CheckInConsumed30082Bean>
                            ServiceListResult<CheckInConsumed30082Bean>(true, response.hd.rid, null, listBean)
                        } else {
                            // Only these two codes log the user out and post a session timeout;
                            // any other negative rid is returned as a plain failure.
                            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                                remoteDataSource.userManager!!.logout()
                                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                            }
                            ServiceListResult<CheckInConsumed30082Bean>(
                                false,
                                response.hd.rid,
                                response.hd.rmsg ?: "请求失败，请稍后再试",
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from the call, decryption or decoding becomes a failure
                        // with rid -1 and a generic message.
                        e.printStackTrace()
                        ServiceListResult<CheckInConsumed30082Bean>(false, -1, "请求失败，请稍后再试", null)
                    }
                } else ServiceListResult<CheckInConsumed30082Bean>(
                    false,
                    -1,
                    "网络请求失败，请检查网络"
                )
            }
            // Clearing loading is launched separately and not awaited, so it is not ordered
            // against the postValue calls below.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            // 处理数据
            if (result.isSuccess) {
                val commonBean = (result as ServiceListResult<*>).body as BaseListBean<CheckInConsumed30082Bean>
                val list = commonBean.olst.toMutableList()
                // A successful page replaces the whole list; on failure notices keeps its previous
                // contents.
                notices.postValue(list)
            }
            // Posted on both outcomes, so observers learn of failures here and not through
            // notices.
            noticeResult.postValue(result.isSuccess)
        }
    }

    /**
     * Requests the next page and appends it to notices, rolling pageNo back when nothing is added.
     */
    fun queryTodayNextPage(startTime: String,endTime: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The page number is advanced before the request. For example, after a first query pageNo
        // is 1, this call asks for page 2, and an empty or failed reply sets it back to 1 so the
        // next call asks for page 2 again.
        pageNo++
        val generation = queryGeneration
        val userInfoBean = userManager.userInfoBean
        val requestBean = CoinsInfoRequest(userInfoBean.tid, pageNo, PAGE_SIZE,startTime,endTime)

        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(repository.defaultDispatcher) {
                if (WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
                    val remoteDataSource = repository.remoteDataSource
                    val apid = 30082
                    val sq = System.currentTimeMillis()
                    // 已登录且接口不在免令牌列表中时携带si
                    val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                        RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
                    } else {
                        RequestHD(apid, null, sq)
                    }
                    val requestBody = ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(requestBean))
                    try {
                        val response = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody))
                        if (response.hd.rid >= 0 && response.bd != null) {
                            val jsonString = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
                            val type = TypeToken.getParameterized(BaseListBean::class.java, CheckInConsumed30082Bean::class.java).type
                            val listBean: BaseListBean<CheckInConsumed30082Bean> = JsonDecoder.decodeType(jsonString, type) as BaseListBean<CheckInConsumed30082Bean>
                            ServiceListResult<CheckInConsumed30082Bean>(true, response.hd.rid, null, listBean)
                        } else {
                            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                                remoteDataSource.userManager!!.logout()
                                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                            }
                            ServiceListResult<CheckInConsumed30082Bean>(
                                false,
                                response.hd.rid,
                                response.hd.rmsg ?: "请求失败，请稍后再试",
                                null
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ServiceListResult<CheckInConsumed30082Bean>(false, -1, "请求失败，请稍后再试", null)
                    }
                } else ServiceListResult<CheckInConsumed30082Bean>(
                    false,
                    -1,
                    "网络请求失败，请检查网络"
                )
            }

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            //处理数据
            if (result.isSuccess) {
                // A copy of the list notices holds is extended and posted as a new instance.
                val list = notices.value?.toMutableList()
                val commonBean = (result as ServiceListResult<*>).body as BaseListBean<CheckInConsumed30082Bean>
                val listBean = commonBean.olst

                // A null list or an empty page counts as the end of the data: noMoreData is posted
                // true and loadMoreResult is not posted.
                if (list != null && listBean.isNotEmpty()) {
                    list.addAll(listBean)
                    notices.postValue(list)
                    loadMoreResult.postValue(result.isSuccess)
                } else {
                    // The rollback runs on the main thread, where pageNo is otherwise written. It
                    // is skipped when the generation has changed. For example, a refresh during a
                    // page-3 request has already set pageNo to 1, and skipping keeps it from
                    // dropping to 0.
                    withContext(Dispatchers.Main) { if (generation == queryGeneration) pageNo -= 1 }
                    noMoreData.postValue(result.isSuccess)
                }
            } else {
                // On a failed request the page is rolled back under the same generation check, and
                // loadMoreResult reports false.
                withContext(Dispatchers.Main) { if (generation == queryGeneration) pageNo -= 1 }
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }
}
