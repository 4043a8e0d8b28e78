/*
 * Requests a list of push source records for a city and posts the outcome to LiveData. execute
 * takes the user from a weak reference, looks up the city by zid, and builds a request from the
 * user's tid, the city's fIng and fLat, and 100. If the query succeeds, the list from its body
 * goes to one LiveData; otherwise an error message goes to the other.
 */
package com.ixsara.trader.driver.pushSource

import androidx.lifecycle.MutableLiveData
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ErrorMessage
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.model.pushsource.PushSourcesRequestBean
import java.lang.ref.WeakReference

/**
 * 需要输入对应的参数
 * [weakManager] 用户管理类对象
 * [zid] 城市id
 * [model] 持有数据源的ViewModel
 * [weakPushSourceList] 用以收到结果数据
 * [weakError] 用以收到错误信息
 *
 */

internal class QueryGoodsPushListBlock(
    private val weakManager: WeakReference<UserManager>,
    private val zid: String,
    private val model: PushSourceViewModel,
    private val weakPushSourceList: WeakReference<MutableLiveData<List<PushSourceBean>>>,
    private val weakError: WeakReference<MutableLiveData<ErrorMessage>>
) {
    /**
     * Suspends, so it must be called from a coroutine; postValue lets results be delivered off the
     * main thread.
     */
    suspend fun execute() {

        // If the user manager is gone, execute ends without posting anything.
        val userManager = weakManager.get() ?: return

        val userDataBean = userManager.userInfoBean

        /**城市model*/
        val cityModel = CityModel.queryCityModelByFid(zid)

        /**判断城市数据是否合法*/
        if(cityModel == null){
            // An unknown zid also ends silently: neither LiveData receives a value.
            return
        }

        /**构造参数*/
        val request = PushSourcesRequestBean(
            userDataBean.tid,
            cityModel.fIng!!,
            cityModel.fLat!!,
            100
        )

      // isList = true matches the ServiceListResult cast in the success branch.
      val result = model.repository.queryData<PushSourceBean>(isList = true, apid = 20077, body = request)

        if (result.isSuccess){
            /**当做批量的数据*/
            val body = (result as ServiceListResult<PushSourceBean>).body!!
            /**收到数据*/
            weakPushSourceList.get()?.postValue(body.olst)
        }else{
            weakError.get()?.apply {
                // A null msg falls back to a fixed default text.
                postValue(ErrorMessage(result.msg ?: "请求失败请稍后再试..."))
            }
        }
    }

}
