/*
 * Loads a paged list of push settings for the logged-in user and flips one setting's push status
 * on the server. Paging runs through BasicListViewModel: queryFirstPageData and loadMoreData take
 * a block that passes the built request to the repository. Request building is done by
 * createRequestBean, which reads the base class's pageNum. A status change runs on the IO
 * dispatcher and reports its outcome through EventBus or toastMessage.
 */
package com.ixsara.trader.driver.quotation.push

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.DriverPushSettingListReq
import com.ixsara.basic.data.network.bean.DriverQuotePushStatusChangeReq
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.quotation.BelbeNorSettingBean
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class BelbeNorPushSettingListViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<BelbeNorSettingBean>(userManager, repository) {
    /*****************************Constant definition area: constants, enumerations *****************************************/
    companion object {
        /**
         * Sent as sz in every page request.
         */
        private const val PAGE_SIZE = 10

        /**推荐推送开关状态开启*/
        const val PUSH_STATUS_ON = 1

        /**推荐推送开关状态关闭*/
        const val PUSH_STATUS_OFF = 2
    }

    /**
     * 构建分页查询推送设置列表的请求参数
     */
    override fun createRequestBean(): ServiceRequestBean {
        // The request carries whatever pageNum the base class holds when it builds the request.
        val requestBean = DriverPushSettingListReq(userManager.userInfoBean.tid)
        requestBean.pg = pageNum
        requestBean.sz = PAGE_SIZE
        return requestBean
    }

    fun queryGoodsSettingsList() {
        super.queryFirstPageData {
            repository.queryListData<BelbeNorSettingBean>(30122, it)
        }
    }

    fun queryNextPageGoodsSettingsList() {
        super.loadMoreData() {
            repository.queryListData<BelbeNorSettingBean>(30122, it)
        }
    }

    /**
     * 切换推送开关状态
     * 1:开启 2:关闭
     */
    fun changeBelbeNorPushStatus(bean: BelbeNorSettingBean) {
        // Without a logged-in user no request is sent and a SessionTimeoutEvent is posted instead.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = DriverQuotePushStatusChangeReq(userManager.userInfoBean.tid)
            requestBean.qid = bean.id
            // Asks for the opposite of the current qst: 2 becomes 1 and 1 becomes 2. Any other
            // value leaves qst unassigned here.
            if (bean.qst == PUSH_STATUS_OFF) {
                requestBean.qst = PUSH_STATUS_ON
            } else if (bean.qst == PUSH_STATUS_ON) {
                requestBean.qst = PUSH_STATUS_OFF
            }
            requestBean.qid = bean.qid
            val result = repository.queryItemData<ServiceResultBean>(20076, requestBean)
            // The list is not changed locally, so the posted event is the only signal of success.
            // On failure the server's msg is shown, or fixed fallback text when msg is null.
            if (result.isSuccess) {
                EventBus.getDefault().post(SessionTimeoutEvent("goods_source_push_setting_refresh"))
            } else {
                toastMessage.postValue(Resource(result.msg ?: "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5"))
            }
        }
    }

}
