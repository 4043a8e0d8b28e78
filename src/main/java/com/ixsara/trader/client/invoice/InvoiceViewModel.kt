/*
 * Loads the logged-in user's invoice list for a screen. queryInvoiceInfos checks login first and,
 * when logged out, posts a session-timeout event and stops. Otherwise it sends the user's tid to
 * the repository on an IO coroutine, publishes the list to invoiceList on success, reports the
 * outcome through loadingState and clears the inherited loading flag on the main thread.
 */
package com.ixsara.trader.client.invoice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.invoice.InvoiceBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context,
) : BasicViewModel() {

    val invoiceList = MutableLiveData<List<InvoiceBean>>()
    val loadingState = MutableLiveData<Boolean>()


    /**
     * 1、获取用户发票列表
     */
    fun queryInvoiceInfos() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val requestBean = RequestInTidBean(userManager.userInfoBean.tid)
        // Set synchronously before the coroutine starts, so the flag is up before any request work
        // begins.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.queryData<InvoiceBean>(
                isList = true, apid = 30052, body = requestBean
            )
            if (res.isSuccess) {
                // The cast depends on isList = true yielding a list result; the body is then
                // asserted non-null.
                res as ServiceListResult<InvoiceBean>
                val list: List<InvoiceBean>? = res.body!!.olst
                // 获取用户发票列表更新状态
                invoiceList.postValue(list)
            }
            // Posted on every outcome, so observers get false when the request fails.
            loadingState.postValue(res.isSuccess)
            // Clearing loading switches to the main dispatcher because the surrounding block runs
            // on IO.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

}
