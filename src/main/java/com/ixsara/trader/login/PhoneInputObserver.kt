package com.ixsara.trader.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Each assignment notifies bindings, even when the value is unchanged.
 */
class PhoneInputObserver : BaseObservable(){

    @get:Bindable
    var phoneNumber: String = ""
        set(value){
            field = value
            // generated data binding field id
            notifyPropertyChanged(2)
        }
}
