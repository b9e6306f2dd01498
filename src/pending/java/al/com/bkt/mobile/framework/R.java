package al.com.bkt.mobile.framework;

public final class R {
    public static final class color {
        public static int black_alpha_20 = 2131099690;

        public static int blue_grey_transparent_10 = 2131099693;

        public static int dark_indigo = 2131099736;

        public static int dusty_white = 2131099790;

        public static int half_black = 2131099807;

        public static int marshmallow_rose = 2131100234;

        public static int tomato_20 = 2131100524;
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131166025;

        public static int activity_vertical_margin = 2131166026;

        public static int size_spinner = 2131166743;

        public static int size_spinner_smaller = 2131166744;
    }

    public static final class drawable {
        public static int bg_blue_gray_rounded = 2131231339;

        public static int bg_marshmallow_rose_rounded = 2131231384;

        public static int ic_error = 2131231705;

        public static int ic_error_connection_lost = 2131231706;

        public static int ic_error_service_down = 2131231707;

        public static int ic_error_something_went_wrong = 2131231708;

        public static int ic_repeat = 2131231877;

        public static int ic_retry = 2131231884;

        public static int inset_error_dialog = 2131231996;
    }

    public static final class id {
        public static int action_button_container = 2131296415;

        public static int app_btn_primary = 2131296826;

        public static int app_btn_tertiary = 2131296829;

        public static int barrier = 2131296853;

        public static int btn_go_settings = 2131297054;

        public static int btn_ok = 2131297089;

        public static int cv_warning_info = 2131297421;

        public static int extra_info_container = 2131297722;

        public static int iv_animation = 2131298191;

        public static int iv_error_icon = 2131298235;

        public static int iv_success = 2131298293;

        public static int iv_try_again = 2131298301;

        public static int iv_warning_info = 2131298308;

        public static int loading_frame = 2131298632;

        public static int tv_error_description = 2131299780;

        public static int tv_error_title = 2131299783;

        public static int tv_try_again = 2131300233;

        public static int tv_warning_description = 2131300252;

        public static int tv_warning_title = 2131300253;

        public static int txt_description = 2131300320;

        public static int txt_info = 2131300336;

        public static int txt_title = 2131300423;
    }

    public static final class layout {
        public static int bottom_sheet_connection_lost = 2131493017;

        public static int dialog_error = 2131493054;

        public static int layout_error_large = 2131493725;

        public static int layout_error_medium = 2131493726;

        public static int layout_error_small = 2131493727;

        public static int layout_success = 2131493731;

        public static int view_progress = 2131493857;
    }

    public static final class style {
        public static int FullScreenBottomSheetStyle = 2132017462;

        public static int FullScreenDialogStyle = 2132017463;

        public static int MediumTextAppearance = 2132017496;

        public static int MediumTextAppearance60 = 2132017506;

        public static int MediumTextAppearance_Bold = 2132017499;
    }
}
