/*
 * Resets the login password using a phone number and an SMS code. The phone field is prefilled
 * from the phone argument. The send-code button asks ForgetViewModel for a code, and the finish
 * button asks it to validate the new password and code. Results come back through LiveData:
 * codeSending drives the button's loading state, codeSent starts the countdown, inputValid either
 * triggers changePassword or shows a hint, and passwordResetDone goes back one screen. The
 * countdown uses a fixed key, is resumed each time the view is created, and is cancelled in
 * onDestroyView.
 */
package com.ixsara.trader.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.trader.databinding.FragmentForgetPwdBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 忘记密码：手机验证码重置登录密码。参数 phone 为密码登录页输入的手机号
 */
@AndroidEntryPoint
class PasswordForgetFragment : Hilt_PasswordForgetFragment() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var viewDataBinding: FragmentForgetPwdBinding

    /**
     * Scoped to this fragment by viewModels(), so its state is cleared when the fragment itself is
     * finally destroyed.
     */
    private val viewModel: ForgetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentForgetPwdBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoginActivity's toolbar shows the title "忘记密码", so the included bar stays hidden.
        viewDataBinding.appBar.root.visibility = View.GONE
        // A missing phone argument leaves the field empty instead of showing null.
        viewDataBinding.phoneInput.setText(arguments?.getString("phone") ?: "")
        viewDataBinding.sendValidCodeView.setPhoneCodeKey("forget_pwd_code")
        viewDataBinding.sendValidCodeView.resumeTimer()
        viewDataBinding.sendValidCodeView.setOnClickListener { onSendCodeClick() }
        viewDataBinding.buttonFinish.setOnClickListener { onFinishClick() }
        observeLoading(viewModel)
        observeToast(viewModel)
        observeViewModel()
    }

    /**
     * Read fresh on each click and trimmed, so surrounding spaces do not fail the phone check. The
     * trimmed value is also the one that is sent.
     */
    private fun phone() = viewDataBinding.phoneInput.value.trim()

    private fun onSendCodeClick() {
        hideKeyboard()
        // A running countdown blocks a new request.
        if (!viewDataBinding.sendValidCodeView.isTimerExpired) return
        if (!RegexValidationUtil.isValidPhoneNumber(phone())) {
            showToast("请输入正确的手机号")
            return
        }
        viewModel.queryPhoneCode(phone())
    }

    private fun onFinishClick() {
        hideKeyboard()
        if (!RegexValidationUtil.isValidPhoneNumber(phone())) {
            showToast("请输入正确的手机号")
            return
        }
        // Only the password and code are passed here because the phone was checked just above. The
        // outcome arrives through inputValid, not as a return value.
        viewModel.validateInput(viewDataBinding.passwordInput.value, viewDataBinding.validCodeInput.value)
    }

    private fun observeViewModel() {
        viewModel.codeSending.observe(viewLifecycleOwner) {
            viewDataBinding.sendValidCodeView.showLoading(it)
        }
        viewModel.codeSent.observe(viewLifecycleOwner) { sent ->
            if (sent) viewDataBinding.sendValidCodeView.startTimer()
        }
        viewModel.inputValid.observe(viewLifecycleOwner) { valid ->
            if (valid) {
                viewModel.changePassword(
                    phone(), viewDataBinding.passwordInput.value, viewDataBinding.validCodeInput.value
                )
            } else {
                showToast("请输入验证码和新密码")
            }
        }
        // Back to the password login page once the password is reset.
        viewModel.passwordResetDone.observe(viewLifecycleOwner) { done ->
            if (done) findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding.sendValidCodeView.cancelTimer()
    }
}
