/*
 * Lets the activity component inject InvoiceManagerActivity. InvoiceManagerHiltActivity casts its
 * component to this interface and calls the method once the activity has a context.
 */
package com.ixsara.trader.client.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvoiceManagerActivity_GeneratedInjector {
  void injectInvoiceManagerActivity(InvoiceManagerActivity invoiceManagerActivity);
}
