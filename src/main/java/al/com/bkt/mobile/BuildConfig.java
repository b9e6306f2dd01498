package al.com.bkt.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.bkt.mobile";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "al";

  public static final int VERSION_CODE = 124;

  public static final String VERSION_NAME = "4.2.05";

  public static final String ALIAS = "alias-prod.properties";

  public static final String COUNTRY_PHONE_CODE = "+355";

  public static final String CURRENCY = "ALL";

  public static final String CURRENCY_IMAGE = "https://images.bank.example/images/currency/ALL.png";
}
