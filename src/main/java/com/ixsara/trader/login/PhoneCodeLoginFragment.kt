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
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.databinding.FragmentPhoneCodeLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 验证码登录（登录首页）：输入手机号，检查后进入验证码页面；也可切换到密码登录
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
        // “密码登录”按钮
        viewModel.getToRegisterEvent().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LoginFragmentDirections.actionPhoneCodeToPasswordLogin())
        })
        // “一键登录”需要运营商认证服务
        viewModel.getShowVerifyEvent().observe(viewLifecycleOwner, EventObserver {
            showToast("本机号码一键登录暂不可用，请使用验证码登录")
        })
        viewModel.getErrorMessageLive().observe(viewLifecycleOwner, EventObserver { message: String ->
            (activity as LoginActivity).showConfirmDialog("提示", message, "确定", null, null)
        })
    }

    private fun openProtocol(url: String, title: String) {
        val intent = Intent(requireActivity(), ZXJYIntroduceActivity::class.java)
        intent.putExtra("baseUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("isNeedChangeSize", true)
        requireActivity().startActivity(intent)
    }
}
