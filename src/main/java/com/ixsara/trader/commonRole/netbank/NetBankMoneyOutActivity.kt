/*
 * Runs the wallet withdrawal screen, which moves the available balance out to a linked bank card.
 * onCreate reads the fund info from userManager and shows be minus itout as the withdrawable
 * amount. A text watcher re-runs updateAmountHint on every edit. It decides whether the submit
 * button is enabled and whether the over-limit warning shows. The bank card list loads
 * asynchronously through the view model; the bankCards observer stores the first card. The
 * password popup opened by submitMoneyOut needs that card before it calls viewModel.moneyOut. The
 * body of onCreate uses viewBinding, so initContentView must already have assigned it.
 */
package com.ixsara.trader.commonRole.netbank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.bank.BankCard30051Bean
import com.ixsara.basic.model.capital.UserFund30030Bean
import com.ixsara.basic.utils.InputFilterDecimber
import com.ixsara.basic.widget.popview.MoneyOutPopView
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityMoneyOutBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class NetBankMoneyOutActivity : Hilt_NetBankMoneyOutActivity(){
    @Inject
    lateinit var userManager: UserManager
    private val viewModel by viewModels<NetBankMoneyOutViewModel>()
    private lateinit var viewBinding: ActivityMoneyOutBinding
    /**
     * Assigned only by showBankCard when the card list is non-empty, so readers must check
     * isInitialized first, as the password callback does.
     */
    private lateinit var bankCard30051Bean: BankCard30051Bean
    //延时弹出软键盘的计时任务
    private var timerDisposable: Disposable? = null
    override fun initContentView() {
        // viewBinding is lateinit, so every other method here depends on this assignment having
        // run first.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewBinding.viewModel = viewModel
        //toast信息
        observeToast(viewModel)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // The force unwrap relies on setSupportActionBar on the previous line having installed the
        // toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "钱包提现"

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_money_out
    }

    override fun onDestroy() {
        super.onDestroy()
        if(null != timerDisposable && !timerDisposable!!.isDisposed){
            timerDisposable!!.dispose()
        }
    }
    /**
     * Wires the observers, the input filter and the listeners, then starts the card query and the
     * delayed keyboard popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 监听打印的错误信息
        observeToast(viewModel)
        //监听返回数据
        viewModel.bankCards.observe(this) { models ->
            showBankCard(models)
        }
        observeLoading(viewModel)
        viewBinding.moneyOutEt.setFilters(arrayOf<InputFilter>(InputFilterDecimber(2)))
        // Throws if no fund info is cached in userManager; the screen assumes it was loaded before
        // opening.
        val userFundInfoBean:UserFund30030Bean = userManager.userFundInfoBean!!
        // Withdrawable amount is be minus itout, e.g. be 1000 and itout 200 give 800; itout itself
        // is shown below as under review.
        val money = userFundInfoBean.be - userFundInfoBean.itout
        viewBinding.moneyLeft.text = "可提现金额"+ BaseConfig.ConfigFormatter.formatCurrency(money)
        viewBinding.moneyFreeze.text = BaseConfig.ConfigFormatter.formatAmount(userFundInfoBean.itout)+"审核中"
        // Starts disabled because the field is empty; updateAmountHint enables the button once a
        // positive amount is typed.
        viewBinding.moneyBtn.isEnabled=false
        viewBinding.moneyOutEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateAmountHint()
            }
        })
        viewBinding.moneyBtn.setOnClickListener { submitMoneyOut() }
        // Observable.timer emits off the main thread, hence runOnUiThread before touching the view
        // and the input method.
        timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribe{
            runOnUiThread {
                viewBinding.moneyOutEt.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(viewBinding.moneyOutEt, InputMethodManager.SHOW_FORCED)
            }
        }
        // The result comes back through the bankCards observer registered above and lands in
        // showBankCard.
        viewModel.queryLinkedBankCard()
        viewBinding.withdrawAll.setOnClickListener {
            val balance = BaseConfig.ConfigFormatter.formatPlain(
                userFundInfoBean.be - userFundInfoBean.itout
            )
            // setText fires afterTextChanged, so updateAmountHint refreshes the button and hint
            // for the filled-in balance.
            viewBinding.moneyOutEt.setText(balance)

        }


    }


    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Only the "activity_finish" action closes this screen; the other actions are left to the
        // base handler.
        if (eventAction.action.equals("activity_finish")) {
            finish()
        }
    }

    /**
     * An empty field returns silently. The amount is checked against formatPlain of the balance,
     * parsed back to a double. The formatted value is the limit, not the raw difference.
     */
    private fun submitMoneyOut() {
        val moneyValue: String = viewBinding.moneyOutEt.text.toString()
        if (moneyValue.isEmpty()) {
            return
        }
        val userFundInfoBean: UserFund30030Bean = userManager.userFundInfoBean!!
        val money = userFundInfoBean.be - userFundInfoBean.itout
        val currentMoney = moneyValue.toDouble()
        val moneyOutLimit = BaseConfig.ConfigFormatter.formatPlain(money)

        // updateAmountHint leaves the button enabled for over-limit input, so this check is what
        // stops such a submit.
        if (currentMoney > moneyOutLimit.toDouble()) {
            showToast("超出可提现账户余额")
            return
        }

        val moneyOutPopView = MoneyOutPopView(this)
        moneyOutPopView.setPasswordListener(
            object : MoneyOutPopView.IMoneyInputPasswordInterface {
                override fun passwordFinished(password: String) {
                    // Cards load asynchronously, so a fast submit can arrive before any card is
                    // stored; the user then gets a retry toast.
                    if (this@NetBankMoneyOutActivity::bankCard30051Bean.isInitialized) {
                        viewModel.moneyOut(
                            moneyValue.toDouble(),
                            password,
                            bankCard30051Bean.bcd
                        )
                    } else {
                        showToast("银行卡查询失败，请稍后再试")
                    }
                }

                override fun startForgotPasswordActivity() {

                    //跳转设置密码
                    val intent = Intent(
                        this@NetBankMoneyOutActivity,
                        ChangeLoginPasswordActivity::class.java
                    )
                    // The extra is read by ChangeLoginPasswordActivity, which is not part of this
                    // screen.
                    intent.putExtra("pwdType", 3)
                    this@NetBankMoneyOutActivity.startActivity(intent)
                }


            })
        // The popup is shown before focusing its password field and filling in the amount it
        // displays.
        moneyOutPopView.show()
        moneyOutPopView.focusPasswordInput()
        moneyOutPopView.setMoneyValue(BaseConfig.ConfigFormatter.formatDisplay(moneyValue.toDouble()))
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewBinding.moneyOutEt, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Three cases. Empty or non-positive input disables the button and shows the black balance
     * hint. Input above the limit enables the button but shows a red warning, e.g. 900 against
     * 800. Input within the limit enables the button with the black hint.
     */
    private fun updateAmountHint() {
       val userFundInfoBean: UserFund30030Bean? = userManager.userFundInfoBean
        val input = viewBinding.moneyOutEt.text.toString()
        // Unlike onCreate, the bean is fetched as nullable and then forced, so a missing bean
        // throws here on each edit.
        val money = userFundInfoBean!!.be - userFundInfoBean.itout
        val left = BaseConfig.ConfigFormatter.formatCurrency(money)
        if (input.isEmpty() || input.toDouble() <= 0) {
            viewBinding.moneyLeft.text = "可提现金额$left"
            viewBinding.moneyLeft.setTextColor(resources.getColor(R.color.common_color_black))
            viewBinding.moneyBtn.isEnabled=false
            viewBinding.moneyBtn.background = resources.getDrawable(R.drawable.driver_bg_money_out_disabled)
        } else {
            viewBinding.moneyBtn.isEnabled=true
            viewBinding.moneyBtn.background = resources.getDrawable(R.drawable.driver_bg_money_out_enabled)
            val moneyOutLimit = BaseConfig.ConfigFormatter.formatPlain(money)
            if (input.toDouble() > moneyOutLimit.toDouble() ) {
                viewBinding.moneyLeft.text = "输入金额超过可提现金额"
                viewBinding.moneyLeft.setTextColor(resources.getColor(R.color.common_jiuhong_red))
            } else {
                viewBinding.moneyLeft.text = "可提现金额" + BaseConfig.ConfigFormatter.formatAmount(money)
                viewBinding.moneyLeft.setTextColor(resources.getColor(R.color.common_color_black))
            }
        }
    }

    /**
     * Only the first card is used; an empty list leaves bankCard30051Bean unset and the labels
     * unchanged.
     */
    private fun showBankCard(bankCardBeans: List<BankCard30051Bean>) {
        if (bankCardBeans.isNotEmpty()) {
            bankCard30051Bean = bankCardBeans[0]
            viewBinding.name.setDetail(bankCard30051Bean.ban)
            var bankName: String? = bankCard30051Bean.bkne
            if(null == bankName || bankName.isEmpty()){
                bankName = "银行卡"
            }
            // Shows the bank name with the last four characters of bac in full-width brackets,
            // e.g. "银行卡（1234）" when bkne is empty.
            viewBinding.bankcardInfo.setDetail(bankName+"（" + bankCard30051Bean.bac!!
                .substring(bankCard30051Bean.bac!!.length - 4) + "）")
        }
    }
}
