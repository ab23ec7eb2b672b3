package com.cn.bravetro.helper;

public final class R {
    public static final class layout {
        public static final int main_layout = 0x7f03001b;
        public static final int main_head = 0x7f03001a;
        public static final int imagebutton = 0x7f030012;
        public static final int start_layout = 0x7f03003d;
        public static final int left_drawer_fragment = 0x7f030013;
        public static final int exit_action_layout = 0x7f03000c;
        public static final int softupdate_progress = 0x7f03003c;
        public static final int reader_setting = 0x7f030030;
        public static final int reader_test = 0x7f030032;
        public static final int reader_test_item = 0x7f030033;
        public static final int reader_test_summary = 0x7f030035;
        public static final int reader_title = 0x7f030036;
        public static final int number_picker_with_selector_wheel = 0x7f030020;
        public static final int reader_main = 0x7f03002d;
        public static final int reader_search = 0x7f03002f;
        public static final int reader_favorit = 0x7f03002a;
        public static final int reader_label1 = 0x7f03002b;
        public static final int reader_title_bar = 0x7f030037;
        public static final int reader_label1_item = 0x7f03002c;
        public static final int reader_title_item = 0x7f030038;
        public static final int settings = 0x7f03003a;
        public static final int title_popup = 0x7f030041;
        public static final int about = 0x7f030000;
        public static final int test = 0x7f03003f;
        public static final int feedback = 0x7f03000f;
        public static final int network_exception = 0x7f03001d;
        public static final int nine_box_grid_item = 0x7f03001e;
        public static final int nine_box_main_activity = 0x7f03001f;
        public static final int reader_test_result = 0x7f030034;
        public static final int login_layout = 0x7f030018;
        public static final int register_layout = 0x7f030039;
        public static final int drawer_fmt_layout = 0x7f030006;
        public static final int drawer_fmt_footlist_layout = 0x7f030005;
        public static final int drawer_fmt_list_item = 0x7f030007;
        public static final int library_splash = 0x7f030014;
        public static final int listviewitem = 0x7f030015;
        public static final int loading_dialog_layout = 0x7f030016;
        public static final int map_location_layout = 0x7f03001c;
        public static final int fragment_caller = 0x7f030010;
        public static final int main_fmt_layout = 0x7f030019;
        public static final int pictrue_fmt_layout = 0x7f030026;
        public static final int pictrue_fmt_layout_viewpage = 0x7f030027;
        public static final int pictrue_grid_item_layout = 0x7f030028;
        public static final int paopao_fmt_layout = 0x7f030023;
        public static final int paopao_list_item_layout = 0x7f030024;
        public static final int slidingmenumain = 0x7f03003b;
        public static final int swipe_foot_view = 0x7f03003e;
        public static final int toast_layout = 0x7f030042;
        public static final int activity_weather = 0x7f030001;
        public static final int friend_fmt_layout = 0x7f030011;
        public static final int circle_view_main = 0x7f030002;
        public static final int edit_dialog_layout = 0x7f030008;
        public static final int edit_userinfo_layout = 0x7f03000b;
        public static final int fans_list_item_layout = 0x7f03000d;
        public static final int fans_list_layout = 0x7f03000e;
        public static final int reader_detail = 0x7f030029;
        public static final int test_activity = 0x7f030040;
        public static final int reader_read = 0x7f03002e;
        public static final int dialog_save_tips_layout = 0x7f030004;
        public static final int other_userinfo_layout = 0x7f030021;
        public static final int zoom_image_layout = 0x7f030043;
        public static final int paopaodetail_layout = 0x7f030025;
        public static final int edit_paopao_layout = 0x7f030009;
        public static final int paopao_comment_item = 0x7f030022;
        public static final int edit_user_sign_layout = 0x7f03000a;
        public static final int dialog_choose_pic_layout = 0x7f030003;
        public static final int location_paopao_layout = 0x7f030017;
    }
    public static final class menu {
        public static final int comment_edit_action = 0x7f0d0000;
        public static final int edit_push_paopao = 0x7f0d0001;
        public static final int map_location_action = 0x7f0d0002;
        public static final int paopao_edit_action = 0x7f0d0003;
        public static final int pictrue_upload_action = 0x7f0d0004;
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int search_input = 0x7f060003;
        public static final int search_button_text = 0x7f060004;
        public static final int app_copyright = 0x7f060002;
        public static final int setting_copyright = 0x7f060001;
        public static final int tab_community = 0x7f060005;
        public static final int tab_read = 0x7f060006;
        public static final int tab_favorit = 0x7f060007;
        public static final int tab_label1 = 0x7f060009;
        public static final int tab_title = 0x7f060008;
        public static final int tab_search = 0x7f06000a;
        public static final int tab_setting = 0x7f06000b;
        public static final int tab_test = 0x7f06000c;
        public static final int tab_appstore = 0x7f06000d;
        public static final int tab_feedback = 0x7f06000e;
        public static final int tab_share = 0x7f06000f;
        public static final int iv_bottom_line = 0x7f060010;
        public static final int start = 0x7f060011;
        public static final int item_image = 0x7f060012;
        public static final int back_button = 0x7f060013;
        public static final int favorit_button = 0x7f060014;
        public static final int grid_wall = 0x7f060015;
        public static final int open_lock_button = 0x7f060016;
        public static final int jump_button = 0x7f060018;
        public static final int jump_submit = 0x7f060019;
        public static final int left_button = 0x7f060017;
        public static final int right_button = 0x7f06001a;
        public static final int exit_tips = 0x7f06001b;
        public static final int exit = 0x7f06007c;
        public static final int cancel = 0x7f06007d;
        public static final int left_drawer_item_test = 0x7f060053;
        public static final int left_drawer_item_about = 0x7f060023;
        public static final int left_drawer_item_setting = 0x7f06001f;
        public static final int left_drawer_item_update = 0x7f060020;
        public static final int left_drawer_item_appstore = 0x7f060022;
        public static final int left_drawer_item_feedback = 0x7f060021;
        public static final int favorite = 0x7f060040;
        public static final int play_history = 0x7f06003f;
        public static final int my_focus = 0x7f060041;
        public static final int my_account = 0x7f060042;
        public static final int setting = 0x7f060043;
        public static final int feedback = 0x7f060044;
        public static final int help = 0x7f060045;
        public static final int about = 0x7f060046;
        public static final int download_reader = 0x7f060047;
        public static final int extract_reader = 0x7f060048;
        public static final int add_favorite_success = 0x7f06001c;
        public static final int delete_favorite_success = 0x7f06001d;
        public static final int add_favorite_help = 0x7f06001e;
        public static final int action_test_mode = 0x7f060024;
        public static final int action_read_mode = 0x7f060025;
        public static final int action_sound_play_mode = 0x7f060026;
        public static final int action_sound_auto_mode = 0x7f060027;
        public static final int action_night_mode = 0x7f060029;
        public static final int action_day_mode = 0x7f06002a;
        public static final int setting_font_size = 0x7f06002b;
        public static final int setting_use_help = 0x7f06002d;
        public static final int setting_update = 0x7f06002c;
        public static final int feedback_email = 0x7f06002e;
        public static final int feedback_content = 0x7f06002f;
        public static final int feedback_submit = 0x7f060031;
        public static final int feedback_success = 0x7f060030;
        public static final int feedback_email_error = 0x7f060032;
        public static final int feedback_content_error = 0x7f060033;
        public static final int clear_search_history = 0x7f06003d;
        public static final int category_home = 0x7f060034;
        public static final int category_label = 0x7f060035;
        public static final int category_search = 0x7f060036;
        public static final int category_account = 0x7f060037;
        public static final int category_more = 0x7f060038;
        public static final int search_hit = 0x7f060039;
        public static final int search_text = 0x7f06003a;
        public static final int hot_search = 0x7f06003b;
        public static final int search_history = 0x7f06003c;
        public static final int leave_look = 0x7f06003e;
        public static final int soft_update_no = 0x7f060049;
        public static final int soft_update_title = 0x7f06004a;
        public static final int soft_update_info = 0x7f06004b;
        public static final int soft_update_updatebtn = 0x7f06004c;
        public static final int soft_update_later = 0x7f06004d;
        public static final int soft_updating = 0x7f06004e;
        public static final int soft_update_cancel = 0x7f06004f;
        public static final int init_content = 0x7f060051;
        public static final int init_title = 0x7f060050;
        public static final int update = 0x7f060052;
        public static final int test_new = 0x7f060054;
        public static final int test_new_true = 0x7f060055;
        public static final int sound_btn = 0x7f060028;
        public static final int init_question = 0x7f060057;
        public static final int init_question_content = 0x7f060058;
        public static final int test_get_points = 0x7f060056;
        public static final int submit_test = 0x7f060059;
        public static final int confirm_test_result = 0x7f06005a;
        public static final int test_choice_a = 0x7f06005b;
        public static final int test_choice_b = 0x7f06005c;
        public static final int test_choice_c = 0x7f06005d;
        public static final int test_choice_d = 0x7f06005e;
        public static final int test_result_sad = 0x7f06005f;
        public static final int test_result_ok = 0x7f060060;
        public static final int test_result_happy = 0x7f060061;
        public static final int test_confirm_title = 0x7f060062;
        public static final int test_confirm_content = 0x7f060063;
        public static final int net_connect_fail = 0x7f060064;
        public static final int test_point_zero = 0x7f060065;
        public static final int hello = 0x7f060066;
        public static final int below_layout_xml = 0x7f060067;
        public static final int not_enough_storage = 0x7f060068;
        public static final int about_weleen = 0x7f060069;
        public static final int hello_world = 0x7f06006a;
        public static final int content_description = 0x7f06006b;
        public static final int request = 0x7f06006c;
        public static final int login_name_hint = 0x7f06006e;
        public static final int login_pwd_hint = 0x7f06006f;
        public static final int re_login_pwd_hint = 0x7f060070;
        public static final int login_button = 0x7f060071;
        public static final int register_button = 0x7f060072;
        public static final int login_register_link = 0x7f060073;
        public static final int register_login_link = 0x7f060074;
        public static final int left_drawer_post = 0x7f060075;
        public static final int left_drawer_picture = 0x7f060076;
        public static final int left_drawer_friend = 0x7f060077;
        public static final int left_drawer_messsage = 0x7f060078;
        public static final int left_drawer_logout = 0x7f060079;
        public static final int focus = 0x7f06007b;
        public static final int fans = 0x7f06007a;
        public static final int remind = 0x7f06007e;
        public static final int cancle_focus = 0x7f06008a;
        public static final int edit_title = 0x7f06007f;
        public static final int paopao_detail_title = 0x7f060080;
        public static final int user_detail_title = 0x7f060081;
        public static final int edit_user_sign_title = 0x7f060082;
        public static final int user_sign = 0x7f060083;
        public static final int releaseing = 0x7f060087;
        public static final int saveing = 0x7f060084;
        public static final int pushing = 0x7f060085;
        public static final int locationing = 0x7f060088;
        public static final int loading = 0x7f060086;
        public static final int fans_list_title = 0x7f06008b;
        public static final int focus_list_title = 0x7f06008c;
        public static final int ensure_focus = 0x7f060089;
        public static final int user_paopao_list_title = 0x7f06008d;
        public static final int map_location_title = 0x7f06008e;
        public static final int drawer_open = 0x7f06008f;
        public static final int drawer_close = 0x7f060090;
        public static final int switch_on = 0x7f060091;
        public static final int switch_off = 0x7f060092;
        public static final int tab_weather = 0x7f06006d;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int Switch = 0x7f070002;
        public static final int TextStyle = 0x7f070003;
        public static final int Theme_AppStartLoad = 0x7f070004;
        public static final int Theme_AppStartLoadTranslucent = 0x7f070005;
        public static final int left_drawer_item_layout = 0x7f070006;
        public static final int left_drawer_item_text = 0x7f070007;
        public static final int left_drawer_item_line = 0x7f070008;
        public static final int setting_item_head = 0x7f070009;
        public static final int setting_item_text = 0x7f07000a;
        public static final int setting_checkbox = 0x7f07000b;
        public static final int setting_item_center = 0x7f07000c;
        public static final int setting_item_end = 0x7f07000d;
        public static final int setting_copyright = 0x7f07000e;
        public static final int setting_arrow = 0x7f07000f;
        public static final int setting_alt_text = 0x7f070010;
        public static final int setting_hint_new = 0x7f070011;
        public static final int text_on_button = 0x7f070012;
        public static final int common_button = 0x7f070013;
        public static final int title_bar_button = 0x7f070014;
        public static final int back_view = 0x7f070015;
        public static final int title_bar_style = 0x7f070016;
        public static final int title_text_style = 0x7f070017;
        public static final int top_update_count_base = 0x7f070018;
        public static final int top_update_count = 0x7f070019;
        public static final int activity_title_text = 0x7f07001a;
        public static final int main_tab_but_linear = 0x7f07001b;
        public static final int channel_type_style = 0x7f07001c;
        public static final int account_more_list_text = 0x7f07001d;
        public static final int CustomLeftArrow = 0x7f07001f;
        public static final int TranslateThemeFull = 0x7f07001e;
        public static final int exitActionSheet = 0x7f070020;
        public static final int ActionSheetAnimation = 0x7f070021;
        public static final int TextTheme = 0x7f070023;
        public static final int TextTheme1 = 0x7f070024;
        public static final int TextTheme_tipstheme_second = 0x7f070025;
        public static final int TextTheme1_tipstheme = 0x7f070026;
        public static final int dot_style = 0x7f070022;
        public static final int mydialog = 0x7f070027;
        public static final int NPWidget = 0x7f070028;
        public static final int NPWidget_NumberPicker = 0x7f070029;
        public static final int NPWidget_Holo_NumberPicker = 0x7f07002a;
        public static final int NPWidget_Holo_Light_NumberPicker = 0x7f07002b;
    }

