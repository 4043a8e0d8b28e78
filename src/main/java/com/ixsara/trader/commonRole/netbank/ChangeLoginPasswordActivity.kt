/*
 * Lets a user set a new password in one of three flows chosen by the "pwdType" intent extra:
 * resetting the login password with an SMS code (1), changing it with the old password (2), or
 * setting or changing the financial password (3). onCreate reads the extra, sets the title and
 * shows either the old-password or the SMS-code section. The mode field records which of the two
 * sections the finish button uses. validateInput checks the fields before the click handler passes
 * them to ChangePasswordViewModel, whose phoneCodeSent and submitLoading LiveData start the SMS
 * countdown and re-enable the button. When a financial password already exists, two tabs and a
 * horizontal swipe switch between the sections.
 */
package com.ixsara.trader.commonRole.netbank

import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.TabEntity
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityChangeLoginPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

/**
 * 修改密码
 * 修改登录密码
 * 修改资金密码
 */
@AndroidEntryPoint
class ChangeLoginPasswordActivity : Hilt_ChangeLoginPasswordActivity() {
    companion object {
        private const val RESET_TYPE = 1  //重置登录密码
        private const val MODIFY_TYPE = 2  //修改登录密码

        //字母数字下划线
         fun isValidUsername(str: String): Boolean {
            // The + quantifier rejects an empty string; "ab_1" passes, "a-b" fails.
            val pattern = "^[a-zA-Z0-9_]+$"
            return str.matches(pattern.toRegex())
        }
        //只能是数字
        fun isDigitsOnly(str: String): Boolean {
            // Only ASCII 0-9 match, so "" and "12a" both return false.
            val pattern = "^[0-9]+$"
            return str.matches(pattern.toRegex())
        }
    }

    override fun getLayoutId() = R.layout.activity_change_login_password
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * 1 selects the old-password section and 2 selects the SMS-code section. It starts at 1, so
     * flows that never change it, such as pwdType 2 or financial tab 0, use the old password.
     */
    private var mode = RESET_TYPE // 当前模式

    /**
     * Hilt injects this during super.onCreate, so onCreate reads it only after that call.
     */
    @Inject  lateinit var userManager: UserManager
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Assigned in initContentView; initStatusBar and onCreate read it, so that method must have
     * run first or the lateinit access throws.
     */
    private lateinit var binding:ActivityChangeLoginPasswordBinding
    override fun initStatusBar() {
        //设置导航栏和状态栏
        ImmersionBar.with(this)
            .titleBar(binding.appbar.toolbar)
            .autoDarkModeEnable(false)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        binding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        binding.appbar.toolbar.background = resources.getDrawable(R.color.common_white)
        setSupportActionBar(binding.appbar.toolbar)
        // The !! holds because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
    /**
     * Swipe coordinates kept by initSwipeListener: the start values at ACTION_DOWN, the last
     * values at DOWN and each MOVE.
     */
    private var startX = 0f
    private var startY = 0f
    private var lastY = 0f
    private var lastX = 0f
    /**
     * 0 when the extra is missing; then no title is set and the section visibility stays as laid
     * out. The submit handler can rewrite this field from 1 to 2.
     */
    var pwdType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pwdType = intent.getIntExtra("pwdType", 0)
        if (pwdType == 3){ //资金密码
            val  userQualificationAccountInfoBean = userManager.userQualificationAccountInfoBean

            if (userQualificationAccountInfoBean!=null){
                //未设置资金密码
                if(userQualificationAccountInfoBean!!.ismpit ==0){
                    binding.appbar.toolbarTitle.text = "初始化"
                    binding.slidingTabs.visibility = View.GONE
                    switchTab(1)
                }else{//修改资金密码
                    binding.appbar.toolbarTitle.text = "修改资金密码"
                    // Tab 0 is the old-password section, which already matches mode's initial 1,
                    // so no switchTab call is needed.
                    initTabs()
                    binding.slidingTabs.currentTab = 0
                    initSwipeListener()
                }

                // Numeric, masked input, because validateInput accepts a financial password only
                // in its digit format.
                binding.oldPassword.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.changePassword.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.changePassword.hint = "6位数字密码"

                // The key includes pwdType, so each password type keeps its own countdown, and
                // resumeTimer picks up the one for this type.
                binding.phoneCode.setPhoneCodeKey("changePassword$pwdType")
                binding.phoneCode.resumeTimer()
                binding.phoneCode.setOnClickListener {
                    // Taps during a running countdown do nothing. The countdown itself starts only
                    // when phoneCodeSent reports success.
                    if (binding.phoneCode.isTimerExpired()) {
                        val userInfoBean = userManager.userInfoBean
                        if (!userInfoBean.phone.isNullOrEmpty()) {
                            viewModel.sendPhoneCode(userInfoBean.phone!!)
                        } else {
                            showToast("获取手机号码错误")
                        }
                    }
                }
            }

        }else{
            if (pwdType == RESET_TYPE) {
                binding.appbar.toolbarTitle.text = "重置登录密码"
            } else if (pwdType == MODIFY_TYPE) {
                binding.appbar.toolbarTitle.text = "修改登录密码"
            }
            binding.slidingTabs.visibility = View.GONE
            if (pwdType == RESET_TYPE) {
                binding.phoneCodeView.visibility = View.VISIBLE
                // With mode 2, both validateInput and the finish button take the SMS-code path.
                mode = 2
                binding.oldPasswordView.visibility = View.GONE
            } else if (pwdType == MODIFY_TYPE) {
                binding.phoneCodeView.visibility = View.GONE
                binding.oldPasswordView.visibility = View.VISIBLE
            }
            binding.phoneCode.setPhoneCodeKey("changePassword$pwdType")
            binding.phoneCode.resumeTimer()
            binding.phoneCode.setOnClickListener {
                if (binding.phoneCode.isTimerExpired()) {
                    val userInfoBean = userManager.userInfoBean
                    if (!userInfoBean.phone.isNullOrEmpty()) {
                        viewModel.sendPhoneCode(userInfoBean.phone!!)
                    } else {
                        showToast("获取手机号码错误")
                    }
                }
            }
        }


        binding.buttonFinish.setOnClickListener {
            if (validateInput()) {
                // mode, not pwdType, picks the request: 1 sends the old and new password, 2 sends
                // the SMS code and new password.
                if (mode == 1) {
                    //修改密码
                    val old = binding.oldPassword.text.toString()
                    val new = binding.changePassword.text.toString()
                    viewModel.changeOldPassword(old, new,pwdType)
                } else {
                    // The rewrite stays in the field, so a retry also sends 2. validateInput
                    // checks 1 and 2 with the same rule, so a retry still checks a login password.
                    if (pwdType == RESET_TYPE){// 重置为2
                        pwdType = MODIFY_TYPE
                    }
                    //短信修改需要验证码
                    val verifyCode = binding.phoneCodeEt.text.toString()
                    //修改密码
                    viewModel.changePhonePassword(verifyCode, binding.changePassword.text.toString(),pwdType)
                }
            }
        }
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        observeLoading(viewModel)
        // Only a true value starts the countdown; false leaves the button ready for another
        // request.
        viewModel.phoneCodeSent.observe(this) { success ->
            resetCountdown(success)
        }
        viewModel.submitLoading.observe(this) { success ->
            enableSubmitButton(success)
        }
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // An "account_pwd_change" event closes the screen; other actions fall through to the base
        // handling only.
        when(eventAction.action){
            "account_pwd_change" ->{
                finish()
            }
        }
    }

