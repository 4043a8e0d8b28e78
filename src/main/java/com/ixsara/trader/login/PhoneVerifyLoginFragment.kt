/*
 * Drives the SMS code step of login. It requests a code for the phone number held in the shared
 * LoginViewModel, keeps a resend countdown on PhoneCodeVerifyView, and then routes the user when
 * the view model signals a result. The loading-state LiveData ends each code request: it
 * re-enables the code view and, on success, starts the countdown. Event LiveData then either
 * navigates to registration or opens the client or driver main activity. The host must be
 * LoginActivity, because toasts and dialogs are shown through a cast to it.
 */
package com.ixsara.trader.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.event.EventObserver
import com.ixsara.basic.widget.codeInput.PhoneCodeVerifyView
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.databinding.FragmentPhoneCodeVerifyLoginBinding
import com.ixsara.trader.driver.DriverMainActivity
import dagger.hilt.android.AndroidEntryPoint
import event.Resource
import javax.inject.Inject

/**
 * 登录
 */
@AndroidEntryPoint
class PhoneVerifyLoginFragment : Hilt_PhoneVerifyLoginFragment() {

    private val logTag = PhoneVerifyLoginFragment::class.java.simpleName
    private lateinit var viewDataBinding: FragmentPhoneCodeVerifyLoginBinding

    /**
     * Scoped to the activity, so its state, including the phone number read below, is shared with
     * other fragments in the same activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentPhoneCodeVerifyLoginBinding.inflate(inflater, container, false)

        viewDataBinding.viewmodel = viewModel
        setHasOptionsMenu(false)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key includes the phone number, so each number gets its own key for the countdown
        // calls that follow.
        viewDataBinding.phoneVerifyCodeView.setPhoneCodeKey("verify_code_${viewModel.getPhoneInputObserver().phoneNumber}")
        viewDataBinding.phoneVerifyCodeView.resumeCountdown()
        // A new code is requested only once the previous one has expired; otherwise the phone view
        // stays visible and the user is asked to wait.
        if (viewDataBinding.phoneVerifyCodeView.isCodeExpired()) {
            viewDataBinding.phoneView.visibility = View.INVISIBLE
            viewDataBinding.phoneVerifyCodeView.setLoading(true)
            viewModel.requestPhoneCode()
        } else {
            viewDataBinding.phoneView.visibility = View.VISIBLE
            viewDataBinding.phoneVerifyCodeView.setLoading(false)
            (activity as LoginActivity).showToast("还未过60秒，无法发送验证码")
        }
        observeViewModel()
        observeLoading(viewModel)

        //聚焦
        viewDataBinding.phoneVerifyCodeView.focusInput()
    }

    private fun observeViewModel() {
        //验证码点击事件
        viewDataBinding.phoneVerifyCodeView.setOnClickListener(::onVerifyCodeClick)

        // Runs when a code request finishes. It undoes the loading and disabled state set before
        // the request, and only a true value shows the phone view and restarts the countdown.
        viewModel.getLoadingStateLive().observe(viewLifecycleOwner) {
            viewDataBinding.phoneVerifyCodeView.isEnabled = true
            viewDataBinding.phoneVerifyCodeView.setLoading(false)
            if (it) {
                viewDataBinding.phoneView.visibility = View.VISIBLE
                viewDataBinding.phoneVerifyCodeView.beginCountdown()
            }
        }

        viewModel.toastData.observe(viewLifecycleOwner) {
            showToastMessage(it)
        }

        viewModel.getErrorMessageLive().observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        viewModel.getToRegisterEvent().observe(viewLifecycleOwner, EventObserver {
            navigateToRegister()
        })

        viewModel.getVerifyFragmentEvent().observe(viewLifecycleOwner, EventObserver {
            navigateByUserType()
        })
    }

    private fun navigateToRegister() {
        findNavController().navigate(
            PhoneCodeVerifyFragmentDirections.actionPhoneCodeVerifyToUserRegister()
        )
    }

    private fun navigateByUserType() {
        // Without a logged-in user nothing happens, and the user stays on this screen.
        if (!userManager.isUserLogin()) {
            return
        }
        val userType = userManager.userInfoBean.te
        // Type 1 opens ClientMainActivity and type 2 opens DriverMainActivity, and each finishes
        // the current activity; any other value only shows a dialog.
        when (userType) {
            1 -> {
                val intent = Intent(
                    activity, ClientMainActivity::class.java
                )
                activity?.startActivity(intent)
                activity?.finish()
            }
            2 -> {
                val intent = Intent(
                    activity, DriverMainActivity::class.java
                )
                activity?.startActivity(intent)
                activity?.finish()
            }
            else -> {
                (activity as LoginActivity).showConfirmDialog(
                    "提示", "非司机、货主登录", "确定", null, null
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown using the binding from the last onCreateView.
        viewDataBinding.phoneVerifyCodeView.cancelCountdown()
        Log.e(logTag, "onDestroy")
    }

    private fun onVerifyCodeClick(view: View?) {
        (view as PhoneCodeVerifyView).apply {
            // Taps are ignored while a resend is not available. Disabling the view blocks repeat
            // taps until the loading observer re-enables it.
            if (isResendAvailable()) {
                setLoading(true)
                isEnabled = false
                viewModel.requestPhoneCode()
            }
        }
    }

    private fun showToastMessage(resource: Resource<String>?) {
        // Shows a toast only when data is non-null, but the text shown is the resource's message,
        // not its data.
        resource?.data?.run {
            (activity as LoginActivity).showToast(resource.message)
        }
    }

    private fun showErrorDialog(resource: Resource<String>?) {
        // Uses the same rule as the toast: non-null data gates the dialog, and the message is what
        // is displayed.
        resource?.data?.run {
            (activity as LoginActivity).showConfirmDialog("提示", resource.message, "确定", null, null)
        }
    }

}