    /**
     * Each ID packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x04 for animations, then
     * the entry index. So alpha is entry 0 and zoom_out is entry 0x11, 18 in all.
     */
    public static final class anim {
      public static final int alpha = 0x7f040000;
      public static final int alpha2 = 0x7f040001;
      public static final int entrance = 0x7f040002;
      public static final int in = 0x7f040003;
      public static final int list_anim = 0x7f040004;
      public static final int loading = 0x7f040005;
      public static final int login_icon = 0x7f040006;
      public static final int out = 0x7f040007;
      public static final int push_up_in = 0x7f040008;
      public static final int push_up_out = 0x7f040009;
      public static final int slide_in_left = 0x7f04000a;
      public static final int slide_in_right = 0x7f04000b;
      public static final int slide_out_left = 0x7f04000c;
      public static final int slide_out_right = 0x7f04000d;
      public static final int trans = 0x7f04000e;
      public static final int trans2 = 0x7f04000f;
      public static final int zoom_in = 0x7f040010;
      public static final int zoom_out = 0x7f040011;
    }

    /**
     * The type byte here is 0x0c. Field order does not follow ID order: planets_array is entry 0 even
     * though it is declared second.
     */
    public static final class array {

    	public static final int camera_gallery=0x7f0c0001;
    	public static final int planets_array=0x7f0c0000;
    }

    /**
     * Attribute IDs use type byte 0x01. The 81 fields cover entries 0x00 through 0x50 with no gap and
     * no repeat, but they are not declared in ID order. Adding an attribute by hand must take 0x51 or
     * higher, or it will collide with an existing one.
     */
    public static final class attr {

    	/**
    	 * adId is 0x01 and adSize, declared below it, is 0x00. Code that assumes declaration order
    	 * matches numeric order would swap them.
    	 */
    	public static final int adId=0x7f010001;
    	public static final int adSize=0x7f010000;
    	public static final int behindOffset=0x7f01000b;
    	public static final int behindScrollScale=0x7f01000d;
    	public static final int behindWidth=0x7f01000c;
    	public static final int touchModeAbove=0x7f01000e;
    	public static final int touchModeBehind=0x7f01000f;
    	public static final int shadowDrawable=0x7f010010;
    	public static final int shadowWidth=0x7f010011;
    	public static final int selectorEnabled=0x7f010014;
    	public static final int selectorDrawable=0x7f010015;
    	public static final int circleBackground=0x7f010016;
    	public static final int firstChildPosition=0x7f010017;
    	public static final int rotateToCenter=0x7f010018;
    	public static final int isRotating=0x7f010019;
    	public static final int name=0x7f01001a;
    	public static final int border_width=0x7f01001b;
    	public static final int border_color=0x7f01001c;
    	/**
    	 * The psts attributes run from 0x1d to 0x27 but are listed out of order. For example,
    	 * pstsIndicatorColor (0x1d) comes after pstsDividerColor (0x1f).
    	 */
    	public static final int pstsDividerColor=0x7f01001f;
    	public static final int pstsDividerPadding=0x7f010022;
    	public static final int pstsIndicatorHeight=0x7f010020;
    	public static final int pstsIndicatorColor=0x7f01001d;
    	public static final int pstsUnderlineHeight=0x7f010021;
    	public static final int pstsUnderlineColor=0x7f01001e;
    	public static final int pstsTabPaddingLeftRight=0x7f010023;
    	public static final int pstsScrollOffset=0x7f010024;
    	public static final int pstsTabBackground=0x7f010025;
    	public static final int pstsShouldExpand=0x7f010026;
    	public static final int pstsTextAllCaps=0x7f010027;
    	public static final int point_size=0x7f010004;
    	public static final int point_seleted_color=0x7f010005;
    	public static final int point_normal_color=0x7f010006;
    	public static final int point_radius=0x7f010007;
    	public static final int space=0x7f010003;
    	public static final int count=0x7f010002;
    	/**
    	 * numberPickerStyle is 0x46, well above the picker attributes that follow it (0x33 to 0x37).
    	 * Its ID sits beside solidColor and the selection divider entries instead.
    	 */
    	public static final int numberPickerStyle=0x7f010046;
    	public static final int track=0x7f010037;
    	public static final int thumb=0x7f010036;
    	public static final int minValue=0x7f010033;
    	public static final int maxValue=0x7f010034;
    	public static final int switchStyle=0x7f010035;
    	public static final int numberColorNormal=0x7f01002f;
    	public static final int numberColorSelected=0x7f010030;
    	public static final int numberTextSize=0x7f010031;
    	public static final int numberPageSize=0x7f010032;
    	public static final int fadeEnabled=0x7f010012;
    	public static final int fadeDegree=0x7f010013;
    	public static final int textOn=0x7f010038;
    	public static final int textOff=0x7f010039;
    	public static final int thumbTextPadding=0x7f01003a;
    	public static final int switchTextAppearance=0x7f01003b;
    	public static final int switchMinWidth=0x7f01003c;
    	public static final int switchPadding=0x7f01003d;
    	public static final int textColor=0x7f01003e;
    	public static final int textSize=0x7f01003f;
    	public static final int textStyle=0x7f010040;
    	public static final int typeface=0x7f010041;
    	public static final int textColorHighlight=0x7f010042;
    	public static final int textColorHint=0x7f010043;
    	public static final int textColorLink=0x7f010044;
    	public static final int textAllCaps=0x7f010045;
    	public static final int solidColor=0x7f010047;
    	public static final int selectionDivider=0x7f010048;
    	public static final int selectionDividerHeight=0x7f010049;
    	public static final int selectionDividersDistance=0x7f01004a;
    	public static final int internalMinHeight=0x7f01004b;
    	public static final int internalMaxHeight=0x7f01004c;
    	public static final int internalMinWidth=0x7f01004d;
    	public static final int internalMaxWidth=0x7f01004e;
    	public static final int internalLayout=0x7f01004f;
    	public static final int virtualButtonPressedDrawable=0x7f010050;
    	public static final int grid_paddingLeft=0x7f01002b;
    	public static final int grid_paddingRight=0x7f01002c;
    	public static final int grid_paddingTop=0x7f01002d;
    	public static final int grid_paddingBottom=0x7f01002e;
    	public static final int viewAbove=0x7f010009;
    	public static final int viewBehind=0x7f01000a;
    	public static final int mode=0x7f010008;
    	public static final int column_count_portrait=0x7f010028;
    	public static final int column_count_landscape=0x7f010029;
    	public static final int item_margin=0x7f01002a;
    }

