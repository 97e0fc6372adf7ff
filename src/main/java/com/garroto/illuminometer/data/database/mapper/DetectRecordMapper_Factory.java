/*
 * Hands Dagger a DetectRecordMapper, which takes no dependencies. One shared factory object serves
 * every request, while each get() still constructs a new mapper.
 */
package com.garroto.illuminometer.data.database.mapper;

import dagger.internal.Factory;

public final class DetectRecordMapper_Factory implements Factory<DetectRecordMapper> {
  @Override
  public DetectRecordMapper get() {
    return newInstance();
  }

  public static DetectRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetectRecordMapper newInstance() {
    return new DetectRecordMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final DetectRecordMapper_Factory INSTANCE = new DetectRecordMapper_Factory();
  }
}
