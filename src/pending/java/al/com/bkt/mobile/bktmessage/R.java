package al.com.bkt.mobile.bktmessage;

public final class R {
    public static final class drawable {
        public static int bg_information_dialog = 2131231377;
        public static int ic_bulb = 2131231605;
        public static int inset_information_dialog = 2131231997;
    }

    public static final class id {
        public static int iv_error_icon = 2131298235;
        public static int tv_error_description = 2131299780;
        public static int tv_error_title = 2131299783;
    }

    public static final class layout {
        public static int dialog_information_message = 2131493055;
    }
}
