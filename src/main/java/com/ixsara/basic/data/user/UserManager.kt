/*
 * Persists the user's session, settings and small histories in UserStorage, mostly as Gson JSON
 * under the key constants below, and mirrors the login into UserDataRepository. Construction
 * restores a saved login, and saveUserInfo and logout keep storage and the in-memory repository in
 * step. The clicked-order, map-address and chosen-city histories use keys built from the stored
 * user's phone, and logout does not clear them, so they come back when the same phone signs in
 * again. It also wraps the AMap location client as a suspend call, with a ten-minute in-memory
 * cache published through LiveData.
 */
package com.ixsara.basic.data.user

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.storage.UserStorage
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.capital.UserFund30030Bean
import com.ixsara.basic.model.local.trade.TradeParameterBean
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.basic.utils.AppInfoUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import appcontext.AppContextHolder

private val LASTLOGINACCOUNT = "lastLoginAccount"

val DATABASEVERSIONCODE = "databaseVersionCode"
val ANALYSISBASECITYINFO = "INITBASECITYMODELS"

/**
 * 记录用户的登录信息
 */
val USERINFOKEY = "zxUserInfoKey"

/**
 * 记录用户的token信息
 */
val USERTOKENKEY = "zxUserTokenKey"

/**
 * 记录用户的资金信息
 */
val USREFUNDINFOKEY = "zxUserFundInfokenKey"

/**
 * 记录用户的是否有车辆绑定
 */
val USRECARBINDINFO = "zxUserCarBindCarInfo"

/**
 * 记录运单发送位置的时间
 */
private val USERWAYBILLTIME = "zxWayBillSendLocationTime"


/**
 * 用户是否读取了公告
 */
val USERREADNOTICEID = "zxReadedNoticeId"

/**
 * 用户的资质认证信息
 */
private val USERCLIENTQUALIFICATIONINFO = "zxUserClientQualificationInfo"


/**
 * 用户的资质账号信息
 */
val USREQUALIFICATIONACCOUNTINFO = "zxUserQualificatinoAccountInfo"

/**
 * 用户的交易参数信息
 */
val USERTRADEPARAMETERS = "zxUserTradeParameters"

/**
 * 用于先前是否初始化APP过程
 */
val APPFIRSTINIT = "appfirstinit"

/**
 * 先前的版本
 */
val PREVIOUS_VERSION = "previous_edition"


val CITYCODEVN = "citycodevn"

/**
 * 协议
 */
val AGREED_PROTOCOL = "agreed_protocol"


/**
 * 用户点击的orderId
 */
val USERCLICKEDORDERIDKEY = "userClickedOrderIdKey"

/**
 * The single app-wide instance shares one UserStorage and one UserDataRepository with every
 * injector. Its init block runs checkUserLoginState when the instance is first created.
 */
@Singleton
class UserManager @Inject constructor(private var storage: UserStorage,private val gson: Gson,private val userDataRepository: UserDataRepository) {

    /**
     * Both push tokens are read from storage on every access under literal keys. This class never
     * writes them.
     */
    val umDeviceToken: String
        get() = storage.getString("Um_push_token")

    val miDeviceToken: String
        get() = storage.getString("MI_push_token")

    /**
     * Parses the stored JSON again on each read, so every call returns a new object. Edits to that
     * object are lost unless the caller passes it back through saveUserInfo. Code in this class
     * checks that USERINFOKEY is non-empty before reading this property.
     */
    val userInfoBean: UserInfoBean
        get()= gson.fromJson(storage.getString(USERINFOKEY),UserInfoBean::class.java)

    val userToken: UserToken
        get()= gson.fromJson(storage.getString(USERTOKENKEY),UserToken::class.java)
    val userQualificationAccountInfoBean: QualificationAccountInfoBean?
        get()= gson.fromJson(storage.getString(USREQUALIFICATIONACCOUNTINFO),QualificationAccountInfoBean::class.java)

    /**
     * Returns null when nothing is stored, which includes the empty string that logout writes.
     */
    val tradeParameterBean: TradeParameterBean?
        get() {
            val jsonString = storage.getString(USERTRADEPARAMETERS)
            if (jsonString.isEmpty()){
                return null
            }
            return gson.fromJson(jsonString,TradeParameterBean::class.java)
        }

    val userFundInfoBean: UserFund30030Bean?
        get()= gson.fromJson(storage.getString(USREFUNDINFOKEY),UserFund30030Bean::class.java)


