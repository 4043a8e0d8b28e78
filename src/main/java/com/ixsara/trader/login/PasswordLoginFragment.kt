/*
 * Runs a phone-and-password login screen whose inputs, captcha image and results all pass through
 * the LoginViewModel shared with the host activity. onViewCreated wires the click handlers,
 * LiveData observers, the two agreement links and a soft-keyboard listener, then requests the
 * first captcha. The login button validates locally before calling loginByPhonePwd, and a
 * navigation event from the ViewModel leads to navigateAfterLogin, which reads UserManager to
 * choose the next activity and finishes this one on a Timer. Keyboard open and close events move
 * the scroll container by rewriting its bottom margin. The host must be a LoginActivity, because
 * dialogs are shown through a cast to it.
 */
package com.ixsara.trader.login

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.event.EventObserver
import com.ixsara.basic.model.login.RpYzmBean
import com.ixsara.basic.utils.SoftKeyBroadManager
import com.ixsara.basic.utils.SpannableStringUtils
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.databinding.FragmentLoginPwdBinding
import com.ixsara.trader.driver.DriverMainActivity
import event.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * 密码登录
 */
@AndroidEntryPoint
class PasswordLoginFragment : Hilt_PasswordLoginFragment() {

    private val tag = PasswordLoginFragment::class.java.simpleName

    /**
     * Field-injected by Hilt when the fragment attaches; navigateAfterLogin reads both login state
     * and user info from it.
     */
    @Inject
    lateinit var userManager: UserManager

    // 数据绑定
    private lateinit var viewDataBinding: FragmentLoginPwdBinding

    // 与Activity共享的ViewModel
    private val viewModel: LoginViewModel by activityViewModels()

    /**
     * Must match the input type applied by setPasswordVisible; only onViewCreated and
     * onTogglePasswordClick write it.
     */
    private var passwordVisible = false
    /**
     * Holds the pending finish task so that a later successful login cancels the earlier timer
     * before scheduling a new one; a Timer runs its task on its own background thread.
     */
    private var finishTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the framework adds the returned root to the
        // container itself.
        viewDataBinding = FragmentLoginPwdBinding.inflate(inflater, container, false)
        viewDataBinding.viewModel = viewModel

        // 不显示选项菜单
        setHasOptionsMenu(false)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner rather than the fragment makes LiveData in layout
        // expressions stop updating when the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        passwordVisible = false
        // Applies the masked input type and the eye_1 icon so the field matches the flag before
        // any tap.
        setPasswordVisible(passwordVisible)

        // 设置点击监听器
        bindClickListeners()

        // 设置观察者
        observeViewModel()

        // 设置协议点击事件
        setupProtocolLinks()

        // 设置键盘监听
        setupKeyboardListener()

        // 观察加载状态和Toast
        observeLoading(viewModel)
        observeToast(viewModel)