    private fun initTabs() {
        // Array order sets the positions switchTab expects: 0 is the old-password section, 1 is
        // the SMS-code section.
        val titles = arrayOf("原密码修改", "短信修改")
        for (title in titles) {
            tabEntities.add(TabEntity(title))
        }
        binding.slidingTabs.setTabData(tabEntities)
        binding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTab(position)
            }
            override fun onTabReselect(position: Int) {}
        })
    }

    private fun switchTab(position: Int) {
        if (position == 0) {
            binding.oldPasswordView.visibility = View.VISIBLE
            binding.phoneCodeView.visibility = View.GONE
            mode = 1
        } else {
            binding.oldPasswordView.visibility = View.GONE
            binding.phoneCodeView.visibility = View.VISIBLE
            mode = 2
        }
    }

    /**
     * Stops at the first failed check with a single toast, checking in this order: the current
     * mode's field, then a non-empty new password, then its format. For example, mode 2 with an
     * empty code and an empty new password shows only 请输入验证码.
     */
    private fun validateInput(): Boolean {

        if (mode == 1){
            if (binding.oldPassword.text.toString().isEmpty() ) {
                showToast("请输入原密码")
                return false
            }
        }else{
            if (binding.phoneCodeEt.text.toString().isEmpty() ) {
                showToast("请输入验证码")
                return false
            }
        }


        if (binding.changePassword.text.toString().isEmpty() ) {
            showToast("请输入密码")
            return false
        }
        // Any other pwdType, including 3 and 0, is checked with the financial-password rule.
        if (pwdType == MODIFY_TYPE || pwdType == RESET_TYPE){ //登录密码 8-16位字母、数字和符号
            if (!RegexValidationUtil.isValidPassword(binding.changePassword.text.toString())) {
                showToast("密码是8-16位字母、数字和符号")
                return false
            }
        }else{//资金密码
            if (!RegexValidationUtil.isValidFinancialPassword(binding.changePassword.text.toString())){
                showToast("资金密码纯六位数字")
                return false
            }
        }
        return true
    }

    private fun resetCountdown(isSuccess: Boolean) {
        if (isSuccess) {
            binding.phoneCode.startTimer()
        }
    }

    private fun enableSubmitButton(success: Boolean) {
        if (!success) {
            // The button is re-enabled only when submitLoading emits false.
            binding.buttonFinish.isEnabled = true
        }
    }

    /**
     * Only the financial-password change flow with tabs installs this listener.
     */
    private fun initSwipeListener() {
        binding.containLayout.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    lastX = event.x
                    lastY = event.y
                }
                // Horizontal travel from the DOWN point to the last recorded point must exceed 50
                // px, and vertical travel is ignored. Start 100, last 170 gives 70, so tab 0 is
                // selected; last 130 gives 30, so nothing changes.
                MotionEvent.ACTION_UP -> {
                    // 判断滑动方向
                    if (lastX - startX > 0 && Math.abs(lastX - startX) > 50) {
                        // 向右滑动，切换到原密码修改Tab
                        binding.slidingTabs.currentTab = 0
                        // switchTab is called directly so that mode and visibility follow the
                        // swipe together with the tab indicator.
                        switchTab(0)
                    } else if (lastX - startX < 0 && Math.abs(lastX - startX) > 50) {
                        // 向左滑动，切换到短信修改Tab
                        binding.slidingTabs.currentTab = 1
                        switchTab(1)
                    }
                }
            }
            // Returning true consumes every event, including ACTION_DOWN, so this listener keeps
            // receiving the gesture through ACTION_UP.
            true
        }
    }
}