    init {
        checkUserLoginState()
    }

    /**
     * Restores a session only when both the profile JSON and the token JSON are non-empty.
     * Restoring goes through saveUserInfo, which writes the same JSON back and fills the
     * repository, so isUserLogin becomes true. If either is missing, the repository is left
     * unchanged.
     */
    fun checkUserLoginState() {
        var userInfoBean: UserInfoBean? = null
        val userInfoStr = storage.getString(USERINFOKEY)
        if (userInfoStr.isNotEmpty()) {
            userInfoBean = gson.fromJson(userInfoStr,UserInfoBean::class.java)
        }
        val utStr = storage.getString(USERTOKENKEY)
        var userToken: UserToken? = null
        if (utStr.isNotEmpty()) {
            userToken = gson.fromJson(utStr,UserToken::class.java)
        }
        if (userToken != null && userInfoBean != null) {
            saveUserInfo(userInfoBean, userToken)
        }
    }

    /**
     * Checks the in-memory repository, not storage. It depends on init or saveUserInfo having
     * filled the repository, and it turns false after logout calls cleanUp.
     */
    fun isUserLogin(): Boolean {
        return userDataRepository.userInfoBean != null
    }




    /**
     * Writes both values to storage before updating memory. A later process start can then restore
     * the same session through checkUserLoginState.
     */
    fun saveUserInfo(userInfoBean: UserInfoBean, userToken: UserToken) {
        storage.setString(USERINFOKEY,gson.toJson(userInfoBean))
        storage.setString(USERTOKENKEY,gson.toJson(userToken))
        userDataRepository.initData(userInfoBean,userToken)
    }

    fun saveDataBaseVersion(version: Int) {
        storage.setInt(DATABASEVERSIONCODE, version)
    }

    val versionCode: Int
        get() {
            return storage.getInt(DATABASEVERSIONCODE)
        }

    /**
     * Falls back to a fixed default string when no city code version is stored. This class never
     * writes CITYCODEVN.
     */
    val cityVersionCode: String
        get() {
            val vn = storage.getString(CITYCODEVN)
            return if (vn.isEmpty())"20220319" else vn
        }


    val isAgreedProtocol: Boolean
        get() {
            return storage.getBoolean(AGREED_PROTOCOL)
        }

    fun agreedProtocol() {
        storage.setBoolean(AGREED_PROTOCOL, true)
    }

    /**
     * Blanks the six session keys with empty strings rather than removing them, because every
     * reader here treats an empty string as absent. The protocol consent, the app-init flags, the
     * notice id and the per-phone histories are kept.
     */
    fun logout() {
        storage.setString(USERINFOKEY, "")
        storage.setString(USERTOKENKEY, "")
        storage.setString(USERTRADEPARAMETERS, "")
        storage.setString(USREQUALIFICATIONACCOUNTINFO, "")
        storage.setString(USREFUNDINFOKEY, "")
        storage.setString(USRECARBINDINFO, "")

        userDataRepository.cleanUp()
    }

    /**
     * These four savers serialize with a new default Gson each time. The injected gson is also
     * built with default settings.
     */
    fun saveTradeParameters(tradeParameterBean: TradeParameterBean) {
        storage.setString(USERTRADEPARAMETERS, Gson().toJson(tradeParameterBean))
    }

    fun saveQualificationAccountInfo(accountInfo: QualificationAccountInfoBean) {
        storage.setString(USREQUALIFICATIONACCOUNTINFO, Gson().toJson(accountInfo))
    }

    fun saveFundInfo(fundBean: UserFund30030Bean) {
        storage.setString(USREFUNDINFOKEY, Gson().toJson(fundBean))
    }

    fun saveCarInfo(carBean: DriverBindCarBean) {
        storage.setString(USRECARBINDINFO, Gson().toJson(carBean))
    }




    fun isAppInitiated(): Boolean {
            return storage.getBoolean(APPFIRSTINIT)
    }

    fun setAppInitiated() {
        storage.setBoolean(APPFIRSTINIT, true)
    }

    /**
     * Uses the app's version name itself as the storage key, so each distinct version name has its
     * own first-run flag. The flag stays false until setCurrentVersionFirstInitialized runs for
     * that same name.
     */
    fun isCurrentVersionFirstInitialized(mContext: Context): Boolean {
        val versionName = AppInfoUtils.getVersionName(mContext)
        return storage.getBoolean(versionName)
    }

