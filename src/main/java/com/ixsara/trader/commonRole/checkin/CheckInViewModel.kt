/*
 * Loads the current user's check-in records for a time range, submits a check-in, and loads the
 * user's fund info, all keyed by the user's tid. Each public method sets the loading flag, runs
 * its repository query on the IO dispatcher, clears the flag from a separate Main-dispatcher
 * launch, and reports failure through postResultError before any success handling. Results reach
 * observers through LiveData via postValue, since the work runs off the main thread.
 */
package com.ixsara.trader.commonRole.checkin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.CheckInInfoRequest
import com.ixsara.basic.data.network.bean.CheckInRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.capital.UserFund30030Bean
import com.ixsara.basic.model.checkIn.QueryCheckIn30080Bean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CheckInViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context,
) : BasicViewModel() {

    companion object {
        /**
         * Sent as the type field of CheckInRequest; checkIn also uses these codes to pick which
         * flag to update.
         */
        private const val TYPE_TODAY = 1
        private const val TYPE_REPLENISH = 2
    }

    /**
     * Starts as an empty list so observers have a non-null value before the first query completes.
     */
    val checkInList = MutableLiveData<List<QueryCheckIn30080Bean>>(mutableListOf())

    val todayCheckedIn = MutableLiveData<Boolean>(false)
    val replenishCheckedIn = MutableLiveData<Boolean>(false)

    /**
     * Has no initial value; after each queryCheckInData call it holds whether that query
     * succeeded.
     */
    val checkInResult = MutableLiveData<Boolean>()

    /**
     * Only ever posted true, after the fund info has been saved to userManager.
     */
    val fundInfoLoaded = MutableLiveData<Boolean>()

    fun queryCheckInData(startTime: String, endTime: String) {
        val userInfo = userManager.userInfoBean
        val request = CheckInInfoRequest(userInfo.tid, startTime, endTime)
        // Setting value directly requires the main thread, so the caller must call from there.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<QueryCheckIn30080Bean>(30080, request, true)
            // The surrounding coroutine runs on IO, so clearing loading needs its own
            // Main-dispatcher launch.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            postResultError(result)
            if (result.isSuccess) {
                // Assumes a successful 30080 query (third argument true) returns a
                // ServiceListResult with a non-null body.
                val list = (result as ServiceListResult<QueryCheckIn30080Bean>).body!!.olst
                checkInList.postValue(list)
            }
            // Posted on both success and failure.
            checkInResult.postValue(result.isSuccess)
        }
    }

    fun checkIn(type: Int, checkInTime: String?) {
        val userInfo = userManager.userInfoBean
        val checkInRequest = CheckInRequest(userInfo.tid, type, checkInTime)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(40025, checkInRequest, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            postResultError(result)
            if (result.isSuccess) {
                // The success notice goes out through the error-message channel.
                postErrorMessage("已签到")
                // Types other than TYPE_TODAY and TYPE_REPLENISH still show the message but
                // change neither flag.
                when (type) {
                    TYPE_TODAY -> todayCheckedIn.postValue(true)
                    TYPE_REPLENISH -> replenishCheckedIn.postValue(true)
                }
            } else {
                // On failure the matching flag is posted false.
                when (type) {
                    TYPE_TODAY -> todayCheckedIn.postValue(false)
                    TYPE_REPLENISH -> replenishCheckedIn.postValue(false)
                }
            }
        }
    }

    fun queryFundInfo() {
        val userInfo = userManager.userInfoBean
        val userInfoRequestBean = RequestInTidBean(userInfo.tid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<UserFund30030Bean>(30030, userInfoRequestBean, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            postResultError(result)
            if (result.isSuccess) {
                // Assumes a successful 30030 query returns a ServiceItemResult with a non-null
                // body, and saves it before signalling observers.
                userManager.saveFundInfo((result as ServiceItemResult<UserFund30030Bean>).body!!)
                fundInfoLoaded.postValue(true)
            }
        }
    }
}
