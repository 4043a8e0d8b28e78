/*
 * Loads a paged quote list through the base list view model, then fetches chart data for the rows
 * currently on screen. queryOrders and queryNextPageOrders both send request code 30001 with the
 * bean from createRequestBean. queryBelbeNorRelationChartData reads the loaded list, so it has
 * nothing to do until a page has arrived. Each chart result is stored in chartMap by the item's
 * oid and announced through chartUpdateLive with the row position.
 */
package com.ixsara.trader.driver.quotation.quotedPrice

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq
import com.ixsara.basic.data.network.bean.BelbeNorListReq
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.trader.basic.BasicListViewModel
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate

import dagger.hilt.android.lifecycle.HiltViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import event.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class QuotedPriceViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<BelbeNorBean>(userManager, repository) {

    /**
     * Starts as an empty map so the non-null assertions below hold. Entries are written in place,
     * which does not notify chartMap observers, so the UI learns of each new entry through
     * chartUpdateLive.
     */
    private val mutableChartMap = MutableLiveData<MutableMap<Long, List<BelbeNorChartBean>>>(
        mutableMapOf()
    )
    val chartMap: MutableLiveData<MutableMap<Long, List<BelbeNorChartBean>>> = mutableChartMap
    private val mutableChartUpdate = MutableLiveData<Resource<ChartUpdate>>()
    val chartUpdateLive: LiveData<Resource<ChartUpdate>> = mutableChartUpdate
    fun queryOrders() = queryFirstPageData({ repository.queryListData(30001, it) })

    fun queryNextPageOrders() = loadMoreData({ repository.queryListData(30001, it) })

    /**
     * A new bean is built for every request, so it carries the current pageNum and pageSize.
     */
    override fun createRequestBean(): ServiceRequestBean = BelbeNorListReq(userManager.userInfoBean.tid).also {
        it.pg = pageNum
        it.sz = pageSize
        it.te = 0
        it.qt = 2
    }

    /**
     * The range is half-open: first 3 and last 6 query rows 3, 4 and 5. Indexes past the list
     * snapshot are skipped, and the rows are queried one after another.
     */
    fun queryBelbeNorRelationChartData(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val list = listLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            (firstVisibleItemPosition until lastVisibleItemPosition).forEach {
                if (list.size > it) {
                    val item = list[it]
                    val chartList = querySingleChartData(item.oid)
                    // The map is written on the main thread. A failed or empty result stores an
                    // empty list, so the entry always exists for the assertion in the update.
                    CoroutineScope(Dispatchers.Main).launch {
                        //请求回来的数据存入Map中去
                        mutableChartMap.value!![item.oid] = chartList ?: mutableListOf()
                        //通知界面更新数据
                        mutableChartUpdate.postValue(Resource(ChartUpdate(it, item.oid, mutableChartMap.value!![item.oid]!!)))
                    }
                }
            }
        }
    }

    //加载单个线路
    private suspend fun querySingleChartData(oid: Long): List<BelbeNorChartBean>? = suspendCoroutine {
        // Resumes the suspended caller once, with the olst list on success or null on failure.
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = BelbeNorChartDataListReq(userManager.userInfoBean.tid, oid)
            val result = repository.queryListData<BelbeNorChartBean>(30009, requestBean)
            if (result.isSuccess) {
                it.resume(result.body?.olst)
            } else {
                it.resume(null)
            }
        }
    }
}
