/*
 * Loads the logged-in user's feedback records from the repository as request 30072, twenty per
 * page, and exposes them through LiveData. queryFeedbackList resets to the first page and replaces
 * the list, while queryFeedbackListNextPage requests the following page and appends to the current
 * list. Both post a session-timeout event and stop when no user is logged in. Both set loading on
 * the main thread and run the repository call on the IO dispatcher. Outcomes are reported through
 * queryResult, loadMoreResult or noMoreData.
 */
package com.ixsara.trader.commonRole.feedback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.FeedbackListReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.FeedbackList30072Bean
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SystemFeedbackListViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context,
) : BasicViewModel() {

    val feedbackList = MutableLiveData<MutableList<FeedbackList30072Bean>>(arrayListOf())

    /**
     * Number of the last page requested, starting at 1; next-page calls increment it and roll it
     * back when nothing is added.
     */
    private var pageIndex = 1

    val queryResult = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()
    val loadMoreResult = MutableLiveData<Boolean>()

    companion object {
        private const val PAGE_SIZE = 20
    }

    fun queryFeedbackList() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        pageIndex = 1
        val reqBean = FeedbackListReq(
            userManager.userInfoBean.tid, pageIndex, PAGE_SIZE
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<FeedbackList30072Bean>(30072, reqBean, isList = true)
            // Hopped to Main because loading is written through value, which requires the main
            // thread; it is cleared whether or not the call succeeded.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                feedbackList.postValue(ArrayList<FeedbackList30072Bean>().apply {
                    (result as ServiceListResult<FeedbackList30072Bean>).body!!.olst.forEach {
                        add(it)
                    }
                })
            }
            queryResult.postValue(result.isSuccess)
        }
    }

    fun queryFeedbackListNextPage() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Advanced before the request: with page 1 shown, this asks for page 2, and the rollbacks
        // below make a retry ask for page 2 again.
        pageIndex++
        val reqBean = FeedbackListReq(
            userManager.userInfoBean.tid, pageIndex, PAGE_SIZE
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<FeedbackList30072Bean>(30072, reqBean, isList = true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val list = feedbackList.value
                val newItems = (result as ServiceListResult<FeedbackList30072Bean>).body!!.olst
                if (list == null || newItems.isEmpty()) {
                    // nothing new was loaded, so the page is not advanced
                    pageIndex--
                    noMoreData.postValue(result.isSuccess)
                } else {
                    // The existing list is extended in place and the same instance is posted
                    // again, so observers see the appended rows.
                    list.addAll(newItems)
                    feedbackList.postValue(list)
                    loadMoreResult.postValue(result.isSuccess)
                }
            } else {
                pageIndex--
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }
}
