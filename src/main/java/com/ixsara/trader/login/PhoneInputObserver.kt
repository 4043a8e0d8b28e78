/*
 * Holds a phone number string for data binding and sends a change notification on every
 * assignment.
 */
package com.ixsara.trader.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ixsara.trader.BR

class PhoneInputObserver : BaseObservable(){

    @get:Bindable
    var phoneNumber: String = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.phone)
        }
}
