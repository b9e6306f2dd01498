package al.com.bkt.mobile.bktutil;

public final class R {
}
