/*
 * Queries the server for version update info and turns the reply into the rows shown on an about
 * screen. queryVersionUpdate checks the login, fills an UpdateRequestBean, raises the loading flag
 * and runs the repository call on the IO dispatcher. The reply, or null on failure, goes to
 * buildAboutUsItems, which posts a fresh list to aboutUsItems. A successful reply is also kept for
 * getUpdateResponseBean.
 */
package com.ixsara.trader.commonRole.about

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.UpdateRequestBean
import com.ixsara.basic.model.UpdateResponseBean
import com.ixsara.basic.model.local.AboutUsItemBean
import com.ixsara.basic.utils.AppInfoUtils
import com.ixsara.basic.utils.PreferencesUtils
import com.ixsara.trader.basic.BasicViewModel
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import appcontext.AppContextHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) :
    BasicViewModel() {

    /**
     * Written from the IO coroutine and read through getUpdateResponseBean; a failed query leaves
     * it at its previous value.
     */
    private var mUpdateResponseBean: UpdateResponseBean? = null
    val aboutUsItems: MutableLiveData<List<AboutUsItemBean>> = MutableLiveData(ArrayList())

    fun queryVersionUpdate() {
        // Without a login no request is sent and loading is never raised.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val updateRequestBean = UpdateRequestBean()
        updateRequestBean.ls = 3
        updateRequestBean.lt = PreferencesUtils.getLong(AppContextHolder.getContext(), "longTime")
        val versionName = AppInfoUtils.getVersionName(AppContextHolder.getContext())
        updateRequestBean.vn = versionName
        updateRequestBean.tid = userInfoBean.tid
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // 10005 is the service id of the version update query
            val result =
                repository.queryData<UpdateResponseBean>(10005, updateRequestBean, false)
            // LiveData.setValue must run on the main thread, so loading is cleared in a separate
            // coroutine that runs alongside the list building below, in no fixed order.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                mUpdateResponseBean = (result as ServiceItemResult<UpdateResponseBean>).body!!
                buildAboutUsItems(mUpdateResponseBean)
            } else {
                buildAboutUsItems(null)
            }
        }
    }

    /**
     * Always yields two rows: a version row, then a fixed company row. The version row's flag is
     * true only when uurl is non-empty. A reply whose uurl is "" gets the up-to-date label with
     * false, and a null reply gets the query label.
     */
    fun buildAboutUsItems(updateResponseBean: UpdateResponseBean?) {
        val arrayList = ArrayList<AboutUsItemBean>()
        if (updateResponseBean != null) {
            val uurl = updateResponseBean.uurl
            if (uurl != null && uurl.length > 0) {
                arrayList.add(AboutUsItemBean("版本更新", "有新版本", true))
            } else {
                arrayList.add(AboutUsItemBean("版本更新", "最新版", false))
            }
        } else {
            arrayList.add(AboutUsItemBean("版本更新", "查询版本信息", false))
        }
        arrayList.add(AboutUsItemBean("公司介绍", ""))
        // postValue is used because this runs on the IO coroutine, where setValue is not allowed.
        aboutUsItems.postValue(arrayList)
    }

    /**
     * Null until a query has succeeded, because a failed query never assigns the field; the
     * screen then queries again.
     */
    fun getUpdateResponseBean(): UpdateResponseBean? {
        return mUpdateResponseBean
    }
}
