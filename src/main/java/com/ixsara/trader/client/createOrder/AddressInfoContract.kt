/*
 * Opens the address chooser screen with a bundle from the caller and turns its reply into an
 * AddressInfoResult, which pairs a type code with the chosen address.
 */
package com.ixsara.trader.client.createOrder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo

class AddressInfoContract : ActivityResultContract<Bundle, CreateOrderFragment.AddressInfoResult>(){
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, ChooseAddressActivity::class.java).apply {
            // Every key in the input bundle is passed on as an extra, including the info and type
            // keys set by pushToChooseStartLocation.
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CreateOrderFragment.AddressInfoResult? {
        // A cancelled screen or a reply with no data gives null, so callers must handle a missing
        // result.
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            // A missing type extra falls back to 0, and a missing info extra stays null.
            CreateOrderFragment.AddressInfoResult(
                    intent.extras?.getInt(ChooseAddressActivity.typeKey) ?: 0,
                    intent.extras?.getParcelable<ChooseAddressInfo>(ChooseAddressActivity.infoKey)
            )
        } else null
    }
}
