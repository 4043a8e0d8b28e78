/*
 * Runs the splash-screen startup and reports when it has finished through loginStatus. First it
 * re-imports the city spreadsheet on a background dispatcher, but only if the LitePal database
 * version is newer than the one saved by UserManager. For a logged-in user it then requests city
 * updates from the server. loginStatus becomes false only if the import step throws. It becomes
 * true when no user is logged in, or once the server query returns, whether or not that query
 * succeeded.
 */
package com.ixsara.trader.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.NewCityReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.AnalysisAddressLocationUtil
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.CityModelServerBean
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : ViewModel(){
    /**
     * Written only from Main-dispatcher coroutines, which is why it is set through value rather
     * than postValue.
     */
    private val mutableLoginStatus = MutableLiveData<Boolean>()
    val loginStatus :LiveData<Boolean> = mutableLoginStatus

    fun startInit(){
        viewModelScope.launch(Dispatchers.Main) {
           val dataImport = withContext(Dispatchers.Default) {
                importCityData()
           }
            if (dataImport){
                queryCityCode()
            } else {
                mutableLoginStatus.value = false
            }
        }
    }

    /**
     * Returns false only on an exception. For example, if the database version is 3 and the saved
     * version is 3, the import is skipped and the method returns true.
     */
    private fun importCityData() :Boolean {
        return try {
            val version = LitePal.getDatabase().version
            val savedVersion = userManager.versionCode
            if (version > savedVersion) {
                //需要重新导入城市库
                AnalysisAddressLocationUtil.analysisCityData("citys.xls", 0,context)
                // Saved only after a successful import, so an import that throws is retried on the
                // next launch.
                userManager.saveDataBaseVersion(version)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The request runs in its own IO coroutine, so this returns before the network call completes.
     */
    private suspend fun queryCityCode() {
        if (!userManager.isUserLogin()) {
            mutableLoginStatus.value = true
            return
        }
        val versionCode = userManager.cityVersionCode
        val uid = userManager.userInfoBean.tid
        viewModelScope.launch(Dispatchers.IO) {
            val cityReq = NewCityReq(uid.toString(),versionCode)
            val result = repository.queryListData<CityModelServerBean>(31009, cityReq)
            if (result.isSuccess) {
                CityModel.updateCityModels(result.body!!.olst.toMutableList())
            }
            // Switches back to Main because LiveData's value setter must be called on the main
            // thread.
            viewModelScope.launch(Dispatchers.Main) {
                mutableLoginStatus.value = true
            }
        }
    }
}
