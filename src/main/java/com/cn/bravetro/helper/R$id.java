package com.cn.bravetro.helper;

/**
 * Each constant is a compile-time constant, so Java copies its value into every class that uses it
 * when that class is compiled. A changed value here reaches those classes only after they are
 * recompiled too. Otherwise they keep matching the old number.
 */
public final class R$id {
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
