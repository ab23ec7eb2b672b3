package com.cn.bravetro.helper;

/**
 * Drawable resource ids, one public static final int per image or selector, passed wherever a
 * drawable id is expected. Each value here is distinct; a duplicate would make two names load the
 * same drawable.
 */
public final class R$drawable {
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
