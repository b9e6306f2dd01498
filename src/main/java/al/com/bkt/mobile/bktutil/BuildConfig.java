package al.com.bkt.mobile.bktutil;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "al.com.bkt.mobile.bktutil";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "al";
  public static final String APP_COUNTRY = "AL";
  public static final String COUNTRY_PHONE_CODE = "+355";
  public static final String CURRENCY = "ALL";
}