    /**
     * Color IDs use type byte 0x08. These are static final int constants, so Java copies the values
     * into every class that reads them. Changing a number here has no effect on callers until they are
     * recompiled too.
     */
    public static final class color {
    	/**
    	 * The day and night background IDs are adjacent, 0x09 and 0x0a, but nothing here pairs them
    	 * except their names.
    	 */
    	public static final int activity_bg_color = 0x7f080009;
    	public static final int activity_bg_color_night = 0x7f08000a;

    	public static final int aliceblue = 0x7f080055;
    	public static final int antiquewhite = 0x7f08004b;
    	public static final int aqua = 0x7f0800ab;
    	public static final int aquamarine = 0x7f08008c;
    	public static final int azure = 0x7f080053;
    	public static final int background_tab_pressed = 0x7f080026;
    	/**
    	 * Each bbutton style takes six consecutive IDs in a fixed order: base, edge, pressed,
    	 * pressed_edge, disabled, disabled_edge. The styles follow each other as warning (0xbb to
    	 * 0xc0), info (0xc1 to 0xc6), danger (0xc7 to 0xcc), success (0xcd to 0xd2) and primary (0xd3
    	 * to 0xd8), so danger starts at 0xc7.
    	 */
    	public static final int bbutton_danger = 0x7f0800c7;
    	public static final int bbutton_danger_disabled = 0x7f0800cb;
    	public static final int bbutton_danger_disabled_edge = 0x7f0800cc;
    	public static final int bbutton_danger_edge = 0x7f0800c8;
    	public static final int bbutton_danger_pressed = 0x7f0800c9;
    	public static final int bbutton_danger_pressed_edge = 0x7f0800ca;
    	public static final int bbutton_info = 0x7f0800c1;
    	public static final int bbutton_info_disabled = 0x7f0800c5;
    	public static final int bbutton_info_disabled_edge = 0x7f0800c6;
    	public static final int bbutton_info_edge = 0x7f0800c2;
    	public static final int bbutton_info_pressed = 0x7f0800c3;
    	public static final int bbutton_info_pressed_edge = 0x7f0800c4;
    	public static final int bbutton_primary = 0x7f0800d3;
    	public static final int bbutton_primary_disabled = 0x7f0800d7;
    	public static final int bbutton_primary_disabled_edge = 0x7f0800d8;
    	public static final int bbutton_primary_edge = 0x7f0800d4;
    	public static final int bbutton_primary_pressed = 0x7f0800d5;
    	public static final int bbutton_primary_pressed_edge = 0x7f0800d6;
    	public static final int bbutton_success = 0x7f0800cd;
    	public static final int bbutton_success_disabled = 0x7f0800d1;
    	public static final int bbutton_success_disabled_edge = 0x7f0800d2;
    	public static final int bbutton_success_edge = 0x7f0800ce;
    	public static final int bbutton_success_pressed = 0x7f0800cf;
    	public static final int bbutton_success_pressed_edge = 0x7f0800d0;
    	public static final int bbutton_warning = 0x7f0800bb;
    	public static final int bbutton_warning_disabled = 0x7f0800bf;
    	public static final int bbutton_warning_disabled_edge = 0x7f0800c0;
    	public static final int bbutton_warning_edge = 0x7f0800bc;
    	public static final int bbutton_warning_pressed = 0x7f0800bd;
    	public static final int bbutton_warning_pressed_edge = 0x7f0800be;

    	public static final int beige = 0x7f080050;

    	/**
    	 * The row IDs form runs of pressed start, center and end (0x0b to 0x0d), then normal (0x0e),
    	 * normal start, center and end (0x0f to 0x11), then border (0x12). Alphabetical order in this
    	 * file hides that layout.
    	 */
    	public static final int bg_row_border = 0x7f080012;

    	public static final int bg_row_normal = 0x7f08000e;

    	public static final int bg_row_normal_center = 0x7f080010;

    	public static final int bg_row_normal_end = 0x7f080011;

    	public static final int bg_row_normal_start = 0x7f08000f;

    	public static final int bg_row_pressed_center = 0x7f08000c;

    	public static final int bg_row_pressed_end = 0x7f08000d;
    	public static final int bg_row_pressed_start = 0x7f08000b;

    	public static final int bisque = 0x7f080036;
    	public static final int black = 0x7f0800ba;
    	public static final int blanchedalmond = 0x7f080033;
    	public static final int blue = 0x7f0800b6;
    	public static final int blueviolet = 0x7f080084;
    	public static final int brown = 0x7f080079;
    	/**
    	 * btn_common_text (0xda) sits between switchtextcolor (0xd9) and the two text IDs at 0xdb and
    	 * 0xdc, which are the highest entries in this class.
    	 */
    	public static final int btn_common_text = 0x7f0800da;

    	public static final int burlywood = 0x7f08005d;
    	public static final int cadetblue = 0x7f08009a;
    	public static final int chartreuse = 0x7f08008d;
    	public static final int chocolate = 0x7f080068;

    	public static final int choice_a = 0x7f080018;
    	public static final int choice_b = 0x7f080019;
    	public static final int choice_c = 0x7f08001a;
    	public static final int choice_d = 0x7f08001b;

    	public static final int coral = 0x7f080040;
    	public static final int cornflowerblue = 0x7f080099;
    	public static final int cornsilk = 0x7f08002f;
    	public static final int crimson = 0x7f080060;
    	public static final int cyan = 0x7f0800ac;
    	public static final int darkblue = 0x7f0800b8;
    	public static final int darkcyan = 0x7f0800b2;
    	public static final int darkgoldenrod = 0x7f080070;
    	/**
    	 * darkgray and darkgrey have separate IDs (0x77 and 0x78). An equality test against one never
    	 * matches the other, whatever colors they resolve to. The same holds for each gray/grey pair
    	 * below.
    	 */
    	public static final int darkgray = 0x7f080077;
    	public static final int darkgreen = 0x7f0800b5;
    	public static final int darkgrey = 0x7f080078;
    	public static final int darkkhaki = 0x7f08006d;
    	public static final int darkmagenta = 0x7f080082;
    	public static final int darkolivegreen = 0x7f08009b;

    	public static final int darkorange = 0x7f08003f;
    	public static final int darkorchid = 0x7f08007b;
    	public static final int darkred = 0x7f080083;
    	public static final int darksalmon = 0x7f08005a;
    	public static final int darkseagreen = 0x7f080080;
    	public static final int darkslateblue = 0x7f08009e;
    	public static final int darkslategray = 0x7f0800a4;
    	public static final int darkslategrey = 0x7f0800a5;
    	public static final int darkturquoise = 0x7f0800b0;
    	public static final int darkviolet = 0x7f08007d;
    	public static final int deeppink = 0x7f080044;
    	public static final int deepskyblue = 0x7f0800b1;
    	public static final int dimgray = 0x7f080096;

    	public static final int dimgrey = 0x7f080097;
    	public static final int dodgerblue = 0x7f0800a9;
    	public static final int drawer_text = 0x7f080008;
    	public static final int firebrick = 0x7f080071;
    	public static final int floralwhite = 0x7f08002d;
    	public static final int font_white = 0x7f08001f;
    	public static final int font_white_disable = 0x7f080020;
    	public static final int forestgreen = 0x7f0800a7;
    	public static final int fuchsia = 0x7f080045;
    	public static final int gainsboro = 0x7f08005f;
    	public static final int ghostwhite = 0x7f08004d;
    	public static final int gold = 0x7f08003a;
    	public static final int goldenrod = 0x7f080062;
    	public static final int gray = 0x7f080087;
    	/**
    	 * green (0x21) and green1 (0xb4) are unrelated entries far apart in the table, not a base and
    	 * a variant. The same is true of red (0x22) and red1 (0x47).
    	 */
    	public static final int green = 0x7f080021;

    	public static final int green1 = 0x7f0800b4;

    	public static final int greenyellow = 0x7f080075;

    	public static final int grey = 0x7f080088;

    	public static final int honeydew = 0x7f080054;
    	public static final int hotpink = 0x7f080041;
    	public static final int indianred = 0x7f08006a;
    	public static final int indigo = 0x7f08009c;
    	public static final int ivory = 0x7f080029;
    	public static final int khaki = 0x7f080056;
    	public static final int lavender = 0x7f08005b;
    	public static final int lavenderblush = 0x7f080031;
    	public static final int lawngreen = 0x7f08008e;

    	public static final int left_drawer_bg = 0x7f080024;
    	public static final int left_drawer_item_bg_normal = 0x7f080003;

    	public static final int left_drawer_item_bg_pressed = 0x7f080004;

    	public static final int left_drawer_item_line = 0x7f080007;

    	public static final int left_drawer_item_text = 0x7f0800db;

    	public static final int left_drawer_item_text_normal = 0x7f080001;

    	public static final int left_drawer_item_text_pressed = 0x7f080002;

    	public static final int left_drawer_list_bg = 0x7f080023;

    	public static final int left_drawer_night_mode_text = 0x7f080006;
    	public static final int left_drawer_user_name = 0x7f080005;

    	public static final int lemonchiffon = 0x7f08002e;
    	public static final int lightblue = 0x7f080076;
    	public static final int lightcoral = 0x7f080057;
    	public static final int lightcyan = 0x7f08005c;
    	public static final int lightgoldenrodyellow = 0x7f080049;
    	public static final int lightgray = 0x7f080065;
    	public static final int lightgreen = 0x7f08007f;
    	public static final int lightgrey = 0x7f080066;
    	public static final int lightpink = 0x7f08003c;
    	public static final int lightsalmon = 0x7f08003e;

    	public static final int lightseagreen = 0x7f0800a8;
    	public static final int lightskyblue = 0x7f080085;
    	public static final int lightslategray = 0x7f080090;
    	public static final int lightslategrey = 0x7f080091;
    	public static final int lightsteelblue = 0x7f080073;

