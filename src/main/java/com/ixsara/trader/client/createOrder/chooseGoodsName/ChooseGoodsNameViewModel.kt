/*
 * Exposes the default goods, the search history and the search results to the goods name screen as
 * LiveData, each starting as an empty list. The load methods copy results from the
 * ChooseGoodsModel helpers into the matching LiveData through setValue. Because of that, they must
 * be called on the main thread.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseGoodsNameViewModel @Inject constructor() : BasicViewModel() {
    val defaultGoodsLiveData = MutableLiveData<List<ChooseGoodsModel>>(ArrayList())
    val historyGoodsLiveData = MutableLiveData<List<ChooseGoodsModel>>(ArrayList())
    val searchResultLiveData = MutableLiveData<List<ChooseGoodsModel>>(ArrayList())
    fun loadHistory(context: Context) {
        historyGoodsLiveData.setValue(ChooseGoodsModel.getSearchHistory(context))
    }

    fun loadDefaultGoods() {
        defaultGoodsLiveData.value = ChooseGoodsModel.defaultGoods
    }

    fun search(value: String?, context: Context) {
        //目前只把输入值作为唯一结果
        val chooseGoodsModel = ChooseGoodsModel(1, value)
        val resultList: MutableList<ChooseGoodsModel> = ArrayList()
        resultList.add(chooseGoodsModel)
        searchResultLiveData.value = resultList
    }

    //清除搜索历史
    fun clearHistory(context: Context) {
        ChooseGoodsModel.clearSearchHistory(context)
        // Reloading after clearing pushes the now empty history to observers.
        loadHistory(context)
    }
}
