/*
 * Declares the entry point through which the fragment-level Hilt component fills the injectable
 * fields of a CreateOrderFragment; Hilt_CreateOrderFragment casts its component to this type.
 */
package com.ixsara.trader.client.createOrder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreateOrderFragment.class)
public interface CreateOrderFragment_GeneratedInjector {
  void injectCreateOrderFragment(CreateOrderFragment createOrderFragment);
}
