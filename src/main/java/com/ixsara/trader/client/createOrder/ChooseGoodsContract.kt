/*
 * Opens the goods name chooser with no input and reads the picked goods model from its reply.
 */
package com.ixsara.trader.client.createOrder

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity

import kotlin.Unit

class ChooseGoodsContract : ActivityResultContract<Unit, ChooseGoodsModel?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
            Intent(context, ChooseGoodsNameActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ChooseGoodsModel? =
            if (intent != null && resultCode == Activity.RESULT_OK) {
                // The model is read from the "chooseGoodsModel" serializable extra, and null is
                // returned when that extra is absent or the result is not OK.
                intent.extras?.getSerializable("chooseGoodsModel") as ChooseGoodsModel?
            } else null
}
