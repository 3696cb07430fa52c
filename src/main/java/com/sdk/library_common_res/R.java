package com.sdk.library_common_res;

public final class R {
    public static final class drawable {
        public static final int kkk_board_btn_selector = 0x7f04001d;
        public static final int kkk_board_cancelbtn_selector = 0x7f04001e;
        public static final int kkk_board_close_btn_n = 0x7f04001f;
        public static final int kkk_board_close_btn_p = 0x7f040020;
        public static final int kkk_board_line = 0x7f040021;
        public static final int kkk_board_ok_btn_n = 0x7f040022;
        public static final int kkk_board_ok_btn_p = 0x7f040023;
        public static final int kkk_board_post_bg = 0x7f040024;
        public static final int kkk_board_post_contant_bg = 0x7f040025;
        public static final int kkk_board_post_title = 0x7f040026;
        public static final int kkk_btn_cancel_bg = 0x7f04002c;
        public static final int kkk_btn_install_bg = 0x7f04002d;
        public static final int kkk_common_header_close = 0x7f040030;
        public static final int kkk_common_icon_back = 0x7f040031;
        public static final int kkk_common_update_close = 0x7f040032;
        public static final int kkk_commonsdk_dialog_bg = 0x7f040033;
        public static final int kkk_commonsdk_dialog_close = 0x7f040034;
        public static final int kkk_game_progressbar_0 = 0x7f04004c;
        public static final int kkk_game_progressbar_30 = 0x7f04004d;
        public static final int kkk_qq_off = 0x7f0400bb;
        public static final int kkk_qq_on = 0x7f0400bc;
        public static final int kkk_qqlogin_btn_selector = 0x7f0400bd;
        public static final int kkk_seekbar_horizontal = 0x7f0400c4;
        public static final int kkk_update_bg = 0x7f0400cf;
        public static final int kkk_wechat_off = 0x7f0400d9;
        public static final int kkk_wechat_on = 0x7f0400da;
        public static final int kkk_wxlogin_btn_selector = 0x7f0400db;

    }


    public static final class id {
        public static final int kkk_btn_cancel = 0x7f05002d;
        public static final int kkk_btn_feiqianggeng = 0x7f05002e;
        public static final int kkk_btn_qianggeng = 0x7f050033;
        public static final int kkk_close = 0x7f050039;
        public static final int kkk_commonsdk_iv_close = 0x7f05003a;
        public static final int kkk_commonsdk_line = 0x7f05003b;
        public static final int kkk_commonsdk_ll_action = 0x7f05003c;
        public static final int kkk_commonsdk_notice_ad_close = 0x7f05003d;
        public static final int kkk_commonsdk_notice_ad_img = 0x7f05003e;
        public static final int kkk_commonsdk_sv = 0x7f05003f;
        public static final int kkk_commonsdk_tv_action = 0x7f050040;
        public static final int kkk_commonsdk_tv_content = 0x7f050041;
        public static final int kkk_commonsdk_tv_left = 0x7f050042;
        public static final int kkk_commonsdk_tv_right = 0x7f050043;
        public static final int kkk_commonsdk_tv_title = 0x7f050044;
        public static final int kkk_dialog_content = 0x7f05004c;
        public static final int kkk_dialog_title = 0x7f05004d;
        public static final int kkk_install_apk = 0x7f050085;
        public static final int kkk_qqlogin_btn = 0x7f0500d4;
        public static final int kkk_rl_down = 0x7f0500f9;
        public static final int kkk_rl_feiqianggeng = 0x7f0500fa;
        public static final int kkk_rl_qianggeng = 0x7f0500ff;
        public static final int kkk_seekbar = 0x7f050101;
        public static final int kkk_sv_content = 0x7f050103;
        public static final int kkk_tv_downspeed = 0x7f050110;
        public static final int kkk_webview_back = 0x7f050123;
        public static final int kkk_webview_title = 0x7f050125;
        public static final int kkk_wxlogin_btn = 0x7f050126;
        public static final int webview = 0x7f050158;

    }

    public static final class layout {
        public static final int kkk_common_webview_page = 0x7f060003;
        public static final int kkk_commonsdk_dialog = 0x7f060004;
        public static final int kkk_commonsdk_notice_ad = 0x7f060005;
        public static final int kkk_commonsdk_notice_ad_land = 0x7f060006;
        public static final int kkk_down_seekbar = 0x7f060007;
        public static final int kkk_qqgame_login = 0x7f060008;

    }

    public static final class string {
        public static final int app_name = 0x7f080000;

    }


}
