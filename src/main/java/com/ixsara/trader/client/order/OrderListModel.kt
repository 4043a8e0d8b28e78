/*
 * Backs the delivery order list screen by paging orders through the base list model and loading a
 * chart for each order once it scrolls into view. Paging goes through the base class, which calls
 * createRequestBean for the current page and runs the given repository call. Chart data is cached
 * per order id in chartDataMap, and each new chart is also posted through belbeNorState so one row
 * can be refreshed without waiting for the rest. Image upload is a chain: each file is uploaded
 * first, and then updateOrderPic links the returned url to the order.
 */
package com.ixsara.trader.client.order

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq
import com.ixsara.basic.data.network.bean.OrderDetailRequestBean
import com.ixsara.basic.data.network.bean.OrderPicUploadRequestBean
import com.ixsara.basic.data.network.bean.OrderRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.order.Delivery30005Bean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.trader.basic.BasicListViewModel
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import toast.ToastUtil

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class OrderListModel @Inject constructor(
    userManager: UserManager, repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<Delivery30005Bean>(userManager, repository) {
    companion object {
        /**
         * Page length put into every list request built by createRequestBean.
         */
        private const val PAGE_SIZE = 10
    }

    var lastOrderId = 0L
    /**
     * 发货单。
     */
    var deliveries: MutableLiveData<List<Delivery30005Bean>> = MutableLiveData()

    /**
     * Cache keyed by order id, so an order that already has a chart is not requested again.
     */
    private val chartDataMap = MutableLiveData<Map<Long, List<BelbeNorChartBean>>>(mutableMapOf())

    /**
     * Same object as chartDataMap, so observers of either see the same updates.
     */
    val chartData: MutableLiveData<Map<Long, List<BelbeNorChartBean>>> = chartDataMap
    //获取修改的图表数据
    internal val belbeNorState = MutableLiveData<Resource<ChartUpdate>>()
    /**
     * Read-only view of belbeNorState, which gets one ChartUpdate for each chart fetched.
     */
    val belbeNorStateLive: LiveData<Resource<ChartUpdate>> = belbeNorState

    //加载中标志。
    val loadingFlag = MutableLiveData<Boolean>()
    //加载异常标志。
    var errorFlag = MutableLiveData<Boolean>()
    var emptyFlag = MutableLiveData<Boolean>()
    //加载全部完成
    val finishedFlag = MutableLiveData<Boolean>()

    /**
     * 查询订单详情并组装修改订单的参数。
     */
    fun turnToUpdate(delivery: Delivery30005Bean) {
        val userInfoBean=userManager.userInfoBean
        val userId=userInfoBean.tid
        // The detail query needs the logged-in user's tid and the order's oid.
        val orderDetailRequestBean= OrderDetailRequestBean(userId,delivery.oid)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<OrderDetail30004Bean>(30004, orderDetailRequestBean, false)
            if (result.isSuccess) {
                // On success the result is cast to ServiceItemResult, and the body must be
                // non-null or the double-bang throws.
                val orderDetail30004Bean = (result as ServiceItemResult<*>).body!! as OrderDetail30004Bean
                val intent = Intent()
                intent.putExtra("mStoreOrder", orderDetail30004Bean.changeToCreate())
                intent.putExtra("isUpdate", true)
            }
        }
    }

    /**
     * 上传货物图片。
     */
    fun uploadImage(images: List<String>, oid: Long) {
        // Without a login, a session timeout event is posted and nothing is uploaded.
        if (!userManager.isUserLogin()) {
           EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val imagePnBeans = arrayListOf<ImagePnBean>()
        for (image in images) {
            imagePnBeans.add(ImagePnBean(image, ImagePnBean.ImageSendType.GOODSPIC))
        }
        viewModelScope.launch(Dispatchers.IO) {
            // 逐张上传，成功后把图片关联到订单。
            for (imagePnBean in imagePnBeans) {
                // Images upload one at a time, in list order. A failed upload, or one with no url,
                // is skipped with continue, so the rest still go.
                val imageName = ((repository.uploadImage(60003, imagePnBean) as? ServiceItemResult<*>)?.body as? com.ixsara.basic.model.file.ImageUploadRpBean)?.url ?: continue
                // Each successful upload starts its own link request, so one toast can appear per
                // image.
                updateOrderPic(oid, imageName)
            }
        }
    }

    /**
     * 请求接口把图片关联到订单。
     */
    internal fun updateOrderPic(oid: Long, image: String) {
        val userInfoBean=userManager.userInfoBean
        val userId=userInfoBean.tid
        val orderPicUploadRequestBean=OrderPicUploadRequestBean(userId,oid,image)

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<com.ixsara.basic.model.ServiceResultBean>(20027, orderPicUploadRequestBean, false)
            if (result.isSuccess) {
                // Only success gives feedback; a failed link request is silent.
                ToastUtil.show("货物图片上传成功")
            }
        }
    }

    /**
     * Fixed status filter sent with every page request.
     */
    private val orderStatus: Int = 1
    override fun createRequestBean(): ServiceRequestBean {
        val userInfoBean=userManager.userInfoBean
        val userId=userInfoBean.tid
        // pageNum comes from the base class, which moves it between first-page and load-more
        // calls.
        val orderRequestBean= OrderRequestBean(userId,pageNum,PAGE_SIZE,orderStatus)

        return orderRequestBean
    }

    fun queryFirstPageData() {
        // Order list API 30003; the base class supplies the request bean from createRequestBean.
        queryFirstPageData { requestBean ->
            repository.queryListData(30003, requestBean)
        }
    }

    fun loadMoreData() {
        // Same API as the first page; only the page number in the request differs.
        loadMoreData { requestBean ->
            repository.queryListData(30003, requestBean)
        }
    }

    fun queryOrderRelationChartData(
        firstVisibleItemPosition: Int, lastVisibleItemPosition: Int
    ) {
            val list = listLiveData.value
            // With no loaded orders there is nothing to match positions against.
            if (list.isNullOrEmpty()) return
            viewModelScope.launch(Dispatchers.IO) {
                // 只查询可见范围内尚未缓存图表的订单。
                val chartMap = LinkedHashMap(chartDataMap.value ?: emptyMap())
                // The range is inclusive, and getOrNull skips positions past the list end. For
                // example, 8..12 over 10 orders handles only 8 and 9.
                for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val delivery = list.getOrNull(position) ?: continue
                    if (chartMap.containsKey(delivery.oid.toLong())) continue
                    // Charts load one after another. A null result is not cached, so that order is
                    // tried again on a later call.
                    querySingleChartData(delivery.oid.toLong())?.let { chartMap[delivery.oid.toLong()] = it
                        belbeNorState.postValue(Resource(ChartUpdate(position, delivery.oid.toLong(), it))) }
                }
                withContext(Dispatchers.Main) {
                    // Merges with the current value rather than replacing it, so entries added
                    // meanwhile are kept; on a shared key, this call's chart wins.
                    chartDataMap.value = (chartDataMap.value ?: emptyMap()) + chartMap
                }
            }


    }

    /**
     * Turns the launched request into a suspend call. It resumes with the chart list on success,
     * and with null on failure or when the body is null.
     */
    internal suspend fun querySingleChartData(oid: Long): List<BelbeNorChartBean>? = suspendCoroutine { continuation ->
        viewModelScope.launch(Dispatchers.IO) {
            val userInfoBean=userManager.userInfoBean
            val userId=userInfoBean.tid
            val belbeNorChartDataListReq= BelbeNorChartDataListReq(userId,oid)
            val singleListChartResult: ServiceListResult<BelbeNorChartBean> = repository.queryListData(
                30009,belbeNorChartDataListReq
            )
            if (singleListChartResult.isSuccess) {
                continuation.resume(singleListChartResult.body?.olst)
            } else {
                continuation.resume(null)
            }
        }
    }

}
