/*
 * Maps each layout resource name to the integer ID that the Android resource table gives it, as
 * compile-time constants. Code passes these to platform calls such as Activity.setContentView(int)
 * or LayoutInflater.inflate(int, ViewGroup). Every value shares the high half 0x7f0c. The low 16
 * bits count up from 0 in plain ASCII order of the field names, with no gaps. The class has no
 * methods and no mutable state, so it is only ever read through its static fields. javac inlines
 * every one of these constants into the classes that read them, so callers must be compiled
 * against the same numbering that the packaged resource table uses.
 */
package com.solrolor.tfpaliy;

/**
 * Declared final and holding only static fields, so it acts purely as a namespace. Each field is a
 * constant variable in the Java sense: a read becomes a literal in the caller's bytecode, not a
 * field lookup, and a changed value reaches a caller only when that caller is recompiled.
 */
public final class R$layout {
  /**
   * First entry, index 0. The name begins with an underscore, and '_' (0x5F) sorts below every
   * lowercase letter in ASCII, so this run leads the list ahead of all a-names. Each ID has three
   * parts: 0x7f in the top byte marks the application's own package, 0x0c is the type slot this
   * table gave to layouts, and 0x0000 is the entry number.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_attach_impl_list = 0x7f0c0001;

  public static final int _xpopup_attach_popup_view = 0x7f0c0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0003;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0004;

  public static final int _xpopup_center_impl_list = 0x7f0c0005;

  public static final int _xpopup_center_impl_loading = 0x7f0c0006;

  public static final int _xpopup_center_popup_view = 0x7f0c0007;

  public static final int _xpopup_divider = 0x7f0c0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0c0009;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;

  /**
   * Index 12 (0x0c), placed before the abc_ run because the '_' in ab_ sorts below the 'c' in abc.
   * Here the entry number happens to equal the type byte; the two fields are unrelated, and only
   * the low 16 bits change from one field to the next.
   */
  public static final int ab_profit = 0x7f0c000c;

  /**
   * Entries sharing a prefix, such as this abc_ run from 0x0d to 0x28, form a block only because
   * their names sort together. The table keeps a single counter for the whole layout type, so no
   * range is reserved for any prefix, and a new name can land inside a block and shift everything
   * after it.
   */
  public static final int abc_action_bar_title_item = 0x7f0c000d;

  public static final int abc_action_bar_up_container = 0x7f0c000e;

  public static final int abc_action_menu_item_layout = 0x7f0c000f;

  public static final int abc_action_menu_layout = 0x7f0c0010;

  public static final int abc_action_mode_bar = 0x7f0c0011;

  public static final int abc_action_mode_close_item_material = 0x7f0c0012;

  public static final int abc_activity_chooser_view = 0x7f0c0013;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0014;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0015;

  public static final int abc_alert_dialog_material = 0x7f0c0016;

  public static final int abc_alert_dialog_title_material = 0x7f0c0017;

  public static final int abc_cascading_menu_item_layout = 0x7f0c0018;

  public static final int abc_dialog_title_material = 0x7f0c0019;

  public static final int abc_expanded_menu_layout = 0x7f0c001a;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001b;

  public static final int abc_list_menu_item_icon = 0x7f0c001c;

  public static final int abc_list_menu_item_layout = 0x7f0c001d;

  public static final int abc_list_menu_item_radio = 0x7f0c001e;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c001f;

  public static final int abc_popup_menu_item_layout = 0x7f0c0020;

  public static final int abc_screen_content_include = 0x7f0c0021;

  public static final int abc_screen_simple = 0x7f0c0022;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0023;

  public static final int abc_screen_toolbar = 0x7f0c0024;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0025;

  public static final int abc_search_view = 0x7f0c0026;

  public static final int abc_select_dialog_material = 0x7f0c0027;

  public static final int abc_tooltip = 0x7f0c0028;

  /**
   * Worked split of one value: 0x7f0c0029 & 0xFFFF gives entry 0x29, which is 41, so forty-one
   * names sort ahead of this one. (value >>> 16) & 0xFF gives the type byte 0x0c, and value >>> 24
   * gives 0x7f. Any constant here decodes the same way.
   */
  public static final int about_us_activity = 0x7f0c0029;

  public static final int access_activity = 0x7f0c002a;

  public static final int act_image_pager = 0x7f0c002b;

  public static final int activity_img_sel = 0x7f0c002c;

  /**
   * This and main_activity, further down at 0x7f0c00a5, are separate entries with unrelated IDs.
   * Nothing in the table links two names, so each ID selects only the layout whose name matches it
   * exactly.
   */
  public static final int activity_main = 0x7f0c002d;

  public static final int activity_rc_my_sticker = 0x7f0c002e;

  public static final int activity_search = 0x7f0c002f;

  public static final int add_bank_card_activity = 0x7f0c0030;

  public static final int address_activity = 0x7f0c0031;

  public static final int address_add_item = 0x7f0c0032;

  public static final int address_item = 0x7f0c0033;

  public static final int ali_auth_nqrview = 0x7f0c0034;

  public static final int ali_auth_qrview = 0x7f0c0035;

  public static final int ali_auth_sms_verification = 0x7f0c0036;

  public static final int ali_pay_activity = 0x7f0c0037;

  public static final int alivc_common_dialog_alert_custom = 0x7f0c0038;

  public static final int alivc_common_dialog_circle_progress = 0x7f0c0039;

  public static final int alivc_common_dialog_progress = 0x7f0c003a;

  public static final int alivc_common_dialog_tip = 0x7f0c003b;

  public static final int alivc_little_dialog_progress = 0x7f0c003c;

  public static final int all_article_one = 0x7f0c003d;

  public static final int auth_activity = 0x7f0c003e;

  public static final int bind_wx_activity = 0x7f0c003f;

  public static final int biz_school_activity = 0x7f0c0040;

  /**
   * Index 0x41, which is 65. Short names get no special position: c_profit lands after
   * biz_school_activity and before cash_out_activity because '_' ranks below 'a' at the second
   * character.
   */
  public static final int c_profit = 0x7f0c0041;

  public static final int cash_out_activity = 0x7f0c0042;

  public static final int category_item = 0x7f0c0043;

  public static final int cd_buy_goods_one = 0x7f0c0044;

  public static final int cd_buy_item = 0x7f0c0045;

  public static final int cd_buy_one = 0x7f0c0046;

  public static final int cd_buy_period_one = 0x7f0c0047;

  public static final int choices_goods_header = 0x7f0c0048;

  public static final int choices_goods_one = 0x7f0c0049;

  public static final int cmt_search_bar = 0x7f0c004a;

  public static final int cmt_waterfall = 0x7f0c004b;

  public static final int cmt_wf_one = 0x7f0c004c;

  public static final int collect_posts_activity = 0x7f0c004d;

  public static final int com_alibaba_bc_layout = 0x7f0c004e;

  public static final int com_alibc_auth_actiivty = 0x7f0c004f;

  public static final int com_taobao_nb_sdk_web_view_activity = 0x7f0c0050;

  public static final int com_taobao_nb_sdk_web_view_title_bar = 0x7f0c0051;

  public static final int community_fragment = 0x7f0c0052;

  public static final int content_test = 0x7f0c0053;

  public static final int conversation = 0x7f0c0054;

  public static final int count_down_activity = 0x7f0c0055;

  public static final int count_down_fragment = 0x7f0c0056;

  public static final int course_list_activity = 0x7f0c0057;

  public static final int custom_dialog = 0x7f0c0058;

  public static final int date_signed_item = 0x7f0c0059;

  /**
   * The design_ block runs from 0x5a through 0x67, fourteen consecutive entries. IDs are
   * positional. Adding a name that sorts before this one would move it to 0x5b, so a number kept
   * across a rebuild, for example in saved state, may point at a different layout.
   */
  public static final int design_bottom_navigation_item = 0x7f0c005a;

  public static final int design_bottom_sheet_dialog = 0x7f0c005b;

  public static final int design_layout_snackbar = 0x7f0c005c;

  public static final int design_layout_snackbar_include = 0x7f0c005d;

  public static final int design_layout_tab_icon = 0x7f0c005e;

  public static final int design_layout_tab_text = 0x7f0c005f;

  public static final int design_menu_item_action_area = 0x7f0c0060;

  public static final int design_navigation_item = 0x7f0c0061;

  public static final int design_navigation_item_header = 0x7f0c0062;

  public static final int design_navigation_item_separator = 0x7f0c0063;

  public static final int design_navigation_item_subheader = 0x7f0c0064;

  public static final int design_navigation_menu = 0x7f0c0065;

  public static final int design_navigation_menu_item = 0x7f0c0066;

  public static final int design_text_input_password_icon = 0x7f0c0067;

  public static final int discovery_fragment = 0x7f0c0068;

  public static final int edittext_search_teamplate = 0x7f0c0069;

  /**
   * Comparison is by raw characters, not by words or spelling. emptyview follows
   * edittext_search_teamplate because 'd' precedes 'm' at the second letter, and names are sorted
   * exactly as written.
   */
  public static final int emptyview = 0x7f0c006a;

  public static final int fans_fragment = 0x7f0c006b;

  public static final int fans_item = 0x7f0c006c;

  public static final int fav_activity = 0x7f0c006d;

  public static final int filter_box = 0x7f0c006e;

  public static final int floor_activity = 0x7f0c006f;

  public static final int flow_banner_bar_item = 0x7f0c0070;

  public static final int flow_item_title_layout = 0x7f0c0071;

  public static final int forget_code_activity = 0x7f0c0072;

  public static final int fragment_cord_type = 0x7f0c0073;

  public static final int fragment_img_sel = 0x7f0c0074;

  public static final int fragment_list_vp = 0x7f0c0075;

  public static final int fragment_search = 0x7f0c0076;

  public static final int gift_detail_activity = 0x7f0c0077;

  public static final int gift_item = 0x7f0c0078;

  public static final int gift_profit_activity = 0x7f0c0079;

  public static final int goods_detail_activity = 0x7f0c007a;

  public static final int goods_list_activity = 0x7f0c007b;

  public static final int gray_search_bar = 0x7f0c007c;

  public static final int h5_activity = 0x7f0c007d;

  /**
   * Digits sort below letters in ASCII. home_1_fragment therefore takes 0x7e, ahead of
   * home_cats_activity at 0x7f and home_fragment at 0x80, even though its next segment is shorter.
   */
  public static final int home_1_fragment = 0x7f0c007e;

  public static final int home_cats_activity = 0x7f0c007f;

  public static final int home_fragment = 0x7f0c0080;

  public static final int home_search_bar = 0x7f0c0081;

  public static final int home_tablayout = 0x7f0c0082;

  public static final int host_profit_activity = 0x7f0c0083;

  public static final int hot_top_item = 0x7f0c0084;

  public static final int hot_top_one = 0x7f0c0085;

  public static final int invite_activity = 0x7f0c0086;

  public static final int invite_friend_activity = 0x7f0c0087;

  public static final int inviter_popup = 0x7f0c0088;

  public static final int item_default_drop_down = 0x7f0c0089;

  public static final int item_grid_photo = 0x7f0c008a;

  /**
   * When one name is a prefix of another, the shorter one sorts first. item_history gets 0x8b and
   * item_history_head the next slot, 0x8c, and they would swap only if the shared prefix stopped
   * being shared.
   */
  public static final int item_history = 0x7f0c008b;

  public static final int item_history_head = 0x7f0c008c;

  public static final int item_img_sel = 0x7f0c008d;

  public static final int item_img_sel_folder = 0x7f0c008e;

  public static final int item_img_sel_take_photo = 0x7f0c008f;

  public static final int item_loader = 0x7f0c0090;

  public static final int item_others_drop_down = 0x7f0c0091;

  public static final int item_pager_image = 0x7f0c0092;

  public static final int item_search_tip = 0x7f0c0093;

  public static final int item_tab_layout = 0x7f0c0094;

  public static final int item_view_pager = 0x7f0c0095;

  public static final int kepler_mid_lin = 0x7f0c0096;

  public static final int kepler_simple_dialog_lay = 0x7f0c0097;

  public static final int layout_banner_item_wrapper = 0x7f0c0098;

  public static final int layout_bottom_view = 0x7f0c0099;

  public static final int layout_item_category = 0x7f0c009a;

  public static final int layout_item_text = 0x7f0c009b;

  public static final int layout_more_progress = 0x7f0c009c;

  public static final int layout_player_view = 0x7f0c009d;

  public static final int layout_progress = 0x7f0c009e;

  public static final int layout_progress_recyclerview = 0x7f0c009f;

  public static final int layout_recyclerview_horizontalscroll = 0x7f0c00a0;

  public static final int layout_recyclerview_verticalscroll = 0x7f0c00a1;

  public static final int layout_video_cotent_view = 0x7f0c00a2;

  public static final int layout_video_list = 0x7f0c00a3;

  public static final int like_goods_one = 0x7f0c00a4;

