/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AdvertisingDetailsActivity has its fields filled when Hilt_AdvertisingDetailsActivity calls
 * inject.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdvertisingDetailsActivity.class)
@GeneratedEntryPoint
public interface AdvertisingDetailsActivity_GeneratedInjector {
    void injectAdvertisingDetailsActivity(AdvertisingDetailsActivity advertisingDetailsActivity);
}
