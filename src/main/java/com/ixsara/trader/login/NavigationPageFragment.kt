/*
 * Shows one onboarding page: the image and the start button's visibility come from the fragment
 * arguments. Glide loads the image at full size. Pressing the start button picks the next screen
 * by login state and user type, then closes the hosting activity.
 */
package com.ixsara.trader.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixsara.basic.data.user.UserManager
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.databinding.LoginFragmentNavigationPageBinding
import com.ixsara.trader.driver.DriverMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationPageFragment : Hilt_NavigationPageFragment(){

    companion object{
        /**
         * Stores the image and whether the start button shows in the arguments, which a recreated
         * page gets back. It never returns null.
         */
        fun newInstance(drawableRes: Int, isVisible: Boolean): NavigationPageFragment?{
            val fragment = NavigationPageFragment()
            fragment.arguments = Bundle().apply {
                putInt("drawableRes", drawableRes)
                putBoolean("buttonVisible", isVisible)
            }
            return fragment
        }
    }

    /**
     * Both values are read from the arguments on each access, so requireArguments throws if the
     * fragment was not built through newInstance.
     */
    private val drawableRes: Int get() = requireArguments().getInt("drawableRes")
    private val buttonVisible: Boolean get() = requireArguments().getBoolean("buttonVisible")

    private lateinit var viewDataBinding: LoginFragmentNavigationPageBinding

    @Inject
    lateinit var userManager: UserManager

    fun getLayoutResId(): Int {
        return R.layout.login_fragment_navigation_page
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewDataBinding = LoginFragmentNavigationPageBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.startButton.setOnClickListener { navigateToHome() }
        viewDataBinding.startButton.visibility = if (buttonVisible) View.VISIBLE else View.GONE
        // SIZE_ORIGINAL makes Glide decode the drawable at its own pixel size instead of shrinking
        // it to the view.
        Glide.with(requireActivity())
            .applyDefaultRequestOptions(
                RequestOptions().override(
                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            ).load(drawableRes).into(viewDataBinding.navigationImage)
    }

    private fun navigateToHome() {
        if (!userManager.isUserLogin()) {
            // NEW_TASK with CLEAR_TASK empties the task first, so the login screen becomes the
            // only activity in it.
            val flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val intent = Intent(requireActivity(), LoginActivity::class.java).setFlags(flag)
            startActivity(intent)
        } else {
            // A te value of 2 opens the driver home; every other value, including an unexpected
            // one, opens the client home.
            when (userManager.userInfoBean.te) {
               2 -> startActivity(Intent(requireActivity(), DriverMainActivity::class.java))
               else -> startActivity(Intent(requireActivity(), ClientMainActivity::class.java))
            }
        }
        // Runs after either branch, so the onboarding activity is closed and Back does not lead to
        // it.
        requireActivity().finish()
    }
}
