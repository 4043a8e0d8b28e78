package com.ixsara.basic.di

import javax.inject.Qualifier

/**
 * 支付宝
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AlipayApi
