/*
 * Loads one order's price list page by page: call setOrderId first, then queryFirstPageData or
 * loadMoreData, which send the base class's request to repository.queryListData with service code
 * 30027. createRequestBean builds each request from the user's tid, page size, order id and
 * current page number.
 */
package com.ixsara.trader.client.order

import android.content.Context
import com.ixsara.basic.data.network.bean.OrderPrice30027BeanRequest
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.order.OrderPrice30027Bean
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OrderPriceViewModel @Inject constructor(userManager: UserManager,
                                              repository : ZXBaseRepository,
                                              @ApplicationContext private val appContext: Context
): BasicListViewModel<OrderPrice30027Bean>(userManager,repository) {

    /**
     * Stays 0 until setOrderId runs, so any request built before that carries order id 0.
     */
    private var orderId: Int = 0
    fun setOrderId(oid:Int){
        orderId = oid
    }
    override fun createRequestBean(): ServiceRequestBean {
        val requestBean = OrderPrice30027BeanRequest(userManager.userInfoBean.tid,pageSize,orderId)
        // The page number is read when the request is built, so each request gets the base class's
        // current page.
        requestBean.pg = pageNum
        return requestBean
    }

    fun queryFirstPageData(){
        queryFirstPageData {  request ->
            repository.queryListData(30027, request)
        }
    }
    fun loadMoreData() {
        loadMoreData { loadMoreBean ->
            repository.queryListData(30027, loadMoreBean)
        }
    }
}
