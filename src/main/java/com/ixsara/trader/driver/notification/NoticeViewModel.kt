/*
 * Loads the user's notices page by page from the repository and exposes them through LiveData for
 * the notification screen. queryNotice restarts at page 1 and replaces the list, while
 * queryNextPage advances the shared page counter and appends to the existing list. Both run the
 * request on the IO dispatcher, post results with postValue and clear loading on the main
 * dispatcher. When a next page comes back empty or fails, the counter is rolled back on the main
 * thread.
 */
package com.ixsara.trader.driver.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.NoticeReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.notice.NoticeBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 通知页面VM
 *
 */
@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    private var hasPendingRequest: Boolean = false

    /**
     * Last requested page; queryNextPage raises it before its response arrives, so an empty or
     * failed page must undo it through rollBackPage.
     */
    private var currentPage = 1

    companion object {
        private const val PAGE_SIZE: Int = 20
    }

    /**
     * Starts as a mutable list, and this class only stores mutable lists here, which queryNextPage
     * relies on when it casts and appends in place.
     */
    val noticeList = MutableLiveData<List<NoticeBean>>(mutableListOf())
    val refreshResult = MutableLiveData<Boolean>()
    val emptyResult = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()

    /**
     * 查询通知列表
     */
    fun queryNotice() {
        currentPage = 1
        val userInfo = userManager.userInfoBean
        val request = NoticeReq(userInfo.tid, currentPage, PAGE_SIZE)
        // loading is set directly, so these calls must come from the main thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.queryData<NoticeBean>(apid = 30032, body = request, isList = true)
            if (response.isSuccess) {
                val body = (response as ServiceListResult<NoticeBean>).body!!
                val list = mutableListOf<NoticeBean>()
                // Copies the page into a fresh mutable list so later appends never touch the
                // response body.
                body.olst.map { list.add(it) }
                noticeList.postValue(list)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            refreshResult.postValue(response.isSuccess)
        }
    }

    /**
     * 查询下一页通知
     */
    fun queryNextPage() {
        loading.value = true
        currentPage++
        val page = currentPage
        val userInfo = userManager.userInfoBean
        val request = NoticeReq(userInfo.tid, currentPage, PAGE_SIZE)
        viewModelScope.launch(Dispatchers.IO) {
            val response: ServiceResult = repository.queryData<NoticeBean>(apid = 30032, body = request, isList = true)
            if (response.isSuccess) {
                val currentList = noticeList.value as MutableList<NoticeBean>?
                val newList = (response as ServiceListResult<NoticeBean>).body!!.olst
                if (currentList == null || newList.isEmpty()) {
                    rollBackPage(page)
                    emptyResult.postValue(response.isSuccess)
                } else {
                    // Appends into the list object noticeList already holds, then reposts that
                    // same object.
                    currentList.addAll(newList)
                    noticeList.postValue(currentList)
                    loadMoreResult.postValue(response.isSuccess)
                }
            } else {
                rollBackPage(page)
                loadMoreResult.postValue(response.isSuccess)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    private fun rollBackPage(page: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Undoes the step only if nothing changed the counter meanwhile; if queryNotice reset
            // it to 1, it stays 1.
            if (currentPage == page) currentPage = page - 1
        }
    }

}