    fun setCurrentVersionFirstInitialized(mContext: Context) {
        val versionName = AppInfoUtils.getVersionName(mContext)
        storage.setBoolean(versionName, true)
    }
    fun getCurrentVersionName(mContext: Context): String {
        return AppInfoUtils.getVersionName(mContext)
    }


    /**
     * Adds the id to the end of the current user's list and skips the write if it is already
     * there. For example, with ["a","b"] stored, saving "b" writes nothing and saving "c" stores
     * ["a","b","c"]. No size limit is applied.
     */
    fun saveClickedOrderId(oid:String){
        val clickedOrderId = getClickedOrderId()
        if (clickedOrderId.contains(oid)){
            return
        }
        val data = arrayListOf<String>().apply {
            addAll(clickedOrderId)
            add(oid)
        }
        val jsonString = gson.toJson(data)
        val key = getClickedOrderKey()
        storage.setString(key, jsonString)
    }

    /**
     * An empty stored string gives an empty list. Otherwise the JSON is decoded as an ArrayList of
     * String through JsonDecoder.
     */
    fun getClickedOrderId(): List<String> {
        val key = getClickedOrderKey()
        val oidInfo = storage.getString(key)
       return if (oidInfo.isEmpty()) emptyList()
        else {
           val parameterizedType = TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
           JsonDecoder.decodeType(oidInfo,parameterizedType) as List<String>
        }
    }
    /**
     * Builds "<phone>-userClickedOrderIdKey". With no stored user info or a null phone, the key
     * becomes "-userClickedOrderIdKey", which all logged-out states share.
     */
    private fun getClickedOrderKey ():String{
        val phone = if (storage.getString(USERINFOKEY).isEmpty()) null else userInfoBean.phone
        return "${phone ?: ""}-${USERCLICKEDORDERIDKEY}"
    }

    fun getPreviousVersionName(): String {
        return storage.getString(PREVIOUS_VERSION)
    }

    fun setPreviousVersionName(mContext: Context) {
        val versionName = AppInfoUtils.getVersionName(mContext)
        storage.setString(PREVIOUS_VERSION, versionName)
    }

    /**
     * Stores 1 as the flag, and getHasInitCityModels treats only exactly 1 as set.
     */
    fun saveHasInitCityModels() {
        storage.setInt(ANALYSISBASECITYINFO,1)

    }

    fun getHasInitCityModels(): Boolean {
         return storage.getInt(ANALYSISBASECITYINFO) ==1
    }



    /**
     * Keeps only one id, so each call replaces the previously read notice.
     */
    fun saveNewestNoticeReaded (nid:String){
        storage.setString(USERREADNOTICEID,nid)
    }

    fun getNewestNoticeReaded(): String {
        return storage.getString(USERREADNOTICEID)
    }



    /**
     * Created lazily by initLocation and then reused for the life of this singleton.
     */
    private var mLocationClient : AMapLocationClient? = null

    var mLocationOption: AMapLocationClientOption? = null

