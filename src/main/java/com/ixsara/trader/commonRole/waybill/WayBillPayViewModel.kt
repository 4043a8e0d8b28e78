/*
 * Runs waybill payment for the logged-in user and fetches the driver's qualification data. A
 * successful verify-code request (service 20065) stores its ioid, iocd and thid in
 * payVerifyCodeBean, and acceptWayBill copies them into the payment request (service 20066), so
 * bank-card payment depends on that earlier call. Both payment methods choose amounts by the
 * account's te: when te is 2 the waybill's dch is charged with zero fee, otherwise yf plus
 * serviceFee. Each request sets loading through value, so callers must be on the main thread; the
 * repository call runs on the IO dispatcher, and loading is cleared on Main.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.local.trade.PaymentResultBean
import com.ixsara.basic.model.local.trade.PaymentVerifyCodeResultBean
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.basic.model.waybill.WayBillPayRequestBean
import com.ixsara.basic.model.waybill.WayBillPayVerifyCodeRequestBean
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.trader.basic.BasicViewModel
import com.ixsara.trader.commonRole.netbank.PaidSuccessActivity
import com.ixsara.trader.driver.waybill.WayBillPaidSuccessActivity
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt supplies the user manager, repository and application context; because activities are
 * started from the application context, onWayBillPaid adds FLAG_ACTIVITY_NEW_TASK.
 */
