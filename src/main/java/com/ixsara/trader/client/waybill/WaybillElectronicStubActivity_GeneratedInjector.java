/*
 * Declares the activity-component Hilt entry point that Hilt_WaybillElectronicStubActivity casts
 * its component to, so that it can inject a WaybillElectronicStubActivity instance.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaybillElectronicStubActivity.class)
@GeneratedEntryPoint
public interface WaybillElectronicStubActivity_GeneratedInjector {
    void injectWaybillElectronicStubActivity(WaybillElectronicStubActivity waybillElectronicStubActivity);
}
