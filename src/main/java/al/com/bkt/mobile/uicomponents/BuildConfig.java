package al.com.bkt.mobile.uicomponents;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "al.com.bkt.mobile.uicomponents";
  public static final String BUILD_TYPE = "release";
  public static final String APP_COUNTRY = "AL";
  public static final String ALBANIA_LANGUAGE_TAG = "sq";
}