        // 初始化验证码
        viewModel.queryYzm()
    }

    override fun onResume() {
        // The three inputs are reset on every resume, including returns from the forgot-password
        // page or an agreement page.
        super.onResume()
        // 重置输入框状态
        viewDataBinding.phoneLoginInput.resetState()
        viewDataBinding.pwdInput.resetState()
        viewDataBinding.phonePicCodeInput.resetState()
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        // 点击空白处隐藏键盘
        viewDataBinding.root.setOnClickListener { onRootClick(it) }

        // 忘记密码
        viewDataBinding.forgetPwdText.setOnClickListener { onForgetPwdClick(it) }

        // 刷新验证码
        viewDataBinding.yzmImage.setOnClickListener { onRefreshCaptchaClick(it) }

        // 显示/隐藏密码
        viewDataBinding.passwordShowLayout.setOnClickListener { onTogglePasswordClick(it) }

        // 登录按钮
        viewDataBinding.buttonLogin.setOnClickListener { onLoginClick(it) }
    }

    /**
     * 布局根节点点击事件 - 隐藏键盘
     */
    private fun onRootClick(view: View) {
        hideKeyboard()
    }

    /**
     * 忘记密码点击事件
     */
    private fun onForgetPwdClick(view: View) {
        // 传递当前手机号输入框的值到忘记密码页面
        val phone = viewDataBinding.phoneLoginInput.inputValue
        // The current phone input, which may be empty, becomes the Safe Args argument so the
        // forgot-password screen can show it.
        val action = PasswordLoginFragmentDirections.actionPwdLoginToForgetPwd(phone)
        findNavController().navigate(action)
    }

    /**
     * 刷新验证码点击事件
     */
    private fun onRefreshCaptchaClick(view: View) {
        // The reply arrives through getYzmResultLive, where the image is replaced and the typed
        // code cleared.
        viewModel.queryYzm()
    }

    /**
     * 显示/隐藏密码点击事件
     */
    private fun onTogglePasswordClick(view: View) {
        // The flag is the only record of visibility and starts hidden each time the view is
        // created.
        passwordVisible = !passwordVisible
        setPasswordVisible(passwordVisible)
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick(view: View) {
        // 检查各个输入框焦点
        viewDataBinding.phoneLoginInput.checkFocus()
        viewDataBinding.pwdInput.checkFocus()
        viewDataBinding.phonePicCodeInput.checkFocus()

        // Checks stop at the first failure, in the order phone, password, captcha, agreement box;
        // for example, with the phone filled and the password empty, only the password prompt
        // shows and no request is sent.
        hideKeyboard()

        // 验证手机号
        if (viewDataBinding.phoneLoginInput.inputValue.isEmpty()) {
            showToast("请输入手机号")
            return
        }

        // 验证密码
        if (viewDataBinding.pwdInput.inputValue.isEmpty()) {
            showToast("请输入密码")
            return
        }

        // 验证验证码
        if (viewDataBinding.phonePicCodeInput.inputValue.isEmpty()) {
            showToast("请输入图片验证码")
            return
        }

        // 验证协议勾选
        if (!viewDataBinding.agreeCheckBox.isChecked) {
            showToast("请阅读并同意服务条款")
            return
        }

        // 调用登录
        viewModel.loginByPhonePwd(
            viewDataBinding.phoneLoginInput.inputValue,
            viewDataBinding.pwdInput.inputValue,
            viewDataBinding.phonePicCodeInput.inputValue
        )
    }

    /**
     * 观察ViewModel数据
     */
    private fun observeViewModel() {
        // 验证码结果
        viewModel.getYzmResultLive().observe(viewLifecycleOwner, EventObserver { result: RpYzmBean? ->
            if (result != null && result.code != -1) {
                // On success the ViewModel turns the bean into a bitmap, and the previously typed
                // code is cleared because it belongs to the old image.
                val bitmap = viewModel.getYzmBitmap(result)
                viewDataBinding.yzmImage.setImageBitmap(bitmap)
                viewDataBinding.phonePicCodeInput.inputValue = ""
            } else {
                // A null bean or a code of -1 shows a failure placeholder; tapping the image
                // retries through queryYzm.
                viewDataBinding.yzmImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.vcode_failed)
                )
            }
        })

        // Toast结果由 observeToast 显示，只显示一次

        // 错误消息观察
        viewModel.getErrorMessageLive().observe(viewLifecycleOwner) { resource ->
            showDialogMessage(resource)
        }

        // 导航事件观察
        viewModel.getVerifyFragmentEvent().observe(viewLifecycleOwner, EventObserver {
            // The event's content is ignored; the destination is decided entirely from
            // UserManager.
            navigateAfterLogin()
        })
    }

    /**
     * 显示Toast消息
     */
    private fun showToastMessage(resource: Resource<String>?) {
        if (resource?.data != null) {
            (activity as LoginActivity).showToast(resource.message)
        }
    }

    /**
     * 显示对话框消息
     */
    private fun showDialogMessage(resource: Resource<String>?) {
        // A null resource or null data shows nothing; otherwise the data string becomes the body
        // of a one-button dialog with no callbacks.
        if (resource?.data != null) {
            (activity as LoginActivity).showConfirmDialog(
                "提示",
                resource.data!!,
                "确定",
                null,
                null
            )
        }
    }

    /**
     * 设置键盘监听
     */
    private fun setupKeyboardListener() {
        // The listener ignores the reported keyboard height; onKeyboardOpened measures the visible
        // frame itself.
        val softKeyBroadManager = SoftKeyBroadManager(viewDataBinding.root)
        softKeyBroadManager.addSoftKeyboardStateListener(object :
            SoftKeyBroadManager.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                onKeyboardOpened()
            }

            override fun onSoftKeyboardClosed() {
                onKeyboardClosed()
            }
        })
    }

    /**
     * 键盘关闭处理
     */
    private fun onKeyboardClosed() {
        // A zero margin restores the container's bottom edge, and the delayed scrollBy(0, 0)
        // leaves the scroll position where it is.
        setLayoutBottomMargin(0)
    }

    /**
     * 键盘打开处理
     */
    private fun onKeyboardOpened() {
        val r = Rect()
        viewDataBinding.scrollContainer.getWindowVisibleDisplayFrame(r)

        val lp = viewDataBinding.scrollContainer.layoutParams
        // The margin is the part of the root hidden below the visible frame, minus the container's
        // layout height; with a root height of 2000, a visible bottom of 1200 and a layout height
        // of 0, the margin is 800 pixels.
        val margin = viewDataBinding.root.height - r.bottom - lp.height

        setLayoutBottomMargin(margin)
    }

    /**
     * 设置底部边距
     */
    private fun setLayoutBottomMargin(margin: Int) {
        val lp = viewDataBinding.scrollContainer.layoutParams
        // Only width and height are copied from the old params, and the container's parent must be
        // a FrameLayout for these params to apply.
        val params = FrameLayout.LayoutParams(lp.width, lp.height)
        params.setMargins(0, 0, 0, margin)
        viewDataBinding.scrollContainer.layoutParams = params

        // The scroll waits 200 ms so the new margin is laid out first; Handler() binds to the
        // calling thread's looper, here the main thread.
        Handler().postDelayed({
            scrollLoginContent(margin)
        }, 200)
    }

    /**
     * 滚动内容
     */
    private fun scrollLoginContent(margin: Int) {
        // scrollBy is relative, so each keyboard opening adds the margin to the current offset.
        viewDataBinding.scrollContainer.scrollBy(0, margin)
    }

    /**
     * 登录后导航
     */
    private fun navigateAfterLogin() {
        // When no user is logged in, the event is dropped without any message.
        if (!userManager.isUserLogin()) return

        // Only te values 1 and 2 open a main activity, ClientMainActivity and DriverMainActivity
        // respectively; any other value keeps the user here with an explanatory dialog.
        when (userManager.userInfoBean.te) {
            1 -> {
                val intent = Intent(activity, ClientMainActivity::class.java)
                activity?.startActivity(intent)
                scheduleFinishActivity()
            }
            2 -> {
                val intent = Intent(activity, DriverMainActivity::class.java)
                activity?.startActivity(intent)
                scheduleFinishActivity()
            }
            else -> {
                (activity as LoginActivity).showConfirmDialog(
                    "提示",
                    "非司机、货主登录",
                    "确定",
                    null,
                    null
                )
            }
        }
    }

    /**
     * 延迟关闭Activity
     */
    private fun scheduleFinishActivity() {
        // Cancelling first keeps at most one finish pending; the login activity then closes 500 ms
        // after the new activity is started, and if the fragment is detached by then, activity is
        // null and nothing is finished.
        finishTimer?.cancel()
        finishTimer = Timer()
        finishTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.finish()
            }
        }, 500)
    }

    /**
     * 设置用户协议和隐私协议的链接
     */
    private fun setupProtocolLinks() {
        // Both spans open ZXJYIntroduceActivity with a page address, a title and the
        // isNeedChangeSize flag; they differ only in address and title.
        val startActClickAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireActivity(), ZXJYIntroduceActivity::class.java)
                intent.putExtra("baseUrl", "https://reg.app.example/protocol/service_protocol.html")
                intent.putExtra("title", "用户服务协议")
                intent.putExtra("isNeedChangeSize", true)
                requireActivity().startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each time the span is drawn, the link text is recoloured and its default
                // underline and any shadow are removed.
                ds.color = resources.getColor(R.color.common_text_light_blue)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        val startActClickPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireActivity(), ZXJYIntroduceActivity::class.java)
                intent.putExtra("baseUrl", "https://reg.app.example/protocol/privacy_agreement.html")
                intent.putExtra("title", "隐私协议")
                intent.putExtra("isNeedChangeSize", true)
                intent.putExtras(intent)
                requireActivity().startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.common_text_light_blue)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        // The first call builds a SpannableString from the label text with a clickable span on the
        // service-agreement phrase; the second receives that result together with the same plain
        // text and adds the privacy span.
        var result: SpannableString = SpannableStringUtils.filterClickableMessage(
            viewDataBinding.licenseText.text.toString(),
            "《用户服务协议》",
            startActClickAgreement
        )
        result = SpannableStringUtils.filterClickableMessage(
            result,
            viewDataBinding.licenseText.text.toString(),
            "《隐私协议》",
            startActClickPrivacy
        )
        viewDataBinding.licenseText.text = result
        // LinkMovementMethod routes taps on the label to the spans' onClick; without it the spans
        // are only drawn.
        viewDataBinding.licenseText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置密码显示/隐藏
     */
    fun setPasswordVisible(visible: Boolean) {
        // Callable from outside the class, but only while the view exists, since it reads the
        // lateinit binding and calls requireContext; eye_2 marks visible text and eye_1 masked
        // text.
        if (visible) {
            viewDataBinding.passwordShowImage.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.eye_2
            )
            // VISIBLE_PASSWORD shows plain characters while keeping password-style keyboard
            // behaviour; the else branch restores the masked variation.
            viewDataBinding.pwdInput.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Changing inputType can move the caret, so a focused field gets it placed back at the
            // end of its text; an unfocused field is left alone.
            if (viewDataBinding.pwdInput.editText.isFocused) {
                viewDataBinding.pwdInput.editText.setSelection(
                    viewDataBinding.pwdInput.editText.text.toString().length
                )
            }
        } else {
            viewDataBinding.passwordShowImage.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.eye_1
            )
            viewDataBinding.pwdInput.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            if (viewDataBinding.pwdInput.editText.isFocused) {
                viewDataBinding.pwdInput.editText.setSelection(
                    viewDataBinding.pwdInput.editText.text.toString().length
                )
            }
        }
    }
}
