/*
 * Builds a one-item account-security settings list and runs account cancellation.
 * writtenOffAccount checks login first; if logged in, it shows loading and sends the user's tid
 * through the repository on the IO dispatcher. It then clears loading on Main and, on success,
 * logs out and posts an event, or on failure reports the server's error message.
 */
package com.ixsara.trader.commonRole.setting

import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.SettingItemBean
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class AccountSecurityViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
) : BasicViewModel() {

    /**
     * 获取账户安全设置项
     */
    fun getSettingItems(): MutableList<SettingItemBean> {
        val beans = mutableListOf<SettingItemBean>()
        // Each call returns a new list holding one item at position 0.
        beans.add(createSettingItem(R.drawable.ic_mine_bill_detail, "账户注销", 0))
        return beans
    }


    /**
     * 创建设置项
     */
    private fun createSettingItem(drawableId: Int, title: String, position: Int): SettingItemBean {
        val settingItem = SettingItemBean()
        settingItem.drawableid = drawableId
        settingItem.title = title
        settingItem.position = position
        return settingItem
    }

    /**
     * 注销账户
     */
    fun writtenOffAccount() {
        // With no logged-in user, no request is sent and loading is never shown; the same
        // "login_out" event is posted.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val requestBean = RequestInTidBean(userInfoBean.tid)
        loading.value = true
        // Loading is set before this launch, so it shows before the request starts.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(isList = false, apid = 40020, body = requestBean)
            // Loading is reset whatever the result, but this inner launch is not awaited, so the
            // logout or error below may run first, still on IO.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // A successful cancellation logs out and posts the same event as the settings
                // logout, so both go through the same logout handling.
                userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            } else {
                // Uses a fixed message when the server returns no msg.
                postErrorMessage(result.msg ?: "请求失败请稍后再试")
            }
        }
    }


}