  /**
   * Index 0xa5, which is 165. Adding it to 0x7f0c0000, which is 2131492864 in decimal, gives
   * 2131493029. That is how this ID appears when printed as a plain int rather than in hex.
   */
  public static final int main_activity = 0x7f0c00a5;

  public static final int me_fragment = 0x7f0c00a6;

  public static final int me_school_item = 0x7f0c00a7;

  public static final int mob_access_activity = 0x7f0c00a8;

  public static final int mob_authorize_dialog = 0x7f0c00a9;

  /**
   * The entries from here through 0xca, thirty-three in all, differ only in their suffixes. A
   * suffix is just more characters to sort, so variants of one base name stay adjacent and are
   * ordered by their tails. For example, a ui10 tail sorts before a ui3 tail because '1' precedes
   * '3', not because 10 is numerically larger.
   */
  public static final int mobpush_ad_banner = 0x7f0c00aa;

  public static final int mobpush_ad_banner_huawei = 0x7f0c00ab;

  public static final int mobpush_ad_banner_item_vivo = 0x7f0c00ac;

  public static final int mobpush_ad_banner_meizu = 0x7f0c00ad;

  public static final int mobpush_ad_banner_oppo = 0x7f0c00ae;

  public static final int mobpush_ad_banner_ui10_xiaomi = 0x7f0c00af;

  public static final int mobpush_ad_banner_ui3_huawei = 0x7f0c00b0;

  public static final int mobpush_ad_banner_ui3_oppo = 0x7f0c00b1;

  public static final int mobpush_ad_banner_ui7_meizu = 0x7f0c00b2;

  public static final int mobpush_ad_banner_vivo = 0x7f0c00b3;

  public static final int mobpush_ad_banner_xiaomi = 0x7f0c00b4;

  public static final int mobpush_ad_gif_banner = 0x7f0c00b5;

  public static final int mobpush_ad_gif_banner_huawei = 0x7f0c00b6;

  public static final int mobpush_ad_gif_banner_meizu = 0x7f0c00b7;

  public static final int mobpush_ad_gif_banner_oppo = 0x7f0c00b8;

  public static final int mobpush_ad_gif_banner_vivo = 0x7f0c00b9;

  public static final int mobpush_ad_gif_banner_xiaomi = 0x7f0c00ba;

  public static final int mobpush_ad_icon_content = 0x7f0c00bb;

  public static final int mobpush_ad_icon_content_huawei = 0x7f0c00bc;

  public static final int mobpush_ad_icon_content_meizu = 0x7f0c00bd;

  public static final int mobpush_ad_icon_content_oppo = 0x7f0c00be;

  public static final int mobpush_ad_icon_content_ui3_huawei = 0x7f0c00bf;

  public static final int mobpush_ad_icon_content_vivo = 0x7f0c00c0;

  public static final int mobpush_ad_icon_content_xiaomi = 0x7f0c00c1;

  public static final int mobpush_ad_titlecontent = 0x7f0c00c2;

  public static final int mobpush_ad_titlecontent_huawei = 0x7f0c00c3;

  public static final int mobpush_ad_titlecontent_meizu = 0x7f0c00c4;

  public static final int mobpush_ad_titlecontent_n_meizu = 0x7f0c00c5;

  public static final int mobpush_ad_titlecontent_oppo = 0x7f0c00c6;

  public static final int mobpush_ad_titlecontent_ui10_xiaomi = 0x7f0c00c7;

  public static final int mobpush_ad_titlecontent_ui3_huawei = 0x7f0c00c8;

  public static final int mobpush_ad_titlecontent_vivo = 0x7f0c00c9;

  public static final int mobpush_ad_titlecontent_xiaomi = 0x7f0c00ca;

  public static final int money_fixed_item = 0x7f0c00cb;

  public static final int money_fragment = 0x7f0c00cc;

  public static final int money_title_item = 0x7f0c00cd;

  public static final int more_choices_activity = 0x7f0c00ce;

  public static final int more_choices_one = 0x7f0c00cf;

  public static final int more_select_item = 0x7f0c00d0;

  /**
   * This entry and design_layout_snackbar at 0x5c share most of their name but are independent
   * IDs. Each distinct field name gets its own index, and the differing prefixes put them more
   * than a hundred entries apart.
   */
  public static final int mtrl_layout_snackbar = 0x7f0c00d1;