    /**
     * The null check makes repeated calls do nothing. The first call sets up a single
     * high-accuracy fix that also returns address details.
     */
    private fun initLocation() {
        if (mLocationClient != null) return
        mLocationClient = AMapLocationClient(AppContextHolder.getContext())
        mLocationOption = AMapLocationClientOption()
        mLocationOption?.apply {
            isNeedAddress=true
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
        }
        mLocationClient?.setLocationOption(mLocationOption)
    }
    /**
     * Only getCurrentLocation writes the private mutable value. Observers see each fresh fix
     * through currentAMapLocation.
     */
    private val _currentAMapLocation = MutableLiveData<AMapLocation?>()
    var currentAMapLocation:LiveData<AMapLocation?> = _currentAMapLocation
    /**
     * Returns the cached fix if it is recent enough and no reload is forced; otherwise it asks the
     * client for a new fix. For example, a fix taken 540 seconds ago is returned because it is
     * within 600, while one taken 660 seconds ago triggers a new request. Any exception is printed
     * and yields null. A new fix reaches the cache through postValue from a coroutine, so a call
     * made right after may not see it yet.
     */
    suspend fun getCurrentLocation(forceReload:Boolean? = false):AMapLocation?{
      initLocation()
        return try {
            // Reuse the cached location while it is at most 10 minutes old
            if (!forceReload!! && _currentAMapLocation.value != null) {
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(_currentAMapLocation.value!!.time)
                val time = df.format(date)

                val nowDate = Date()
                val diff: Long = nowDate.time - date.time
                val diffSecs = diff / (1000)
                if (diffSecs <= 10 * 60) {
                      return _currentAMapLocation.value!!
                } 
            } 
            val location = getLocationFromNet()
            location?.run { CoroutineScope(Dispatchers.IO).launch {  _currentAMapLocation.postValue(location)
            }}
             location
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }


    /**
     * Turns the client's callback into a suspend result. A null location or a non-zero errorCode
     * resumes with null. Each call installs a new listener before starting, replacing the previous
     * one.
     */
    private suspend fun getLocationFromNet(): AMapLocation? = suspendCoroutine { continuation ->
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                if (location != null && location.errorCode == 0) {
                    continuation.resume(location)
                } else {
                    continuation.resume(null)
                }
            }
        })
        mLocationClient!!.startLocation()
    }



    /**
     * An empty stored string gives an empty list. Otherwise the JSON is decoded as a list of
     * MapChoosedAddress for the given type.
     */
    fun getMapChoosedAddressList(type: StoreMapAddressType): List<MapChoosedAddress> {
        val jsonString = storage.getString(type.getMapChoosedKey())
        return if (jsonString.isEmpty()) {
            ArrayList()
        } else {
            val parameterizedType = TypeToken.getParameterized(ArrayList::class.java, MapChoosedAddress::class.java).type
            JsonDecoder.decodeType(jsonString,parameterizedType) as List<MapChoosedAddress>
        }
    }

    /**
     * Puts the new address first. An old entry with the same non-null poiName and exactly the same
     * lat and lan is dropped, and all other entries keep their order. For example, [A,B,C] plus B'
     * that matches B gives [B',A,C]. An address with the same name but different coordinates gives
     * [B',A,B,C]. The list has no size cap.
     */
    fun saveMapChoosedAddress(type:StoreMapAddressType, address: MapChoosedAddress) {
        val mapChoosedAddressList = getMapChoosedAddressList(type)
        val data = ArrayList<MapChoosedAddress>()
        var hasContainerItem = false
        for (item in mapChoosedAddressList) {
            if (item.poiName != null && item.poiName == address.poiName) {
                if (item.lat == address.lat && item.lan == address.lan) {
                    data.add(0, address)
                    hasContainerItem = true
                } else {
                    data.add(item)
                }
            } else {
                data.add(item)
            }
        }
        if (!hasContainerItem) data.add(0, address)
        storage.setString(type.getMapChoosedKey(), gson.toJson(data))
    }
    /**
     * Builds "MapAddress-<phone>-load" or "MapAddress-<phone>-unload". When no user info is
     * stored, the phone part appears as the text null.
     */
    private fun StoreMapAddressType.getMapChoosedKey():String {
        val phone = if (storage.getString(USERINFOKEY).isEmpty()) null else userInfoBean.phone
        return "MapAddress-${phone}-${value}"
    }

    /**
     * Keeps at most three cities, newest first, with no repeated fId. For example, [X,Y,Z] plus W
     * gives [W,X,Y], and [X,Y,Z] plus Y gives [Y,X,Z].
     */
    fun saveMapChooseCity(city: CityModel) {
        val savedCityList = getMapChooseHistorySavedCityList()
        val data = ArrayList<CityModel>()
        if (savedCityList.size != 0) data.addAll(savedCityList)
        data.removeAll { it.fId==city.fId }
        data.add(0, city)
        var res: List<CityModel> = data
        if (data.size>3) res=data.subList(0,3)
        storage.setString(getMapChooseSavedCityKey(), gson.toJson(res))
    }
    fun getMapChooseHistorySavedCityList(): List<CityModel> {
        val jsonString = storage.getString(getMapChooseSavedCityKey())
        return if (jsonString.isEmpty()) {
            ArrayList()
        } else {
            val parameterizedType = TypeToken.getParameterized(ArrayList::class.java, CityModel::class.java).type
            JsonDecoder.decodeType(jsonString,parameterizedType) as List<CityModel>
        }
    }
    private fun getMapChooseSavedCityKey():String {
        val phone = if (storage.getString(USERINFOKEY).isEmpty()) null else userInfoBean.phone
        return "MapAddress-${phone}-ChooseCity"
    }
}
