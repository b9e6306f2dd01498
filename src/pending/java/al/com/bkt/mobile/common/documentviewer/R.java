package al.com.bkt.mobile.common.documentviewer;

public final class R {
    public static final class id {
        public static int btn_agreement_approve = 2131296964;
        public static int cv_terms_conditions = 2131297417;
        public static int fragment_container = 2131297774;
        public static int graph_document_viewer = 2131297834;
        public static int img_download = 2131298065;
        public static int img_share = 2131298098;
        public static int ll_action_button_container = 2131298606;
        public static int newDocumentViewerFragment = 2131298783;
        public static int pdf_view = 2131298881;
        public static int toolbar = 2131299481;
        public static int tv_last_revisited_date = 2131299886;
        public static int web_view = 2131300504;
    }

    public static final class layout {
        public static int activity_new_document_viewer = 2131492960;
        public static int fragment_new_document_viewer = 2131493295;
    }

    public static final class navigation {
        public static int graph_document_viewer = 2131755048;
    }
}
