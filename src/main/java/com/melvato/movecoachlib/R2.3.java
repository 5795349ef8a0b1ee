package com.melvato.movecoachlib;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource numbers as compile-time constants, so any class that uses one gets the literal
 * value built into it. If a value here changes, every class that refers to it must be rebuilt, or
 * it keeps the old number. Because they are constants, these fields can also appear in annotation
 * arguments and in switch case labels.
 */
public final class R2 {
    /**
     * Drawable resource numbers. Each entry is exactly one greater than the one above it, and the
     * names run in sorted order. For example, abc_ab_share_pack_mtrl_alpha is 2131296257, the next
     * entry is 2131296258, and cast_album_art_placeholder ends the run at 2131296374. No two
     * entries share a value, so one number always maps back to one drawable name.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation lets lint reject this value where a different kind of
         * resource is expected, such as an id. The annotation only affects checking; the field is
         * still a plain int at run time.
         */
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes public static final int abc_btn_check_material = 2131296260;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        @DrawableRes public static final int abc_cab_background_internal_bg = 2131296272;
        @DrawableRes public static final int abc_cab_background_top_material = 2131296273;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        @DrawableRes public static final int abc_control_background_material = 2131296275;
        @DrawableRes public static final int abc_dialog_material_background = 2131296276;
        @DrawableRes public static final int abc_dialog_material_background_dark = 2131296277;
        @DrawableRes public static final int abc_dialog_material_background_light = 2131296278;
        @DrawableRes public static final int abc_edit_text_material = 2131296279;
        @DrawableRes public static final int abc_ic_ab_back_material = 2131296280;
        @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;
        @DrawableRes public static final int abc_ic_clear_material = 2131296283;
        @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 2131296284;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;
        @DrawableRes public static final int abc_ic_go_search_api_material = 2131296286;
        @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;
        @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 2131296291;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;
        @DrawableRes public static final int abc_ic_search_api_material = 2131296295;
        @DrawableRes public static final int abc_ic_search_api_mtrl_alpha = 2131296296;
        @DrawableRes public static final int abc_ic_star_black_16dp = 2131296297;
        @DrawableRes public static final int abc_ic_star_black_36dp = 2131296298;
        @DrawableRes public static final int abc_ic_star_black_48dp = 2131296299;
        @DrawableRes public static final int abc_ic_star_half_black_16dp = 2131296300;
        @DrawableRes public static final int abc_ic_star_half_black_36dp = 2131296301;
        @DrawableRes public static final int abc_ic_star_half_black_48dp = 2131296302;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 2131296303;
        @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;
        @DrawableRes public static final int abc_item_background_holo_dark = 2131296305;
        @DrawableRes public static final int abc_item_background_holo_light = 2131296306;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131296307;
        @DrawableRes public static final int abc_list_focused_holo = 2131296308;
        @DrawableRes public static final int abc_list_longpressed_holo = 2131296309;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 2131296310;
        @DrawableRes public static final int abc_list_pressed_holo_light = 2131296311;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131296312;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131296313;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131296314;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131296315;
        @DrawableRes public static final int abc_list_selector_holo_dark = 2131296316;
        @DrawableRes public static final int abc_list_selector_holo_light = 2131296317;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131296319;
        @DrawableRes public static final int abc_ratingbar_full_material = 2131296320;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 2131296321;
        @DrawableRes public static final int abc_ratingbar_material = 2131296322;
        @DrawableRes public static final int abc_ratingbar_small_material = 2131296323;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131296328;
        @DrawableRes public static final int abc_seekbar_thumb_material = 2131296329;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131296330;
        @DrawableRes public static final int abc_seekbar_track_material = 2131296331;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131296332;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 2131296333;
        @DrawableRes public static final int abc_switch_thumb_material = 2131296334;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131296335;
        @DrawableRes public static final int abc_tab_indicator_material = 2131296336;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131296337;
        @DrawableRes public static final int abc_text_cursor_material = 2131296338;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2131296339;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2131296340;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2131296341;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2131296342;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2131296343;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2131296344;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131296345;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131296346;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131296347;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131296348;
        @DrawableRes public static final int abc_textfield_search_material = 2131296349;
        @DrawableRes public static final int abc_vector_test = 2131296350;
        /**
         * The names stay in sorted order where the abc_ entries end and the other names begin. The
         * numbering carries on without a gap, so 2131296350 is followed by 2131296351.
         */
        @DrawableRes public static final int activity_login_selector = 2131296351;
        @DrawableRes public static final int avd_hide_password = 2131296352;
        @DrawableRes public static final int avd_show_password = 2131296353;
        @DrawableRes public static final int blue_unpressed_white_pressed = 2131296354;
        @DrawableRes public static final int button_generic = 2131296355;
        @DrawableRes public static final int button_latest_results = 2131296356;
        @DrawableRes public static final int button_linkable_secondary = 2131296357;
        @DrawableRes public static final int button_medium_blue_rounded = 2131296358;
        @DrawableRes public static final int button_ppcalendar_add = 2131296359;
        @DrawableRes public static final int button_ppcalendar_arrow = 2131296360;
        @DrawableRes public static final int button_ppcalendar_selector = 2131296361;
        @DrawableRes public static final int button_ppgo = 2131296362;
        @DrawableRes public static final int button_ppgoal_selector = 2131296363;
        @DrawableRes public static final int button_ppgray = 2131296364;
        @DrawableRes public static final int button_ppgreen = 2131296365;
        @DrawableRes public static final int button_ppprofile_pic_selector = 2131296366;
        @DrawableRes public static final int button_ppwhite_bg = 2131296367;
        @DrawableRes public static final int button_sharp_corners = 2131296368;
        @DrawableRes public static final int camera_circle = 2131296369;
        @DrawableRes public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131296370;
        @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131296371;
        @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131296372;
        @DrawableRes public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131296373;
        @DrawableRes public static final int cast_album_art_placeholder = 2131296374;
    }
    /**
     * View id numbers, again one apart and in sorted order, from 2131493698 to 2131493847. This
     * range does not overlap the drawable range above. The sort is case-sensitive, and an
     * uppercase letter sorts before an underscore.
     */
    public static final class id {
        /**
         * This entry sorts before title_template because 'D' comes before '_'. That is why it
         * holds 2131493698 and title_template holds 2131493699.
         */
        @IdRes public static final int titleDividerNoCustom = 2131493698;
        /**
         * The IdRes annotation lets lint flag this value if it is passed where a drawable or
         * another kind of resource is expected.
         */
        @IdRes public static final int title_template = 2131493699;
        @IdRes public static final int title_text = 2131493700;
        @IdRes public static final int title_view = 2131493701;
        @IdRes public static final int today_activity_active_time_cell = 2131493702;
        @IdRes public static final int today_activity_active_time_label = 2131493703;
        @IdRes public static final int today_activity_active_time_value = 2131493704;
        @IdRes public static final int today_activity_activity_divider = 2131493705;
        @IdRes public static final int today_activity_activity_graph_divider = 2131493706;
        @IdRes public static final int today_activity_bar_chart = 2131493707;
        @IdRes public static final int today_activity_challenge_divider = 2131493708;
        @IdRes public static final int today_activity_coach_divider = 2131493709;
        @IdRes public static final int today_activity_graph_row = 2131493710;
        @IdRes public static final int today_activity_graph_title = 2131493711;
        @IdRes public static final int today_activity_header_title = 2131493712;
        @IdRes public static final int today_activity_icon = 2131493713;
        @IdRes public static final int today_activity_milestone_divider = 2131493714;
        @IdRes public static final int today_activity_points_divider = 2131493715;
        @IdRes public static final int today_activity_points_icon = 2131493716;
        @IdRes public static final int today_activity_row = 2131493717;
        @IdRes public static final int today_activity_time_divider = 2131493718;
        @IdRes public static final int today_activity_total_distance_cell = 2131493719;
        @IdRes public static final int today_activity_total_distance_label = 2131493720;
        @IdRes public static final int today_activity_total_distance_value = 2131493721;
        @IdRes public static final int today_activity_total_points_cell = 2131493722;
        @IdRes public static final int today_activity_total_points_label = 2131493723;
        @IdRes public static final int today_activity_total_points_value = 2131493724;
        @IdRes public static final int today_assignment_assignment_cooldown_text = 2131493725;
        @IdRes public static final int today_assignment_assignment_cooldown_title = 2131493726;
        @IdRes public static final int today_assignment_assignment_layout = 2131493727;
        @IdRes public static final int today_assignment_assignment_text = 2131493728;
        @IdRes public static final int today_assignment_assignment_title = 2131493729;
        @IdRes public static final int today_assignment_assignment_warmup_text = 2131493730;
        @IdRes public static final int today_assignment_assignment_warmup_title = 2131493731;
        @IdRes public static final int today_assignment_caret = 2131493732;
        @IdRes public static final int today_assignment_header_container = 2131493733;
        @IdRes public static final int today_assignment_header_title = 2131493734;
        @IdRes public static final int today_assignment_icon = 2131493735;
        @IdRes public static final int today_assignment_row = 2131493736;
        @IdRes public static final int today_assignment_subtitle = 2131493737;
        @IdRes public static final int today_assignment_title = 2131493738;
        @IdRes public static final int today_challenge_distance_added_cell = 2131493739;
        @IdRes public static final int today_challenge_distance_added_label = 2131493740;
        @IdRes public static final int today_challenge_distance_added_value = 2131493741;
        @IdRes public static final int today_challenge_header_title = 2131493742;
        @IdRes public static final int today_challenge_icon = 2131493743;
        @IdRes public static final int today_challenge_row = 2131493744;
        @IdRes public static final int today_challenge_self_cell = 2131493745;
        @IdRes public static final int today_challenge_self_divider = 2131493746;
        @IdRes public static final int today_challenge_self_label = 2131493747;
        @IdRes public static final int today_challenge_self_position_value = 2131493748;
        @IdRes public static final int today_challenge_team_cell = 2131493749;
        @IdRes public static final int today_challenge_team_divider = 2131493750;
        @IdRes public static final int today_challenge_team_name_label = 2131493751;
        @IdRes public static final int today_challenge_team_position_value = 2131493752;
        @IdRes public static final int today_coach_container = 2131493753;
        @IdRes public static final int today_coach_header_container = 2131493754;
        @IdRes public static final int today_coach_header_title = 2131493755;
        @IdRes public static final int today_coach_icon = 2131493756;
        @IdRes public static final int today_coach_image = 2131493757;
        @IdRes public static final int today_coach_row = 2131493758;
        @IdRes public static final int today_coach_subtitle = 2131493759;
        @IdRes public static final int today_coach_title = 2131493760;
        @IdRes public static final int today_loading_view = 2131493761;
        @IdRes public static final int today_milestone_caret = 2131493762;
        @IdRes public static final int today_milestone_header_container = 2131493763;
        @IdRes public static final int today_milestone_header_title = 2131493764;
        @IdRes public static final int today_milestone_icon = 2131493765;
        @IdRes public static final int today_milestone_row = 2131493766;
        @IdRes public static final int today_offline_view = 2131493767;
        @IdRes public static final int today_profile_pic_mask = 2131493768;
        /**
         * Follows today_profile_pic_mask (2131493768) in sorted order, so it holds 2131493769.
         */
        @IdRes public static final int toolbar = 2131493769;
        @IdRes public static final int toolbar_done_text = 2131493770;
        @IdRes public static final int toolbar_save_text = 2131493771;
        @IdRes public static final int toolbar_subtitle = 2131493772;
        @IdRes public static final int toolbar_title = 2131493773;
        @IdRes public static final int top = 2131493774;
        /**
         * topPanel sorts before top_level_settings because 'P' comes before '_'. This gives
         * 2131493775 here and 2131493776 for top_level_settings.
         */
        @IdRes public static final int topPanel = 2131493775;
        @IdRes public static final int top_level_settings = 2131493776;
        @IdRes public static final int top_level_settings_arrow = 2131493777;
        @IdRes public static final int top_level_settings_text = 2131493778;
        @IdRes public static final int top_movers_title = 2131493779;
        @IdRes public static final int total = 2131493780;
        @IdRes public static final int total_distance = 2131493781;
        @IdRes public static final int total_label = 2131493782;
        @IdRes public static final int touch_outside = 2131493783;
        @IdRes public static final int tracked_by_image = 2131493784;
        @IdRes public static final int transition_current_scene = 2131493785;
        @IdRes public static final int transition_layout_save = 2131493786;
        @IdRes public static final int transition_position = 2131493787;
        @IdRes public static final int transition_scene_layoutid_cache = 2131493788;
        @IdRes public static final int transition_transform = 2131493789;
        @IdRes public static final int trial_ended_text = 2131493790;
        @IdRes public static final int triangle = 2131493791;
        @IdRes public static final int type_label = 2131493792;
        @IdRes public static final int type_value = 2131493793;
        @IdRes public static final int unaccepted_challenge_countdown_view = 2131493794;
        @IdRes public static final int unaccepted_challenge_countdown_view_container = 2131493795;
        @IdRes public static final int unaccepted_goal_container = 2131493796;
        @IdRes public static final int unaccepted_left_ranking = 2131493797;
        @IdRes public static final int unaccepted_left_subtitle = 2131493798;
        @IdRes public static final int unaccepted_left_title = 2131493799;
        @IdRes public static final int underline = 2131493800;
        @IdRes public static final int uniform = 2131493801;
        @IdRes public static final int units_container = 2131493802;
        @IdRes public static final int units_switch = 2131493803;
        @IdRes public static final int units_text = 2131493804;
        @IdRes public static final int up = 2131493805;
        @IdRes public static final int upcoming_goals_container = 2131493806;
        @IdRes public static final int upcoming_goals_label = 2131493807;
        @IdRes public static final int upcoming_goals_wrapper = 2131493808;
        @IdRes public static final int url = 2131493809;
        /**
         * useLogo sorts before user_image because 'L' comes before 'r' in case-sensitive order.
         * This gives 2131493810 and 2131493811.
         */
        @IdRes public static final int useLogo = 2131493810;
        @IdRes public static final int user_image = 2131493811;
        @IdRes public static final int user_image_mask = 2131493812;
        @IdRes public static final int user_name = 2131493813;
        @IdRes public static final int username = 2131493814;
        @IdRes public static final int vertical_divider = 2131493815;
        @IdRes public static final int view_offset_helper = 2131493816;
        /**
         * view_pager and viewpager (2131493817 and 2131493818) are two distinct ids. Using one
         * where the other was meant would find a different view or none at all.
         */
        @IdRes public static final int view_pager = 2131493817;
        @IdRes public static final int viewpager = 2131493818;
        @IdRes public static final int visible = 2131493819;
        @IdRes public static final int walk_button = 2131493820;
        @IdRes public static final int walk_label = 2131493821;
        @IdRes public static final int warmup_desc = 2131493822;
        @IdRes public static final int warmup_label = 2131493823;
        @IdRes public static final int way_to_go_text = 2131493824;
        /**
         * The name is spelled as shown, and code that looks it up must use the same spelling.
         * webview and webview_container are separate ids with their own values, 2131493826 and
         * 2131493827.
         */
        @IdRes public static final int webivewContainer = 2131493825;
        @IdRes public static final int webview = 2131493826;
        @IdRes public static final int webview_container = 2131493827;
        @IdRes public static final int weekly_button = 2131493828;
        @IdRes public static final int whole_number_picker = 2131493829;
        @IdRes public static final int wide = 2131493830;
        @IdRes public static final int withText = 2131493831;
        @IdRes public static final int workout_image = 2131493832;
        @IdRes public static final int workout_stats = 2131493833;
        @IdRes public static final int workout_summary = 2131493834;
        @IdRes public static final int workout_summary_dialog_container = 2131493835;
        @IdRes public static final int workout_title = 2131493836;
        @IdRes public static final int workout_type = 2131493837;
        @IdRes public static final int workout_type_label = 2131493838;
        @IdRes public static final int workout_videos = 2131493839;
        @IdRes public static final int workout_videos_arrow = 2131493840;
        @IdRes public static final int workout_videos_text = 2131493841;
        @IdRes public static final int wrap_content = 2131493842;
        @IdRes public static final int wrapper = 2131493843;
        @IdRes public static final int year_button_divider = 2131493844;
        @IdRes public static final int yes_button = 2131493845;
        @IdRes public static final int youtube_icon = 2131493846;
        /**
         * Last id entry, so the id range covers 150 values, from 2131493698 to 2131493847.
         */
        @IdRes public static final int youtube_view = 2131493847;
    }
}
