/*
 * Qualifier that selects the secondary APIService binding.
 */
package com.ixsara.basic.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecondaryApi
