package com.melvato.movecoachlib;

import android.support.annotation.DrawableRes;

/**
 * This class holds only compile-time int constants for drawable resource ids, and it is final, so
 * it has no instances or subclasses. Each field is static final with a literal value, so the Java
 * compiler copies the number into every class that reads it. A changed value reaches those classes
 * only after they are recompiled. Because the fields are constants, Java also accepts them where
 * it requires one, such as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * The ids in this group run without a gap from 0x7f090077 to 0x7f090175, and they rise one step
   * per field in alphabetical name order. Every value shares the upper 16 bits 0x7f09 and differs
   * only in the lower 16. Worked count: 0x175 minus 0x77 is 0xFE, or 254, so the range holds 255
   * ids, one for each of the 255 fields here. A field's position from the top is its value minus
   * 0x7f090077. For example, cast_expanded_controller_seekbar_thumb is 0x7f09007a, 3 past the
   * first, and it is the fourth field. Every value must stay unique, because a switch that uses
   * two fields with the same number as case labels does not compile.
   */
  public static final class drawable {

    /**
     * The DrawableRes annotation lets Android lint flag code that passes this int where a
     * different kind of resource id is expected, such as a string or layout id. It has no effect
     * at runtime and does not change the value.
     */
    @DrawableRes
    public static final int cast_album_art_placeholder_large = 0x7f090077;

    @DrawableRes
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f090078;

    @DrawableRes
    public static final int cast_expanded_controller_bg_gradient_light = 0x7f090079;

    @DrawableRes
    public static final int cast_expanded_controller_seekbar_thumb = 0x7f09007a;

    @DrawableRes
    public static final int cast_expanded_controller_seekbar_track = 0x7f09007b;

    @DrawableRes
    public static final int cast_ic_expanded_controller_closed_caption = 0x7f09007c;

    @DrawableRes
    public static final int cast_ic_expanded_controller_forward30 = 0x7f09007d;

    @DrawableRes
    public static final int cast_ic_expanded_controller_mute = 0x7f09007e;

    @DrawableRes
    public static final int cast_ic_expanded_controller_pause = 0x7f09007f;

    @DrawableRes
    public static final int cast_ic_expanded_controller_play = 0x7f090080;

    @DrawableRes
    public static final int cast_ic_expanded_controller_rewind30 = 0x7f090081;

    @DrawableRes
    public static final int cast_ic_expanded_controller_skip_next = 0x7f090082;

    @DrawableRes
    public static final int cast_ic_expanded_controller_skip_previous = 0x7f090083;

    @DrawableRes
    public static final int cast_ic_expanded_controller_stop = 0x7f090084;

    @DrawableRes
    public static final int cast_ic_mini_controller_closed_caption = 0x7f090085;

    @DrawableRes
    public static final int cast_ic_mini_controller_forward30 = 0x7f090086;

    @DrawableRes
    public static final int cast_ic_mini_controller_mute = 0x7f090087;

    @DrawableRes
    public static final int cast_ic_mini_controller_pause = 0x7f090088;

    @DrawableRes
    public static final int cast_ic_mini_controller_pause_large = 0x7f090089;

    @DrawableRes
    public static final int cast_ic_mini_controller_play = 0x7f09008a;

    @DrawableRes
    public static final int cast_ic_mini_controller_play_large = 0x7f09008b;

    @DrawableRes
    public static final int cast_ic_mini_controller_rewind30 = 0x7f09008c;

    @DrawableRes
    public static final int cast_ic_mini_controller_skip_next = 0x7f09008d;

    @DrawableRes
    public static final int cast_ic_mini_controller_skip_prev = 0x7f09008e;

    @DrawableRes
    public static final int cast_ic_mini_controller_stop = 0x7f09008f;

    @DrawableRes
    public static final int cast_ic_mini_controller_stop_large = 0x7f090090;

    @DrawableRes
    public static final int cast_ic_notification_0 = 0x7f090091;

    @DrawableRes
    public static final int cast_ic_notification_1 = 0x7f090092;

    @DrawableRes
    public static final int cast_ic_notification_2 = 0x7f090093;

    @DrawableRes
    public static final int cast_ic_notification_connecting = 0x7f090094;

    @DrawableRes
    public static final int cast_ic_notification_disconnect = 0x7f090095;

    @DrawableRes
    public static final int cast_ic_notification_forward = 0x7f090096;

    @DrawableRes
    public static final int cast_ic_notification_forward10 = 0x7f090097;

    @DrawableRes
    public static final int cast_ic_notification_forward30 = 0x7f090098;

    @DrawableRes
    public static final int cast_ic_notification_on = 0x7f090099;

    @DrawableRes
    public static final int cast_ic_notification_pause = 0x7f09009a;

    @DrawableRes
    public static final int cast_ic_notification_play = 0x7f09009b;

    @DrawableRes
    public static final int cast_ic_notification_rewind = 0x7f09009c;

    @DrawableRes
    public static final int cast_ic_notification_rewind10 = 0x7f09009d;

    @DrawableRes
    public static final int cast_ic_notification_rewind30 = 0x7f09009e;

    @DrawableRes
    public static final int cast_ic_notification_skip_next = 0x7f09009f;

    @DrawableRes
    public static final int cast_ic_notification_skip_prev = 0x7f0900a0;

    @DrawableRes
    public static final int cast_ic_notification_small_icon = 0x7f0900a1;

    @DrawableRes
    public static final int cast_ic_notification_stop_live_stream = 0x7f0900a2;

    @DrawableRes
    public static final int cast_ic_stop_circle_filled_grey600 = 0x7f0900a3;

    @DrawableRes
    public static final int cast_ic_stop_circle_filled_white = 0x7f0900a4;

    @DrawableRes
    public static final int cast_mini_controller_gradient_light = 0x7f0900a5;

    @DrawableRes
    public static final int cast_mini_controller_progress_drawable = 0x7f0900a6;

    @DrawableRes
    public static final int cast_skip_ad_label_border = 0x7f0900a7;

    /**
     * The names in this group are in alphabetical order. This entry follows the last cast_ name
     * directly, so its id is one above 0x7f0900a7, with no gap between the groups.
     */
    @DrawableRes
    public static final int challenge_type_row_selector = 0x7f0900a8;

    @DrawableRes
    public static final int challenge_type_text_selector = 0x7f0900a9;

    @DrawableRes
    public static final int challenges_rounded_corner_image_mask = 0x7f0900aa;

    @DrawableRes
    public static final int circle_mask = 0x7f0900ab;

    @DrawableRes
    public static final int circle_white = 0x7f0900ac;

    @DrawableRes
    public static final int coach_image = 0x7f0900ad;

    @DrawableRes
    public static final int common_full_open_on_phone = 0x7f0900ae;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 0x7f0900af;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0900b0;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0900b1;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0900b2;

    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 0x7f0900b3;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 0x7f0900b4;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0900b5;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0900b6;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0900b7;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 0x7f0900b8;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0900b9;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0900ba;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0900bb;

    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 0x7f0900bc;

    @DrawableRes
    public static final int common_google_signin_btn_text_light = 0x7f0900bd;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 0x7f0900be;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 0x7f0900bf;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0900c0;

    @DrawableRes
    public static final int dark_blue_rounded_background = 0x7f0900c1;

    @DrawableRes
    public static final int default_pic_cyclist = 0x7f0900c2;

    @DrawableRes
    public static final int default_pic_runner = 0x7f0900c3;

    @DrawableRes
    public static final int default_pic_swimmer = 0x7f0900c4;

    @DrawableRes
    public static final int default_pic_walker = 0x7f0900c5;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f0900c6;

    @DrawableRes
    public static final int design_fab_background = 0x7f0900c7;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f0900c8;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f0900c9;

    @DrawableRes
    public static final int design_password_eye = 0x7f0900ca;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f0900cb;

    @DrawableRes
    public static final int dropshadow = 0x7f0900cc;

    @DrawableRes
    public static final int edittext_notes_background = 0x7f0900cd;

    @DrawableRes
    public static final int fa_building = 0x7f0900ce;

    @DrawableRes
    public static final int fa_camera = 0x7f0900cf;

    @DrawableRes
    public static final int fa_flag_checkered = 0x7f0900d0;

    @DrawableRes
    public static final int fa_share = 0x7f0900d1;

    @DrawableRes
    public static final int fa_thumbs_up = 0x7f0900d2;

    @DrawableRes
    public static final int fa_user = 0x7f0900d3;

    @DrawableRes
    public static final int fa_users = 0x7f0900d4;

    @DrawableRes
    public static final int fitbit = 0x7f0900d5;

    @DrawableRes
    public static final int following_button = 0x7f0900d6;

    @DrawableRes
    public static final int footer_slant_left = 0x7f0900d7;

    @DrawableRes
    public static final int footer_slant_right = 0x7f0900d8;

    @DrawableRes
    public static final int freemove_button_selector = 0x7f0900d9;

    @DrawableRes
    public static final int freemove_cycle_selector = 0x7f0900da;

    @DrawableRes
    public static final int freemove_run_selector = 0x7f0900db;

    @DrawableRes
    public static final int freemove_walk_selector = 0x7f0900dc;

    @DrawableRes
    public static final int garmin = 0x7f0900dd;

    @DrawableRes
    public static final int gfit_tracked_logo = 0x7f0900de;

    @DrawableRes
    public static final int googleg_disabled_color_18 = 0x7f0900df;

    @DrawableRes
    public static final int googleg_standard_color_18 = 0x7f0900e0;

    @DrawableRes
    public static final int gray_rounded_background = 0x7f0900e1;

    @DrawableRes
    public static final int gray_search_bar_background = 0x7f0900e2;

    @DrawableRes
    public static final int header_slant_left = 0x7f0900e3;

    @DrawableRes
    public static final int header_slant_right = 0x7f0900e4;

    @DrawableRes
    public static final int healthkit = 0x7f0900e5;

    @DrawableRes
    public static final int high_five_active = 0x7f0900e6;

    @DrawableRes
    public static final int high_five_circle = 0x7f0900e7;

    @DrawableRes
    public static final int high_five_not_active = 0x7f0900e8;

    /**
     * This entry sits in alphabetical order with the other entries. Its value 0x7f0900e9 is 0x72,
     * or 114, past the first id, so it is the 115th field.
     */
    @DrawableRes
    public static final int ic_launcher = 0x7f0900e9;

    @DrawableRes
    public static final int ic_plusone_medium_off_client = 0x7f0900ea;

    @DrawableRes
    public static final int ic_plusone_small_off_client = 0x7f0900eb;

    @DrawableRes
    public static final int ic_plusone_standard_off_client = 0x7f0900ec;

    @DrawableRes
    public static final int ic_plusone_tall_off_client = 0x7f0900ed;

    @DrawableRes
    public static final int icon_photo = 0x7f0900ee;

    @DrawableRes
    public static final int ignore_button = 0x7f0900ef;

    @DrawableRes
    public static final int image_follower = 0x7f0900f0;

    @DrawableRes
    public static final int info_icon = 0x7f0900f1;

    @DrawableRes
    public static final int jawbone = 0x7f0900f2;

    @DrawableRes
    public static final int light_gray_rounded_background = 0x7f0900f3;

    @DrawableRes
    public static final int log_button_selector = 0x7f0900f4;

    @DrawableRes
    public static final int log_class = 0x7f0900f5;

    @DrawableRes
    public static final int log_class_dark = 0x7f0900f6;

    @DrawableRes
    public static final int log_class_selector = 0x7f0900f7;

    @DrawableRes
    public static final int log_cross_train = 0x7f0900f8;

    @DrawableRes
    public static final int log_cross_train_dark = 0x7f0900f9;

    @DrawableRes
    public static final int log_crosstrain_selector = 0x7f0900fa;

    @DrawableRes
    public static final int log_cycle = 0x7f0900fb;

    @DrawableRes
    public static final int log_cycle_dark = 0x7f0900fc;

    @DrawableRes
    public static final int log_cycle_selector = 0x7f0900fd;

    @DrawableRes
    public static final int log_run = 0x7f0900fe;

    @DrawableRes
    public static final int log_run_dark = 0x7f0900ff;

    @DrawableRes
    public static final int log_run_selector = 0x7f090100;

    @DrawableRes
    public static final int log_swim = 0x7f090101;

    @DrawableRes
    public static final int log_swim_dark = 0x7f090102;

    @DrawableRes
    public static final int log_swim_selector = 0x7f090103;

    @DrawableRes
    public static final int log_text_selector = 0x7f090104;

    @DrawableRes
    public static final int log_walk = 0x7f090105;

    @DrawableRes
    public static final int log_walk_dark = 0x7f090106;

    @DrawableRes
    public static final int log_walk_selector = 0x7f090107;

    @DrawableRes
    public static final int medal_placeholder_circle = 0x7f090108;

    @DrawableRes
    public static final int milestone_arrow = 0x7f090109;

    @DrawableRes
    public static final int movecoach = 0x7f09010a;

    @DrawableRes
    public static final int movecoach_login_logo = 0x7f09010b;

    @DrawableRes
    public static final int movecoach_logo_white = 0x7f09010c;

    @DrawableRes
    public static final int movecoach_mobile = 0x7f09010d;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f09010e;

    @DrawableRes
    public static final int nike = 0x7f09010f;

    @DrawableRes
    public static final int notification_action_background = 0x7f090110;

    @DrawableRes
    public static final int notification_bg = 0x7f090111;

    @DrawableRes
    public static final int notification_bg_low = 0x7f090112;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f090113;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f090114;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f090115;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f090116;

    @DrawableRes
    public static final int notification_follow = 0x7f090117;

    @DrawableRes
    public static final int notification_hi5 = 0x7f090118;

    @DrawableRes
    public static final int notification_icon = 0x7f090119;

    @DrawableRes
    public static final int notification_icon_background = 0x7f09011a;

    @DrawableRes
    public static final int notification_milestone = 0x7f09011b;

    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f09011c;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f09011d;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f09011e;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f09011f;

    @DrawableRes
    public static final int orange_rounded_background = 0x7f090120;

    @DrawableRes
    public static final int payment_button = 0x7f090121;

    @DrawableRes
    public static final int payment_icon = 0x7f090122;

    @DrawableRes
    public static final int pending_button = 0x7f090123;

    @DrawableRes
    public static final int places_ic_clear = 0x7f090124;

    @DrawableRes
    public static final int places_ic_search = 0x7f090125;

    @DrawableRes
    public static final int powered_by_google_dark = 0x7f090126;

    @DrawableRes
    public static final int powered_by_google_light = 0x7f090127;

    @DrawableRes
    public static final int ppmenubar_bg_selector = 0x7f090128;

    @DrawableRes
    public static final int ppmenubar_text_selector = 0x7f090129;

    @DrawableRes
    public static final int profile_goal_background = 0x7f09012a;

    @DrawableRes
    public static final int profile_rounded_corner_image_mask = 0x7f09012b;

    @DrawableRes
    public static final int push_notification_icon = 0x7f09012c;

    @DrawableRes
    public static final int push_notification_icon_runcoach = 0x7f09012d;

    @DrawableRes
    public static final int quantum_ic_art_track_grey600_48 = 0x7f09012e;

    @DrawableRes
    public static final int quantum_ic_bigtop_updates_white_24 = 0x7f09012f;

    @DrawableRes
    public static final int quantum_ic_cast_connected_white_24 = 0x7f090130;

    @DrawableRes
    public static final int quantum_ic_cast_white_36 = 0x7f090131;

    @DrawableRes
    public static final int quantum_ic_clear_white_24 = 0x7f090132;

    @DrawableRes
    public static final int quantum_ic_closed_caption_grey600_36 = 0x7f090133;

    @DrawableRes
    public static final int quantum_ic_closed_caption_white_36 = 0x7f090134;

    @DrawableRes
    public static final int quantum_ic_forward_10_white_24 = 0x7f090135;

    @DrawableRes
    public static final int quantum_ic_forward_30_grey600_36 = 0x7f090136;

    @DrawableRes
    public static final int quantum_ic_forward_30_white_24 = 0x7f090137;

    @DrawableRes
    public static final int quantum_ic_forward_30_white_36 = 0x7f090138;

    @DrawableRes
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f090139;

    @DrawableRes
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f09013a;

    @DrawableRes
    public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f09013b;

    @DrawableRes
    public static final int quantum_ic_pause_grey600_36 = 0x7f09013c;

    @DrawableRes
    public static final int quantum_ic_pause_grey600_48 = 0x7f09013d;

    @DrawableRes
    public static final int quantum_ic_pause_white_24 = 0x7f09013e;

    @DrawableRes
    public static final int quantum_ic_play_arrow_grey600_36 = 0x7f09013f;

    @DrawableRes
    public static final int quantum_ic_play_arrow_grey600_48 = 0x7f090140;

    @DrawableRes
    public static final int quantum_ic_play_arrow_white_24 = 0x7f090141;

    @DrawableRes
    public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f090142;

    @DrawableRes
    public static final int quantum_ic_play_circle_filled_white_36 = 0x7f090143;

    @DrawableRes
    public static final int quantum_ic_refresh_white_24 = 0x7f090144;

    @DrawableRes
    public static final int quantum_ic_replay_10_white_24 = 0x7f090145;

    @DrawableRes
    public static final int quantum_ic_replay_30_grey600_36 = 0x7f090146;

    @DrawableRes
    public static final int quantum_ic_replay_30_white_24 = 0x7f090147;

    @DrawableRes
    public static final int quantum_ic_replay_30_white_36 = 0x7f090148;

    @DrawableRes
    public static final int quantum_ic_replay_white_24 = 0x7f090149;

    @DrawableRes
    public static final int quantum_ic_skip_next_grey600_36 = 0x7f09014a;

    @DrawableRes
    public static final int quantum_ic_skip_next_white_24 = 0x7f09014b;

    @DrawableRes
    public static final int quantum_ic_skip_next_white_36 = 0x7f09014c;

    @DrawableRes
    public static final int quantum_ic_skip_previous_grey600_36 = 0x7f09014d;

    @DrawableRes
    public static final int quantum_ic_skip_previous_white_24 = 0x7f09014e;

    @DrawableRes
    public static final int quantum_ic_skip_previous_white_36 = 0x7f09014f;

    @DrawableRes
    public static final int quantum_ic_stop_grey600_36 = 0x7f090150;

    @DrawableRes
    public static final int quantum_ic_stop_grey600_48 = 0x7f090151;

    @DrawableRes
    public static final int quantum_ic_stop_white_24 = 0x7f090152;

    @DrawableRes
    public static final int quantum_ic_volume_off_grey600_36 = 0x7f090153;

    @DrawableRes
    public static final int quantum_ic_volume_off_white_36 = 0x7f090154;

    @DrawableRes
    public static final int quantum_ic_volume_up_grey600_36 = 0x7f090155;

    @DrawableRes
    public static final int quantum_ic_volume_up_white_36 = 0x7f090156;

    @DrawableRes
    public static final int rounded_corner_image_mask = 0x7f090157;

    @DrawableRes
    public static final int runcoach = 0x7f090158;

    @DrawableRes
    public static final int runcoach_login_logo = 0x7f090159;

    @DrawableRes
    public static final int runcoach_logo_white = 0x7f09015a;

    @DrawableRes
    public static final int runcoach_mobile = 0x7f09015b;

    @DrawableRes
    public static final int runkeeper = 0x7f09015c;

    @DrawableRes
    public static final int runnersworld = 0x7f09015d;

    @DrawableRes
    public static final int runnersworld_overlay = 0x7f09015e;

    @DrawableRes
    public static final int rw_push_notif_icon = 0x7f09015f;

    @DrawableRes
    public static final int scrolling_dots = 0x7f090160;

    @DrawableRes
    public static final int see_all_button = 0x7f090161;

    @DrawableRes
    public static final int share_circle = 0x7f090162;

    @DrawableRes
    public static final int strava = 0x7f090163;

    @DrawableRes
    public static final int subscription_text_selector = 0x7f090164;

    @DrawableRes
    public static final int switch_button = 0x7f090165;

    @DrawableRes
    public static final int switch_button_text_color = 0x7f090166;

    @DrawableRes
    public static final int text_input_round_corner = 0x7f090167;

    @DrawableRes
    public static final int thermometer_background_image = 0x7f090168;

    @DrawableRes
    public static final int thermometer_foreground_image_nine = 0x7f090169;

    @DrawableRes
    public static final int today_milestone_background = 0x7f09016a;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f09016b;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f09016c;

    @DrawableRes
    public static final int transparent_button_blue_border_blue_selection = 0x7f09016d;

    @DrawableRes
    public static final int transparent_button_white_border_blue_selection = 0x7f09016e;

    @DrawableRes
    public static final int trial_background_xl = 0x7f09016f;

    @DrawableRes
    public static final int trial_ended_bg = 0x7f090170;

    @DrawableRes
    public static final int vpi__tab_indicator = 0x7f090171;

    @DrawableRes
    public static final int vpi__tab_selected_focused_holo = 0x7f090172;

    @DrawableRes
    public static final int vpi__tab_selected_holo = 0x7f090173;

    @DrawableRes
    public static final int vpi__tab_selected_pressed_holo = 0x7f090174;

    /**
     * This is the last and highest id in the group. Every value here lies between the first
     * field's 0x7f090077 and this 0x7f090175.
     */
    @DrawableRes
    public static final int vpi__tab_unselected_focused_holo = 0x7f090175;
  }
}
