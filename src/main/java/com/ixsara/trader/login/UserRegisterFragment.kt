/*
 * Shows the user registration screen, bound to the login view model shared with the host activity,
 * and turns that model's outputs into UI. These are toast messages, alert dialogs and, once the
 * verify event arrives, a move to the main screen matching the logged-in user's type. Dialogs and
 * toasts go through the host cast to LoginActivity, so the fragment only works inside that
 * activity.
 */
package com.ixsara.trader.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import event.Resource
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.event.EventObserver
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.databinding.FragmentUserRegisterBinding
import com.ixsara.trader.driver.DriverMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserRegisterFragment : Hilt_UserRegisterFragment() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var viewDataBinding: FragmentUserRegisterBinding

    /**
     * Scoped to the activity, so this fragment sees the same LoginViewModel instance as its host.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentUserRegisterBinding.inflate(inflater, container, false)

        viewDataBinding.viewmodel = loginViewModel

        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated.
        loginViewModel.toastData.observe(viewLifecycleOwner, ::showLoginError)
        loginViewModel.getErrorMessageLive().observe(viewLifecycleOwner, ::showAlertMessage)
        loginViewModel.getVerifyFragmentEvent().observe(viewLifecycleOwner, EventObserver {
            navigateByUserType()
        })
    }

    private fun showLoginError(resource: Resource<String>?) {
        // Only a resource with non-null data triggers the toast, which shows the resource's
        // message.
        if (resource?.data != null) {
            (activity as LoginActivity).showToast(resource.message)
        }
    }

    private fun showAlertMessage(resource: Resource<String>?) {
        if (resource?.data != null) {
            (activity as LoginActivity).showConfirmDialog("提示", resource.data!!, "确定", null, null)
        }
    }

    /**
     * Nothing happens unless the user is logged in. A value of 1 opens ClientMainActivity and 2
     * opens DriverMainActivity, each finishing the login activity. Any other value only shows a
     * dialog and leaves the user on this screen.
     */
    private fun navigateByUserType() {
        if (userManager.isUserLogin()) {
            when (userManager.userInfoBean.te) {
                1 -> { // 如果为货主
                    val intent = Intent(activity, ClientMainActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.finish()
                    // 退出后不可回到登录界面
                }
                2 -> { // 如果为老司机
                    val intent = Intent(activity, DriverMainActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.finish()
                }
                else -> {
                    (activity as LoginActivity).showConfirmDialog("提示", "非司机、货主登录", "确定", null, null)
                }
            }

        }
    }


}