  public static final int mtrl_layout_snackbar_include = 0x7f0c00d2;

  public static final int my_community_activity = 0x7f0c00d3;

  public static final int my_orders_activity = 0x7f0c00d4;

  public static final int my_team_activity = 0x7f0c00d5;

  public static final int navigation_tab_view = 0x7f0c00d6;

  public static final int neterror_layout = 0x7f0c00d7;

  public static final int new_today_item = 0x7f0c00d8;

  public static final int new_today_one = 0x7f0c00d9;

  public static final int newer_activity = 0x7f0c00da;

  public static final int nice_choices_activity = 0x7f0c00db;

  public static final int nice_p_one = 0x7f0c00dc;

  public static final int nice_product_item = 0x7f0c00dd;

  public static final int nice_product_one = 0x7f0c00de;

  public static final int notice_box_activity = 0x7f0c00df;

  public static final int notice_item = 0x7f0c00e0;

  public static final int notice_list_activity = 0x7f0c00e1;

  public static final int notice_title_item = 0x7f0c00e2;

  /**
   * The notification_ block spans 0xe3 through 0xf1, fifteen entries. As with every block here,
   * its placement follows from spelling alone: notice_title_item just before it ends in 'ce', and
   * 'c' sorts below 'f'.
   */
  public static final int notification_action = 0x7f0c00e3;

  public static final int notification_action_tombstone = 0x7f0c00e4;

  public static final int notification_media_action = 0x7f0c00e5;

  public static final int notification_media_cancel_action = 0x7f0c00e6;

  public static final int notification_template_big_media = 0x7f0c00e7;

  public static final int notification_template_big_media_custom = 0x7f0c00e8;

  public static final int notification_template_big_media_narrow = 0x7f0c00e9;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c00ea;

  public static final int notification_template_custom_big = 0x7f0c00eb;

  public static final int notification_template_icon_group = 0x7f0c00ec;

  public static final int notification_template_lines_media = 0x7f0c00ed;

  public static final int notification_template_media = 0x7f0c00ee;

  public static final int notification_template_media_custom = 0x7f0c00ef;

  public static final int notification_template_part_chronometer = 0x7f0c00f0;

  public static final int notification_template_part_time = 0x7f0c00f1;

  public static final int order_item = 0x7f0c00f2;

  public static final int orders_fragment = 0x7f0c00f3;

  public static final int other_shop_type_item = 0x7f0c00f4;

  public static final int others_order_activity = 0x7f0c00f5;

  public static final int otr_flow_category_one = 0x7f0c00f6;

  public static final int otr_flow_float_title = 0x7f0c00f7;

  public static final int pass_login_activity = 0x7f0c00f8;

  public static final int pay_result = 0x7f0c00f9;

  public static final int post_activity = 0x7f0c00fa;

  public static final int poster_banner_item = 0x7f0c00fb;

  public static final int predict_search_popup = 0x7f0c00fc;

  public static final int preview_pic_activity = 0x7f0c00fd;

  public static final int privacy_popup = 0x7f0c00fe;

  public static final int profit_d_fragment = 0x7f0c00ff;

  public static final int profit_d_item = 0x7f0c0100;

  public static final int profit_fragment = 0x7f0c0101;

  public static final int profit_fragment_search = 0x7f0c0102;

  public static final int profit_record_activity = 0x7f0c0103;

  public static final int profit_recrod = 0x7f0c0104;

  public static final int qr_camera = 0x7f0c0105;

  /**
   * Start of the largest prefix block: 121 entries, from 0x106 to 0x17e. Its size matters to
   * everything after it, since each name in the block pushes later names up by one. That is why
   * school_all_article_item, the first name after the block, sits at 0x17f.
   */
  public static final int rc_ac_albums = 0x7f0c0106;

  public static final int rc_ac_camera = 0x7f0c0107;

  public static final int rc_ac_file_download = 0x7f0c0108;

  public static final int rc_ac_file_list = 0x7f0c0109;

  public static final int rc_ac_file_manager = 0x7f0c010a;

  public static final int rc_ac_file_preview_content = 0x7f0c010b;

  public static final int rc_ac_picture_pager = 0x7f0c010c;

  public static final int rc_ac_webview = 0x7f0c010d;

  public static final int rc_base_activity_layout = 0x7f0c010e;

  public static final int rc_camera = 0x7f0c010f;

  public static final int rc_conversation_notification_container = 0x7f0c0110;