    	/**
    	 * lightwhite holds entry index 0 of the color type, that is, 0x7f080000.
    	 */
    	public static final int lightwhite = 0x7f080000;
    	public static final int lightyellow = 0x7f08002a;
    	public static final int lime = 0x7f0800ae;

    	public static final int limegreen = 0x7f0800a3;
    	public static final int linen = 0x7f08004a;
    	public static final int magenta = 0x7f080046;
    	public static final int maroon = 0x7f08008b;
    	public static final int mediumaquamarine = 0x7f080098;
    	public static final int mediumblue = 0x7f0800b7;
    	public static final int mediumorchid = 0x7f08006f;
    	public static final int mediumpurple = 0x7f08007e;
    	public static final int mediumseagreen = 0x7f0800a2;

    	public static final int mediumslateblue = 0x7f08008f;

    	public static final int mediumspringgreen = 0x7f0800af;

    	public static final int mediumturquoise = 0x7f08009d;
    	public static final int mediumvioletred = 0x7f08006b;
    	public static final int midnightblue = 0x7f0800aa;
    	public static final int mintcream = 0x7f08004e;
    	public static final int mistyrose = 0x7f080034;
    	public static final int moccasin = 0x7f080037;
    	public static final int navajowhite = 0x7f080038;
    	public static final int navy = 0x7f0800b9;
    	public static final int oldlace = 0x7f080048;
    	public static final int olive = 0x7f080089;
    	public static final int olivedrab = 0x7f080094;
    	public static final int orange = 0x7f08003d;
    	public static final int orangered = 0x7f080043;
    	public static final int orchid = 0x7f080063;
    	public static final int palegoldenrod = 0x7f080058;
    	public static final int palegreen = 0x7f08007c;
    	public static final int paleturquoise = 0x7f080074;
    	public static final int palevioletred = 0x7f080061;
    	public static final int papayawhip = 0x7f080032;
    	public static final int peachpuff = 0x7f080039;
    	public static final int peru = 0x7f080069;
    	public static final int pink = 0x7f08003b;
    	public static final int plum = 0x7f08005e;
    	public static final int powderblue = 0x7f080072;
    	public static final int purple = 0x7f08008a;
    	public static final int red = 0x7f080022;
    	public static final int red1 = 0x7f080047;
    	public static final int rosybrown = 0x7f08006e;
    	public static final int round_normal = 0x7f080027;
    	public static final int royalblue = 0x7f0800a0;
    	public static final int saddlebrown = 0x7f080081;
    	public static final int salmon = 0x7f08004c;
    	public static final int sandybrown = 0x7f080052;
    	public static final int seagreen = 0x7f0800a6;

    	public static final int seashell = 0x7f080030;

    	public static final int setting_alt_text = 0x7f0800dc;
    	public static final int setting_alt_text_normal = 0x7f080015;
    	public static final int setting_alt_text_selected = 0x7f080016;
    	public static final int setting_copyright = 0x7f080014;
    	public static final int setting_item_text = 0x7f080013;
    	public static final int sienna = 0x7f08007a;
    	public static final int silver = 0x7f08006c;
    	public static final int skyblue = 0x7f080086;

    	public static final int slateblue = 0x7f080095;
    	public static final int slategray = 0x7f080092;
    	public static final int slategrey = 0x7f080093;
    	public static final int snow = 0x7f08002c;
    	public static final int springgreen = 0x7f0800ad;
    	public static final int steelblue = 0x7f08009f;
    	public static final int switchtextcolor = 0x7f0800d9;

    	public static final int tan = 0x7f080067;

    	public static final int teal = 0x7f0800b3;
    	public static final int test_score = 0x7f08001d;
    	public static final int test_score_bg = 0x7f08001e;

    	public static final int test_time_bg = 0x7f08001c;

    	public static final int text_color = 0x7f080035;
    	public static final int thistle = 0x7f080064;

    	public static final int title_text_color = 0x7f080017;
    	public static final int tomato = 0x7f080042;

    	public static final int transparent = 0x7f080025;
    	public static final int turquoise = 0x7f0800a1;
    	public static final int violet = 0x7f080059;
    	public static final int wheat = 0x7f080051;

    	public static final int white = 0x7f080028;

    	public static final int whitesmoke = 0x7f08004f;
    	public static final int yellow = 0x7f08002b;
    }

    /**
     * Dimension IDs use type byte 0x09. The 17 fields cover entries 0x00 through 0x10 with no gap, so
     * the next free one is 0x11.
     */
    public static final class dimen {
    	public static final int activity_horizontal_margin = 0x7f09000f;
    	public static final int activity_vertical_margin = 0x7f090010;

    	public static final int bg_row_border_width = 0x7f090007;

    	public static final int bg_row_corner_radius = 0x7f090001;
    	public static final int bg_row_corner_radius_none = 0x7f090002;
    	/**
    	 * The four padding IDs run left, right, top, bottom (0x03 to 0x06), not in the order they are
    	 * declared here.
    	 */
    	public static final int bg_row_padding_bottom = 0x7f090006;
    	public static final int bg_row_padding_left = 0x7f090003;
    	public static final int bg_row_padding_right = 0x7f090004;
    	public static final int bg_row_padding_top = 0x7f090005;

    	public static final int bottom_tab_font_size = 0x7f09000e;
    	public static final int bottom_tab_padding_drawable = 0x7f09000c;
    	public static final int bottom_tab_padding_up = 0x7f09000d;
    	public static final int head_size = 0x7f09000b;
    	public static final int left_drawer_avatar_size = 0x7f090000;
    	public static final int shadow_width = 0x7f090009;
    	public static final int slidingmenu_offset = 0x7f09000a;
    	public static final int title_bar_height = 0x7f090008;
    }

