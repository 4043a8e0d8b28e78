/*
 * Supplies LocalDataSource objects through Dagger's Factory interface. create always returns the
 * single factory held by InstanceHolder, while each get call builds a new LocalDataSource with its
 * no-argument constructor.
 */
package com.ixsara.basic.data.source.local;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LocalDataSourceFactory implements Factory<LocalDataSource> {

  @Override
  public LocalDataSource get() {
    return newInstance();
  }

  public static LocalDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LocalDataSource newInstance() {
    return new LocalDataSource();
  }

  public static final class InstanceHolder {
    private static final LocalDataSourceFactory instance = new LocalDataSourceFactory();

    private InstanceHolder() {}

    public static LocalDataSourceFactory getInstance() {
      return instance;
    }
  }
}
