package com.prinevia.dept;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int clearButtonDrawable = 2130903287;

    public static int clearButtonMode = 2130903288;

    public static int useLookPwdDrawable = 2130904370;
  }

  public static final class color {
    private color() {
    }

    public static int black = 2131034145;

    public static int black_333333 = 2131034165;

    public static int comm_home_select_color = 2131034180;

    public static int comm_home_unselect_color = 2131034181;

    public static int common_accent_color = 2131034182;

    public static int common_button_disable_color = 2131034183;

    public static int common_button_pressed_color = 2131034184;

    public static int common_cancel_text_color = 2131034185;

    public static int common_confirm_text_color = 2131034186;

    public static int common_icon_color = 2131034187;

    public static int common_line_color = 2131034188;

    public static int common_primary_color = 2131034189;

    public static int common_primary_dark_color = 2131034190;

    public static int common_text_color = 2131034191;

    public static int common_text_hint_color = 2131034192;

    public static int common_window_background_color = 2131034193;

    public static int purple_200 = 2131034344;

    public static int purple_500 = 2131034345;

    public static int purple_700 = 2131034346;

    public static int teal_200 = 2131034361;

    public static int teal_700 = 2131034362;

    public static int tran = 2131034368;

    public static int tv_code_color_disable = 2131034370;

    public static int tv_code_color_enable = 2131034371;

    public static int white = 2131034374;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int button_circle_size = 2131099731;

    public static int dialog_ui_round_size = 2131099792;

    public static int fab_margin = 2131100180;

    public static int line_size = 2131100194;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int address_item_bg = 2131165270;

    public static int arrows_left_ic = 2131165271;

    public static int background_gradient = 2131165274;

    public static int bg_corners = 2131165278;

    public static int bg_login_edit = 2131165279;

    public static int bg_one_login = 2131165280;

    public static int button_circle_selector = 2131165289;

    public static int cb_capture_solution = 2131165290;

    public static int checkbox_selector = 2131165291;

    public static int countdown_color_selector = 2131165292;

    public static int countdown_selector = 2131165293;

    public static int custom_btn_bg = 2131165294;

    public static int denglu = 2131165295;

    public static int dept_detail_btn_bg = 2131165296;

    public static int dialog_bg = 2131165302;

    public static int example_btn_bg = 2131165303;

    public static int g_jjfa = 2131165304;

    public static int home_add_bg = 2131165305;

    public static int home_title_bottom_bg = 2131165306;

    public static int ic_launcher_background = 2131165309;

    public static int ic_launcher_foreground = 2131165310;

    public static int ic_one_login_top = 2131165315;

    public static int ic_tx_icon = 2131165316;

    public static int ic_video_exit_fullscreen = 2131165317;

    public static int ic_video_fullscreen = 2131165318;

    public static int item_tv_bg = 2131165321;

    public static int loan_input_bg = 2131165322;

    public static int one_click_button = 2131165357;

    public static int person_btn_bg = 2131165361;

    public static int person_item_bg = 2131165362;

    public static int product_item_tv_bg = 2131165363;

    public static int progress_gradient_bg = 2131165364;

    public static int shape_t1347e1_solid_6_corners = 2131165371;

    public static int shape_t1347e1_stroke_6_corners = 2131165372;

    public static int shape_t325bfc_solid_19_corners = 2131165373;

    public static int shape_t325bfc_stroke_19_corners = 2131165374;

    public static int shape_t4e80ff_t264bfc_6_corners = 2131165375;

    public static int shape_t98adff_solid_13_corners = 2131165376;

    public static int shape_tc8c8c8_stroke_12_corners = 2131165377;

    public static int shape_tdedede_stroke_6_corners = 2131165378;

    public static int shape_te1e8ff_tffffff_6_corners = 2131165379;

    public static int shape_te1e8ff_tffffff_gradient = 2131165380;

    public static int shape_tffffff_solid_24_top_corner = 2131165381;

    public static int status_error_ic = 2131165383;

    public static int status_network_ic = 2131165384;

    public static int toolbar_bg = 2131165386;

    public static int transparent_selector = 2131165389;

    public static int trapezoid_bg = 2131165390;
  }

  public static final class id {
    private id() {
    }

    public static int FirstFragment = 2131230733;

    public static int SecondFragment = 2131230750;

    public static int action_FirstFragment_to_SecondFragment = 2131230794;

    public static int action_SecondFragment_to_FirstFragment = 2131230795;

    public static int action_settings = 2131230812;

    public static int always = 2131230823;

    public static int btn_add = 2131230853;

    public static int btn_commit = 2131230854;

    public static int btn_continue = 2131230855;

    public static int btn_detail = 2131230856;

    public static int btn_login = 2131230857;

    public static int btn_pay = 2131230858;

    public static int btn_sign = 2131230859;

    public static int cb_select = 2131230865;

    public static int checkbox = 2131230872;

    public static int checkboxs = 2131230873;

    public static int circle_button = 2131230882;

    public static int close = 2131230888;

    public static int ed_card = 2131230940;

    public static int ed_name = 2131230941;

    public static int ed_num = 2131230942;

    public static int ed_phone = 2131230943;

    public static int et_address = 2131230952;

    public static int et_amount = 2131230953;

    public static int et_card_money = 2131230954;

    public static int et_card_name = 2131230955;

    public static int et_contract_money = 2131230956;

    public static int et_delite_address = 2131230957;

    public static int et_get_money = 2131230958;

    public static int et_ip = 2131230959;

    public static int et_line_contract_money = 2131230960;

    public static int et_line_get_money = 2131230961;

    public static int et_line_loan_term = 2131230962;

    public static int et_line_name = 2131230963;

    public static int et_line_not_yet = 2131230964;

    public static int et_line_pay_back = 2131230965;

    public static int et_line_repaid = 2131230966;

    public static int et_loan_term = 2131230967;

    public static int et_money = 2131230968;

    public static int et_name = 2131230969;

    public static int et_not_yet = 2131230970;

    public static int et_othername = 2131230971;

    public static int et_pay_back = 2131230972;

    public static int et_phone = 2131230973;

    public static int et_repaid = 2131230974;

    public static int et_wename = 2131230975;

    public static int frame_add_image = 2131230990;

    public static int home_dialog = 2131231008;

    public static int home_video = 2131231009;

    public static int icon = 2131231013;

    public static int image = 2131231018;

    public static int img_down = 2131231019;

    public static int img_type = 2131231020;

    public static int info_item_img = 2131231027;

    public static int info_item_num = 2131231028;

    public static int info_item_title = 2131231029;

    public static int item_bg = 2131231033;

    public static int item_btn = 2131231034;

    public static int item_content = 2131231035;

    public static int item_img_one = 2131231036;

    public static int item_img_two = 2131231037;

    public static int item_name = 2131231038;

    public static int item_one = 2131231039;

    public static int item_two = 2131231041;

    public static int iv_address_closer = 2131231042;

    public static int iv_close = 2131231043;

    public static int iv_five = 2131231044;

    public static int iv_four = 2131231045;

    public static int iv_home_wdyq = 2131231046;

    public static int iv_home_xykyq = 2131231047;

    public static int iv_icon = 2131231048;

    public static int iv_image = 2131231049;

    public static int iv_jingang_four = 2131231050;

    public static int iv_jingang_one = 2131231051;

    public static int iv_jingang_three = 2131231052;

    public static int iv_jingang_two = 2131231053;

    public static int iv_me_head = 2131231054;

    public static int iv_one = 2131231055;

    public static int iv_right = 2131231056;

    public static int iv_seven = 2131231057;

    public static int iv_six = 2131231058;

    public static int iv_status_icon = 2131231059;

    public static int iv_status_retry = 2131231060;

    public static int iv_status_text = 2131231061;

    public static int iv_three = 2131231062;

    public static int iv_tips_icon = 2131231063;

    public static int iv_two = 2131231064;

    public static int iv_unit = 2131231065;

    public static int list = 2131231079;

    public static int ll_about_us = 2131231082;

    public static int ll_add_image = 2131231083;

    public static int ll_add_top = 2131231084;

    public static int ll_address = 2131231085;

    public static int ll_back_data = 2131231086;

    public static int ll_bank = 2131231087;

    public static int ll_bottom = 2131231088;

    public static int ll_business = 2131231089;

    public static int ll_call_us = 2131231090;

    public static int ll_card = 2131231091;

    public static int ll_card_bank = 2131231092;

    public static int ll_card_bottom = 2131231093;

    public static int ll_card_cs = 2131231094;

    public static int ll_card_lawyer = 2131231095;

    public static int ll_card_sue = 2131231096;

    public static int ll_card_time = 2131231097;

    public static int ll_complain = 2131231098;

    public static int ll_consu = 2131231099;

    public static int ll_cs = 2131231100;

    public static int ll_data = 2131231101;

    public static int ll_default = 2131231102;

    public static int ll_dept = 2131231103;

    public static int ll_details = 2131231104;

    public static int ll_empty = 2131231105;

    public static int ll_example = 2131231106;

    public static int ll_example1 = 2131231107;

    public static int ll_expand = 2131231108;

    public static int ll_folk_debt = 2131231109;

    public static int ll_four = 2131231110;

    public static int ll_info = 2131231111;

    public static int ll_infos = 2131231112;

    public static int ll_jingang_four = 2131231113;

    public static int ll_jingang_one = 2131231114;

    public static int ll_jingang_three = 2131231115;

    public static int ll_jingang_two = 2131231116;

    public static int ll_lawyer = 2131231117;

    public static int ll_line_back_data = 2131231118;

    public static int ll_line_data = 2131231119;

    public static int ll_line_month_pay = 2131231120;

    public static int ll_line_overdue = 2131231121;

    public static int ll_line_plat_name = 2131231122;

    public static int ll_liucheng = 2131231123;

    public static int ll_month_pay = 2131231124;

    public static int ll_one = 2131231125;

    public static int ll_online = 2131231126;

    public static int ll_otherbelongtype = 2131231127;

    public static int ll_othertype = 2131231128;

    public static int ll_overdue = 2131231129;

    public static int ll_partner = 2131231130;

    public static int ll_plat_name = 2131231131;

    public static int ll_product = 2131231132;

    public static int ll_record = 2131231133;

    public static int ll_refund_method = 2131231134;

    public static int ll_service_content = 2131231135;

    public static int ll_shangan = 2131231136;

    public static int ll_sue = 2131231137;

    public static int ll_tap = 2131231139;

    public static int ll_time = 2131231140;

    public static int ll_top = 2131231141;

    public static int ll_two = 2131231142;

    public static int ll_ui_container = 2131231143;

    public static int ll_user = 2131231144;

    public static int ll_users = 2131231145;

    public static int ll_webelongtype = 2131231146;

    public static int ll_wetype = 2131231147;

    public static int llyuqi_empty = 2131231148;

    public static int login_one_phone = 2131231150;

    public static int login_out = 2131231151;

    public static int main_pager = 2131231153;

    public static int messages = 2131231177;

    public static int nav_graph = 2131231216;

    public static int nav_host_fragment_content_main = 2131231218;

    public static int navigationBar = 2131231219;

    public static int never = 2131231226;

    public static int partner_item_date = 2131231254;

    public static int partner_item_money = 2131231255;

    public static int partner_item_name = 2131231256;

    public static int pb_browser_progress = 2131231260;

    public static int pb_update_progress = 2131231261;

    public static int recycle = 2131231275;

    public static int recycle_address = 2131231276;

    public static int recycle_example = 2131231277;

    public static int recycle_one = 2131231278;

    public static int recycle_partner = 2131231279;

    public static int recycle_product = 2131231280;

    public static int recycle_three = 2131231281;

    public static int recycle_two = 2131231282;

    public static int recycle_yuqi = 2131231283;

    public static int rl_one = 2131231296;

    public static int rl_three = 2131231297;

    public static int rl_two = 2131231298;

    public static int rv_address_tab = 2131231301;

    public static int rv_date_day = 2131231302;

    public static int rv_date_month = 2131231303;

    public static int rv_date_year = 2131231304;

    public static int rv_menu_list = 2131231305;

    public static int rv_one = 2131231306;

    public static int rv_tab = 2131231307;

    public static int rv_three = 2131231308;

    public static int rv_two = 2131231309;

    public static int sb_amount = 2131231313;

    public static int sb_other_name = 2131231314;

    public static int sb_other_type = 2131231315;

    public static int sb_otherbelongtype = 2131231316;

    public static int sb_overdue = 2131231317;

    public static int sb_we_name = 2131231318;

    public static int sb_webelongtype = 2131231319;

    public static int sb_wetype = 2131231320;

    public static int sll_submit = 2131231374;

    public static int sll_submit_two = 2131231375;

    public static int stv_get = 2131231407;

    public static int title = 2131231450;

    public static int title_bar = 2131231452;

    public static int toolbar = 2131231455;

    public static int tv_address = 2131231473;

    public static int tv_address_title = 2131231474;

    public static int tv_amount = 2131231475;

    public static int tv_back_data = 2131231476;

    public static int tv_bank = 2131231477;

    public static int tv_bank_name = 2131231478;

    public static int tv_card_bank = 2131231479;

    public static int tv_card_time = 2131231480;

    public static int tv_case_more = 2131231481;

    public static int tv_confirm = 2131231482;

    public static int tv_consult = 2131231483;

    public static int tv_consult_description = 2131231484;

    public static int tv_content = 2131231485;

    public static int tv_cuishou = 2131231486;

    public static int tv_delete = 2131231487;

    public static int tv_delete_new = 2131231488;

    public static int tv_details = 2131231489;

    public static int tv_edit = 2131231490;

    public static int tv_error = 2131231491;

    public static int tv_jingang_four = 2131231492;

    public static int tv_jingang_one = 2131231493;

    public static int tv_jingang_three = 2131231494;

    public static int tv_jingang_two = 2131231495;

    public static int tv_kehu = 2131231496;

    public static int tv_lawyer = 2131231497;

    public static int tv_left = 2131231498;

    public static int tv_line_back_data = 2131231499;

    public static int tv_line_month_pay = 2131231500;

    public static int tv_line_overdue = 2131231501;

    public static int tv_line_plat_name = 2131231502;

    public static int tv_line_time = 2131231503;

    public static int tv_login_dx = 2131231504;

    public static int tv_login_one = 2131231505;

    public static int tv_login_wx = 2131231506;

    public static int tv_menu_cancel = 2131231507;

    public static int tv_menu_confirm = 2131231508;

    public static int tv_menu_login_out = 2131231509;

    public static int tv_menu_text = 2131231510;

    public static int tv_message = 2131231511;

    public static int tv_message_content = 2131231512;

    public static int tv_message_link = 2131231513;

    public static int tv_message_message = 2131231514;

    public static int tv_money = 2131231515;

    public static int tv_month_pay = 2131231516;

    public static int tv_name = 2131231517;

    public static int tv_one = 2131231518;

    public static int tv_one_login = 2131231519;

    public static int tv_oppo_notice = 2131231520;

    public static int tv_otherbelongtype = 2131231521;

    public static int tv_othertype = 2131231522;

    public static int tv_overdue = 2131231523;

    public static int tv_phone = 2131231524;

    public static int tv_picker_name = 2131231525;

    public static int tv_plat_name = 2131231526;

    public static int tv_refund_method = 2131231527;

    public static int tv_right = 2131231528;

    public static int tv_send_code = 2131231529;

    public static int tv_service_content = 2131231530;

    public static int tv_sue = 2131231531;

    public static int tv_tab_design_title = 2131231532;

    public static int tv_tab_sliding_title = 2131231533;

    public static int tv_three = 2131231534;

    public static int tv_time = 2131231535;

    public static int tv_tips_message = 2131231536;

    public static int tv_title = 2131231537;

    public static int tv_two = 2131231538;

    public static int tv_ui_cancel = 2131231539;

    public static int tv_ui_confirm = 2131231540;

    public static int tv_ui_title = 2131231541;

    public static int tv_unit_more = 2131231542;

    public static int tv_update_close = 2131231543;

    public static int tv_update_content = 2131231544;

    public static int tv_update_name = 2131231545;

    public static int tv_update_update = 2131231546;

    public static int tv_wait_message = 2131231547;

    public static int tv_webelongtype = 2131231548;

    public static int tv_wetype = 2131231549;

    public static int tv_yuqi_more = 2131231550;

    public static int unlessEditing = 2131231566;

    public static int v_menu_line = 2131231583;

    public static int v_tab_design_line = 2131231584;

    public static int v_tab_sliding_line = 2131231585;

    public static int v_ui_line = 2131231586;

    public static int view_one = 2131231590;

    public static int view_two = 2131231596;

    public static int vp_address_pager = 2131231599;

    public static int vp_pager = 2131231601;

    public static int webView = 2131231602;

    public static int whileEditing = 2131231604;

    public static int xbanner = 2131231612;

    public static int yanzhengma = 2131231614;

    public static int yijiandenglu = 2131231615;

    public static int yuqidetailcouese = 2131231616;

    public static int yuqidetailsimg = 2131231617;

    public static int yuqidetailtitle = 2131231618;

    public static int yuqirecycle = 2131231619;
  }

  public static final class layout {
    private layout() {
    }

    public static int acrivity_dept_detail = 2131427356;

    public static int act_bulk_add = 2131427357;

    public static int act_business_debt_add = 2131427358;

    public static int act_business_detail = 2131427359;

    public static int act_case_show = 2131427360;

    public static int act_cooperation_unit = 2131427361;

    public static int act_debt_details = 2131427362;

    public static int act_folk_debt_add = 2131427363;

    public static int act_folk_debt_detail = 2131427364;

    public static int act_login_three = 2131427365;

    public static int act_login_two = 2131427366;

    public static int activity_about_me = 2131427367;

    public static int activity_add_address = 2131427368;

    public static int activity_address = 2131427369;

    public static int activity_card_detail = 2131427370;

    public static int activity_content_detail = 2131427371;

    public static int activity_dept_record = 2131427372;

    public static int activity_home_top_two_content_detail = 2131427373;

    public static int activity_kefu = 2131427374;

    public static int activity_login = 2131427375;

    public static int activity_main = 2131427376;

    public static int activity_new_card = 2131427377;

    public static int activity_new_dept = 2131427378;

    public static int activity_one_login = 2131427379;

    public static int activity_online_loan_details = 2131427380;

    public static int activity_refund_method = 2131427381;

    public static int activity_service_content = 2131427382;

    public static int activity_test = 2131427383;

    public static int activity_xm_content_detail = 2131427384;

    public static int activity_yqzxdetail = 2131427385;

    public static int activity_yu_qi_zi_xun = 2131427386;

    public static int address_dialog = 2131427387;

    public static int address_dialog_item = 2131427388;

    public static int base_toolbar = 2131427389;

    public static int child_list_item = 2131427390;

    public static int content_main = 2131427392;

    public static int date_dialog = 2131427394;

    public static int dept_record_item = 2131427395;

    public static int dialog_capture_solution = 2131427411;

    public static int dialog_customer = 2131427412;

    public static int dialog_home = 2131427413;

    public static int dialog_legal_manager = 2131427414;

    public static int dialog_not_completed = 2131427415;

    public static int dialog_view = 2131427416;

    public static int example_view_item = 2131427417;

    public static int fra_card_and_dept_record_list = 2131427418;

    public static int fra_folk_dept_record_list = 2131427419;

    public static int fragment_card_list = 2131427420;

    public static int fragment_dept_list = 2131427421;

    public static int fragment_home = 2131427422;

    public static int fragment_person = 2131427423;

    public static int groud_list_item = 2131427424;

    public static int image_list_item = 2131427425;

    public static int info_list_item = 2131427426;

    public static int input_dialog = 2131427427;

    public static int item_add_debt = 2131427428;

    public static int item_address_view = 2131427429;

    public static int item_capture_solution = 2131427430;

    public static int item_case_show = 2131427431;

    public static int item_cooperation_unit = 2131427432;

    public static int login_out_dialog_view = 2131427441;

    public static int menu_dialog = 2131427456;

    public static int menu_item = 2131427457;

    public static int message_dialog = 2131427458;

    public static int partner_item_view = 2131427495;

    public static int picker_item = 2131427496;

    public static int product_view_item = 2131427497;

    public static int special_tab = 2131427502;

    public static int special_tab_round = 2131427503;

    public static int splash_activity = 2131427504;

    public static int tab_item_design = 2131427508;

    public static int tab_item_sliding = 2131427509;

    public static int tips_dialog = 2131427525;

    public static int ui_dialog = 2131427526;

    public static int update_dialog = 2131427530;

    public static int wait_dialog = 2131427535;

    public static int widget_status_layout = 2131427536;
  }

  public static final class menu {
    private menu() {
    }

    public static int menu_main = 2131492864;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int add_image = 2131558400;

    public static int address_delete_icon = 2131558401;

    public static int address_edit_icon = 2131558402;

    public static int app_logo = 2131558403;

    public static int back = 2131558404;

    public static int bg_details_four = 2131558405;

    public static int bg_details_one = 2131558406;

    public static int bg_details_three = 2131558407;

    public static int bg_details_two = 2131558408;

    public static int bg_home_dialog = 2131558409;

    public static int bg_home_dialog_bottom = 2131558410;

    public static int bg_item_unit = 2131558411;

    public static int bg_me_top = 2131558412;

    public static int bg_online_pament_top = 2131558413;

    public static int bg_update_top = 2131558414;

    public static int business_bg = 2131558415;

    public static int card_bg = 2131558416;

    public static int checkbox_checked_ic = 2131558417;

    public static int compound_normal_ic = 2131558418;

    public static int custom_made_icon = 2131558419;

    public static int dept_bg = 2131558420;

    public static int dept_icon = 2131558421;

    public static int dept_item_money_icon = 2131558422;

    public static int dept_list_icon_bg = 2131558423;

    public static int empty_icon = 2131558424;

    public static int folk_bg = 2131558425;

    public static int has_been_sign = 2131558426;

    public static int home = 2131558427;

    public static int home_add = 2131558428;

    public static int home_bg = 2131558429;

    public static int home_bottom_bg = 2131558430;

    public static int home_complain_icon = 2131558431;

    public static int home_consu_icon = 2131558432;

    public static int home_dialog_close = 2131558433;

    public static int home_example = 2131558434;

    public static int home_example_one = 2131558435;

    public static int home_example_small_one = 2131558436;

    public static int home_example_small_two = 2131558437;

    public static int home_example_two = 2131558438;

    public static int home_item_four = 2131558439;

    public static int home_item_one = 2131558440;

    public static int home_item_three = 2131558441;

    public static int home_item_two = 2131558442;

    public static int home_produce_bg = 2131558443;

    public static int home_select = 2131558444;

    public static int home_title_bg = 2131558445;

    public static int ic_addlist_delete = 2131558446;

    public static int ic_banner_one = 2131558447;

    public static int ic_banner_two = 2131558448;

    public static int ic_blue_right = 2131558449;

    public static int ic_capture_solution_off = 2131558450;

    public static int ic_capture_solution_on = 2131558451;

    public static int ic_close = 2131558452;

    public static int ic_customer = 2131558453;

    public static int ic_detail_left = 2131558454;

    public static int ic_dialog_success = 2131558455;

    public static int ic_home_center_button = 2131558456;

    public static int ic_home_consult = 2131558457;

    public static int ic_home_dialog_one = 2131558458;

    public static int ic_home_dialog_three = 2131558459;

    public static int ic_home_dialog_two = 2131558460;

    public static int ic_home_wdyq = 2131558461;

    public static int ic_home_xykyq = 2131558462;

    public static int ic_launcher = 2131558463;

    public static int ic_launcher_round = 2131558464;

    public static int ic_legal_manager = 2131558465;

    public static int ic_list_five = 2131558466;

    public static int ic_list_four = 2131558467;

    public static int ic_list_one = 2131558468;

    public static int ic_list_three = 2131558469;

    public static int ic_list_two = 2131558470;

    public static int ic_me_five = 2131558471;

    public static int ic_me_four = 2131558472;

    public static int ic_me_head = 2131558473;

    public static int ic_me_one_new = 2131558474;

    public static int ic_me_three = 2131558475;

    public static int ic_me_two = 2131558476;

    public static int ic_not_completed = 2131558477;

    public static int ic_online_money = 2131558478;

    public static int ic_online_wechat = 2131558479;

    public static int ic_online_zhi = 2131558480;

    public static int ic_refund_method = 2131558481;

    public static int ic_service_content = 2131558482;

    public static int img = 2131558483;

    public static int img_1 = 2131558484;

    public static int img_2 = 2131558485;

    public static int info_list_background = 2131558486;

    public static int info_list_icon = 2131558487;

    public static int kehu_background = 2131558488;

    public static int list_back = 2131558489;

    public static int list_back_one = 2131558490;

    public static int login_bg = 2131558491;

    public static int logo = 2131558492;

    public static int main_example = 2131558493;

    public static int main_four = 2131558494;

    public static int main_product = 2131558495;

    public static int not_custom_icon = 2131558496;

    public static int not_custom_made = 2131558497;

    public static int one_login_background = 2131558498;

    public static int partner_icon = 2131558499;

    public static int persion_bottom_icon = 2131558500;

    public static int person = 2131558501;

    public static int person_about_us = 2131558502;

    public static int person_address = 2131558503;

    public static int person_bg = 2131558504;

    public static int person_call_us = 2131558505;

    public static int person_logo_out = 2131558506;

    public static int person_mark = 2131558507;

    public static int person_next = 2131558508;

    public static int person_next_one = 2131558509;

    public static int person_phone = 2131558510;

    public static int person_record = 2131558511;

    public static int person_select = 2131558512;

    public static int person_title_bg = 2131558513;

    public static int splash_bg = 2131558514;

    public static int splash_logo = 2131558515;

    public static int test_1 = 2131558516;

    public static int tips_complete_ic = 2131558517;

    public static int to_be_custom_icon = 2131558518;

    public static int to_be_sign_icon = 2131558519;

    public static int triangle = 2131558520;

    public static int update_app_top_bg = 2131558521;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int nav_graph = 2131623936;
  }

  public static final class raw {
    private raw() {
    }

    public static int loading = 2131755008;

    public static int progress = 2131755009;

    public static int province = 2131755010;

    public static int umeng_push_notification_default_sound = 2131755011;

    public static int welcome = 2131755012;
  }

  public static final class string {
    private string() {
    }

    public static int about_me_content = 2131820571;

    public static int action_settings = 2131820572;

    public static int address_hint = 2131820573;

    public static int app_name = 2131820575;

    public static int common_cancel = 2131820585;

    public static int common_confirm = 2131820586;

    public static int common_day = 2131820587;

    public static int common_month = 2131820588;

    public static int common_no = 2131820589;

    public static int common_web_call_phone_allow = 2131820590;

    public static int common_web_call_phone_reject = 2131820591;

    public static int common_web_call_phone_title = 2131820592;

    public static int common_web_location_permission_allow = 2131820593;

    public static int common_web_location_permission_reject = 2131820594;

    public static int common_web_location_permission_title = 2131820595;

    public static int common_year = 2131820596;

    public static int common_yes = 2131820597;

    public static int first_fragment_label = 2131820609;

    public static int hello_first_fragment = 2131820610;

    public static int http_data_explain_error = 2131820612;

    public static int http_network_error = 2131820613;

    public static int http_request_cancel = 2131820614;

    public static int http_response_error = 2131820615;

    public static int http_server_error = 2131820616;

    public static int http_server_out_time = 2131820617;

    public static int http_token_error = 2131820618;

    public static int http_unknown_error = 2131820619;

    public static int just_used = 2131820624;

    public static int next = 2131820682;

    public static int previous = 2131820688;

    public static int second_fragment_label = 2131820690;

    public static int status_layout_error_network = 2131820709;

    public static int status_layout_error_request = 2131820710;

    public static int status_layout_retry = 2131820711;

    public static int update_content = 2131820713;

    public static int update_no = 2131820714;

    public static int update_no_update = 2131820715;

    public static int update_notification_channel_id = 2131820716;

    public static int update_notification_channel_name = 2131820717;

    public static int update_permission_hint = 2131820718;

    public static int update_status_failed = 2131820719;

    public static int update_status_running = 2131820720;

    public static int update_status_start = 2131820721;

    public static int update_status_successful = 2131820722;

    public static int update_title = 2131820723;

    public static int update_yes = 2131820724;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 2131886089;

    public static int ButtonStyle = 2131886312;

    public static int CardTextStyle = 2131886313;

    public static int EditTextAddressStyle = 2131886317;

    public static int EditTextStyle = 2131886318;

    public static int InputEditTextStyle = 2131886321;

    public static int NewCardTextStyle = 2131886333;

    public static int NewInputEditTextStyle = 2131886334;

    public static int Theme_ZhaiWu = 2131886563;

    public static int Theme_ZhaiWu_AppBarOverlay = 2131886564;

    public static int Theme_ZhaiWu_PopupOverlay = 2131886565;
  }

  public static final class styleable {
    private styleable() {
    }

    /**
     * Custom EditText style （自定义输入框的样式）
     * <br><b>Attributes:</b>
     * @see #CustomEditText_clearButtonDrawable
     * @see #CustomEditText_clearButtonMode
     * @see #CustomEditText_useLookPwdDrawable
     */
    public static int[] CustomEditText = {
      0x7f0300f7, 0x7f0300f8, 0x7f030532
    };

    public static int CustomEditText_clearButtonDrawable = 0;

    public static int CustomEditText_clearButtonMode = 1;

    public static int CustomEditText_useLookPwdDrawable = 2;
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int file_paths = 2132017154;

    public static int network_security_config = 2132017155;
  }
}
