package com.ixsara.trader.client.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@i3.a_2(topLevelClass = InvoiceAddActivity.class)
@j3.b_2
public interface InvoiceAddActivity_GeneratedInjector {
  void injectInvoiceAddActivity(InvoiceAddActivity invoiceAddActivity);
}
