/*
 * Supplies the settings screen with its menu entries and performs logout. The menu is a fixed list
 * built fresh on every call. Logout first checks whether a user is logged in. If one is, it sends
 * a request with the user's tid, clears the local session, and posts a SessionTimeoutEvent. If
 * none is, it only posts the event.
 */
package com.ixsara.trader.commonRole.setting

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.SettingItemBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SettingViewModel @Inject constructor(private val userManager: UserManager,
                                           private val repository: ZXBaseRepository,@ApplicationContext private val context: Context): BasicViewModel() {


    /**
     * The list order and the position field differ: the last entry carries position 4 while two
     * earlier ones carry 5 and 6. So callers must read position rather than the list index to tell
     * the entries apart.
     */
    fun getSettingItems(): List<SettingItemBean> {
        val settingButtons: MutableList<SettingItemBean> = ArrayList()
        settingButtons.add(createSettingItem(0, "账户安全",0))
        settingButtons.add(createSettingItem(0, "投诉建议",1))
        settingButtons.add(createSettingItem(0, "关于我们",2))
        settingButtons.add(createSettingItem(0, "用户服务协议",5))
        settingButtons.add(createSettingItem(0, "隐私协议",6))
        settingButtons.add(createSettingItem(0, "退出登录",4))
        return settingButtons
    }

    /**
     * Every caller here passes 0 as drawableId.
     */
    private fun createSettingItem(drawableId: Int, title: String,position:Int):SettingItemBean{
        val settingItem = SettingItemBean()
        settingItem.drawableid=drawableId
        settingItem.title=title
        settingItem.position=position
        return settingItem
    }

    /**
     * With no logged-in user, no request is sent and loading is left unchanged.
     */
    fun logout() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val requestBean = RequestInTidBean(userInfoBean.tid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The local logout happens whatever the server answers
            repository.queryData<ServiceResultBean>(apid = 10002, body = requestBean, isList = false)
            // This coroutine runs on IO, so clearing loading is handed to the main dispatcher.
            // That launch is not awaited, so the local logout below may finish first.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            userManager.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
        }
    }



}