@HiltViewModel
class WayBillPayViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * Posted from the IO dispatcher: true after a successful 20065 call, false when it fails.
     */
    val verifyCodeResult = MutableLiveData<Boolean>()
    // 验证码结果模型
    private var payVerifyCodeBean = PaymentVerifyCodeResultBean()
    // 司机资质信息
    val qualificationInfo = MutableLiveData<DriverBindCarBean>()

    // 接单支付流程
    fun acceptWayBill(
        waybill30017Bean: Waybill30017Bean,
        type: Int, // 2：微信；1：银行卡支付
        code: String?,
        yf: Double,
        serviceFee: Double
    ) {
        // 本地未登录
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The same account snapshot decides the amount, fee and biz below, so all of them follow
        // one te value.
        val account = userManager.userInfoBean
        // 外部记录总费用
        var out: Double
        // For te other than 2, yf 100.0 and serviceFee 2.5 sum to 102.5, which is passed through
        // formatAmount and parsed back to a Double to become out.
        if (account.te == 2) {
            out = BaseConfig.ConfigFormatter.formatAmount(waybill30017Bean.dch).toDouble()
        } else {
            out = BaseConfig.ConfigFormatter.formatAmount(yf + serviceFee).toDouble()
        }
        // 支付请求体
        val requestBean = WayBillPayRequestBean()
        userManager.userToken
        requestBean.tid = account.tid.toLong()
        requestBean.wid = waybill30017Bean.wid
        requestBean.pte = type
        if (account.te == 2) {
            // With te other than 2, pyf carries only yf, so in the 100.0 plus 2.5 example pyf is
            // 100.0 while amt is 102.5.
            requestBean.pyf = out
        } else {
            requestBean.pyf = yf
        }
        requestBean.dc = ""
        // 判断该订单金额是否为0，如果是，则不需要验证码支付！
        if (type == 1) {
            requestBean.ptid = "BMPAY"  // 银行卡需走网络快捷
            requestBean.vrt = "3" // 需要发送验证码
        } else if (type == 2 || out == 0.0) {
            requestBean.ptid = "APP"            // 微信 APP
            requestBean.vrt = "1" // 不需要发送验证码
        }
        if (type == 1) {
            // If any of the three values kept from the last successful code request is null, an
            // error is posted and the method returns before loading is set, so nothing is sent.
            if (payVerifyCodeBean.ioid == null || payVerifyCodeBean.iocd == null || payVerifyCodeBean.thid == null) {
                postErrorMessage("请先获取验证码")
                return
            } else {
                requestBean.ioid = payVerifyCodeBean.ioid
                requestBean.iocd = payVerifyCodeBean.iocd
                requestBean.thid = payVerifyCodeBean.thid
            }
        }
        // Fee and biz follow the same te split as the amount: te 2 gives fee 0.0 and biz 2, any
        // other te gives serviceFee and biz 1.
        if (account.te == 2) {
            requestBean.fee = 0.0
        } else {
            requestBean.fee = serviceFee
        }
        // 用户需要缴纳的金额
        requestBean.amt = out
        if (account.te == 2) {
            requestBean.biz = 2
        } else {
            requestBean.biz = 1
        }
        // 短信验证码
        requestBean.smcd = code

        loading.value = true

        // All three branches send the same request to service 20066; they differ only in how a
        // successful result is handled.
        if (out == 0.0) {
            viewModelScope.launch (Dispatchers.IO) {

                val returnData = repository.queryData<PaymentResultBean>(20066, requestBean, false)

                // Loading is cleared on Main whether or not the call succeeded, while the result
                // handling below continues on the IO dispatcher.
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }

                if (returnData.isSuccess) {
                    val body =
                        (returnData as ServiceItemResult<*>).body
                    // A successful result with a null body throws here.
                    val paymentResultModel = body!! as PaymentResultBean
                    // debug 模式下仅在 ispt 为 0 时处理支付成功
                    if (HttpConfig.isDebug) {
                        if (paymentResultModel.ispt == 0) {
                            // The success screen receives the waybill's own yf, not the computed
                            // out.
                            onWayBillPaid(waybill30017Bean.wid, waybill30017Bean.yf)
                        }
                    } else {
                        // 否则直接处理支付成功
                        onWayBillPaid(waybill30017Bean.wid, waybill30017Bean.yf)
                    }
                } else {
                    postResultError(returnData)
                }
            }
        } else {

            // WeChat payment opens no success screen here; the returned args are handed to
            // WeChatShareHelper, and args being null throws.
            if (type == 2) {
                viewModelScope.launch(Dispatchers.IO) {
                    val returnData =
                        repository.queryData<PaymentResultBean>(
                            20066,
                            requestBean,
                            false
                        )

                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                    }

                    if (returnData.isSuccess) {
                        val body =
                            (returnData as ServiceItemResult<*>).body
                        val model = body!! as PaymentResultBean
                        val paymentResultArgs = model.args!!
                        WeChatShareHelper.payWithWeChat(context, paymentResultArgs)
                    } else {
                        postResultError(returnData)
                    }
                }
            } else {

                // Card payment handles the result the same way as the zero-amount branch.
                viewModelScope.launch(Dispatchers.IO) {

                    val returnData = repository.queryData<PaymentResultBean>(20066, requestBean, false)

                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                    }

                    if (returnData.isSuccess) {
                        val body =
                            (returnData as ServiceItemResult<*>).body
                        val paymentResultModel = body!! as PaymentResultBean
                        // debug 模式下仅在 ispt 为 0 时处理支付成功
                        if (HttpConfig.isDebug) {
                            if (paymentResultModel.ispt == 0) {
                                onWayBillPaid(waybill30017Bean.wid, waybill30017Bean.yf)
                            }
                        } else {
                            // 否则直接处理支付成功
                            onWayBillPaid(waybill30017Bean.wid, waybill30017Bean.yf)
                        }
                    } else {
                        postResultError(returnData)
                    }
                }

            }
        }
    }

    // 请求支付验证码
    fun requestForPaymentVerifyCode(
        waybill30017Bean: Waybill30017Bean,
        type: Int, // 2：微信；1：银行卡支付
        yf: Double,
        serviceFee: Double
    ) {
        // 本地未登录
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val account = userManager.userInfoBean
        // 请求体
        val requestBean = WayBillPayVerifyCodeRequestBean()
        requestBean.tid = account.tid.toLong()
        requestBean.wid = waybill30017Bean.wid
        requestBean.pte = type
        requestBean.dc = ""
        // 外部记录总费用
        var out: Double = 0.0
        if (account.te == 2) {
            out = BaseConfig.ConfigFormatter.toAmountString(waybill30017Bean.dch).toDouble()
        } else {
            out = BaseConfig.ConfigFormatter.formatAmount(yf + serviceFee).toDouble()
        }
        if (account.te == 2) {
            requestBean.pyf = out
        } else {
            requestBean.pyf = yf
        }
        if (account.te == 2) {
            requestBean.biz = 2
        } else {
            requestBean.biz = 1
        }
        // Only WeChat sets ptid here, and the value is JSAPI, not the APP used in the payment
        // request.
        if (type == 2) {
            requestBean.ptid = "JSAPI"
        }
        if (account.te == 2) {
            requestBean.fee = 0.0
        } else {
            requestBean.fee = serviceFee
        }
        // 用户需要缴纳的金额
        requestBean.amt = out

        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<PaymentVerifyCodeResultBean>(20065, requestBean, false)

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (returnData.isSuccess) {
                val body =
                    (returnData as ServiceItemResult<*>).body
                // Each successful call replaces the stored bean, so acceptWayBill uses the newest
                // ioid, iocd and thid; after a failure the previous bean stays in place.
                payVerifyCodeBean = body!! as PaymentVerifyCodeResultBean
                verifyCodeResult.postValue(true)
            } else {
                // false is posted before the error message so observers can reset the code-request
                // state.
                verifyCodeResult.postValue(false)
                postResultError(returnData)
            }
        }
    }

    // 查询司机资质账户信息
    fun queryDriverQualification() {
        // 本地未登录
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Loading is raised before the account is read; the result is only saved through
        // userManager, and a failed call posts nothing.
        loading.value = true
        val account = userManager.userInfoBean
        val requestBean = RequestInTidBean(account.tid)
        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<QualificationAccountInfoBean>(
                30040,
                requestBean,
                false
            )

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            if (returnData.isSuccess) {
                val body =
                    (returnData as ServiceItemResult<*>).body
                // This call updates no LiveData here; the fetched account data is kept only
                // through saveQualificationAccountInfo.
                val accountInfo = body!! as QualificationAccountInfoBean
                // 同步服务器和本地账户信息
                userManager.saveQualificationAccountInfo(accountInfo)
            }
        }
    }

    // 获取司机资质信息
    fun queryQualificationInfo() {
        // 本地未登录
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val account = userManager.userInfoBean
        val requestBean = RequestInTidBean(account.tid)
        // 网络请求
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {

            val returnData = repository.queryData<DriverBindCarBean>(
                30034,
                requestBean,
                false
            )

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }

            // qualificationInfo changes only on success, so observers keep the old value when the
            // call fails.
            if (returnData.isSuccess) {
                val body =
                    (returnData as ServiceItemResult<*>).body
                val qualificationInfoBean = body!! as DriverBindCarBean
                qualificationInfo.postValue(qualificationInfoBean)
            }
        }
    }

    // 支付成功后通知并打开支付成功界面
    fun onWayBillPaid(wid: Long, money: Double) {
        // 1、通知运单已支付
        EventBus.getDefault().post(SessionTimeoutEvent("waybill_paid"))
        // 2、分别处理
        val account = userManager.userInfoBean
        if (account.te == 2) {
            // 打开支付成功界面
            val intent = Intent(context, WayBillPaidSuccessActivity::class.java)
            intent.putExtra("wid", wid)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // 告诉上个界面支付成功即可
            EventBus.getDefault().post(SessionTimeoutEvent("waybill_pay_fee"))
        } else {
            // 打开支付成功界面
            val intent = Intent(context, PaidSuccessActivity::class.java)
            intent.putExtra("money", money)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // 告诉上个界面支付成功即可
            EventBus.getDefault().post(SessionTimeoutEvent("waybill_pay_fee"))
        }
    }

}
