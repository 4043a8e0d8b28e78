/*
 * Hilt entry point in the activity component through which the generated base class injects
 * InvoiceAddActivity's fields.
 */
package com.ixsara.trader.client.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = InvoiceAddActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface InvoiceAddActivity_GeneratedInjector {
  void injectInvoiceAddActivity(InvoiceAddActivity invoiceAddActivity);
}