    /**
     * Drawable resource ids, one public static final int per image or selector, passed wherever a
     * drawable id is expected. Each value here is distinct; a duplicate would make two names load the
     * same drawable.
     */
    public static final class drawable {
        /**
         * Ids follow the standard Android layout 0xPPTTEEEE: 2130837504 is 0x7F020000, so package
         * 0x7F, type 0x02 and entry 0. The next name is entry 1, and so on.
         */
        public static final int account_more_item_background = 2130837504;
        public static final int action_hate = 2130837505;
        public static final int add_image_bg = 2130837506;
        public static final int arrow_drawer = 2130837507;
        public static final int arrow_left = 2130837508;
        public static final int arrow_right = 2130837509;
        public static final int back = 2130837510;
        public static final int badge_titlebar = 2130837511;
        public static final int bank = 2130837512;
        public static final int bg = 2130837513;
        public static final int bg_comment_comment = 2130837514;
        public static final int bg_head = 2130837515;
        public static final int bg_head_normal = 2130837516;
        public static final int bg_head_pressed = 2130837517;
        public static final int bg_row_center = 2130837518;
        public static final int bg_row_end = 2130837519;
        public static final int bg_row_head = 2130837520;
        public static final int bg_settings_item_down_normal = 2130837521;
        public static final int bg_settings_item_down_pressed = 2130837522;
        public static final int bottom_bg = 2130837523;
        public static final int btn_back = 2130837524;		// 返回
        public static final int btn_back_normal = 2130837525;
        public static final int btn_back_pressed = 2130837526;
        public static final int btn_blue_selector = 2130837527;
        public static final int btn_category = 2130837528;		// 分类
        public static final int btn_category_normal = 2130837529;
        public static final int btn_category_normal_night = 2130837530;
        public static final int btn_category_pressed = 2130837531;
        public static final int btn_common = 2130837532;
        public static final int btn_common_disabled = 2130837533;
        public static final int btn_common_normal = 2130837534;
        public static final int btn_common_pressed = 2130837535;
        public static final int btn_icon_bg_focused = 2130837536;
        public static final int btn_icon_bg_pressed = 2130837537;
        public static final int btn_orange_selector = 2130837538;
        public static final int btn_search = 2130837539;		// 查询 
        /**
         * Fields with an initializer are compile-time constants, so classes that use them copy the
         * number into their own bytecode. Changing one here has no effect on those classes until they
         * are recompiled.
         */
        public static final int button_blue_0 = 2130837540;
        public static final int button_blue_1 = 2130837541;
        public static final int button_blue_large_0 = 2130837542;
        public static final int button_blue_large_1 = 2130837543;
        public static final int button_down = 2130837544;
        public static final int button_on = 2130837545;
        public static final int button_orange_0 = 2130837546;
        public static final int button_orange_1 = 2130837547;
        public static final int button_orange_large_0 = 2130837548;
        public static final int button_orange_large_1 = 2130837549;
        public static final int button_search_bg = 2130837550;
        public static final int button_search_def = 2130837551;
        public static final int button_style = 2130837552;
        public static final int car_service = 2130837553;
        /**
         * The ids are not in declaration order. 2130837798 is 0x7F020126, entry 294, the highest value
         * in the class, although the name sits in the middle.
         */
        public static final int cate_bg2 = 2130837798;
        /**
         * Fields without an initializer are blank finals set once in the static block below. They are
         * not constant expressions, so they cannot be used as switch case labels or annotation values.
         */
        public static final int cityselector_gridview_card;
        /**
         * centigrade_0 to centigrade_9 are consecutive (2130837555 to 2130837564), so the base id plus
         * a digit gives that digit's drawable. For example, centigrade_0 + 7 = 2130837562, which is
         * centigrade_7.
         */
        public static final int cityselector_locate_centigrade_0;
        public static final int cityselector_locate_centigrade_1;
        public static final int cityselector_locate_centigrade_2;
        public static final int cityselector_locate_centigrade_3;
        public static final int cityselector_locate_centigrade_4;
        public static final int cityselector_locate_centigrade_5;
        public static final int cityselector_locate_centigrade_6;
        public static final int cityselector_locate_centigrade_7;
        public static final int cityselector_locate_centigrade_8;
        public static final int cityselector_locate_centigrade_9;
        public static final int default_fail_bg;
        public static final int default_load_bg;
        public static final int default_round_head;
        public static final int delete;
        public static final int delete_gray;
        public static final int dialog_layout_bg = 2130837570;
        public static final int dot_focus;
        public static final int dot_normal;
        public static final int drawer_exit_item_layout_selector = 2130837573;
        /**
         * The pressed id (…796) is higher than the unpressed id (…795). The value order here does not
         * follow the name order.
         */
        public static final int drawer_exit_item_pressed = 2130837796;
        public static final int drawer_exit_item_unpressed = 2130837795;
        public static final int drawer_item_layout_selector = 2130837574;
        public static final int drawer_shadow;
        public static final int edit_bg_normal = 2130837576;
        public static final int edit_bg_select = 2130837577;
        public static final int edit_delete = 2130837578;
        public static final int edittext_search = 2130837579;
        public static final int edittext_search_image = 2130837580;
        public static final int entertainment = 2130837581;
        public static final int entrance1;
        public static final int entrance_logo = 2130837583;
        public static final int exit_action_button_pressed = 2130837785;
        public static final int exit_action_button_selector = 2130837584;
        public static final int exit_action_button_unpressed = 2130837784;
        public static final int face_happy;
        public static final int face_ok;
        public static final int face_sad;
        public static final int fans_layout_bg_selector = 2130837588;
        public static final int fans_list_title_bg = 2130837589;
        public static final int fans_list_title_item_bg = 2130837590;
        public static final int favorite_bg = 2130837591;
        public static final int favorite_def = 2130837592;
        public static final int favorite_del_bg = 2130837593;
        public static final int favorite_del_def = 2130837594;
        public static final int favorite_del_selector = 2130837595;
        public static final int favorite_selector = 2130837596;
        public static final int focus_list_title_item_bg = 2130837597;
        public static final int get_pic_bg = 2130837598;
        public static final int government = 2130837599;
        public static final int green_btn_bg = 2130837600;
        public static final int grid_item_background = 2130837601;
        public static final int grid_item_bg = 2130837602;
        public static final int grid_selector_background = 2130837603;
        public static final int ic_action_comment = 2130837604;
        public static final int ic_action_fav_normal = 2130837605;
        public static final int ic_action_love = 2130837606;
        public static final int ic_action_share = 2130837607;
        public static final int ic_clock = 2130837608;
        public static final int ic_drawer_appstore;
        public static final int ic_drawer_appstore_normal = 2130837610;
        public static final int ic_drawer_appstore_pressed = 2130837611;
        public static final int ic_drawer_feedback;
        public static final int ic_drawer_feedback_normal = 2130837613;
        public static final int ic_drawer_feedback_pressed = 2130837614;
        public static final int ic_drawer_offline_normal = 2130837615;
        public static final int ic_drawer_offline_pressed = 2130837616;
        public static final int ic_drawer_search_normal = 2130837617;
        public static final int ic_drawer_search_pressed = 2130837618;
        public static final int ic_drawer_setting = 2130837619;
        public static final int ic_drawer_setting_normal = 2130837620;
        public static final int ic_drawer_setting_pressed = 2130837621;
        public static final int ic_drawer_update = 2130837622;
        public static final int ic_drawer_update_normal = 2130837623;
        public static final int ic_edit = 2130837624;
        public static final int ic_launcher = 2130837625;
        public static final int ic_menu_ok = 2130837626;
        public static final int ic_menu_ok_unable = 2130837627;
        public static final int ic_sex_female = 2130837628;
        public static final int ic_sex_male = 2130837629;
        public static final int ic_top = 2130837630;
        public static final int ic_upload = 2130837631;
        public static final int icon;
        public static final int icon_drawer;		// 侧边栏
        public static final int icon_en = 2130837634;
        public static final int icon_favorit;		// 收藏
        public static final int icon_gcoding = 2130837636;
        public static final int icon_label1;
        public static final int icon_likes = 2130837638;
        /**
         * icon_marka to icon_markj run from 2130837639 to 2130837648 with no gap, one id per letter.
         */
        public static final int icon_marka = 2130837639;
        public static final int icon_markb = 2130837640;
        public static final int icon_markc = 2130837641;
        public static final int icon_markd = 2130837642;
        public static final int icon_marke = 2130837643;
        public static final int icon_markf = 2130837644;
        public static final int icon_markg = 2130837645;
        public static final int icon_markh = 2130837646;
        public static final int icon_marki = 2130837647;
        public static final int icon_markj = 2130837648;
        public static final int icon_new = 2130837649;
        public static final int icon_read;		// 已读	
        public static final int icon_search;		// 查询
        public static final int icon_setting;		// 设置
        public static final int icon_sex_boy;		// 男性
        public static final int icon_sex_girl;
        public static final int icon_share;		// 分享
        public static final int icon_share_normal = 2130837656;
        public static final int icon_share_pressed = 2130837657;
        public static final int icon_st = 2130837658;
        public static final int icon_test;
        public static final int icon_title;
        public static final int icon_user_monkey;		// 用户头像
        public static final int icon_weather;
        public static final int item_action_layout_selector = 2130837663;
        /**
         * item_action_press (…783) falls in the late block of ids near actionbar_bg and tab_selected.
         * It is not next to its neighbours in this list.
         */
        public static final int item_action_press = 2130837783;
        public static final int item_background_holo_dark = 2130837664;
        public static final int item_background_holo_light = 2130837665;
        public static final int j_6;
        public static final int jump = 2130837667;
        public static final int left_bg = 2130837668;
        public static final int left_def = 2130837669;
        public static final int left_drawer_item_bg = 2130837670;
        public static final int left_selector = 2130837671;
        public static final int letf_draw_item_pressed = 2130837794;
        public static final int letf_draw_item_unpressed = 2130837793;
        public static final int life = 2130837672;
        public static final int list = 2130837673;
        public static final int list_focused_holo = 2130837674;
        public static final int list_item_bg_operate = 2130837675;
        public static final int list_item_bg_operate_selected = 2130837676;
        public static final int list_longpressed_holo = 2130837677;
        public static final int list_pressed_holo_dark = 2130837678;
        public static final int list_pressed_holo_light = 2130837679;
        public static final int list_selector_background_transition_holo_dark = 2130837680;
        public static final int list_selector_background_transition_holo_light = 2130837681;
        public static final int list_selector_disabled_holo_dark = 2130837682;
        public static final int list_selector_disabled_holo_light = 2130837683;
        /**
         * loading_01 to loading_12 are consecutive, 2130837684 to 2130837695. Stepping through the
         * frames by id depends on keeping that run unbroken.
         */
        public static final int loading_01 = 2130837684;
        public static final int loading_02 = 2130837685;
        public static final int loading_03 = 2130837686;
        public static final int loading_04 = 2130837687;
        public static final int loading_05 = 2130837688;
        public static final int loading_06 = 2130837689;
        public static final int loading_07 = 2130837690;
        public static final int loading_08 = 2130837691;
        public static final int loading_09 = 2130837692;
        public static final int loading_10 = 2130837693;
        public static final int loading_11 = 2130837694;
        public static final int loading_12 = 2130837695;
        public static final int loading_dialog_bg = 2130837696;
        public static final int location_icon = 2130837697;
        public static final int location_mark = 2130837698;
        public static final int lock;
        public static final int login_button_font = 2130837700;
        public static final int login_button_normal = 2130837701;
        public static final int login_button_press = 2130837702;
        public static final int login_button_selector = 2130837703;
        public static final int login_edit_selector = 2130837704;
        public static final int logo64 = 2130837705;
        public static final int main_image_location = 2130837706;
        public static final int map_location_pop = 2130837707;
        public static final int menu_ok_selector = 2130837708;
        public static final int mm_title_functionframe_line = 2130837709;
        public static final int next_ = 2130837710;
        public static final int next_down_ = 2130837711;
        public static final int np_numberpicker_selection_divider = 2130837712;
        public static final int numb_bg_1 = 2130837713;
        public static final int numb_bg_2 = 2130837714;
        public static final int number_bg;
        public static final int number_picker_bg = 2130837716;
        public static final int open;
        public static final int phoneedit_backgnd = 2130837718;
        public static final int phonetitlebar_bg = 2130837719;
        public static final int popup = 2130837720;
        public static final int popup_down = 2130837721;
        public static final int popup_left = 2130837722;
        public static final int popup_middle = 2130837723;
        public static final int popup_right = 2130837724;
        public static final int popup_side = 2130837725;
        public static final int pre_ = 2130837726;
        public static final int pre_down_ = 2130837727;
        public static final int pub = 2130837728;
        public static final int read_bg = 2130837729;
        public static final int refreshicon_titlebar = 2130837730;
        public static final int repast = 2130837731;
        public static final int right_bg = 2130837732;
        public static final int right_def = 2130837733;
        public static final int right_selector = 2130837734;
        public static final int round = 2130837735;
        public static final int round_avatar_bg = 2130837736;
        public static final int seleted = 2130837797;
        public static final int send_btn_selector = 2130837737;
        public static final int settings_item_selector = 2130837738;
        public static final int sex_choice_selector = 2130837739;
        public static final int shadow = 2130837740;
        public static final int shopping = 2130837741;
        public static final int sm_mark_icon = 2130837742;
        public static final int sound = 2130837743;
        public static final int start = 2130837744;
        public static final int start_bottom_bg = 2130837745;
        public static final int start_logo = 2130837746;
        public static final int stay = 2130837747;
        public static final int switch_btn = 2130837748;
        public static final int switch_btn_off = 2130837749;
        public static final int switch_btn_on = 2130837750;
        public static final int switch_btn_slipper = 2130837751;
        /**
         * The six tab state ids span 2130837787 to 2130837792 in a different order from their names:
         * selected 787, unselected 788, selected_pressed 789, unselected_pressed 790, selected_focused
         * 791 and unselected_focused 792.
         */
        public static final int tab_selected = 2130837787;
        public static final int tab_selected_focused = 2130837791;
        public static final int tab_selected_pressed = 2130837789;
        public static final int tab_unselected = 2130837788;
        public static final int tab_unselected_focused = 2130837792;
        public static final int tab_unselected_pressed = 2130837790;
        public static final int tabs_bg_selector;
        public static final int take_pic_bg = 2130837753;
        public static final int tanchuang1 = 2130837754;
        public static final int test1 = 2130837755;
        public static final int text_font_color_selector = 2130837756;
        public static final int title = 2130837757;
        public static final int title_function_bg = 2130837758;
        public static final int toast_layout_bg = 2130837759;
        public static final int top = 2130837760;
        public static final int top_bg = 2130837761;
        public static final int touxian = 2130837762;
        public static final int traffic = 2130837763;
        public static final int transparent = 2130837764;
        public static final int user_account = 2130837765;
        public static final int user_icon_default_main;
        public static final int user_password = 2130837767;
        public static final int viewpage_round_bg = 2130837768;
        public static final int viewpage_shadow_bg = 2130837769;
        public static final int wall = 2130837770;
        /**
         * Numbers follow the name sort, not the numeric suffix. weather_bg10 (…772) sits between
         * weather_bg1 (…771) and weather_bg2 (…773), so weather_bg1 + 1 is weather_bg10, not
         * weather_bg2.
         */
        public static final int weather_bg1 = 2130837771;
        public static final int weather_bg10 = 2130837772;
        public static final int weather_bg2 = 2130837773;
        public static final int weather_bg3 = 2130837774;
        public static final int weather_bg4 = 2130837775;
        public static final int weather_bg5 = 2130837776;
        public static final int weather_bg6 = 2130837777;
        public static final int weather_bg7 = 2130837778;
        public static final int weather_bg8 = 2130837779;
        public static final int weather_bg9 = 2130837780;
        public static final int white_btn_bg = 2130837781;
    
        /**
         * This field is a blank final even though the next one, actionbar_back, is a constant. Only
         * the field with an initializer is copied into the classes that use it.
         */
        public static final int actionbar_bg;
        public static final int actionbar_back 				= 2130837786;

        // These ids are assigned at class initialization rather than as compile-time constants
        static {
            // Each blank final must be assigned exactly once in this block, or the class does not
            // compile. The values are stored when the class is initialized, on its first active use.
            // Classes that use these fields read them at run time, so changing a number here takes
            // effect without recompiling those classes.
            actionbar_bg = 2130837782;
            cityselector_gridview_card = 2130837554;
            cityselector_locate_centigrade_0 = 2130837555;
            cityselector_locate_centigrade_1 = 2130837556;
            cityselector_locate_centigrade_2 = 2130837557;
            cityselector_locate_centigrade_3 = 2130837558;
            cityselector_locate_centigrade_4 = 2130837559;
            cityselector_locate_centigrade_5 = 2130837560;
            cityselector_locate_centigrade_6 = 2130837561;
            cityselector_locate_centigrade_7 = 2130837562;
            cityselector_locate_centigrade_8 = 2130837563;
            cityselector_locate_centigrade_9 = 2130837564;
            default_fail_bg = 2130837565;
            default_load_bg = 2130837566;
            default_round_head = 2130837567;
            delete = 2130837568;
            delete_gray = 2130837569;
            dot_focus = 2130837571;
            dot_normal = 2130837572;
            drawer_shadow = 2130837575;
            // entrance1 (…582) fills the gap between entrance_logo's neighbours. Blank finals and
            // constants share one id sequence, so a new id must not reuse any number from either
            // group.
            entrance1 = 2130837582;
            face_happy = 2130837585;
            face_ok = 2130837586;
            face_sad = 2130837587;
            ic_drawer_appstore = 2130837609;
            ic_drawer_feedback = 2130837612;
            icon = 2130837632;
            icon_drawer = 2130837633;
            icon_favorit = 2130837635;
            icon_label1 = 2130837637;
            icon_read = 2130837650;
            icon_search = 2130837651;
            icon_setting = 2130837652;
            icon_sex_boy = 2130837653;
            icon_sex_girl = 2130837654;
            icon_share = 2130837655;
            icon_test = 2130837659;
            icon_title = 2130837660;
            icon_user_monkey = 2130837661;
            icon_weather = 2130837662;
            j_6 = 2130837666;
            lock = 2130837699;
            number_bg = 2130837715;
            open = 2130837717;
            tabs_bg_selector = 2130837752;
            // This is the last assignment. Any blank final added to the field list needs its own line
            // in this block.
            user_icon_default_main = 2130837766;
        }
    }

