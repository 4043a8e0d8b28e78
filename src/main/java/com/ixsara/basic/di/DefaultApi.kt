/*
 * Qualifier that selects the default-base-URL APIService binding.
 */
package com.ixsara.basic.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultApi
