/*
 * Wraps one fragment as a function that always returns that same fragment.
 */
package com.ixsara.trader.client.createOrder

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment:Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
