package al.com.bkt.mobile.barcodescanner;

public final class R {
    public static final class drawable {
        public static int ic_back = 2131231575;
        public static int ic_flash = 2131231724;
        public static int ic_oval_background = 2131231821;
    }

    public static final class id {
        public static int barcode_view = 2131296852;
        public static int cameraScanningGroup = 2131297224;
        public static int guideline = 2131297966;
        public static int iv_back = 2131298195;
        public static int non_blocking_progress = 2131298800;
        public static int scan_indicator = 2131299167;
        public static int tv_barcode_reader_description = 2131299603;
        public static int tv_barcode_reader_title = 2131299604;
        public static int tv_scan_from_gallery = 2131300099;
        public static int tv_toolbar_title = 2131300196;
    }

    public static final class layout {
        public static int activity_barcode_scanner = 2131492902;
    }
}
