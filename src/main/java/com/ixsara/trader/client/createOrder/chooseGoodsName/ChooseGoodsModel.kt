/*
 * Holds a goods id and name, and keeps a short, most-recent-first search history of them as JSON
 * in user preferences under one key. Saving reads and parses the stored list, moves or inserts the
 * given goods at the front, trims the list to four and writes it back. Reading parses the same
 * key. Clearing writes an empty string, which both the save and read paths treat as no history, as
 * they do JSON that fails to parse.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Context
import app.storage.PrefsUserStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

//选择的商品名称获取
class ChooseGoodsModel(var id: Int, name: String?) : Serializable {
    var goodsName: String? = name

    companion object {
        private const val SEARCH_HISTORY_KEY = "search_history_value"
        fun saveToSearchHistory(chooseGoodsModel: ChooseGoodsModel, context: Context) {
            val storage = PrefsUserStorage(context)
            var jsonValue = storage.getString(SEARCH_HISTORY_KEY)
            var resultList: MutableList<ChooseGoodsModel> = ArrayList()
            if (jsonValue.isEmpty()) {
                resultList = ArrayList()
            } else {
                val type = ChooseGoodsListTypeTokenB().type
                try {
                    resultList = Gson().fromJson(jsonValue, type)
                } catch (ex: Exception) {
                    resultList = ArrayList()
                }
            }
            // Matching is by goodsName alone and the first match wins. When a match is found, the
            // stored entry, with its stored id, is what moves to the front.
            var hasContainModel = false
            var existIndex = -1
            for (existModel in resultList) {
                if (existModel.goodsName == chooseGoodsModel.goodsName) {
                    hasContainModel = true
                    existIndex = resultList.indexOf(existModel)
                    break
                }
            }
            if (!hasContainModel) {
                // Example: history [A,B,C,D] plus a new E gives [E,A,B,C,D], which is trimmed to
                // [E,A,B,C].
                resultList.add(0, chooseGoodsModel)
                if (resultList.size > 4) {
                    resultList = resultList.subList(0, 4)
                }
                jsonValue = Gson().toJson(resultList)
                storage.setString(SEARCH_HISTORY_KEY, jsonValue)
            } else {
                // Example: with history [A,B,C,D], saving C removes index 2 and reinserts it at
                // the front, giving [C,A,B,D]. This branch never grows the list, so the trim only
                // matters when the stored list is already longer than four.
                val existModel = resultList[existIndex]
                resultList.removeAt(existIndex)
                resultList.add(0, existModel)
                if (resultList.size > 4) {
                    resultList = resultList.subList(0, 4)
                }
                jsonValue = Gson().toJson(resultList)
                storage.setString(SEARCH_HISTORY_KEY, jsonValue)
            }
        }

        fun getSearchHistory(context: Context): List<ChooseGoodsModel> {
            val searchHistoryContent = PrefsUserStorage(context).getString(SEARCH_HISTORY_KEY)
            var resultList: MutableList<ChooseGoodsModel> = ArrayList()
            if (searchHistoryContent.isEmpty()) {
                resultList = ArrayList()
            } else {
                val type: Type = ChooseGoodsListTypeTokenA().type
                resultList = try {
                    Gson().fromJson(searchHistoryContent, type)
                } catch (ex: Exception) {
                    ArrayList()
                }
            }
            return resultList
        }

        fun clearSearchHistory(context: Context) {
            val storage = PrefsUserStorage(context)
            storage.setString(SEARCH_HISTORY_KEY, "")
        }

        //默认商品
        val defaultGoods: List<ChooseGoodsModel>?
            get() {
                // Builds a new list of ten fixed goods, with ids 1 to 10, on every access.
                val list: MutableList<ChooseGoodsModel> = ArrayList()
                list.add(ChooseGoodsModel(1, "玉米"))
                list.add(ChooseGoodsModel(2, "蔬菜"))
                list.add(ChooseGoodsModel(3, "煤炭"))
                list.add(ChooseGoodsModel(4, "水果"))
                list.add(ChooseGoodsModel(5, "树苗"))
                list.add(ChooseGoodsModel(6, "饲料"))
                list.add(ChooseGoodsModel(7, "化肥"))
                list.add(ChooseGoodsModel(8, "瓷砖"))
                list.add(ChooseGoodsModel(9, "板材"))
                list.add(ChooseGoodsModel(10, "其它设备"))
                return list
            }

        /**
         * Gson needs a TypeToken subclass to keep the generic list type at runtime. The two tokens
         * are identical: this one is used for reading and the next for saving.
         */
        internal class ChooseGoodsListTypeTokenA : TypeToken<List<ChooseGoodsModel?>?>() {}
        internal class ChooseGoodsListTypeTokenB : TypeToken<List<ChooseGoodsModel?>?>() {}
    }
}
