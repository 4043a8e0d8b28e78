/*
 * Looks up a ViewModelStore on each call from the producer's result, which must be a
 * ViewModelStoreOwner or the cast throws.
 */
package com.ixsara.trader.client.createOrder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer : () -> Any) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}
