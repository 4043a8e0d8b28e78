/*
 * Withdraws money from the logged-in account to a bank card and loads the account's linked cards.
 * Each public method first checks login, posting a "login_out" SessionTimeoutEvent and returning
 * if there is none. Otherwise it builds a request from the current user's tid, sets loading, and
 * queries the repository on the IO dispatcher. Results go to LiveData, a result activity, or the
 * base class's error handling.
 */
package com.ixsara.trader.commonRole.netbank

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.bank.BankCard30051Bean
import com.ixsara.basic.model.capital.MoneyOutRequestBean
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class NetBankMoneyOutViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext
    private val context: Context
) : BasicViewModel() {
    private val bankCardsLoaded = MutableLiveData<Boolean>()
    val bankCards = MutableLiveData<List<BankCard30051Bean>>()

    /**
     * bcd may be null and is copied into the request as is.
     */
    fun moneyOut(money: Double, pwd: String, bcd: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        // The phone number and password are joined with an underscore before hashing, so one
        // password gives a different digest for each phone.
        val encryptPwd: String = EncryptUtil.pwdMd5(userInfo.phone + "_" + pwd)
        val requestBean = MoneyOutRequestBean().apply {
            tid = userInfo.tid
            amt = money//金额
            mpwd = encryptPwd //密码
            this.bcd = bcd//银行卡ID
        }
        // Assigning value directly requires a main-thread caller.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(
                apid = 41001, body = requestBean,
                isList = false
            )
            // Clearing loading is a separate main-thread coroutine, so it can run after the
            // success or error handling below has started.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val intent = Intent(
                    context,
                    NetBankMoneyOutResultActivity::class.java
                )
                intent.putExtra("money", money)
                // This flag is required because the context is the application context, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                postActivityFinish()
                // A success tag is sent through the same event type used for session timeouts.
                EventBus.getDefault().post(SessionTimeoutEvent("driver_bank_money_out_success"))
            } else {
                postResultError(result)
            }
        }
    }

    fun queryLinkedBankCard() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val requestBean = RequestInTidBean(
            tid = userInfo.tid
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.queryData<BankCard30051Bean>(
                    apid = 30051, body = requestBean, isList = true
                )
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // With isList = true the result is read as a list result, and its olst is posted.
                bankCards.postValue((result as ServiceListResult<BankCard30051Bean>).body!!.olst)
            }
            // This is posted on both success and failure, so it reports whether the last load
            // worked, while bankCards keeps its previous list after a failure.
            bankCardsLoaded.postValue(result.isSuccess)
        }
    }
}
