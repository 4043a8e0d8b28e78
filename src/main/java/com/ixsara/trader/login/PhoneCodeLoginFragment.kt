/*
 * The login entry screen. It shares LoginViewModel with the hosting activity and turns taps into
 * view-model calls. It reacts to the view model's events by navigating, showing toasts or dialogs,
 * or starting one-tap phone login. For one-tap login it builds an auth helper and a
 * PortraitAuthPage, requests a token, and passes a returned token to loginByPhoneAuth. When the
 * view model reports success, the user type stored in UserManager decides which main activity to
 * start.
 */
package com.ixsara.trader.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.event.EventObserver
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.databinding.FragmentPhoneCodeLoginBinding
import com.ixsara.trader.driver.DriverMainActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * 验证码登录（登录首页）：输入手机号，检查后进入验证码页面；也可切换到密码登录或本机号码一键登录
 */
@AndroidEntryPoint
class PhoneCodeLoginFragment : Hilt_PhoneCodeLoginFragment() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var viewDataBinding: FragmentPhoneCodeLoginBinding

    // 与Activity共享的ViewModel，验证码页面读取同一个手机号
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentPhoneCodeLoginBinding.inflate(inflater, container, false)
        // The layout reads from this view model. The binding only follows its LiveData once
        // lifecycleOwner is set in onViewCreated.
        viewDataBinding.viewmodel = viewModel
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.root.setOnClickListener { hideKeyboard() }
        viewDataBinding.getPhoneCode.setOnClickListener { onGetPhoneCodeClick() }
        viewDataBinding.firstProtocol.setOnClickListener {
            openProtocol("https://reg.app.example/protocol/service_protocol.html", "用户服务协议")
        }
        viewDataBinding.secondProtocol.setOnClickListener {
            openProtocol("https://reg.app.example/protocol/privacy_agreement.html", "隐私协议")
        }
        observeToast(viewModel)
        observeViewModel()
    }

    private fun onGetPhoneCodeClick() {
        hideKeyboard()
        // Nothing reaches the view model until the agreement box is ticked.
        if (!viewDataBinding.checkboxAgree.isChecked) {
            showToast("请阅读并同意服务条款")
            return
        }
        viewModel.turnToPhoneVerifyFragment()
    }

    private fun observeViewModel() {
        // 手机号检查通过后进入验证码页面
        viewModel.getToPhoneVerifyEventLive().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LoginFragmentDirections.actionPhoneCodeToPhoneCodeVerify())
        })
        // “密码登录”按钮；一键登录的号码未注册时去选择身份注册
        viewModel.getToRegisterEvent().observe(viewLifecycleOwner, EventObserver {
            // One event serves two routes: registerType decides whether it means registering after
            // one-tap login or simply opening password login.
            if (viewModel.registerType == RegisterType.PhoneAuthRegister) {
                findNavController().navigate(LoginFragmentDirections.actionPhoneAuthToUserRegister())
            } else {
                findNavController().navigate(LoginFragmentDirections.actionPhoneCodeToPasswordLogin())
            }
        })
        // “一键登录”：运营商认证服务给出本机号码的token
        viewModel.getShowVerifyEvent().observe(viewLifecycleOwner, EventObserver {
            requestPhoneAuthToken()
        })
        viewModel.getPhoneLoadingLive().observe(viewLifecycleOwner, EventObserver { message: String ->
            showToast(message)
        })
        // 一键登录成功后按身份进入主页
        viewModel.getVerifyFragmentEvent().observe(viewLifecycleOwner, EventObserver {
            navigateByUserType()
        })
        viewModel.getErrorMessageLive().observe(viewLifecycleOwner, EventObserver { message: String ->
            (activity as LoginActivity).showConfirmDialog("提示", message, "确定", null, null)
        })
    }

    private fun requestPhoneAuthToken() {
        // Declared before the helper because the token callbacks close over it. It is assigned
        // below, before getLoginToken is called.
        lateinit var authPage: PortraitAuthPage
        val authHelper = UMVerifyHelper.getInstance(requireContext(), object : UMTokenResultListener {
            override fun onTokenSuccess(result: String) {
                val ret = JSONObject(result)
                // 600000：取得token；600001只是授权页已显示
                if (ret.optString("code") == "600000") {
                    // The helper quits the login page and the auth page is released before the
                    // token goes to the view model. Any other code arriving in the success
                    // callback changes nothing here.
                    authPage.authHelper!!.quitLoginPage()
                    authPage.release()
                    viewModel.loginByPhoneAuth(ret.optString("token"))
                }
            }

            override fun onTokenFailed(result: String) {
                authPage.authHelper!!.quitLoginPage()
                authPage.release()
                showToast("本机号码一键登录暂不可用，请使用验证码登录")
            }
        })
        authPage = PortraitAuthPage(requireActivity(), authHelper)
        // Choosing password login from inside the auth page jumps to the password login screen.
        // Other page types are ignored here.
        authPage.setPageChangeListener { type ->
            if (type == PageChangeType.PwdType) {
                findNavController().navigate(LoginFragmentDirections.actionPhoneCodeToPasswordLogin())
            }
        }
        authPage.configAuthPage()
        authHelper.getLoginToken(requireContext(), 5000)
    }

    private fun navigateByUserType() {
        // With no logged-in user the event is ignored and the login screen stays open.
        if (!userManager.isUserLogin()) {
            return
        }
        // te 1 opens ClientMainActivity and te 2 opens DriverMainActivity. Any other value shows a
        // dialog and returns before finish(), so the login activity stays open.
        when (userManager.userInfoBean.te) {
            1 -> startActivity(Intent(activity, ClientMainActivity::class.java))
            2 -> startActivity(Intent(activity, DriverMainActivity::class.java))
            else -> {
                (activity as LoginActivity).showConfirmDialog("提示", "非司机、货主登录", "确定", null, null)
                return
            }
        }
        // Finishing after starting the main activity takes login off the back stack, so Back does
        // not return here.
        activity?.finish()
    }

    private fun openProtocol(url: String, title: String) {
        val intent = Intent(requireActivity(), ZXJYIntroduceActivity::class.java)
        intent.putExtra("baseUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("isNeedChangeSize", true)
        requireActivity().startActivity(intent)
    }
}
