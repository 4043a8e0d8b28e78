/*
 * Submits an invoice request through the repository and reports the outcome to the screen and to
 * EventBus subscribers. One call checks the login, stamps the request, queries on the IO
 * dispatcher, then passes success or failure to the BasicViewModel helpers before clearing the
 * loading flag.
 */
package com.ixsara.trader.client.invoice

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.invoice.InvoiceBean
import com.ixsara.basic.model.invoice.InvoiceRequestBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 处理添加发票的业务
 * @property userManager UserManager
 * @property repository ZXBaseRepository
 */
@HiltViewModel
class InvoiceAddViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext
    private val context: Context
) : BasicViewModel() {
    fun addInvoiceInfo(invoiceRequestBean: InvoiceRequestBean) {
        // Without a login nothing is sent and loading is never raised; subscribers get the
        // "login_out" event instead.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The request is changed in place, so the caller's object still carries the tid
        // afterwards.
        invoiceRequestBean.tid = userManager.userInfoBean.tid
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<InvoiceBean>(
                40014,
                invoiceRequestBean,
                false
            )
            // Success reuses the error-message channel for the confirmation text, closes the
            // screen, then posts "invoice_updated".
            if (result.isSuccess) {
                postErrorMessage("提交成功")
                postActivityFinish()
                // 通知发票信息已更新
                EventBus.getDefault().post(SessionTimeoutEvent("invoice_updated"))
            } else {
                postResultError(result)
            }
            // Runs after either branch and switches to Main, so the flag is cleared off the IO
            // thread.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

}