  public static final int rc_cs_alert_human_evaluation = 0x7f0c0111;

  public static final int rc_cs_alert_robot_evaluation = 0x7f0c0112;

  public static final int rc_cs_alert_warning = 0x7f0c0113;

  public static final int rc_cs_evaluate = 0x7f0c0114;

  public static final int rc_cs_item_single_choice = 0x7f0c0115;

  public static final int rc_cs_leave_message = 0x7f0c0116;

  public static final int rc_cs_single_choice_layout = 0x7f0c0117;

  public static final int rc_dialog_popup_options = 0x7f0c0118;

  public static final int rc_dialog_popup_options_item = 0x7f0c0119;

  public static final int rc_dialog_popup_prompt = 0x7f0c011a;

  public static final int rc_dialog_popup_prompt_warning = 0x7f0c011b;

  public static final int rc_ext_actions_container = 0x7f0c011c;

  public static final int rc_ext_emoji_grid_view = 0x7f0c011d;

  public static final int rc_ext_emoji_item = 0x7f0c011e;

  public static final int rc_ext_emoji_pager = 0x7f0c011f;

  public static final int rc_ext_emoticon_tab_container = 0x7f0c0120;

  public static final int rc_ext_emoticon_tab_item = 0x7f0c0121;

  public static final int rc_ext_extension_bar = 0x7f0c0122;

  public static final int rc_ext_indicator = 0x7f0c0123;

  public static final int rc_ext_input_edit_text = 0x7f0c0124;

  public static final int rc_ext_menu_container = 0x7f0c0125;

  public static final int rc_ext_plugin_grid_view = 0x7f0c0126;

  public static final int rc_ext_plugin_item = 0x7f0c0127;

  public static final int rc_ext_plugin_pager = 0x7f0c0128;

  public static final int rc_ext_root_menu_item = 0x7f0c0129;

  public static final int rc_ext_sub_menu_container = 0x7f0c012a;

  public static final int rc_ext_sub_menu_item = 0x7f0c012b;

  public static final int rc_ext_voice_input = 0x7f0c012c;

  /**
   * Three near-identical names show the character rule. rc_fr_conversation, at 0x12d, is a prefix
   * of the other two, so it comes first. rc_fr_conversation_member_list, at 0x12e, precedes
   * rc_fr_conversationlist, at 0x12f, because '_' is lower than 'l'.
   */
  public static final int rc_fr_conversation = 0x7f0c012d;

  public static final int rc_fr_conversation_member_list = 0x7f0c012e;

  public static final int rc_fr_conversationlist = 0x7f0c012f;

  public static final int rc_fr_dialog_alter = 0x7f0c0130;

  public static final int rc_fr_file_list = 0x7f0c0131;

  public static final int rc_fr_image = 0x7f0c0132;

  public static final int rc_fr_messagelist = 0x7f0c0133;

  public static final int rc_fr_photo = 0x7f0c0134;

  public static final int rc_fr_public_service_inf = 0x7f0c0135;

  public static final int rc_fr_public_service_search = 0x7f0c0136;

  public static final int rc_fr_public_service_sub_list = 0x7f0c0137;

  public static final int rc_fragment_base_setting = 0x7f0c0138;

  public static final int rc_icon_rt_location_marker = 0x7f0c0139;

  public static final int rc_input_pager_layout = 0x7f0c013a;

  public static final int rc_item_app_service_conversation = 0x7f0c013b;

  public static final int rc_item_base_conversation = 0x7f0c013c;

  public static final int rc_item_conversation = 0x7f0c013d;

  public static final int rc_item_conversation_member = 0x7f0c013e;

  public static final int rc_item_discussion_conversation = 0x7f0c013f;

  public static final int rc_item_discussion_notification_message = 0x7f0c0140;

  public static final int rc_item_file_message = 0x7f0c0141;

  public static final int rc_item_group_conversation = 0x7f0c0142;

  public static final int rc_item_group_information_notification_message = 0x7f0c0143;

  public static final int rc_item_image_message = 0x7f0c0144;

  public static final int rc_item_information_notification_message = 0x7f0c0145;

  public static final int rc_item_location_message = 0x7f0c0146;

  public static final int rc_item_message = 0x7f0c0147;

  public static final int rc_item_new_message_divider = 0x7f0c0148;

  public static final int rc_item_preview_fragment = 0x7f0c0149;