    /**
     * Each constant is a compile-time constant, so Java copies its value into every class that uses it
     * when that class is compiled. A changed value here reaches those classes only after they are
     * recompiled too. Otherwise they keep matching the old number.
     */
    public static final class id {
        /**
         * For example, 2131361800 is 0x7f0a0008: package 0x7f, type 0x0a, entry 8.
         */
        public static final int East = 2131361800;
        public static final int ItemImage = 2131361978;
        public static final int ItemText = 2131361979;
        public static final int North = 2131361801;
        public static final int South = 2131361802;
        public static final int West = 2131361803;
        public static final int about_about_btn = 2131361811;
        public static final int about_btn = 2131362107;
        public static final int about_btn_text = 2131361812;
        public static final int about_update_btn = 2131361813;
        public static final int action_edit = 2131362190;
        public static final int action_location = 2131362192;
        public static final int action_push = 2131362191;
        /**
         * 2131362193 is 0x7f0a0191, entry index 401, the highest value in this class.
         */
        public static final int action_upload = 2131362193;
        public static final int add_content = 2131361888;
        public static final int album_pic = 2131361850;
        public static final int appstore_btn = 2131362101;
        public static final int appstore_btn_text = 2131362102;
        public static final int area_commit = 2131362012;
        public static final int backgroundImage = 2131362184;
        public static final int bold = 2131361804;
        public static final int btn_category = 2131361963;
        public static final int btn_request = 2131361823;
        public static final int but_lay = 2131361854;
        public static final int camera_pic = 2131361851;
        /**
         * The field names must match the resource names exactly as spelled, including ones such as
         * cancle, favorit, pictrue and reed_jump_submit. Renaming a field alone breaks code that
         * expects the packaged name.
         */
        public static final int cancle = 2131361913;
        public static final int circle_view_adcontainer = 2131361838;
        public static final int circle_view_adcontainer2 = 2131361845;
        public static final int comment_commit = 2131362014;
        public static final int comment_content = 2131362013;
        public static final int comment_item = 2131362009;
        public static final int comment_item_content_text = 2131361993;
        public static final int comment_item_content_time = 2131361992;
        public static final int comment_item_user_icon = 2131361989;
        public static final int comment_item_user_layout = 2131361990;
        public static final int comment_item_user_name = 2131361991;
        public static final int comment_list = 2131362010;
        public static final int content_drawer = 2131361974;
        public static final int content_pager = 2131361962;
        public static final int copyright = 2131362181;
        public static final int current_version = 2131362176;
        /**
         * Each screen's adcontainer and adcontainer2 pair has separate values: 2131362026 and
         * 2131362029 here. The two cannot be swapped without the views trading places.
         */
        public static final int detail_adcontainer = 2131362026;
        public static final int detail_adcontainer2 = 2131362029;
        public static final int detail_back = 2131362030;
        public static final int detail_context = 2131362027;
        public static final int detail_favorit = 2131362032;
        public static final int detail_grid_wall = 2131362034;
        public static final int detail_open_lock = 2131362031;
        public static final int detail_scroll = 2131362007;
        public static final int detail_sound = 2131362033;
        public static final int detail_tools = 2131362028;
        public static final int dialog_msg = 2131361952;
        public static final int edit_layout = 2131361884;
        public static final int edit_nick = 2131361885;
        public static final int edit_sign = 2131361891;
        public static final int exit = 2131361912;
        public static final int fans_item_sign_text = 2131361916;
        public static final int fans_item_user_icon = 2131361914;
        public static final int fans_item_user_name = 2131361915;
        public static final int favorit_adcontainer = 2131362036;
        public static final int favorit_adcontainer2 = 2131362039;
        public static final int favorit_context = 2131362037;
        public static final int favorit_favorit = 2131362045;
        public static final int favorit_grid_wall = 2131362042;
        public static final int favorit_left = 2131362040;
        public static final int favorit_open_lock = 2131362044;
        public static final int favorit_pages = 2131362041;
        public static final int favorit_right = 2131362046;
        public static final int favorit_scroll = 2131362035;
        public static final int favorit_sound = 2131362043;
        public static final int favorit_tools = 2131362038;
        public static final int feedback_btn = 2131362103;
        public static final int feedback_btn_text = 2131362104;
        public static final int feedback_content = 2131361920;
        public static final int feedback_email = 2131361919;
        public static final int feedback_submit = 2131361921;
        public static final int five_layout = 2131361869;
        public static final int font_mode_rl = 2131362099;
        public static final int font_mode_rl2 = 2131362100;
        public static final int font_size = 2131362171;
        public static final int font_size_arrow = 2131362172;
        public static final int font_size_text = 2131362170;
        public static final int fragment_caller_app_icon = 2131361924;
        public static final int fragment_caller_app_title_tv = 2131361925;
        public static final int fragment_caller_back_icon = 2131361923;
        public static final int fragment_caller_rl = 2131361922;
        public static final int fullscreen = 2131361798;
        public static final int grid_item_image = 2131362024;
        public static final int grid_item_text = 2131362025;
        public static final int grid_view = 2131362015;
        public static final int image = 2131362187;
        public static final int image_add = 2131361889;
        public static final int image_progress = 2131361890;
        public static final int imageView1 = 2131361953;
        public static final int imgbtn_img = 2131361927;
        public static final int imgbtn_text = 2131361928;
        public static final int italic = 2131361805;
        public static final int item_action_comment = 2131362003;
        public static final int item_action_layout = 2131362000;
        public static final int item_action_like = 2131362005;
        public static final int item_action_share = 2131362001;
        public static final int item_center_text = 2131361881;
        public static final int item_center_text2 = 2131361859;
        public static final int item_center_text3 = 2131361865;
        public static final int item_center_text5 = 2131361870;
        public static final int item_comment_num = 2131362004;
        public static final int item_content_device = 2131361999;
        public static final int item_content_image = 2131361998;
        public static final int item_content_text = 2131361997;
        public static final int item_content_time = 2131361996;
        public static final int item_left_image = 2131361880;
        public static final int item_left_image2 = 2131361858;
        public static final int item_left_image3 = 2131361864;
        public static final int item_like_num = 2131362006;
        public static final int item_right_image = 2131361882;
        public static final int item_right_image2 = 2131361860;
        public static final int item_right_image3 = 2131361866;
        public static final int item_right_image_text = 2131361883;
        public static final int item_right_image_text2 = 2131361861;
        public static final int item_right_image_text3 = 2131361867;
        public static final int item_share_num = 2131362002;
        public static final int item_tv = 2131361951;
        public static final int item_user_icon = 2131361994;
        public static final int item_user_name = 2131361995;
        public static final int iv_bottom_line = 2131362070;
        public static final int iv_icon = 2131361818;
        public static final int iv_location_icon = 2131361816;
        public static final int iv_main_community = 2131361836;
        public static final int iv_main_setting = 2131361849;
        public static final int iv_main_share = 2131361847;
        public static final int iv_main_weather = 2131361848;
        public static final int iv_photo = 2131362189;
        public static final int iv_temp = 2131361817;
        public static final int label1_adcontainer = 2131362048;
        public static final int label1_adcontainer2 = 2131362050;
        public static final int label1_item_image = 2131362054;
        public static final int label1_item_name = 2131362055;
        public static final int label1_item_num = 2131362056;
        public static final int label1_left = 2131362053;
        public static final int label1_list = 2131362047;
        public static final int label1_pages = 2131362051;
        public static final int label1_right = 2131362052;
        public static final int label1_tools = 2131362049;
        /**
         * layout, left and right are plain single-word names. Uses elsewhere refer to them by these
         * exact spellings, so they cannot be renamed to something more specific here alone.
         */
        public static final int layout = 2131361826;
        public static final int left = 2131361796;
        public static final int left_drawer = 2131361976;
        public static final int left_drawer_about_btn = 2131361944;
        public static final int left_drawer_appstore_btn = 2131361939;
        public static final int left_drawer_feedback_btn = 2131361942;
        public static final int left_drawer_foot_layout = 2131361879;
        public static final int left_drawer_item_appstore = 2131361940;
        public static final int left_drawer_update_btn = 2131361943;
        public static final int left_drawer_userIcon = 2131361872;
        public static final int left_drawer_userlocation = 2131361878;
        public static final int left_drawer_username = 2131361873;
        public static final int left_user_sign = 2131361874;
        public static final int library_splash_app_icon = 2131361947;
        public static final int library_splash_app_name = 2131361948;
        public static final int library_splash_app_top = 2131361946;
        public static final int library_splash_info = 2131361950;
        public static final int library_splash_rl = 2131361945;
        public static final int library_splash_start_icon = 2131361949;
        public static final int linearLayout1 = 2131362061;
        public static final int listView = 2131361918;
        public static final int location_imag = 2131361877;
        public static final int loginButton = 2131361959;
        public static final int login_backgroundImage = 2131361955;
        public static final int login_link = 2131362167;
        public static final int main_circle_layout = 2131361837;
        public static final int main_circle_title_rl = 2131361844;
        public static final int main_content = 2131361975;
        public static final int main_favorit = 2131361840;
        public static final int main_label1 = 2131361842;
        public static final int main_read = 2131361839;
        public static final int main_search = 2131361843;
        public static final int main_selected_textView = 2131361846;
        public static final int main_title = 2131361841;
        public static final int mapView = 2131361977;
        public static final int margin = 2131361799;
        public static final int monospace = 2131361807;
        public static final int night_mode_btn = 2131361929;
        public static final int night_mode_rl = 2131362098;
        public static final int night_mode_text = 2131361930;
        public static final int nine_box_adcontainer = 2131361981;
        public static final int nine_box_adcontainer2 = 2131361982;
        public static final int nine_box_gridview = 2131361980;
        public static final int noCommtentTip = 2131362011;
        public static final int normal = 2131361806;
        /**
         * np__increment, 2131361794, is one below np__decrement, 2131361795. Alphabetical field order
         * does not follow the numbers.
         */
        public static final int np__decrement = 2131361795;
        public static final int np__increment = 2131361794;
        public static final int np__numberpicker_input = 2131361983;
        public static final int paopao_detail = 2131362008;
        public static final int paopao_editLayout = 2131361887;
        public static final int pictrue_fmt_viewpage = 2131362016;
        public static final int pull_to_load_progress = 2131362185;
        public static final int pull_to_loadmore_text = 2131362186;
        /**
         * re_user_pwd, user_name and user_pwd are separate from user_name_input and user_pwd_input.
         * The two groups have unrelated values, 2131362163 to 2131362165 against 2131361957 and
         * 2131361958.
         */
        public static final int re_user_pwd = 2131362165;
        public static final int read_adcontainer = 2131362083;
        public static final int read_adcontainer2 = 2131362086;
        public static final int read_context = 2131362072;
        public static final int read_favorit = 2131362080;
        public static final int read_grid_wall = 2131362077;
        public static final int read_jump = 2131362076;
        public static final int read_jump_container = 2131362082;
        public static final int read_left = 2131362074;
        public static final int read_number_picker = 2131362084;
        public static final int read_open_lock = 2131362079;
        public static final int read_pages = 2131362075;
        public static final int read_right = 2131362081;
        public static final int read_scroll = 2131362071;
        public static final int read_sound = 2131362078;
        public static final int read_tools = 2131362073;
        public static final int reader_app_icon = 2131362059;
        public static final int reader_app_title_tv = 2131362060;
        public static final int reader_back_icon = 2131362058;
        public static final int reader_title_rl = 2131362057;
        public static final int reed_jump_submit = 2131362085;
        public static final int registerButton = 2131362166;
        public static final int register_backgroundImage = 2131362162;
        public static final int register_link = 2131361960;
        public static final int relat = 2131362135;
        public static final int right = 2131361797;
        public static final int right_progress = 2131362159;
        public static final int right_text = 2131362158;
        public static final int root_view = 2131362168;
        public static final int sans = 2131361808;
        public static final int save_tip_layout = 2131361852;
        public static final int search_adcontainer = 2131362091;
        public static final int search_adcontainer2 = 2131362093;
        public static final int search_input = 2131362088;
        public static final int search_left = 2131362096;
        public static final int search_list = 2131362090;
        public static final int search_pages = 2131362094;
        public static final int search_right = 2131362095;
        public static final int search_search = 2131362089;
        public static final int search_tools = 2131362092;
        public static final int search_zone = 2131362087;
        public static final int second_layout = 2131361857;
        public static final int second_line = 2131361862;
        /**
         * 2131361792 is 0x7f0a0000, entry index 0, the lowest value in this class. Anything smaller
         * would not carry the same type byte.
         */
        public static final int selected_view = 2131361792;
        public static final int serif = 2131361809;
        public static final int set_cancle = 2131361855;
        public static final int set_ensure = 2131361886;
        public static final int set_save = 2131361856;
        public static final int setting_font_size = 2131362169;
        public static final int setting_font_size_seekbar = 2131361938;
        public static final int setting_font_size_text = 2131361937;
        public static final int setting_line = 2131362097;
        public static final int sex_choice = 2131361904;
        public static final int sex_choice_switch = 2131361906;
        public static final int sex_choice_tips = 2131361905;
        public static final int slidingmenumain = 2131362182;
        public static final int sound_mode_btn = 2131361935;
        public static final int sound_mode_rl = 2131361934;
        public static final int sound_mode_text = 2131361936;
        public static final int swipeRefreshLayout = 2131361917;
        public static final int tabs = 2131361961;
        public static final int test_adcontainer = 2131362120;
        public static final int test_adcontainer2 = 2131362122;
        /**
         * test_choice_a through test_choice_d are consecutive, 2131362124 through 2131362127. Index
         * arithmetic from test_choice_a would rely on that order.
         */
        public static final int test_choice_a = 2131362124;
        public static final int test_choice_b = 2131362125;
        public static final int test_choice_c = 2131362126;
        public static final int test_choice_d = 2131362127;
        public static final int test_choices = 2131362118;
        public static final int test_context = 2131362119;
        public static final int test_item_image = 2131362132;
        public static final int test_item_name = 2131362133;
        public static final int test_item_score = 2131362134;
        public static final int test_left = 2131362128;
        public static final int test_line = 2131361941;
        public static final int test_mode_btn = 2131361932;
        public static final int test_mode_rl = 2131361931;
        public static final int test_mode_text = 2131361933;
        public static final int test_open_lock = 2131362130;
        public static final int test_pages = 2131362129;
        public static final int test_result_confirm_btn = 2131362138;
        public static final int test_result_message = 2131362137;
        public static final int test_result_status = 2131362136;
        public static final int test_right = 2131362131;
        public static final int test_score = 2131362116;
        public static final int test_scroll = 2131362117;
        public static final int test_status = 2131362114;
        public static final int test_submit_btn = 2131362121;
        public static final int test_summary_adcontainer = 2131362141;
        public static final int test_summary_adcontainer2 = 2131362142;
        public static final int test_summary_get_points = 2131362144;
        public static final int test_summary_left = 2131362149;
        public static final int test_summary_list = 2131362139;
        public static final int test_summary_new = 2131362140;
        public static final int test_summary_new_true = 2131362143;
        public static final int test_summary_pages = 2131362147;
        public static final int test_summary_regen_question = 2131362145;
        public static final int test_summary_right = 2131362148;
        public static final int test_summary_tools = 2131362146;
        public static final int test_time_ch = 2131362115;
        public static final int test_tools = 2131362123;
        public static final int textView = 2131361911;
        public static final int three_layout = 2131361863;
        public static final int three_line = 2131361868;
        public static final int title = 2131361954;
        public static final int titleTip = 2131361853;
        public static final int title_adcontainer = 2131362151;
        public static final int title_adcontainer2 = 2131362153;
        public static final int title_back = 2131362157;
        public static final int title_bar = 2131361810;
        public static final int title_click_layout = 2131361968;
        public static final int title_item_image = 2131362160;
        public static final int title_item_name = 2131362161;
        public static final int title_left = 2131362156;
        public static final int title_list = 2131362150;
        public static final int title_pages = 2131362154;
        public static final int title_parent = 2131361969;
        public static final int title_recent = 2131361970;
        public static final int title_right = 2131362155;
        public static final int title_tools = 2131362152;
        public static final int toast_text = 2131362188;
        public static final int top_head = 2131361965;
        public static final int top_head_container = 2131361964;
        public static final int top_left_count = 2131361966;
        public static final int top_progress = 2131361972;
        public static final int top_progress_night = 2131361973;
        public static final int top_refresh = 2131361971;
        public static final int top_right_count = 2131361967;
        public static final int tv_date = 2131361820;
        public static final int tv_temp = 2131361822;
        public static final int tv_week = 2131361821;
        public static final int tv_weather = 2131361819;
        public static final int tv_weather1 = 2131361829;
        public static final int tv_weather2 = 2131361832;
        public static final int tv_weather3 = 2131361835;
        /**
         * The three-per-slot weather fields interleave by slot: date1 is 2131361827, temp1 is
         * 2131361828 and weather1 is 2131361829. Slot 2 then starts at 2131361830. Each slot's date,
         * temperature and weather are consecutive; the three date fields are not.
         */
        public static final int tv_date1 = 2131361827;
        public static final int tv_date2 = 2131361830;
        public static final int tv_date3 = 2131361833;
        public static final int tv_temp1 = 2131361828;
        public static final int tv_temp2 = 2131361831;
        public static final int tv_temp3 = 2131361834;
        public static final int tv_text = 2131361815;
        public static final int tv_title = 2131362018;
        /**
         * The tv_tab fields run from tv_tab_weather at 2131362062 to tv_tab_setting at 2131362069,
         * eight consecutive values. The fields are not listed in numeric order: tv_tab_weather is the
         * lowest number but appears last.
         */
        public static final int tv_tab_read = 2131362063;
        public static final int tv_tab_test = 2131362064;
        public static final int tv_tab_title = 2131362065;
        public static final int tv_tab_label1 = 2131362066;
        public static final int tv_tab_favorit = 2131362067;
        public static final int tv_tab_search = 2131362068;
        public static final int tv_tab_setting = 2131362069;
        public static final int tv_tab_weather = 2131362062;
        public static final int update = 2131362173;
        public static final int update_arrow = 2131362177;
        public static final int update_btn = 2131362105;
        public static final int update_btn_text = 2131361814;
        public static final int update_line = 2131362106;
        public static final int update_progress = 2131362183;
        public static final int update_text = 2131362174;
        public static final int use_help = 2131362178;
        public static final int use_help_arrow = 2131362180;
        public static final int use_help_text = 2131362179;
        /**
         * This entry's value, 2131361793, is entry index 1, right after selected_view. Like the
         * others, it must stay in step with the packaged resources.
         */
        public static final int used_for_package_name_retrieval = 2131361793;
        public static final int userIcon = 2131361956;
        public static final int user_fans = 2131361898;
        public static final int user_fans_text = 2131361900;
        public static final int user_fans_tips = 2131361899;
        public static final int user_focus = 2131361901;
        public static final int user_focus_text = 2131361903;
        public static final int user_focus_tips = 2131361902;
        public static final int user_icon = 2131361892;
        public static final int user_icon_image = 2131361894;
        public static final int user_icon_tips = 2131361893;
        public static final int user_info_layout = 2131361871;
        public static final int user_is_focus = 2131361987;
        public static final int user_location_layout = 2131361876;
        public static final int user_name = 2131362163;
        public static final int user_name_input = 2131361957;
        public static final int user_nick = 2131361895;
        public static final int user_nick_text = 2131361897;
        public static final int user_nick_tips = 2131361896;
        public static final int user_paopao = 2131361984;
        public static final int user_paopao_text = 2131361986;
        public static final int user_paopao_tips = 2131361985;
        public static final int user_pwd = 2131362164;
        public static final int user_pwd_input = 2131361958;
        public static final int user_send_message = 2131361988;
        public static final int user_set = 2131361910;
        public static final int user_sex_icon = 2131361875;
        public static final int user_sign = 2131361907;
        public static final int user_sign_text = 2131361909;
        public static final int user_sign_tips = 2131361908;
        public static final int vPager = 2131361926;
        public static final int vp = 2131362017;
        /**
         * v_dot0 through v_dot4 are consecutive, 2131362019 through 2131362023. Reaching the n-th dot
         * by adding n to v_dot0 would depend on that run staying unbroken.
         */
        public static final int v_dot0 = 2131362019;
        public static final int v_dot1 = 2131362020;
        public static final int v_dot2 = 2131362021;
        public static final int v_dot3 = 2131362022;
        public static final int v_dot4 = 2131362023;
        public static final int version_new = 2131362175;
        /**
         * weather_adcontainer and weather_adcontainer2 are consecutive, 2131361824 and 2131361825. The
         * other adcontainer pairs are usually further apart.
         */
        public static final int weather_adcontainer = 2131361824;
        public static final int weather_adcontainer2 = 2131361825;
    }

