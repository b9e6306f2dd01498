package al.com.bkt.mobile.network;

public final class R {
  public static final class xml {
    public static int network_security_config=0x7f170005;
  }
}
