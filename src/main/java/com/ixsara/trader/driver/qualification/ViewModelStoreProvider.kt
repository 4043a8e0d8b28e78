/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity only
 * when invoked.
 */
package com.ixsara.trader.driver.qualification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override operator fun invoke() = activity.viewModelStore
}