  public static final int rc_item_progress = 0x7f0c014a;

  public static final int rc_item_public_service_conversation = 0x7f0c014b;

  public static final int rc_item_public_service_input_menu = 0x7f0c014c;

  public static final int rc_item_public_service_input_menu_item = 0x7f0c014d;

  public static final int rc_item_public_service_input_menus = 0x7f0c014e;

  public static final int rc_item_public_service_list = 0x7f0c014f;

  public static final int rc_item_public_service_message = 0x7f0c0150;

  public static final int rc_item_public_service_multi_rich_content_message = 0x7f0c0151;

  public static final int rc_item_public_service_rich_content_message = 0x7f0c0152;

  public static final int rc_item_public_service_search = 0x7f0c0153;

  public static final int rc_item_rich_content_message = 0x7f0c0154;

  public static final int rc_item_sight_message = 0x7f0c0155;

  public static final int rc_item_system_conversation = 0x7f0c0156;

  public static final int rc_item_text_message = 0x7f0c0157;

  public static final int rc_item_text_message_evaluate = 0x7f0c0158;

  public static final int rc_item_voice_message = 0x7f0c0159;

  public static final int rc_layout_network_unavailable = 0x7f0c015a;

  public static final int rc_location_marker_info_window = 0x7f0c015b;

  /**
   * Each pair of names that differ only by a _2d tail sits adjacent in this list, with the
   * tail-less name first. Here that is 0x15c then 0x15d, and the same holds at 0x15e/0x15f and
   * 0x16e/0x16f.
   */
  public static final int rc_location_preview_activity = 0x7f0c015c;

  public static final int rc_location_preview_activity_2d = 0x7f0c015d;

  public static final int rc_location_real_time_activity = 0x7f0c015e;

  public static final int rc_location_real_time_activity_2d = 0x7f0c015f;

  public static final int rc_location_search_activity = 0x7f0c0160;

  public static final int rc_location_search_item = 0x7f0c0161;

  public static final int rc_location_search_title_bar = 0x7f0c0162;

  public static final int rc_map_nearby_info_item = 0x7f0c0163;

  public static final int rc_mention_list_item = 0x7f0c0164;

  public static final int rc_mention_members = 0x7f0c0165;

  public static final int rc_notification_realtime_location = 0x7f0c0166;

  public static final int rc_pic_popup_window = 0x7f0c0167;

  public static final int rc_picprev_activity = 0x7f0c0168;

  public static final int rc_picsel_activity = 0x7f0c0169;

  public static final int rc_picsel_catalog_listview = 0x7f0c016a;

  public static final int rc_picsel_grid_camera = 0x7f0c016b;

  public static final int rc_picsel_grid_item = 0x7f0c016c;

  public static final int rc_picsel_preview = 0x7f0c016d;

  public static final int rc_plugin_location_activity = 0x7f0c016e;

  public static final int rc_plugin_location_activity_2d = 0x7f0c016f;

  public static final int rc_refresh_list_view = 0x7f0c0170;

  public static final int rc_share_location_message = 0x7f0c0171;

  public static final int rc_sticker = 0x7f0c0172;

  public static final int rc_sticker_download = 0x7f0c0173;

  public static final int rc_sticker_download_item = 0x7f0c0174;

  public static final int rc_sticker_download_page = 0x7f0c0175;

  public static final int rc_sticker_messsage_item = 0x7f0c0176;

  public static final int rc_sticker_page = 0x7f0c0177;

  public static final int rc_sticker_pages = 0x7f0c0178;

  public static final int rc_sticker_popup = 0x7f0c0179;

  public static final int rc_wi_block = 0x7f0c017a;

  public static final int rc_wi_block_popup = 0x7f0c017b;

  public static final int rc_wi_file_list_adapter = 0x7f0c017c;

  public static final int rc_wi_notice = 0x7f0c017d;

  public static final int rc_wi_vo_popup = 0x7f0c017e;

  public static final int school_all_article_item = 0x7f0c017f;

  public static final int school_banner_item = 0x7f0c0180;

  public static final int school_cat_one = 0x7f0c0181;

  public static final int school_category_item = 0x7f0c0182;

  public static final int score_cord_activity = 0x7f0c0183;

  public static final int score_item = 0x7f0c0184;

  public static final int sdk_title_layout = 0x7f0c0185;

  public static final int search_fans_activity = 0x7f0c0186;

