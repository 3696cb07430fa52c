package com.tencent.tmgp.xyxxl;

public final class R {
    
    public static final class drawable {
    	/**错误图标 */
        public static final int kh5_failure = 0x7f020007;
        /**成功图标*/
        public static final int kh5_success = 0x7f020009;
        /**spinner 图标*/
        public static final int round_spinner_fade_00 = 0x7f02000c;
        public static final int round_spinner_fade_01 = 0x7f02000d;
        public static final int round_spinner_fade_02 = 0x7f02000e;
        public static final int round_spinner_fade_03 = 0x7f02000f;
        public static final int round_spinner_fade_04 = 0x7f020010;
        public static final int round_spinner_fade_05 = 0x7f020011;
        public static final int round_spinner_fade_06 = 0x7f020012;
        public static final int round_spinner_fade_07 = 0x7f020013;
        /**seekBar 图标*/
        public static final int kh5_seekbar_horizontal = 0x7f020008;
        public static final int k5h_welcome_land=0x7f020003;
        public static final int k5h_welcome=0x7f020002;
        public static final int k5h_game_progressbar_0 = 0x7f020000;
        public static final int k5h_game_progressbar_30 = 0x7f020001;
        public static final int kh5_btn_install_bg = 0x7f020004;
        public static final int kh5_dialog_white_bg = 	0x7f020006;
        public static final int kh5_dialog_close =		0x7f020005;
        public static final int kh5_text_color_3_selector = 0x7f02000a;
        public static final int kh5_text_color_4_selector = 0x7f02000b;
    }
    
    public static final class layout {
    	/**对话框  自定义布局*/
        public static final int kh5_dialog_tips=0x7f040000;
        /**加载进度条*/
        public static final int kh5_loading=0x7f040002;
        /**带进度的下载框*/
        public static final int kh5_down_seekbar=0x7f040001;
    }
    
    public static final class anim {
        public static final int round_spinner_fade=0x7f010000;
    }

    public static final class string {
        public static final int app_name=0x7f060000;
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f050000;
    }

    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int kh5_DialogTheme = 0x7f070001;

        public static final int kh5_custom_seekbar=0x7f070002;
    }

    public static final class id {
        public static final int kh5_dialog_action=0x7f030000;
        public static final int kh5_dialog_action_line=0x7f030001;
        public static final int kh5_dialog_cancel=0x7f030002;
        public static final int kh5_dialog_close=0x7f030003;
        public static final int kh5_dialog_content=0x7f030004;
        public static final int kh5_dialog_title=0x7f030005;
        public static final int kh5_imageview_failure=0x7f030006;
        public static final int kh5_imageview_progress_spinner=0x7f030007;
        public static final int kh5_imageview_success=0x7f030008;
        public static final int kh5_install_apk=0x7f030009;
        public static final int kh5_seekbar=0x7f03000a;
        public static final int kh5_textview_message=0x7f03000b;
    }
}
