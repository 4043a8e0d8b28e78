/*
 * View model that pages push-source notices for the signed-in user. The paging helpers inherited
 * from BasicListViewModel hand each query a request object, and both queries send it to
 * repository.queryListData under one service id.
 */
package com.ixsara.trader.driver.pushSource

import android.content.Context
import com.ixsara.basic.data.network.bean.BelbeNorListReq
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.pushsource.PushSourceNoticeBean
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class InterestPushBelbeNorViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<PushSourceNoticeBean>(userManager, repository) {
    /**
     * Builds a new request on every call, reading the user's tid, pageNum and pageSize at that
     * moment, so each page request carries the current paging position.
     */
    override fun createRequestBean(): ServiceRequestBean {
        val bean = BelbeNorListReq(userManager.userInfoBean.tid)
        bean.pg = pageNum
        bean.sz = pageSize
        bean.te = 0
        return bean

    }


    fun queryOrders() {
        queryFirstPageData { requestBean ->
            // 30123: service api id of the push source list
            repository.queryListData<PushSourceNoticeBean>(30123, requestBean)
        }
    }

    /**
     * Uses the same service id as queryOrders and differs only in calling loadMoreData, so a
     * changed id must be changed in both methods.
     */
    fun queryNextPageOrders() {
        loadMoreData { requestBean ->
            repository.queryListData<PushSourceNoticeBean>(30123, requestBean)
        }
    }

}
