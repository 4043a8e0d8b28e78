/*
 * Loads city lists for the picker and searches them. Each loader first makes sure the spreadsheet
 * has been parsed into the local database once, tracked by a UserManager flag. It then reads the
 * rows on the IO scheduler, parses again if the database is still empty, and posts the result to
 * allCitiesData on the main thread. searchCities and searchDistricts query the database directly
 * with LIKE patterns and post to searchResultsData. A running load is disposed by cancelLoading,
 * by onCleared or by starting another load.
 */
package com.ixsara.basic.widget.popview.cityPopView

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.AnalysisAddressLocationUtil
import com.ixsara.basic.model.CityModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import appcontext.AppContextHolder
import toast.ToastUtil
import org.litepal.LitePal

@HiltViewModel
class ChooseCityViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private var cityLoadDisposable: Disposable? = null
    var allCitiesData: MutableLiveData<List<CityModel>> = MutableLiveData()
    var searchResultsData: MutableLiveData<List<CityModel>> = MutableLiveData()





    fun loadAllCities() {
        // Both loaders share this handle. Starting one disposes the other's, so cancelLoading
        // disposes the running load.
        cityLoadDisposable?.dispose()
        // The emitted 1 carries no data; it only signals that the one-time parse is done, so map
        // can read the database.
        cityLoadDisposable = Observable.create<Int> { emitter: ObservableEmitter<Int> ->

            val context = AppContextHolder.getContext().applicationContext
            //如果没有存到本地数据的话，就存到本地，否则直接读取
            if (!userManager.getHasInitCityModels()) {
                AnalysisAddressLocationUtil.analysisCityData("citys.xls", 0, context)
                userManager.saveHasInitCityModels()
            }
            emitter.onNext(1)
            emitter.onComplete()
        }.map {
            // This second check covers a database that is empty even though the flag is set: it
            // parses again and re-reads before returning.
            var list = AnalysisAddressLocationUtil.getTotalCityModelFromDB()
            if (list==null || list.size == 0) {
                val context = AppContextHolder.getContext().applicationContext
                AnalysisAddressLocationUtil.analysisCityData("citys.xls", 0, context)
                list = AnalysisAddressLocationUtil.getTotalCityModelFromDB()
                userManager.saveHasInitCityModels()
            }
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                ToastUtil.show("解析全国地址信息失败")
            }
            .subscribe({
                // A null list from the database leaves allCitiesData unchanged.
                if (it != null) {
                    allCitiesData.postValue(it)
                }
            }, {})
    }


    fun loadProvinceCities() {
        cityLoadDisposable?.dispose()
        cityLoadDisposable = Observable.create<Int> { emitter: ObservableEmitter<Int> ->

            val context = AppContextHolder.getContext().applicationContext
            //如果没有存到本地数据的话，就存到本地，否则直接读取
            if (!userManager.getHasInitCityModels()) {
                AnalysisAddressLocationUtil.analysisCityData("citys.xls", 0, context)
                userManager.saveHasInitCityModels()
            }
            emitter.onNext(1)
            emitter.onComplete()
        }.map {
            var list = AnalysisAddressLocationUtil.getProvenceCityModelFromDB()
            if (list==null || list.size == 0) {
                val context = AppContextHolder.getContext().applicationContext
                AnalysisAddressLocationUtil.analysisCityData("citys.xls", 0, context)
                list = AnalysisAddressLocationUtil.getProvenceCityModelFromDB()
                userManager.saveHasInitCityModels()
            }
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                ToastUtil.show("解析全国地址信息失败")
            }
            .subscribe({
                if (it != null) {
                    // Province data goes into allCitiesData as well, so observers get whichever
                    // load was started last.
                    allCitiesData.postValue(it)
                }
            }, {})
    }




    fun searchCities(key: String) {
        // Trims leading and trailing characters at or below space, then wraps the key in % for a
        // contains-match, so "  abc " becomes "%abc%".
        val keyword = "%${key.trim { it <= ' ' }}%"
        // Runs on the calling thread and matches either the full name or the short name; postValue
        // works from any thread.
        val list: List<CityModel> = LitePal.where("fName like ? or fSName like ?",keyword,keyword).find(CityModel::class.java)
        searchResultsData.postValue(list)
    }

    fun searchDistricts(key: String) {
        val keyword = "%${key.trim { it <= ' ' }}%"
        // Narrower than searchCities: it matches fMName only and keeps only rows with fLevel 3 and
        // st 1.
        val list: List<CityModel> = LitePal.where("fMName like ? and fLevel=3 and st=1",keyword).find(CityModel::class.java)
        searchResultsData.postValue(list)
    }



    fun cancelLoading(activity: LifecycleOwner?) {
        // Only the shared load handle is used; the argument is not read.
        if (cityLoadDisposable != null && !cityLoadDisposable!!.isDisposed) cityLoadDisposable!!.dispose()
    }

    override fun onCleared() {
        // Disposing here stops a load that finishes after the ViewModel is cleared from posting
        // its result.
        cityLoadDisposable?.dispose()
        super.onCleared()
    }

}
