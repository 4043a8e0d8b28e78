/*
 * Loads the logged-in user's bank statement in pages through repository request 41014, and submits
 * a refund through request 41019. The first-page query replaces statements, while next-page
 * queries append to it. A page counter shared by both queries decides which page is requested, so
 * queryHistoryNotice must run before queryHistoryNextPage for a date range. Each call sets loading
 * on the calling thread and clears it on the main thread once the repository answers. Observers
 * learn outcomes through queryResult, loadMoreResult and noMoreData; a successful refund opens a
 * result screen and posts an EventBus event.
 */
package com.ixsara.trader.commonRole.bankStatement

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.bank.NetBankRefund41019RequestBean
import com.ixsara.basic.model.bank.NetBankStatement41014Bean
import com.ixsara.basic.model.bank.NetBankStatement41014RequestBean
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.basic.BasicViewModel
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class NetBankStatementViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    /** 当前账单数据 */
    val statements: MutableLiveData<MutableList<NetBankStatement41014Bean>> =
        MutableLiveData<MutableList<NetBankStatement41014Bean>>(mutableListOf())

    /** 首页查询是否成功 */
    val queryResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** 无更多数据 */
    val noMoreData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** 加载下一页是否成功 */
    val loadMoreResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** 当前请求页码 */
    private var page: Int = 1

    /**
     * 查询网银历史账单
     * @param startTime s 账单日期起始时间
     * @param endTime s 账单日期截止时间
     */
    fun queryHistoryNotice(startTime: String, endTime: String) {

        // Without a login, no request is made: a "login_out" SessionTimeoutEvent is posted, and
        // page and statements stay unchanged.
        if (!userManager.isUserLogin()) {

            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }

        // Resetting to 1 makes a new search start over, so the next page call asks for page 2.
        page = 1

        //用户信息
        val userInfoBean = userManager.userInfoBean

        val requestBean = NetBankStatement41014RequestBean()
        requestBean.tid = userInfoBean.tid
        requestBean.st = startTime
        requestBean.ed = endTime
        requestBean.pg = page
        requestBean.sz = PAGE_SIZE

        // Setting value directly requires the main thread, so this method must be called from it.
        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.queryData<NetBankStatement41014Bean>(41014, requestBean, true)

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (result.isSuccess) {

                // A successful result is cast to a list result with a non-null body, and its items
                // are copied into a new list that replaces statements.
                val body = (result as ServiceListResult<NetBankStatement41014Bean>).body!!
                val olst: List<NetBankStatement41014Bean> = body.olst
                val list = mutableListOf<NetBankStatement41014Bean>()

                olst.forEach {
                    list.add(it)
                }
                statements.postValue(list)

            } else {
                postResultError(result)
            }

            // Reported whether or not statements changed; on failure statements keeps its old
            // content.
            queryResult.postValue(result.isSuccess)
        }
    }

    /**
     * 加载下一页历史账单
     * @param startTime s 账单日期起始时间
     * @param endTime s 账单日期截止时间
     */
    fun queryHistoryNextPage(startTime: String, endTime: String) {

        if (!userManager.isUserLogin()) {

            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }

        // Page is advanced before the request and saved in requestPage, so the reply can tell
        // whether a later call has moved it. For example, two quick calls from page 1 send pages 2
        // and 3, and only the reply for page 3 finds page equal to requestPage.
        page += 1
        val requestPage = page

        //用户信息
        val userInfoBean = userManager.userInfoBean

        val requestBean = NetBankStatement41014RequestBean()
        requestBean.tid = userInfoBean.tid
        requestBean.st = startTime
        requestBean.ed = endTime
        requestBean.pg = page
        requestBean.sz = PAGE_SIZE

        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.queryData<NetBankStatement41014Bean>(41014, requestBean, true)

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            // Handling the reply on the main thread keeps the page check and rollback on one
            // thread.
            withContext(Dispatchers.Main) {
            val current = page == requestPage
            if (result.isSuccess) {

                val list = statements.value?.toMutableList()
                val body = (result as ServiceListResult<NetBankStatement41014Bean>).body!!
                val olst = body.olst

                // An empty page steps page back, so the next call asks for the same page again,
                // and signals noMoreData instead of loadMoreResult.
                if (list == null || olst.isEmpty()) {
                    if (current) page -= 1
                    noMoreData.postValue(result.isSuccess)
                } else {
                    // Only the reply to the latest request is appended; a stale reply still
                    // reports loadMoreResult but leaves statements alone.
                    if (current) {
                        list.addAll(olst)
                        statements.postValue(list)
                    }
                    loadMoreResult.postValue(result.isSuccess)
                }

            } else {
                // A failed request also steps page back, for example from 3 to 2, so a retry asks
                // for page 3 again.
                if (current) page -= 1
                loadMoreResult.postValue(result.isSuccess)
            }
            }
        }
    }

    /**
     * 退款
     * @param money d 退款金额
     * @param pwd s 密码
     * @param bcd s 银行卡标识
     */
    fun moneyOut(money: Double, pwd: String, bcd: String?) {

        //用户信息
        val userInfoBean = userManager.userInfoBean
        // The password is joined to the user's phone as phone_pwd and hashed, and only the hash is
        // sent as mpwd.
        val pwdNew = userInfoBean.phone.toString() + "_" + pwd
        val pwdMd5New = EncryptUtil.pwdMd5(pwdNew)

        val requestBean = NetBankRefund41019RequestBean()
        requestBean.tid = userInfoBean.tid.toLong()
        requestBean.bno = bcd
        requestBean.mpwd = pwdMd5New

        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.queryData<ServiceResultBean>(41019, requestBean, false)

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (result.isSuccess) {
                // The result screen is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK, and receives isRefund and the amount.
                val intent = Intent(context, NetBankMoneyOutResultActivity::class.java)
                intent.putExtra("isRefund", true)
                intent.putExtra("money", money)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                postActivityFinish()
                EventBus.getDefault()
                    .post(
                        SessionTimeoutEvent(
                            "driver_bank_money_out_success"
                        )
                    )
            } else {
                postResultError(result)
            }
        }
    }
}
