package com.lorvotia.tormero;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvotia.tormero";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gr";
  public static final int VERSION_CODE = 210513;
  public static final String VERSION_NAME = "2.2.100";
  public static final String ENCRYPT = "1";
}
