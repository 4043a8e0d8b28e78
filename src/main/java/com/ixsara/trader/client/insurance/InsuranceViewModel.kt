/*
 * Hilt builds this ViewModel with the injected user manager, repository and application context.
 * In the code shown, it only answers whether a user is logged in, by asking UserManager.
 */
package com.ixsara.trader.client.insurance

import android.content.Context
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class InsuranceViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    fun isLoggedIn() = userManager.isUserLogin()

}
