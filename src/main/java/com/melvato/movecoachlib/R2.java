package com.melvato.movecoachlib;
import android.support.annotation.IdRes;

/**
 * Holds view ids as plain int constants grouped under a nested class, so callers write R2.id.name.
 * The class is final, so it cannot be subclassed to add or shadow entries.
 */
public final class R2 {
    /**
     * Every field is a static final int with a literal initializer, so it is a compile-time
     * constant. That lets it serve as an annotation argument or a switch case label. Java copies
     * such constants into each class that reads them, so a changed value here reaches a caller
     * only after that caller is recompiled too.
     */
    public static final class id {
        @IdRes
        public static final int colon_text1 = 0x7f0c00a8;
        @IdRes
        public static final int colon_text2 = 0x7f0c00a9;
        @IdRes
        public static final int colon_text3 = 0x7f0c00aa;
        @IdRes
        public static final int completed_distance = 0x7f0c00ab;
        @IdRes
        public static final int completed_distance_label = 0x7f0c00ac;
        @IdRes
        public static final int completed_distance_wrapper = 0x7f0c00ad;
        @IdRes
        public static final int completed_pace = 0x7f0c00ae;
        @IdRes
        public static final int completed_pace_label = 0x7f0c00af;
        @IdRes
        public static final int completed_pace_wrapper = 0x7f0c00b0;
        @IdRes
        public static final int completed_rating_label = 0x7f0c00b1;
        @IdRes
        public static final int completed_text = 0x7f0c00b2;
        @IdRes
        public static final int completed_time = 0x7f0c00b3;
        @IdRes
        public static final int completed_time_label = 0x7f0c00b4;
        @IdRes
        public static final int completed_time_wrapper = 0x7f0c00b5;
        @IdRes
        public static final int completed_workout_assigned = 0x7f0c00b6;
        @IdRes
        public static final int completed_workout_desc = 0x7f0c00b7;
        @IdRes
        public static final int completed_workout_title = 0x7f0c00b8;
        /**
         * Entries run in alphabetical order of name, and the values follow that order. contact is
         * 0x7f0c00b9, one past completed_workout_title at 0x7f0c00b8. Inserting a name out of
         * order without renumbering would break the one-step pattern.
         */
        @IdRes
        public static final int contact = 0x7f0c00b9;
        @IdRes
        public static final int container = 0x7f0c00ba;
        @IdRes
        public static final int container_all = 0x7f0c00bb;
        @IdRes
        public static final int container_current = 0x7f0c00bc;
        @IdRes
        public static final int content = 0x7f0c00bd;
        /**
         * Names are case-sensitive and mix snake_case with camelCase. content, contentPanel and
         * content_container are three distinct ids, 0x7f0c00bd, 0x7f0c00be and 0x7f0c00bf. A
         * caller must spell the name exactly as it appears here.
         */
        @IdRes
        public static final int contentPanel = 0x7f0c00be;
        @IdRes
        public static final int content_container = 0x7f0c00bf;
        @IdRes
        public static final int contributed = 0x7f0c00c0;
        @IdRes
        public static final int controllers = 0x7f0c00c1;
        @IdRes
        public static final int cooldown_desc = 0x7f0c00c2;
        @IdRes
        public static final int cooldown_label = 0x7f0c00c3;
        @IdRes
        public static final int coordinator = 0x7f0c00c4;
        @IdRes
        public static final int cpi = 0x7f0c00c5;
        @IdRes
        public static final int cpi_background = 0x7f0c00c6;
        @IdRes
        public static final int crash_reporting_present = 0x7f0c00c7;
        @IdRes
        public static final int create_button = 0x7f0c00c8;
        @IdRes
        public static final int create_challenge_container = 0x7f0c00c9;
        @IdRes
        public static final int create_challenge_plus_sign = 0x7f0c00ca;
        @IdRes
        public static final int create_challenge_text = 0x7f0c00cb;
        @IdRes
        public static final int create_confirm_password = 0x7f0c00cc;
        @IdRes
        public static final int create_email = 0x7f0c00cd;
        @IdRes
        public static final int create_first_name = 0x7f0c00ce;
        @IdRes
        public static final int create_last_name = 0x7f0c00cf;
        @IdRes
        public static final int create_password = 0x7f0c00d0;
        @IdRes
        public static final int current_goal_details = 0x7f0c00d1;
        @IdRes
        public static final int current_goal_label = 0x7f0c00d2;
        @IdRes
        public static final int current_goal_name = 0x7f0c00d3;
        @IdRes
        public static final int current_goal_stats_wrapper = 0x7f0c00d4;
        @IdRes
        public static final int current_goal_wrapper = 0x7f0c00d5;
        @IdRes
        public static final int custom = 0x7f0c00d6;
        @IdRes
        public static final int customPanel = 0x7f0c00d7;
        @IdRes
        public static final int cycle_button = 0x7f0c00d8;
        @IdRes
        public static final int cycle_label = 0x7f0c00d9;
        @IdRes
        public static final int dark = 0x7f0c00da;
        @IdRes
        public static final int date = 0x7f0c00db;
        @IdRes
        public static final int date_activity = 0x7f0c00dc;
        @IdRes
        public static final int date_back = 0x7f0c00dd;
        @IdRes
        public static final int date_cell = 0x7f0c00de;
        @IdRes
        public static final int date_checkmark = 0x7f0c00df;
        @IdRes
        public static final int date_day = 0x7f0c00e0;
        @IdRes
        public static final int date_forward = 0x7f0c00e1;
        @IdRes
        public static final int date_icon = 0x7f0c00e2;
        @IdRes
        public static final int date_label = 0x7f0c00e3;
        @IdRes
        public static final int date_left = 0x7f0c00e4;
        @IdRes
        public static final int date_right = 0x7f0c00e5;
        @IdRes
        public static final int date_weekday = 0x7f0c00e6;
        @IdRes
        public static final int days = 0x7f0c00e7;
        @IdRes
        public static final int days_colon = 0x7f0c00e8;
        @IdRes
        public static final int decimal_number_picker = 0x7f0c00e9;
        @IdRes
        public static final int decimal_text = 0x7f0c00ea;
        @IdRes
        public static final int decline_button = 0x7f0c00eb;
        @IdRes
        public static final int decline_text_button = 0x7f0c00ec;
        @IdRes
        public static final int decor_content_parent = 0x7f0c00ed;
        @IdRes
        public static final int default_activity_button = 0x7f0c00ee;
        @IdRes
        public static final int default_recent_workout_text = 0x7f0c00ef;
        @IdRes
        public static final int demote_common_words = 0x7f0c00f0;
        @IdRes
        public static final int demote_rfc822_hostnames = 0x7f0c00f1;
        @IdRes
        public static final int description = 0x7f0c00f2;
        @IdRes
        public static final int description_label = 0x7f0c00f3;
        @IdRes
        public static final int description_value = 0x7f0c00f4;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c00f5;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c00f6;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c00f7;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c00f8;
        @IdRes
        public static final int design_navigation_view = 0x7f0c00f9;
        /**
         * disableHome, enterAlways, exitUntilCollapsed, homeAsUp, ifRoom and listMode keep their
         * camelCase form. They sit in the same id table and value sequence as the snake_case
         * entries.
         */
        @IdRes
        public static final int disableHome = 0x7f0c00fa;
        @IdRes
        public static final int disconnected = 0x7f0c00fb;
        @IdRes
        public static final int distance = 0x7f0c00fc;
        @IdRes
        public static final int distance_button = 0x7f0c00fd;
        @IdRes
        public static final int distance_label = 0x7f0c00fe;
        @IdRes
        public static final int distance_left = 0x7f0c00ff;
        @IdRes
        public static final int distance_right = 0x7f0c0100;
        @IdRes
        public static final int distance_text = 0x7f0c0101;
        @IdRes
        public static final int distance_unit = 0x7f0c0102;
        @IdRes
        public static final int distance_units_text = 0x7f0c0103;
        @IdRes
        public static final int distance_value = 0x7f0c0104;
        @IdRes
        public static final int divider = 0x7f0c0105;
        @IdRes
        public static final int donate_with = 0x7f0c0106;
        @IdRes
        public static final int donate_with_google = 0x7f0c0107;
        @IdRes
        public static final int dots = 0x7f0c0108;
        @IdRes
        public static final int drawer_layout = 0x7f0c0109;
        @IdRes
        public static final int edit_button = 0x7f0c010a;
        @IdRes
        public static final int edit_details_label = 0x7f0c010b;
        @IdRes
        public static final int edit_query = 0x7f0c010c;
        @IdRes
        public static final int edit_race_button = 0x7f0c010d;
        @IdRes
        public static final int edit_workout_button = 0x7f0c010e;
        @IdRes
        public static final int email = 0x7f0c010f;
        @IdRes
        public static final int email_button = 0x7f0c0110;
        @IdRes
        public static final int email_edit_text = 0x7f0c0111;
        @IdRes
        public static final int empty_image = 0x7f0c0112;
        @IdRes
        public static final int empty_text = 0x7f0c0113;
        @IdRes
        public static final int empty_text_invite = 0x7f0c0114;
        @IdRes
        public static final int empty_text_title = 0x7f0c0115;
        @IdRes
        public static final int empty_view = 0x7f0c0116;
        @IdRes
        public static final int empty_workout_message = 0x7f0c0117;
        /**
         * end and end_date are separate constants one apart, 0x7f0c0118 and 0x7f0c0119. A shared
         * prefix gives no grouping in the value.
         */
        @IdRes
        public static final int end = 0x7f0c0118;
        @IdRes
        public static final int end_date = 0x7f0c0119;
        @IdRes
        public static final int end_date_container = 0x7f0c011a;
        @IdRes
        public static final int end_date_separator = 0x7f0c011b;
        @IdRes
        public static final int end_label = 0x7f0c011c;
        @IdRes
        public static final int end_padder = 0x7f0c011d;
        @IdRes
        public static final int end_text = 0x7f0c011e;
        @IdRes
        public static final int end_value = 0x7f0c011f;
        @IdRes
        public static final int ends_or_renews_text = 0x7f0c0120;
        @IdRes
        public static final int enterAlways = 0x7f0c0121;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c0122;
        @IdRes
        public static final int eventStatusLabel = 0x7f0c0123;
        @IdRes
        public static final int event_list_container = 0x7f0c0124;
        @IdRes
        public static final int event_list_divider = 0x7f0c0125;
        @IdRes
        public static final int exec_filter_container = 0x7f0c0126;
        @IdRes
        public static final int exec_image = 0x7f0c0127;
        @IdRes
        public static final int exec_label = 0x7f0c0128;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0c0129;
        @IdRes
        public static final int expand_activities_button = 0x7f0c012a;
        @IdRes
        public static final int expanded_controller_layout = 0x7f0c012b;
        @IdRes
        public static final int expanded_menu = 0x7f0c012c;
        @IdRes
        public static final int explanation_text = 0x7f0c012d;
        @IdRes
        public static final int extra_content = 0x7f0c012e;
        @IdRes
        public static final int extra_text = 0x7f0c012f;
        @IdRes
        public static final int extra_text_title = 0x7f0c0130;
        @IdRes
        public static final int extra_title = 0x7f0c0131;
        @IdRes
        public static final int fill = 0x7f0c0132;
        @IdRes
        public static final int fill_horizontal = 0x7f0c0133;
        @IdRes
        public static final int fill_vertical = 0x7f0c0134;
        @IdRes
        public static final int filter_athlete_type_label = 0x7f0c0135;
        @IdRes
        public static final int filter_athlete_type_value = 0x7f0c0136;
        @IdRes
        public static final int filter_button = 0x7f0c0137;
        @IdRes
        public static final int filter_exec_label = 0x7f0c0138;
        @IdRes
        public static final int filter_exec_value = 0x7f0c0139;
        @IdRes
        public static final int filter_follower_checkmark = 0x7f0c013a;
        @IdRes
        public static final int filter_follower_label = 0x7f0c013b;
        @IdRes
        public static final int filter_following_checkmark = 0x7f0c013c;
        @IdRes
        public static final int filter_following_label = 0x7f0c013d;
        @IdRes
        public static final int filter_team_label = 0x7f0c013e;
        @IdRes
        public static final int filter_team_value = 0x7f0c013f;
        @IdRes
        public static final int filter_title = 0x7f0c0140;
        @IdRes
        public static final int first_sentence = 0x7f0c0141;
        @IdRes
        public static final int firstname = 0x7f0c0142;
        @IdRes
        public static final int fixed = 0x7f0c0143;
        @IdRes
        public static final int follow_button = 0x7f0c0144;
        /**
         * follower1 through follower5 run from 0x7f0c0145 to 0x7f0c0149. follower5_masked follows
         * at 0x7f0c014a. Code that walks these by adding an offset to follower1 relies on that
         * contiguous run staying intact.
         */
        @IdRes
        public static final int follower1 = 0x7f0c0145;
        @IdRes
        public static final int follower2 = 0x7f0c0146;
        @IdRes
        public static final int follower3 = 0x7f0c0147;
        @IdRes
        public static final int follower4 = 0x7f0c0148;
        @IdRes
        public static final int follower5 = 0x7f0c0149;
        @IdRes
        public static final int follower5_masked = 0x7f0c014a;
        @IdRes
        public static final int followers_button = 0x7f0c014b;
        @IdRes
        public static final int followers_container = 0x7f0c014c;
        @IdRes
        public static final int followers_filter_container = 0x7f0c014d;
        @IdRes
        public static final int followers_title = 0x7f0c014e;
        @IdRes
        public static final int followers_wrapper = 0x7f0c014f;
        @IdRes
        public static final int following_button = 0x7f0c0150;
        @IdRes
        public static final int following_filter_container = 0x7f0c0151;
        @IdRes
        public static final int footer_text = 0x7f0c0152;
        @IdRes
        public static final int forever = 0x7f0c0153;
        @IdRes
        public static final int fragment_container = 0x7f0c0154;
        @IdRes
        public static final int fragment_login_create_account = 0x7f0c0155;
        @IdRes
        public static final int fragment_login_username_password = 0x7f0c0156;
        @IdRes
        public static final int freemove_text = 0x7f0c0157;
        @IdRes
        public static final int freemove_title = 0x7f0c0158;
        @IdRes
        public static final int full_schedule = 0x7f0c0159;
        @IdRes
        public static final int generic_message_dialog_button = 0x7f0c015a;
        @IdRes
        public static final int generic_message_dialog_close_button = 0x7f0c015b;
        @IdRes
        public static final int generic_message_dialog_coach_image = 0x7f0c015c;
        @IdRes
        public static final int generic_message_dialog_coach_name = 0x7f0c015d;
        @IdRes
        public static final int generic_message_dialog_container_root = 0x7f0c015e;
        @IdRes
        public static final int generic_message_dialog_content = 0x7f0c015f;
        @IdRes
        public static final int generic_message_dialog_help_text = 0x7f0c0160;
        @IdRes
        public static final int ghost_view = 0x7f0c0161;
        @IdRes
        public static final int go_button = 0x7f0c0162;
        @IdRes
        public static final int goal = 0x7f0c0163;
        @IdRes
        public static final int goal_countdown = 0x7f0c0164;
        @IdRes
        public static final int goal_countdown_days = 0x7f0c0165;
        @IdRes
        public static final int goal_countdown_label = 0x7f0c0166;
        @IdRes
        public static final int goal_info = 0x7f0c0167;
        @IdRes
        public static final int goal_input_container = 0x7f0c0168;
        @IdRes
        public static final int goal_item_details = 0x7f0c0169;
        @IdRes
        public static final int goal_item_medal = 0x7f0c016a;
        @IdRes
        public static final int goal_item_name = 0x7f0c016b;
        @IdRes
        public static final int goal_item_stats = 0x7f0c016c;
        @IdRes
        public static final int goal_item_wrapper = 0x7f0c016d;
        @IdRes
        public static final int goal_label = 0x7f0c016e;
        @IdRes
        public static final int goal_name = 0x7f0c016f;
        @IdRes
        public static final int goal_option_list = 0x7f0c0170;
        @IdRes
        public static final int goal_target_icon = 0x7f0c0171;
        @IdRes
        public static final int goal_target_text = 0x7f0c0172;
        @IdRes
        public static final int goal_title = 0x7f0c0173;
        @IdRes
        public static final int goal_type = 0x7f0c0174;
        @IdRes
        public static final int goals_wrapper = 0x7f0c0175;
        @IdRes
        public static final int google_wallet_classic = 0x7f0c0176;
        @IdRes
        public static final int google_wallet_grayscale = 0x7f0c0177;
        @IdRes
        public static final int google_wallet_monochrome = 0x7f0c0178;
        @IdRes
        public static final int grayscale = 0x7f0c0179;
        @IdRes
        public static final int happy_rating = 0x7f0c017a;
        @IdRes
        public static final int header_image = 0x7f0c017b;
        @IdRes
        public static final int header_text = 0x7f0c017c;
        @IdRes
        public static final int header_wrapper = 0x7f0c017d;
        @IdRes
        public static final int high_five_count = 0x7f0c017e;
        @IdRes
        public static final int high_five_count_image = 0x7f0c017f;
        @IdRes
        public static final int high_five_count_image_background = 0x7f0c0180;
        @IdRes
        public static final int high_five_followers_text = 0x7f0c0181;
        @IdRes
        public static final int high_five_image = 0x7f0c0182;
        @IdRes
        public static final int high_five_label = 0x7f0c0183;
        /**
         * high_fives_recycler_view is 0x7f0c0184, immediately after high_five_label at 0x7f0c0183.
         * The plural name sorts after the singular ones.
         */
        @IdRes
        public static final int high_fives_recycler_view = 0x7f0c0184;
        @IdRes
        public static final int holo_dark = 0x7f0c0185;
        @IdRes
        public static final int holo_light = 0x7f0c0186;
        @IdRes
        public static final int home = 0x7f0c0187;
        @IdRes
        public static final int homeAsUp = 0x7f0c0188;
        @IdRes
        public static final int horizontal_divider = 0x7f0c0189;
        @IdRes
        public static final int horizontal_divider_3 = 0x7f0c018a;
        @IdRes
        public static final int horizontal_divider_admin = 0x7f0c018b;
        @IdRes
        public static final int horizontal_divider_cancel = 0x7f0c018c;
        @IdRes
        public static final int horizontal_divider_invite = 0x7f0c018d;
        @IdRes
        public static final int horizontal_divider_quit = 0x7f0c018e;
        /**
         * horiztonal_divider_1 and horiztonal_divider_2 are referenced by these exact names.
         * Renaming them here means renaming every caller in the same change.
         */
        @IdRes
        public static final int horiztonal_divider_1 = 0x7f0c018f;
        @IdRes
        public static final int horiztonal_divider_2 = 0x7f0c0190;
        @IdRes
        public static final int hour_number_picker = 0x7f0c0191;
        @IdRes
        public static final int hours = 0x7f0c0192;
        @IdRes
        public static final int hours_colon = 0x7f0c0193;
        @IdRes
        public static final int html = 0x7f0c0194;
        @IdRes
        public static final int hybrid = 0x7f0c0195;
        @IdRes
        public static final int icon = 0x7f0c0196;
        @IdRes
        public static final int icon_group = 0x7f0c0197;
        @IdRes
        public static final int icon_only = 0x7f0c0198;
        @IdRes
        public static final int icon_uri = 0x7f0c0199;
        @IdRes
        public static final int icon_view = 0x7f0c019a;
        @IdRes
        public static final int ifRoom = 0x7f0c019b;
        @IdRes
        public static final int ignore_button = 0x7f0c019c;
        @IdRes
        public static final int image = 0x7f0c019d;
        @IdRes
        public static final int image_container = 0x7f0c019e;
        @IdRes
        public static final int image_frame = 0x7f0c019f;
        @IdRes
        public static final int image_mask = 0x7f0c01a0;
        @IdRes
        public static final int index_entity_types = 0x7f0c01a1;
        @IdRes
        public static final int individual_results_title = 0x7f0c01a2;
        @IdRes
        public static final int info = 0x7f0c01a3;
        @IdRes
        public static final int information_container = 0x7f0c01a4;
        @IdRes
        public static final int instant_message = 0x7f0c01a5;
        @IdRes
        public static final int instruction_text = 0x7f0c01a6;
        @IdRes
        public static final int intent_action = 0x7f0c01a7;
        @IdRes
        public static final int intent_activity = 0x7f0c01a8;
        @IdRes
        public static final int intent_data = 0x7f0c01a9;
        @IdRes
        public static final int intent_data_id = 0x7f0c01aa;
        @IdRes
        public static final int intent_extra_data = 0x7f0c01ab;
        @IdRes
        public static final int invitation_title = 0x7f0c01ac;
        @IdRes
        public static final int invite = 0x7f0c01ad;
        @IdRes
        public static final int invite_container = 0x7f0c01ae;
        @IdRes
        public static final int invite_divider = 0x7f0c01af;
        @IdRes
        public static final int invite_icon = 0x7f0c01b0;
        @IdRes
        public static final int invite_label = 0x7f0c01b1;
        @IdRes
        public static final int invite_switch = 0x7f0c01b2;
        @IdRes
        public static final int invite_text = 0x7f0c01b3;
        @IdRes
        public static final int invited_capsule = 0x7f0c01b4;
        @IdRes
        public static final int italic = 0x7f0c01b5;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c01b6;
        @IdRes
        public static final int join_button = 0x7f0c01b7;
        @IdRes
        public static final int joined_challenge_header = 0x7f0c01b8;
        @IdRes
        public static final int keep_moving_text = 0x7f0c01b9;
        @IdRes
        public static final int kms_label = 0x7f0c01ba;
        @IdRes
        public static final int label_confirm_password = 0x7f0c01bb;
        @IdRes
        public static final int label_email = 0x7f0c01bc;
        @IdRes
        public static final int label_first_name = 0x7f0c01bd;
        @IdRes
        public static final int label_forgot_password = 0x7f0c01be;
        @IdRes
        public static final int label_last_name = 0x7f0c01bf;
        @IdRes
        public static final int label_left = 0x7f0c01c0;
        @IdRes
        public static final int label_password = 0x7f0c01c1;
        @IdRes
        public static final int label_right = 0x7f0c01c2;
        @IdRes
        public static final int label_username = 0x7f0c01c3;
        @IdRes
        public static final int largeLabel = 0x7f0c01c4;
        @IdRes
        public static final int large_icon_uri = 0x7f0c01c5;
        @IdRes
        public static final int last_activity = 0x7f0c01c6;
        @IdRes
        public static final int lastname = 0x7f0c01c7;
        @IdRes
        public static final int latest_results_button = 0x7f0c01c8;
        @IdRes
        public static final int latest_stats = 0x7f0c01c9;
        @IdRes
        public static final int leaderboard_image = 0x7f0c01ca;
        @IdRes
        public static final int leaderboard_name = 0x7f0c01cb;
        @IdRes
        public static final int leaderboard_participants_title = 0x7f0c01cc;
        @IdRes
        public static final int leaderboard_participants_value = 0x7f0c01cd;
        @IdRes
        public static final int left = 0x7f0c01ce;
        @IdRes
        public static final int left_ranking = 0x7f0c01cf;
        @IdRes
        public static final int left_subtitle = 0x7f0c01d0;
        @IdRes
        public static final int left_title = 0x7f0c01d1;
        @IdRes
        public static final int license = 0x7f0c01d2;
        @IdRes
        public static final int license_activity_scrollview = 0x7f0c01d3;
        @IdRes
        public static final int license_activity_textview = 0x7f0c01d4;
        @IdRes
        public static final int license_list = 0x7f0c01d5;
        @IdRes
        public static final int light = 0x7f0c01d6;
        /**
         * line1 and line3 are adjacent values, 0x7f0c01d7 and 0x7f0c01d8. The numeric suffix in a
         * name does not set its value; only position in the sequence does.
         */
        @IdRes
        public static final int line1 = 0x7f0c01d7;
        @IdRes
        public static final int line3 = 0x7f0c01d8;
        @IdRes
        public static final int line_break = 0x7f0c01d9;
        @IdRes
        public static final int list = 0x7f0c01da;
        @IdRes
        public static final int listMode = 0x7f0c01db;
        @IdRes
        public static final int list_item = 0x7f0c01dc;
        @IdRes
        public static final int list_option_break = 0x7f0c01dd;
        @IdRes
        public static final int live_stream_indicator = 0x7f0c01de;
        @IdRes
        public static final int live_stream_seek_bar = 0x7f0c01df;
        @IdRes
        public static final int loading = 0x7f0c01e0;
        @IdRes
        public static final int loading_icon = 0x7f0c01e1;
        @IdRes
        public static final int loading_indicator = 0x7f0c01e2;
        @IdRes
        public static final int loading_text = 0x7f0c01e3;
        @IdRes
        public static final int location = 0x7f0c01e4;
        @IdRes
        public static final int log_class_button = 0x7f0c01e5;
        @IdRes
        public static final int log_crosstrain_button = 0x7f0c01e6;
        @IdRes
        public static final int log_cycle_button = 0x7f0c01e7;
        @IdRes
        public static final int log_run_button = 0x7f0c01e8;
        @IdRes
        public static final int log_swim_button = 0x7f0c01e9;
        @IdRes
        public static final int log_walk_button = 0x7f0c01ea;
        @IdRes
        public static final int log_workout_button = 0x7f0c01eb;
        /**
         * loginEventLogo, loginLogo and loginLogoLabel sort before login_password. Uppercase
         * letters order ahead of the underscore, so the values run 0x7f0c01ec, 0x7f0c01ed,
         * 0x7f0c01ee, then 0x7f0c01ef.
         */
        @IdRes
        public static final int loginEventLogo = 0x7f0c01ec;
        @IdRes
        public static final int loginLogo = 0x7f0c01ed;
        @IdRes
        public static final int loginLogoLabel = 0x7f0c01ee;
        @IdRes
        public static final int login_password = 0x7f0c01ef;
        @IdRes
        public static final int login_username = 0x7f0c01f0;
        @IdRes
        public static final int logo_only = 0x7f0c01f1;
        @IdRes
        public static final int logout = 0x7f0c01f2;
        @IdRes
        public static final int main_content_container = 0x7f0c01f3;
        /**
         * This is the last and highest entry at 0x7f0c01f4. The block spans 0x1f4 - 0xa8 + 1 = 500
         * - 168 + 1 = 333 ids, which matches the 333 fields declared. Every value stays below
         * 0x80000000, so each one is a positive int.
         */
        @IdRes
        public static final int manage_text_button = 0x7f0c01f4;
    }
}
