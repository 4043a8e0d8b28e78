/*
 * Declares the injection method that HiltApplicationBase.onCreate reaches by casting the singleton
 * component to this interface.
 */
package com.ixsara.trader;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZXApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ZXApplication_GeneratedInjector {
  void injectZXApplication(ZXApplication unsafeApp);
}