  public static final int search_goods_fragment = 0x7f0c0187;

  public static final int search_profit_activity = 0x7f0c0188;

  public static final int search_tip = 0x7f0c0189;

  /**
   * search_tip, just before, and this entry show that comparison stops at the first differing
   * character: 'a' in search against 'c' in sec. The sec_verify_ block then runs from 0x18a
   * through 0x191, eight entries.
   */
  public static final int sec_verify_common_alert_dialog = 0x7f0c018a;

  public static final int sec_verify_common_progress_dialog = 0x7f0c018b;

  public static final int sec_verify_container = 0x7f0c018c;

  public static final int sec_verify_page_agreement = 0x7f0c018d;

  public static final int sec_verify_page_one_key_login = 0x7f0c018e;

  public static final int sec_verify_page_one_key_login_ctcc = 0x7f0c018f;

  public static final int sec_verify_popup_dialog = 0x7f0c0190;

  public static final int sec_verify_title_bar = 0x7f0c0191;

  /**
   * This select_dialog_ run, 0x192 through 0x194, follows the sec_verify_ block because 'sec_'
   * against 'sel' is decided by '_' sorting below 'l'.
   */
  public static final int select_dialog_item_material = 0x7f0c0192;

  public static final int select_dialog_multichoice_material = 0x7f0c0193;

  public static final int select_dialog_singlechoice_material = 0x7f0c0194;

  public static final int settings_activity = 0x7f0c0195;

  public static final int share_dialog = 0x7f0c0196;

  public static final int share_item = 0x7f0c0197;

  public static final int shop_store_icon = 0x7f0c0198;

  public static final int shop_type_item = 0x7f0c0199;

  public static final int signed_activity = 0x7f0c019a;

  /**
   * snap_up0_activity, at 0x19b, precedes snapup_goods_one because the underscore after 'snap'
   * sorts below 'u'. so_cmt_wf_one comes after both, since 'o' follows 'n' at the second letter.
   */
  public static final int snap_up0_activity = 0x7f0c019b;

  public static final int snapup_goods_one = 0x7f0c019c;

  public static final int so_cmt_wf_one = 0x7f0c019d;

  public static final int source_fragment = 0x7f0c019e;

  public static final int source_item = 0x7f0c019f;

  public static final int source_list_fragment = 0x7f0c01a0;

  public static final int source_pic_one = 0x7f0c01a1;

  /**
   * A lone entry with a prefix shared by no neighbour is placed the same way as any other. This
   * one sits between source_pic_one and tab_inner_fragment only because of its spelling.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c01a2;

  public static final int tab_inner_fragment = 0x7f0c01a3;

  public static final int tab_inner_rv_item = 0x7f0c01a4;

  public static final int tab_rcd_fragment = 0x7f0c01a5;

  public static final int tab_vp_layout = 0x7f0c01a6;

  public static final int tao_profile_activity = 0x7f0c01a7;

  public static final int test_activity = 0x7f0c01a8;

  public static final int tiktok_item = 0x7f0c01a9;

  public static final int tiktok_list_fragment = 0x7f0c01aa;

  /**
   * The language does not check a compiled-in ID against the packaged resources. A mismatch
   * surfaces only at run time, as a Resources.NotFoundException when no layout has that number, or
   * silently as a different layout when one does.
   */
  public static final int toolbar = 0x7f0c01ab;

  public static final int update_address_activity = 0x7f0c01ac;

  public static final int video_activity = 0x7f0c01ad;

  public static final int video_loading_progress = 0x7f0c01ae;

  public static final int view_more_progress = 0x7f0c01af;

  public static final int voucher_fragment = 0x7f0c01b0;

  public static final int web_bottom_layout = 0x7f0c01b1;

  public static final int wrap_choices_item = 0x7f0c01b2;

  /**
   * x_poster_item, at 0x1b3, precedes xbanner_item_image because '_' sorts below 'b'. This is the
   * same rule that put the underscore-led names at index 0.
   */
  public static final int x_poster_item = 0x7f0c01b3;

  /**
   * Last entry, index 0x1b4, which is 436, so the class holds 437 constants. Its full value,
   * 0x7f0c01b4, is 2131493300 as an int. It stays positive because the top byte 0x7f leaves the
   * sign bit clear, and the 16-bit entry field has room up to 0xFFFF before it would reach the
   * type byte.
   */
  public static final int xbanner_item_image = 0x7f0c01b4;
}