    /**
     * Each int[] lists attribute ids in the order obtainStyledAttributes returns them in its
     * TypedArray. Each Name_attr constant is that attribute's index in its array. Reordering an array
     * without renumbering its constants makes every read pick the wrong attribute. An index at or past
     * the array length is out of range.
     */
    public static final class styleable {
        /**
         * Four ids, so the valid indices are 0 to 3, and isRotating is the last.
         */
        public static final int[] Circle = { 2130771990, 2130771991, 2130771992, 2130771993 };
        public static final int Circle_circleBackground = 0;
        public static final int Circle_firstChildPosition = 1;
        public static final int Circle_rotateToCenter = 2;
        public static final int Circle_isRotating = 3;
        /**
         * Three ids, indices 0 to 2.
         */
        public static final int[] CircleImageView = { 2130771994, 2130771995, 2130771996 };
        public static final int CircleImageView_name = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_border_color = 2;
    	/**
    	 * Six ids, indices 0 to 5, so point_radius at 5 is the last.
    	 */
    	public static final int[] FlowIndicator = { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
    	public static final int FlowIndicator_count = 0; // 显示的indicator的个数
    	public static final int FlowIndicator_space = 1; // 点之间的间距
    	public static final int FlowIndicator_point_size = 2; // 点的大小
    	public static final int FlowIndicator_point_seleted_color = 3; // 选中点的颜色
    	public static final int FlowIndicator_point_normal_color = 4; // 非选中点的颜色
    	public static final int FlowIndicator_point_radius = 5;
    	/**
    	 * Ten ids, indices 0 to 9.
    	 */
    	public static final int[] NumberPicker = { 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048 };
    	public static final int NumberPicker_solidColor = 0;
    	public static final int NumberPicker_selectionDivider = 1;
    	public static final int NumberPicker_selectionDividerHeight = 2;
    	public static final int NumberPicker_selectionDividersDistance = 3;
    	public static final int NumberPicker_internalMinHeight = 4;
    	public static final int NumberPicker_internalMaxHeight = 5;
    	public static final int NumberPicker_internalMinWidth = 6;
    	public static final int NumberPicker_internalMaxWidth = 7;
    	public static final int NumberPicker_internalLayout = 8;
    	public static final int NumberPicker_virtualButtonPressedDrawable = 9;
        /**
         * Six ids, with minValue and maxValue at the last two indices, 4 and 5.
         */
        public static final int[] NumberPickerView = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020 };
        public static final int NumberPickerView_numberColorNormal = 0;
        public static final int NumberPickerView_numberColorSelected = 1;
        public static final int NumberPickerView_numberTextSize = 2;
        public static final int NumberPickerView_numberPageSize = 3;
        public static final int NumberPickerView_minValue = 4;
        public static final int NumberPickerView_maxValue = 5;
        /**
         * Eleven ids, so pstsTextAllCaps at 10 is the last valid index.
         */
        public static final int[] PagerSlidingTabStrip = { 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007 };
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
         * Fourteen ids, indices 0 to 13, ending with selectorDrawable.
         */
        public static final int[] SlidingMenu = { 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989 };
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_selectorDrawable = 13;
        /**
         * Seven ids, and the four padding entries take indices 3 to 6.
         */
        public static final int[] StaggeredGridView = { 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014 };
        public static final int StaggeredGridView_column_count_portrait = 0;
        public static final int StaggeredGridView_column_count_landscape = 1;
        public static final int StaggeredGridView_item_margin = 2;
        public static final int StaggeredGridView_grid_paddingLeft = 3;
        public static final int StaggeredGridView_grid_paddingRight = 4;
        public static final int StaggeredGridView_grid_paddingTop = 5;
        public static final int StaggeredGridView_grid_paddingBottom = 6;
        /**
         * Eight ids, indices 0 to 7.
         */
        public static final int[] SwitchButton = { 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029 };
        public static final int SwitchButton_thumb = 0;
        public static final int SwitchButton_track = 1;
        public static final int SwitchButton_textOn = 2;
        public static final int SwitchButton_textOff = 3;
        public static final int SwitchButton_thumbTextPadding = 4;
        public static final int SwitchButton_switchTextAppearance = 5;
        public static final int SwitchButton_switchMinWidth = 6;
        public static final int SwitchButton_switchPadding = 7;
        /**
         * A single id, so switchStyle can only be index 0.
         */
        public static final int[] Switch_Style = { 2130772021 };
        public static final int Switch_Style_switchStyle = 0;
        /**
         * Eight ids, so textAllCaps at 7 is the last.
         */
        public static final int[] TextAppearance = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037 };
        public static final int TextAppearance_textColor = 0;
        public static final int TextAppearance_textSize = 1;
        public static final int TextAppearance_textStyle = 2;
        public static final int TextAppearance_typeface = 3;
        public static final int TextAppearance_textColorHighlight = 4;
        public static final int TextAppearance_textColorHint = 5;
        public static final int TextAppearance_textColorLink = 6;
        public static final int TextAppearance_textAllCaps = 7;
        /**
         * Two ids, with adSize at 0 and adId at 1.
         */
        public static final int[] com_baidu_mobads_AdView = { 2130771968, 2130771969 };
        public static final int com_baidu_mobads_AdView_adSize = 0;
        public static final int com_baidu_mobads_AdView_adId = 1;
    }
}
