/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity only when invoked.
 */
package com.ixsara.trader.driver.qualification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
