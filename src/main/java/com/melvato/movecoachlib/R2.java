/*
 * Gives names to fixed integer resource IDs, grouped by kind into the nested classes id, drawable,
 * dimen, attr and bool, so code can write R2.drawable.x instead of a raw number. Each field
 * carries the support annotation for its kind, which lets Android lint flag an ID of one kind
 * passed where another kind is expected; javac itself treats them all as plain int. Every field is
 * a static final int with a literal initializer, so each is a compile-time constant that may
 * appear as a switch case label or an annotation argument. There are no methods, no mutable state
 * and no required call order. Within each nested class the values share their upper 16 bits and
 * grow as the declarations go down.
 */
package com.melvato.movecoachlib;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Final and holding only nested classes, so it is never subclassed and its members are reached
 * statically, as in R2.bool.isTablet. Because each constant is inlined into the class that uses it
 * at compile time, changing a number here reaches other classes only after those classes are
 * recompiled as well.
 */
public final class R2 {
    /**
     * Identifier values all begin 0x7f0c. A value is only a name for an ID, and it is matched by
     * equality against the IDs that views or menu items report. Fields in this class must
     * therefore keep distinct values, and the values here rise down the list.
     */
    public static final class id {
        @IdRes
        public static final int adjust_schedule_wrapper = 0x7f0c0010;
        /**
         * 0x7f0c0070 is followed by 0x7f0c00a8 on colon_text1, a step of 0x38. Only from
         * colon_text1 downward does each field sit exactly one above the field before it.
         */
        @IdRes
        public static final int calendar_recycler = 0x7f0c0070;
        /**
         * colon_text1, colon_text2 and colon_text3 take 0x7f0c00a8, 0x7f0c00a9 and 0x7f0c00aa. The
         * digit in each name plays no part in the value; the three are adjacent only because their
         * names sort next to each other.
         */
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
         * contentPanel (0x7f0c00be) comes before content_container (0x7f0c00bf) because names are
         * ordered by character code: capital letters come before the underscore, and the
         * underscore comes before lowercase letters. The bare name content sorts first, at
         * 0x7f0c00bd.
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
        /**
         * days (0x7f0c00e7) and days_colon (0x7f0c00e8) are adjacent, but the matching hours,
         * minutes and seconds fields are far away, at 0x7f0c0192, 0x7f0c0215 and 0x7f0c02c5. A
         * countdown display has to refer to each field by name rather than walk a range of values.
         */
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
        /**
         * id.divider is 0x7f0c0105, which is 2131493125 in decimal, while attr.divider is
         * 2130968768, which is 0x7f0400c0. A shared name does not mean a shared value, so the
         * nested class must be written out whenever a name exists in more than one of them.
         */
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
        /**
         * eventStatusLabel (0x7f0c0123) sorts before event_list_container (0x7f0c0124) because the
         * capital S has a lower code than the underscore. enterAlways and enterAlwaysCollapsed,
         * just above, show the other rule: a name that is a prefix of another comes first.
         */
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
         * follower1 through follower5 take 0x7f0c0145 to 0x7f0c0149, and follower5_masked follows
         * at 0x7f0c014a. A loop that adds an index to follower1 would land on the right fields
         * only while no other name sorts among them, so each field should be named directly.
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
        /**
         * The name following_button also appears in the drawable class, at 0x7f0900d6, while this
         * one is 0x7f0c0150. Both are ints, so passing the drawable one where a view ID is
         * expected compiles, and only the annotations let lint report the mix-up.
         */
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
        @IdRes
        public static final int high_fives_recycler_view = 0x7f0c0184;
        @IdRes
        public static final int holo_dark = 0x7f0c0185;
        @IdRes
        public static final int holo_light = 0x7f0c0186;
        /**
         * R2.id.home is 0x7f0c0187, a different number from the platform's android.R.id.home. A
         * check against one of them never matches an item that carries the other.
         */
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
         * horiztonal_divider_1 (0x7f0c018f) comes after horizontal_divider_quit (0x7f0c018e)
         * because at the sixth letter t sorts after o. Code must use the name exactly as declared.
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
        /**
         * id.icon is 0x7f0c0196 and attr.icon is 2130968834 (0x7f040102). The names are the same,
         * but the values and the resource kinds are not.
         */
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
        /**
         * drawable.ignore_button is 0x7f0900ef, while this view ID is 0x7f0c019c. Lookups for a
         * view and for its image have to use the field from the matching nested class.
         */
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
        /**
         * largeLabel (0x7f0c01c4) precedes large_icon_uri (0x7f0c01c5) because L has a lower code
         * than the underscore.
         */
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
         * line1 is 0x7f0c01d7 and line3 is 0x7f0c01d8, only one apart. The digits in the names say
         * nothing about how far apart the values are.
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
         * loginEventLogo, loginLogo and loginLogoLabel take 0x7f0c01ec to 0x7f0c01ee and come
         * before login_password at 0x7f0c01ef, because capital letters sort before the underscore.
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
        @IdRes
        public static final int manage_text_button = 0x7f0c01f4;
        @IdRes
        public static final int mapview = 0x7f0c01f5;
        @IdRes
        public static final int masked = 0x7f0c01f6;
        @IdRes
        public static final int match_global_nicknames = 0x7f0c01f7;
        /**
         * id.match_parent is the view ID 0x7f0c01f8. It is not
         * ViewGroup.LayoutParams.MATCH_PARENT, which is -1, and it must not be passed as a layout
         * width or height.
         */
        @IdRes
        public static final int match_parent = 0x7f0c01f8;
        @IdRes
        public static final int medal = 0x7f0c01f9;
        @IdRes
        public static final int media_actions = 0x7f0c01fa;
        @IdRes
        public static final int meh_rating = 0x7f0c01fb;
        @IdRes
        public static final int menubar = 0x7f0c01fc;
        @IdRes
        public static final int menubar_challenge = 0x7f0c01fd;
        @IdRes
        public static final int menubar_fragment = 0x7f0c01fe;
        @IdRes
        public static final int menubar_go = 0x7f0c01ff;
        @IdRes
        public static final int menubar_profile = 0x7f0c0200;
        @IdRes
        public static final int menubar_training_calendar = 0x7f0c0201;
        @IdRes
        public static final int message = 0x7f0c0202;
        @IdRes
        public static final int middle = 0x7f0c0203;
        @IdRes
        public static final int miles_label = 0x7f0c0204;
        /**
         * drawable.milestone_arrow is 0x7f090109, while this view ID is 0x7f0c0205. The image and
         * the view that shows it are looked up separately.
         */
        @IdRes
        public static final int milestone_arrow = 0x7f0c0205;
        @IdRes
        public static final int milestone_center_badge = 0x7f0c0206;
        @IdRes
        public static final int milestone_cpi = 0x7f0c0207;
        @IdRes
        public static final int milestone_image = 0x7f0c0208;
        @IdRes
        public static final int milestone_keep_going_badge = 0x7f0c0209;
        @IdRes
        public static final int milestone_left_badge = 0x7f0c020a;
        @IdRes
        public static final int milestone_progress_container = 0x7f0c020b;
        @IdRes
        public static final int milestone_progress_distance = 0x7f0c020c;
        @IdRes
        public static final int milestone_progress_unit = 0x7f0c020d;
        @IdRes
        public static final int milestone_right_badge = 0x7f0c020e;
        @IdRes
        public static final int milestone_viewpager = 0x7f0c020f;
        @IdRes
        public static final int milestones_see_all_button = 0x7f0c0210;
        @IdRes
        public static final int milestones_title = 0x7f0c0211;
        @IdRes
        public static final int milestones_wrapper = 0x7f0c0212;
        @IdRes
        public static final int mini = 0x7f0c0213;
        @IdRes
        public static final int minute_number_picker = 0x7f0c0214;
        @IdRes
        public static final int minutes = 0x7f0c0215;
        @IdRes
        public static final int minutes_colon = 0x7f0c0216;
        @IdRes
        public static final int monochrome = 0x7f0c0217;
        @IdRes
        public static final int month_button_divider = 0x7f0c0218;
        @IdRes
        public static final int monthly_button = 0x7f0c0219;
        @IdRes
        public static final int more_info_button = 0x7f0c021a;
        @IdRes
        public static final int multiply = 0x7f0c021b;
        @IdRes
        public static final int name = 0x7f0c021c;
        @IdRes
        public static final int name_edit_text = 0x7f0c021d;
        @IdRes
        public static final int navigation_header_container = 0x7f0c021e;
        @IdRes
        public static final int navigation_view = 0x7f0c021f;
        @IdRes
        public static final int netword_error_text = 0x7f0c0220;
        @IdRes
        public static final int netword_error_title = 0x7f0c0221;
        @IdRes
        public static final int never = 0x7f0c0222;
        @IdRes
        public static final int new_goal_button = 0x7f0c0223;
        @IdRes
        public static final int new_level_question_label = 0x7f0c0224;
        @IdRes
        public static final int next_button = 0x7f0c0225;
        @IdRes
        public static final int no_licenses_text = 0x7f0c0226;
        @IdRes
        public static final int none = 0x7f0c0227;
        @IdRes
        public static final int normal = 0x7f0c0228;
        @IdRes
        public static final int notes = 0x7f0c0229;
        @IdRes
        public static final int notes_label = 0x7f0c022a;
        @IdRes
        public static final int notes_private = 0x7f0c022b;
        @IdRes
        public static final int notes_public = 0x7f0c022c;
        @IdRes
        public static final int notification_background = 0x7f0c022d;
        @IdRes
        public static final int notification_badge = 0x7f0c022e;
        /**
         * id.notification_icon (0x7f0c022f) and drawable.notification_icon (0x7f090119) share a
         * name but are separate constants of different kinds.
         */
        @IdRes
        public static final int notification_icon = 0x7f0c022f;
        @IdRes
        public static final int notification_image = 0x7f0c0230;
        @IdRes
        public static final int notification_image_frame = 0x7f0c0231;
        @IdRes
        public static final int notification_main_column = 0x7f0c0232;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c0233;
        @IdRes
        public static final int notification_tab_frame = 0x7f0c0234;
        @IdRes
        public static final int notification_text = 0x7f0c0235;
        @IdRes
        public static final int notifications_container = 0x7f0c0236;
        @IdRes
        public static final int notifications_recycler = 0x7f0c0237;
        @IdRes
        public static final int office_image = 0x7f0c0238;
        @IdRes
        public static final int office_label = 0x7f0c0239;
        @IdRes
        public static final int office_results_see_all = 0x7f0c023a;
        @IdRes
        public static final int office_results_title = 0x7f0c023b;
        @IdRes
        public static final int offline_indicator_text = 0x7f0c023c;
        @IdRes
        public static final int offline_indicator_wrapper = 0x7f0c023d;
        @IdRes
        public static final int omnibox_title_section = 0x7f0c023e;
        @IdRes
        public static final int omnibox_url_section = 0x7f0c023f;
        @IdRes
        public static final int option_button = 0x7f0c0240;
        @IdRes
        public static final int overall_place = 0x7f0c0241;
        @IdRes
        public static final int overall_place_dialog_label = 0x7f0c0242;
        @IdRes
        public static final int pace = 0x7f0c0243;
        @IdRes
        public static final int pace_icon = 0x7f0c0244;
        @IdRes
        public static final int pace_label = 0x7f0c0245;
        @IdRes
        public static final int pace_text = 0x7f0c0246;
        @IdRes
        public static final int pace_value = 0x7f0c0247;
        @IdRes
        public static final int pace_wrapper = 0x7f0c0248;
        @IdRes
        public static final int parallax = 0x7f0c0249;
        @IdRes
        public static final int parentPanel = 0x7f0c024a;
        @IdRes
        public static final int parent_matrix = 0x7f0c024b;
        @IdRes
        public static final int participants_label = 0x7f0c024c;
        @IdRes
        public static final int participants_value = 0x7f0c024d;
        @IdRes
        public static final int past_goals_container = 0x7f0c024e;
        @IdRes
        public static final int past_goals_label = 0x7f0c024f;
        @IdRes
        public static final int past_goals_wrapper = 0x7f0c0250;
        @IdRes
        public static final int pause_button = 0x7f0c0251;
        @IdRes
        public static final int pending_challenge_header = 0x7f0c0252;
        @IdRes
        public static final int personal_bests_cpi = 0x7f0c0253;
        @IdRes
        public static final int personal_bests_pager = 0x7f0c0254;
        @IdRes
        public static final int personal_bests_title = 0x7f0c0255;
        @IdRes
        public static final int personal_bests_wrapper = 0x7f0c0256;
        @IdRes
        public static final int personal_stat_title = 0x7f0c0257;
        @IdRes
        public static final int personal_stat_value = 0x7f0c0258;
        @IdRes
        public static final int personal_stats_bullet = 0x7f0c0259;
        @IdRes
        public static final int personal_stats_list = 0x7f0c025a;
        @IdRes
        public static final int personal_stats_title = 0x7f0c025b;
        @IdRes
        public static final int personal_stats_wrapper = 0x7f0c025c;
        @IdRes
        public static final int photo_button = 0x7f0c025d;
        @IdRes
        public static final int pin = 0x7f0c025e;
        @IdRes
        public static final int place_autocomplete_clear_button = 0x7f0c025f;
        @IdRes
        public static final int place_autocomplete_powered_by_google = 0x7f0c0260;
        /**
         * The same name appears in the dimen class as 0x7f0800d8, while this ID is 0x7f0c0261.
         * Resolving a size with the view ID, or the reverse, finds a different resource or none at
         * all.
         */
        @IdRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0c0261;
        @IdRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0c0262;
        @IdRes
        public static final int place_autocomplete_progress = 0x7f0c0263;
        @IdRes
        public static final int place_autocomplete_search_button = 0x7f0c0264;
        @IdRes
        public static final int place_autocomplete_search_input = 0x7f0c0265;
        @IdRes
        public static final int place_autocomplete_separator = 0x7f0c0266;
        @IdRes
        public static final int place_label = 0x7f0c0267;
        @IdRes
        public static final int plain = 0x7f0c0268;
        @IdRes
        public static final int points_button = 0x7f0c0269;
        @IdRes
        public static final int privacy_policy = 0x7f0c026a;
        @IdRes
        public static final int privacy_switch = 0x7f0c026b;
        @IdRes
        public static final int private_profile_text = 0x7f0c026c;
        @IdRes
        public static final int private_profile_wrapper = 0x7f0c026d;
        @IdRes
        public static final int production = 0x7f0c026e;
        @IdRes
        public static final int profile = 0x7f0c026f;
        @IdRes
        public static final int profile_block = 0x7f0c0270;
        @IdRes
        public static final int profile_container = 0x7f0c0271;
        @IdRes
        public static final int profile_icon = 0x7f0c0272;
        @IdRes
        public static final int profile_pic = 0x7f0c0273;
        @IdRes
        public static final int profile_pic_button = 0x7f0c0274;
        @IdRes
        public static final int profile_pic_mask = 0x7f0c0275;
        @IdRes
        public static final int profile_privacy_label = 0x7f0c0276;
        @IdRes
        public static final int profile_privacy_switch = 0x7f0c0277;
        @IdRes
        public static final int profile_privacy_text = 0x7f0c0278;
        @IdRes
        public static final int progressBar = 0x7f0c0279;
        @IdRes
        public static final int progress_bar = 0x7f0c027a;
        @IdRes
        public static final int progress_bar_text = 0x7f0c027b;
        @IdRes
        public static final int progress_circular = 0x7f0c027c;
        @IdRes
        public static final int progress_foreground = 0x7f0c027d;
        @IdRes
        public static final int progress_horizontal = 0x7f0c027e;
        @IdRes
        public static final int quit_container = 0x7f0c027f;
        @IdRes
        public static final int quit_icon = 0x7f0c0280;
        @IdRes
        public static final int quit_label = 0x7f0c0281;
        @IdRes
        public static final int race_name = 0x7f0c0282;
        @IdRes
        public static final int race_stats = 0x7f0c0283;
        @IdRes
        public static final int radio = 0x7f0c0284;
        @IdRes
        public static final int ranking = 0x7f0c0285;
        @IdRes
        public static final int rating_container = 0x7f0c0286;
        @IdRes
        public static final int rating_label = 0x7f0c0287;
        @IdRes
        public static final int recent_workout_1 = 0x7f0c0288;
        @IdRes
        public static final int recent_workout_2 = 0x7f0c0289;
        @IdRes
        public static final int recent_workout_3 = 0x7f0c028a;
        @IdRes
        public static final int recent_workouts = 0x7f0c028b;
        @IdRes
        public static final int recent_workouts_cpi = 0x7f0c028c;
        @IdRes
        public static final int recent_workouts_pager = 0x7f0c028d;
        @IdRes
        public static final int recent_workouts_wrapper = 0x7f0c028e;
        @IdRes
        public static final int recycler_view = 0x7f0c028f;
        @IdRes
        public static final int remove_button = 0x7f0c0290;
        @IdRes
        public static final int request_accepted_text = 0x7f0c0291;
        @IdRes
        public static final int request_container = 0x7f0c0292;
        @IdRes
        public static final int request_ignored_text = 0x7f0c0293;
        @IdRes
        public static final int request_text = 0x7f0c0294;
        @IdRes
        public static final int requests_container = 0x7f0c0295;
        @IdRes
        public static final int requests_recycler = 0x7f0c0296;
        @IdRes
        public static final int results_title = 0x7f0c0297;
        @IdRes
        public static final int resume_button = 0x7f0c0298;
        @IdRes
        public static final int rfc822 = 0x7f0c0299;
        @IdRes
        public static final int right = 0x7f0c029a;
        @IdRes
        public static final int right_arrow = 0x7f0c029b;
        @IdRes
        public static final int right_icon = 0x7f0c029c;
        @IdRes
        public static final int right_side = 0x7f0c029d;
        @IdRes
        public static final int root_add_edit_activity = 0x7f0c029e;
        @IdRes
        public static final int root_frame = 0x7f0c029f;
        @IdRes
        public static final int root_workout_summary = 0x7f0c02a0;
        @IdRes
        public static final int rounded_corner_overlay = 0x7f0c02a1;
        @IdRes
        public static final int row = 0x7f0c02a2;
        @IdRes
        public static final int rules_label = 0x7f0c02a3;
        @IdRes
        public static final int rules_value = 0x7f0c02a4;
        @IdRes
        public static final int run_button = 0x7f0c02a5;
        @IdRes
        public static final int run_label = 0x7f0c02a6;
        @IdRes
        public static final int sad_rating = 0x7f0c02a7;
        @IdRes
        public static final int sandbox = 0x7f0c02a8;
        @IdRes
        public static final int satellite = 0x7f0c02a9;
        @IdRes
        public static final int save = 0x7f0c02aa;
        @IdRes
        public static final int save_image_matrix = 0x7f0c02ab;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0c02ac;
        @IdRes
        public static final int save_scale_type = 0x7f0c02ad;
        @IdRes
        public static final int schedule_history = 0x7f0c02ae;
        @IdRes
        public static final int schedule_history_arrow = 0x7f0c02af;
        @IdRes
        public static final int schedule_history_text = 0x7f0c02b0;
        @IdRes
        public static final int scheduled_workout_container = 0x7f0c02b1;
        @IdRes
        public static final int screen = 0x7f0c02b2;
        /**
         * scroll (0x7f0c02b3) leads its group, then scrollIndicatorDown, scrollIndicatorUp and
         * scrollView follow, and scrollable comes last at 0x7f0c02b7, because capital V has a
         * lower code than lowercase a.
         */
        @IdRes
        public static final int scroll = 0x7f0c02b3;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0c02b4;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0c02b5;
        @IdRes
        public static final int scrollView = 0x7f0c02b6;
        @IdRes
        public static final int scrollable = 0x7f0c02b7;
        @IdRes
        public static final int search = 0x7f0c02b8;
        @IdRes
        public static final int search_badge = 0x7f0c02b9;
        @IdRes
        public static final int search_bar = 0x7f0c02ba;
        @IdRes
        public static final int search_button = 0x7f0c02bb;
        @IdRes
        public static final int search_close_btn = 0x7f0c02bc;
        @IdRes
        public static final int search_edit_frame = 0x7f0c02bd;
        @IdRes
        public static final int search_go_btn = 0x7f0c02be;
        @IdRes
        public static final int search_mag_icon = 0x7f0c02bf;
        @IdRes
        public static final int search_plate = 0x7f0c02c0;
        @IdRes
        public static final int search_src_text = 0x7f0c02c1;
        @IdRes
        public static final int search_voice_btn = 0x7f0c02c2;
        @IdRes
        public static final int second_number_picker = 0x7f0c02c3;
        @IdRes
        public static final int second_sentence = 0x7f0c02c4;
        @IdRes
        public static final int seconds = 0x7f0c02c5;
        @IdRes
        public static final int see_all = 0x7f0c02c6;
        /**
         * see_all (0x7f0c02c6) sorts just before see_all_button (0x7f0c02c7), and
         * drawable.see_all_button is a separate value, 0x7f090161.
         */
        @IdRes
        public static final int see_all_button = 0x7f0c02c7;
        @IdRes
        public static final int see_more = 0x7f0c02c8;
        @IdRes
        public static final int seek_bar = 0x7f0c02c9;
        @IdRes
        public static final int seek_bar_controls = 0x7f0c02ca;
        @IdRes
        public static final int select_dialog_listview = 0x7f0c02cb;
        @IdRes
        public static final int selectionDetails = 0x7f0c02cc;
        @IdRes
        public static final int separator = 0x7f0c02cd;
        @IdRes
        public static final int set_goal_button = 0x7f0c02ce;
        @IdRes
        public static final int set_goal_edittext = 0x7f0c02cf;
        @IdRes
        public static final int settings = 0x7f0c02d0;
        @IdRes
        public static final int settings_container = 0x7f0c02d1;
        @IdRes
        public static final int share_button = 0x7f0c02d2;
        @IdRes
        public static final int short_desc = 0x7f0c02d3;
        @IdRes
        public static final int shortcut = 0x7f0c02d4;
        @IdRes
        public static final int showCustom = 0x7f0c02d5;
        @IdRes
        public static final int showHome = 0x7f0c02d6;
        @IdRes
        public static final int showTitle = 0x7f0c02d7;
        @IdRes
        public static final int skip_button = 0x7f0c02d8;
        @IdRes
        public static final int slide = 0x7f0c02d9;
        @IdRes
        public static final int smallLabel = 0x7f0c02da;
        @IdRes
        public static final int snackbar_action = 0x7f0c02db;
        @IdRes
        public static final int snackbar_text = 0x7f0c02dc;
        @IdRes
        public static final int snap = 0x7f0c02dd;
        @IdRes
        public static final int spacer = 0x7f0c02de;
        @IdRes
        public static final int split_action_bar = 0x7f0c02df;
        @IdRes
        public static final int src_atop = 0x7f0c02e0;
        @IdRes
        public static final int src_in = 0x7f0c02e1;
        @IdRes
        public static final int src_over = 0x7f0c02e2;
        @IdRes
        public static final int standard = 0x7f0c02e3;
        @IdRes
        public static final int start = 0x7f0c02e4;
        @IdRes
        public static final int start_button = 0x7f0c02e5;
        @IdRes
        public static final int start_date = 0x7f0c02e6;
        @IdRes
        public static final int start_date_container = 0x7f0c02e7;
        @IdRes
        public static final int start_label = 0x7f0c02e8;
        @IdRes
        public static final int start_text = 0x7f0c02e9;
        @IdRes
        public static final int start_value = 0x7f0c02ea;
        /**
         * stat1 (0x7f0c02eb), stat1_label (0x7f0c02ec), stat2 (0x7f0c02ed) and stat2_label
         * (0x7f0c02ee) interleave. stat2 is stat1 plus 2, not plus 1, so numbered fields cannot be
         * reached by counting up from the first one.
         */
        @IdRes
        public static final int stat1 = 0x7f0c02eb;
        @IdRes
        public static final int stat1_label = 0x7f0c02ec;
        @IdRes
        public static final int stat2 = 0x7f0c02ed;
        @IdRes
        public static final int stat2_label = 0x7f0c02ee;
        @IdRes
        public static final int stat_left = 0x7f0c02ef;
        @IdRes
        public static final int stat_right = 0x7f0c02f0;
        @IdRes
        public static final int stat_right_container = 0x7f0c02f1;
        @IdRes
        public static final int stats_company_contribution_title = 0x7f0c02f2;
        @IdRes
        public static final int stats_company_contribution_value = 0x7f0c02f3;
        @IdRes
        public static final int stats_cpi = 0x7f0c02f4;
        @IdRes
        public static final int stats_pager = 0x7f0c02f5;
        @IdRes
        public static final int stats_title = 0x7f0c02f6;
        @IdRes
        public static final int stats_wrapper = 0x7f0c02f7;
        @IdRes
        public static final int stats_your_contribution_title = 0x7f0c02f8;
        @IdRes
        public static final int stats_your_contribution_value = 0x7f0c02f9;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c02fa;
        @IdRes
        public static final int status_text = 0x7f0c02fb;
        @IdRes
        public static final int stop_button = 0x7f0c02fc;
        @IdRes
        public static final int strict_sandbox = 0x7f0c02fd;
        @IdRes
        public static final int sub_button_high = 0x7f0c02fe;
        @IdRes
        public static final int sub_button_low = 0x7f0c02ff;
        @IdRes
        public static final int sub_button_med = 0x7f0c0300;
        @IdRes
        public static final int sub_high_container = 0x7f0c0301;
        @IdRes
        public static final int sub_high_price = 0x7f0c0302;
        @IdRes
        public static final int sub_high_title = 0x7f0c0303;
        @IdRes
        public static final int sub_low_container = 0x7f0c0304;
        @IdRes
        public static final int sub_low_price = 0x7f0c0305;
        @IdRes
        public static final int sub_low_title = 0x7f0c0306;
        @IdRes
        public static final int sub_manage_container = 0x7f0c0307;
        @IdRes
        public static final int sub_med_container = 0x7f0c0308;
        @IdRes
        public static final int sub_med_price = 0x7f0c0309;
        @IdRes
        public static final int sub_med_title = 0x7f0c030a;
        @IdRes
        public static final int submenuarrow = 0x7f0c030b;
        @IdRes
        public static final int submit_area = 0x7f0c030c;
        @IdRes
        public static final int subscription_divider = 0x7f0c030d;
        @IdRes
        public static final int subscription_end_date = 0x7f0c030e;
        @IdRes
        public static final int subscription_name = 0x7f0c030f;
        @IdRes
        public static final int subscription_settings = 0x7f0c0310;
        @IdRes
        public static final int subscription_text = 0x7f0c0311;
        @IdRes
        public static final int subscriptions_manage = 0x7f0c0312;
        @IdRes
        public static final int subtitle = 0x7f0c0313;
        @IdRes
        public static final int subtitle_view = 0x7f0c0314;
        @IdRes
        public static final int summary_text = 0x7f0c0315;
        @IdRes
        public static final int sync_device = 0x7f0c0316;
        @IdRes
        public static final int sync_device_arrow = 0x7f0c0317;
        @IdRes
        public static final int sync_device_text = 0x7f0c0318;
        @IdRes
        public static final int tabMode = 0x7f0c0319;
        @IdRes
        public static final int tab_host = 0x7f0c031a;
        @IdRes
        public static final int tab_notifications = 0x7f0c031b;
        @IdRes
        public static final int tabs = 0x7f0c031c;
        @IdRes
        public static final int tag_date = 0x7f0c031d;
        @IdRes
        public static final int tag_pr = 0x7f0c031e;
        @IdRes
        public static final int tag_view_holder = 0x7f0c031f;
        @IdRes
        public static final int team_filter_container = 0x7f0c0320;
        @IdRes
        public static final int team_label = 0x7f0c0321;
        @IdRes
        public static final int team_name = 0x7f0c0322;
        @IdRes
        public static final int team_results_title = 0x7f0c0323;
        @IdRes
        public static final int terms_and_conditions = 0x7f0c0324;
        @IdRes
        public static final int terrain = 0x7f0c0325;
        @IdRes
        public static final int test = 0x7f0c0326;
        /**
         * text, text1 and text2 take 0x7f0c0327 to 0x7f0c0329. These are distinct from the
         * platform's android.R.id.text1 and android.R.id.text2, so a view tagged with one is not
         * found by the other.
         */
        @IdRes
        public static final int text = 0x7f0c0327;
        @IdRes
        public static final int text1 = 0x7f0c0328;
        @IdRes
        public static final int text2 = 0x7f0c0329;
        /**
         * The order textSpacerNoButtons, textSpacerNoTitle, textTitle, text_input_password_toggle,
         * text_list_view, textinput_counter (0x7f0c032a to 0x7f0c032f) follows character codes: S,
         * then T, then underscore, then lowercase i.
         */
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c032a;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c032b;
        @IdRes
        public static final int textTitle = 0x7f0c032c;
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c032d;
        @IdRes
        public static final int text_list_view = 0x7f0c032e;
        @IdRes
        public static final int textinput_counter = 0x7f0c032f;
        @IdRes
        public static final int textinput_error = 0x7f0c0330;
        @IdRes
        public static final int thermometer_max_value = 0x7f0c0331;
        @IdRes
        public static final int thing_proto = 0x7f0c0332;
        @IdRes
        public static final int thumbs_up_image = 0x7f0c0333;
        @IdRes
        public static final int time = 0x7f0c0334;
        @IdRes
        public static final int time_and_pace_wrapper = 0x7f0c0335;
        @IdRes
        public static final int time_container = 0x7f0c0336;
        @IdRes
        public static final int time_icon = 0x7f0c0337;
        @IdRes
        public static final int time_label = 0x7f0c0338;
        @IdRes
        public static final int time_left = 0x7f0c0339;
        @IdRes
        public static final int time_left_days = 0x7f0c033a;
        @IdRes
        public static final int time_left_hours = 0x7f0c033b;
        @IdRes
        public static final int time_left_minutes = 0x7f0c033c;
        @IdRes
        public static final int time_left_seconds = 0x7f0c033d;
        @IdRes
        public static final int time_text = 0x7f0c033e;
        @IdRes
        public static final int time_value = 0x7f0c033f;
        @IdRes
        public static final int time_wrapper = 0x7f0c0340;
        @IdRes
        public static final int title = 0x7f0c0341;
        /**
         * From here on the values are decimal literals with the annotation on the same line. This
         * changes notation only: 2131493698 is 0x7f0c0342, one above title's 0x7f0c0341, so the
         * run continues without a break. A text search for a hex value will not find these fields.
         */
        @IdRes public static final int titleDividerNoCustom = 2131493698;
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
         * 2131493769 is 0x7f0c0389; subtracting the class base 2131492864 (0x7f0c0000) leaves 905,
         * which is 0x389.
         */
        @IdRes public static final int toolbar = 2131493769;
        @IdRes public static final int toolbar_done_text = 2131493770;
        @IdRes public static final int toolbar_save_text = 2131493771;
        @IdRes public static final int toolbar_subtitle = 2131493772;
        @IdRes public static final int toolbar_title = 2131493773;
        /**
         * top (2131493774, 0x7f0c038e) comes before topPanel (0x7f0c038f), which comes before
         * top_level_settings (0x7f0c0390): a prefix sorts first, and a capital sorts before the
         * underscore.
         */
        @IdRes public static final int top = 2131493774;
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
        @IdRes public static final int useLogo = 2131493810;
        @IdRes public static final int user_image = 2131493811;
        @IdRes public static final int user_image_mask = 2131493812;
        @IdRes public static final int user_name = 2131493813;
        @IdRes public static final int username = 2131493814;
        @IdRes public static final int vertical_divider = 2131493815;
        @IdRes public static final int view_offset_helper = 2131493816;
        /**
         * view_pager (2131493817, 0x7f0c03b9) and viewpager (2131493818, 0x7f0c03ba) differ only
         * by the underscore but are two separate IDs. A layout that uses one is not found with the
         * other.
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
         * webivewContainer (2131493825, 0x7f0c03c1) sorts ahead of webview because i has a lower
         * code than v. Code must use the name exactly as declared.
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
        /**
         * id.wrap_content is the view ID 2131493842. It is not
         * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
         */
        @IdRes public static final int wrap_content = 2131493842;
        @IdRes public static final int wrapper = 2131493843;
        @IdRes public static final int year_button_divider = 2131493844;
        @IdRes public static final int yes_button = 2131493845;
        /**
         * This view ID, 2131493846, is a different value from drawable.youtube_icon, 0x7f09017c,
         * even though the names match.
         */
        @IdRes public static final int youtube_icon = 2131493846;
        /**
         * This is the highest ID in the class: 2131493847 is 0x7f0c03d7, so from colon_text1
         * onward the entries run from 0x00a8 to 0x03d7.
         */
        @IdRes public static final int youtube_view = 2131493847;
    }
    /**
     * Drawable values all begin 0x7f09 and run from 0x7f090001 to 0x7f09017d, each one above the
     * last. A value is a key for looking up an image through the Resources or ContextCompat API,
     * not the image itself.
     */
    public static final class drawable {
        /**
         * 2131296257 is 0x7f090001: the class base 0x7f090000 is 2131296256, and adding 1 gives
         * this first entry.
         */
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes public static final int abc_btn_check_material = 2131296260;
        /**
         * The _000 variant is 2131296261 (0x7f090005) and the _015 variant, next, is 0x7f090006.
         * The numbers in the names do not carry over into the values.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        /**
         * The _00001 and _00012 variants are 0x7f09000e and 0x7f09000f, again one apart whatever
         * their name suffixes say.
         */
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
        /**
         * The 16dp, 36dp and 48dp star drawables take 0x7f090029 to 0x7f09002b. The size lives
         * only in the name; nothing in the value encodes it, so choosing a size means choosing the
         * field.
         */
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
        /**
         * The handle variants sort by position first and theme second: left dark 0x7f090053, left
         * light 0x7f090054, middle dark 0x7f090055, and so on. Dark and light versions of one
         * handle are therefore adjacent, not three apart.
         */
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
        /**
         * 2131296374 is 0x7f090076, the last decimal entry. The hex run below starts at
         * 0x7f090077, so the switch in notation leaves no gap.
         */
        @DrawableRes public static final int cast_album_art_placeholder = 2131296374;

        /**
         * The hex entries resume here, with the annotation on its own line and a blank line after
         * each field; this layout has no effect on the values.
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

        /**
         * The _0, _1 and _2 variants are 0x7f090091, 0x7f090092 and 0x7f090093. Picking one by
         * adding an index to _0 works only while no other name sorts between them, and _connecting
         * follows straight after.
         */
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

        /**
         * forward (0x7f090096), forward10 (0x7f090097) and forward30 (0x7f090098) are three
         * separate images. The seconds in the names do not appear in the values.
         */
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

        /**
         * log_class (0x7f0900f5), log_class_dark (0x7f0900f6) and log_class_selector (0x7f0900f7)
         * form one group. In the next group, log_crosstrain_selector is spelled differently from
         * log_cross_train and log_cross_train_dark but still sorts right after them, at
         * 0x7f0900fa.
         */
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

        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 0x7f090175;
        /**
         * From here the annotation is written with its package. It is the same DrawableRes type as
         * the imported one and changes neither the value nor what lint checks.
         */
        @android.support.annotation.DrawableRes
        public static final int vpi__tab_unselected_holo = 0x7f090176;
        @android.support.annotation.DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 0x7f090177;
        @android.support.annotation.DrawableRes
        public static final int white_bg = 0x7f090178;
        @android.support.annotation.DrawableRes
        public static final int white_unpressed_light_blue_pressed = 0x7f090179;
        @android.support.annotation.DrawableRes
        public static final int workout_summary_carousel = 0x7f09017a;
        @android.support.annotation.DrawableRes
        public static final int workout_summary_photo = 0x7f09017b;
        @android.support.annotation.DrawableRes
        public static final int youtube_icon = 0x7f09017c;
        /**
         * This is the last drawable: 0x7f09017d is 2131296637, which is 381 above the base
         * 0x7f090000.
         */
        @android.support.annotation.DrawableRes
        public static final int youtube_logo = 0x7f09017d;
    }
    /**
     * Dimension values all begin 0x7f08 and run from 0x7f080001 to 0x7f0800ef. Each value is a
     * key, not a size in pixels, so tab_margin's 0x7f0800de must be resolved, for example through
     * Resources.getDimensionPixelSize, before it is used as a length.
     */
    public static final class dimen {
        /**
         * DimenRes is not among the file's imports, so the annotation has to be written with its
         * package. Removing the prefix without adding an import stops the file from compiling. The
         * first value, 0x7f080001, is 2131230721.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        /**
         * abc_dialog_fixed_height_major (0x7f08001c) and dialog_fixed_height_major (0x7f0800ac),
         * further down, are separate resources that may hold different sizes.
         */
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080022;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080023;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080024;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 0x7f080025;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080026;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080027;
        /**
         * The name speaks of an alpha, but the field holds only the dimen resource ID 0x7f080028.
         * The fraction itself has to be read from resources, and disabled_alpha_material_dark,
         * further down at 0x7f0800b0, is a different entry.
         */
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080028;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080029;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002a;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002b;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002c;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002d;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002e;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002f;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 0x7f080030;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080031;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080032;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080033;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080034;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080035;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_text_min_width = 0x7f080036;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080037;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080038;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080039;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 0x7f08003a;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003b;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003c;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 0x7f08003d;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003e;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003f;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080040;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080041;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080042;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 0x7f080043;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 0x7f080044;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 0x7f080045;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080046;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 0x7f080047;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 0x7f080048;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080049;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004a;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 0x7f08004b;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004c;
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 0x7f08004d;
        @android.support.annotation.DimenRes
        public static final int activity_medium_padding = 0x7f08004e;
        @android.support.annotation.DimenRes
        public static final int activity_padding = 0x7f08004f;
        @android.support.annotation.DimenRes
        public static final int activity_shallow_padding = 0x7f080050;
        @android.support.annotation.DimenRes
        public static final int activity_vertical_margin = 0x7f080051;
        @android.support.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080052;
        @android.support.annotation.DimenRes
        public static final int cardview_default_elevation = 0x7f080053;
        @android.support.annotation.DimenRes
        public static final int cardview_default_radius = 0x7f080054;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_ad_background_layout_height = 0x7f080055;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_ad_background_layout_width = 0x7f080056;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_ad_layout_height = 0x7f080057;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_ad_layout_width = 0x7f080058;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_control_button_margin = 0x7f080059;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_control_toolbar_min_height = 0x7f08005a;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f08005b;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f08005c;
        @android.support.annotation.DimenRes
        public static final int cast_expanded_controller_seekbar_disabled_alpha = 0x7f08005d;
        @android.support.annotation.DimenRes
        public static final int cast_intro_overlay_button_margin_bottom = 0x7f08005e;
        @android.support.annotation.DimenRes
        public static final int cast_intro_overlay_focus_radius = 0x7f08005f;
        @android.support.annotation.DimenRes
        public static final int cast_intro_overlay_title_margin_top = 0x7f080060;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f080061;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_center_threshold = 0x7f080062;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_margin = 0x7f080063;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_radius = 0x7f080064;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_outer_padding = 0x7f080065;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_body_size = 0x7f080066;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_header_size = 0x7f080067;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f080068;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f080069;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_max_width = 0x7f08006a;
        @android.support.annotation.DimenRes
        public static final int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f08006b;
        @android.support.annotation.DimenRes
        public static final int cast_mini_controller_control_button_margin = 0x7f08006c;
        @android.support.annotation.DimenRes
        public static final int cast_mini_controller_icon_height = 0x7f08006d;
        @android.support.annotation.DimenRes
        public static final int cast_mini_controller_icon_width = 0x7f08006e;
        @android.support.annotation.DimenRes
        public static final int cast_notification_image_size = 0x7f08006f;
        @android.support.annotation.DimenRes
        public static final int cast_tracks_chooser_dialog_no_message_text_size = 0x7f080070;
        @android.support.annotation.DimenRes
        public static final int cast_tracks_chooser_dialog_row_text_size = 0x7f080071;
        @android.support.annotation.DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f080072;
        @android.support.annotation.DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f080073;
        @android.support.annotation.DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f080074;
        @android.support.annotation.DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f080075;
        @android.support.annotation.DimenRes
        public static final int compat_control_corner_material = 0x7f080076;
        @android.support.annotation.DimenRes
        public static final int custom_tab_layout_height = 0x7f080077;
        @android.support.annotation.DimenRes
        public static final int default_circle_indicator_radius = 0x7f080078;
        @android.support.annotation.DimenRes
        public static final int default_circle_indicator_stroke_width = 0x7f080079;
        @android.support.annotation.DimenRes
        public static final int default_line_indicator_gap_width = 0x7f08007a;
        @android.support.annotation.DimenRes
        public static final int default_line_indicator_line_width = 0x7f08007b;
        @android.support.annotation.DimenRes
        public static final int default_line_indicator_stroke_width = 0x7f08007c;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_clip_padding = 0x7f08007d;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_footer_indicator_height = 0x7f08007e;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f08007f;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_footer_line_height = 0x7f080080;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_footer_padding = 0x7f080081;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_text_size = 0x7f080082;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_title_padding = 0x7f080083;
        @android.support.annotation.DimenRes
        public static final int default_title_indicator_top_padding = 0x7f080084;
        @android.support.annotation.DimenRes
        public static final int design_appbar_elevation = 0x7f080085;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080086;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080087;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080088;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_height = 0x7f080089;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f08008a;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f08008b;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_margin = 0x7f08008c;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f08008d;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f08008e;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f08008f;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f080090;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080091;
        @android.support.annotation.DimenRes
        public static final int design_fab_border_width = 0x7f080092;
        @android.support.annotation.DimenRes
        public static final int design_fab_elevation = 0x7f080093;
        @android.support.annotation.DimenRes
        public static final int design_fab_image_size = 0x7f080094;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_mini = 0x7f080095;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_normal = 0x7f080096;
        @android.support.annotation.DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080097;
        @android.support.annotation.DimenRes
        public static final int design_navigation_elevation = 0x7f080098;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_padding = 0x7f080099;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_size = 0x7f08009a;
        @android.support.annotation.DimenRes
        public static final int design_navigation_max_width = 0x7f08009b;
        @android.support.annotation.DimenRes
        public static final int design_navigation_padding_bottom = 0x7f08009c;
        @android.support.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f08009d;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f08009e;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f08009f;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_elevation = 0x7f0800a0;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800a1;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_max_width = 0x7f0800a2;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_min_width = 0x7f0800a3;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800a4;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800a5;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800a6;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_text_size = 0x7f0800a7;
        @android.support.annotation.DimenRes
        public static final int design_tab_max_width = 0x7f0800a8;
        @android.support.annotation.DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800a9;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size = 0x7f0800aa;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800ab;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800ac;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800ad;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800ae;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800af;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800b0;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800b1;
        @android.support.annotation.DimenRes
        public static final int fab_margin = 0x7f0800b2;
        @android.support.annotation.DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800b3;
        @android.support.annotation.DimenRes
        public static final int fastscroll_margin = 0x7f0800b4;
        @android.support.annotation.DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800b5;
        @android.support.annotation.DimenRes
        public static final int go_button_height = 0x7f0800b6;
        @android.support.annotation.DimenRes
        public static final int header_decoration_padding = 0x7f0800b7;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800b8;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800b9;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800ba;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800bb;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_light = 0x7f0800bc;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800bd;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800be;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800bf;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800c0;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800c1;
        @android.support.annotation.DimenRes
        public static final int menubar_and_go_button_height = 0x7f0800c2;
        @android.support.annotation.DimenRes
        public static final int menubar_height = 0x7f0800c3;
        @android.support.annotation.DimenRes
        public static final int notification_action_icon_size = 0x7f0800c4;
        @android.support.annotation.DimenRes
        public static final int notification_action_text_size = 0x7f0800c5;
        @android.support.annotation.DimenRes
        public static final int notification_big_circle_margin = 0x7f0800c6;
        @android.support.annotation.DimenRes
        public static final int notification_content_margin_start = 0x7f0800c7;
        /**
         * notification_large_icon_height (0x7f0800c8) and notification_large_icon_width
         * (0x7f0800c9) are looked up separately, even if they resolve to the same size.
         */
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 0x7f0800c8;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 0x7f0800c9;
        @android.support.annotation.DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800ca;
        @android.support.annotation.DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800cb;
        @android.support.annotation.DimenRes
        public static final int notification_right_icon_size = 0x7f0800cc;
        @android.support.annotation.DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800cd;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800ce;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800cf;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 0x7f0800d0;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad = 0x7f0800d1;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800d2;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_button_padding = 0x7f0800d3;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_powered_by_google_height = 0x7f0800d4;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_powered_by_google_start = 0x7f0800d5;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_prediction_height = 0x7f0800d6;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_prediction_horizontal_margin = 0x7f0800d7;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0800d8;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0800d9;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_progress_horizontal_margin = 0x7f0800da;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_progress_size = 0x7f0800db;
        @android.support.annotation.DimenRes
        public static final int place_autocomplete_separator_start = 0x7f0800dc;
        @android.support.annotation.DimenRes
        public static final int tab_label = 0x7f0800dd;
        @android.support.annotation.DimenRes
        public static final int tab_margin = 0x7f0800de;
        @android.support.annotation.DimenRes
        public static final int tab_max_width = 0x7f0800df;
        @android.support.annotation.DimenRes
        public static final int tab_padding_bottom = 0x7f0800e0;
        @android.support.annotation.DimenRes
        public static final int text_margin = 0x7f0800e1;
        @android.support.annotation.DimenRes
        public static final int textsize_caption = 0x7f0800e2;
        @android.support.annotation.DimenRes
        public static final int textsize_para = 0x7f0800e3;
        @android.support.annotation.DimenRes
        public static final int textsize_subheading = 0x7f0800e4;
        @android.support.annotation.DimenRes
        public static final int textsize_subtitle = 0x7f0800e5;
        @android.support.annotation.DimenRes
        public static final int textsize_title = 0x7f0800e6;
        @android.support.annotation.DimenRes
        public static final int tooltip_corner_radius = 0x7f0800e7;
        @android.support.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0800e8;
        @android.support.annotation.DimenRes
        public static final int tooltip_margin = 0x7f0800e9;
        @android.support.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0800ea;
        @android.support.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0800eb;
        @android.support.annotation.DimenRes
        public static final int tooltip_vertical_padding = 0x7f0800ec;
        /**
         * non_touch (0x7f0800ed) sorts before touch (0x7f0800ee) because n comes before t.
         */
        @android.support.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0800ed;
        @android.support.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0800ee;
        /**
         * This is the last dimen: 0x7f0800ef is 2131230959, which is 239 above the class base.
         */
        @android.support.annotation.DimenRes
        public static final int widget_vertical_margin = 0x7f0800ef;
    }
    /**
     * Attribute values are decimal here: 2130968577 is 0x7f040001 and 2130968842 is 0x7f04010a. An
     * attribute ID names a theme attribute, and what it resolves to, for example through
     * Theme.resolveAttribute, depends on the active theme.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        /**
         * adSize (2130968611, 0x7f040023) and adSizes (0x7f040024) are distinct attributes even
         * though they differ by a single letter.
         */
        @AttrRes
        public static final int adSize = 2130968611;
        @AttrRes
        public static final int adSizes = 2130968612;
        @AttrRes
        public static final int adUnitId = 2130968613;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968614;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968615;
        @AttrRes
        public static final int alertDialogStyle = 2130968616;
        @AttrRes
        public static final int alertDialogTheme = 2130968617;
        @AttrRes
        public static final int allowShortcuts = 2130968618;
        @AttrRes
        public static final int allowStacking = 2130968619;
        /**
         * attr.alpha is the attribute ID 2130968620 (0x7f04002c), not an alpha value.
         * alphabeticModifiers, with alpha as its prefix, follows at 0x7f04002d.
         */
        @AttrRes
        public static final int alpha = 2130968620;
        @AttrRes
        public static final int alphabeticModifiers = 2130968621;
        @AttrRes
        public static final int ambientEnabled = 2130968622;
        @AttrRes
        public static final int appTheme = 2130968623;
        @AttrRes
        public static final int arrowHeadLength = 2130968624;
        @AttrRes
        public static final int arrowShaftLength = 2130968625;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968626;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968627;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968628;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968629;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968630;
        @AttrRes
        public static final int autoSizeTextType = 2130968631;
        @AttrRes
        public static final int background = 2130968632;
        @AttrRes
        public static final int backgroundSplit = 2130968633;
        @AttrRes
        public static final int backgroundStacked = 2130968634;
        @AttrRes
        public static final int backgroundTint = 2130968635;
        @AttrRes
        public static final int backgroundTintMode = 2130968636;
        @AttrRes
        public static final int badgeAnimationDuration = 2130968637;
        @AttrRes
        public static final int badgeBackgroundColor = 2130968638;
        @AttrRes
        public static final int badgeBitmap = 2130968639;
        @AttrRes
        public static final int badgePadding = 2130968640;
        @AttrRes
        public static final int badgeText = 2130968641;
        @AttrRes
        public static final int badgeTextColor = 2130968642;
        @AttrRes
        public static final int badgeTextSize = 2130968643;
        @AttrRes
        public static final int barLength = 2130968644;
        @AttrRes
        public static final int behavior_autoHide = 2130968645;
        @AttrRes
        public static final int behavior_hideable = 2130968646;
        @AttrRes
        public static final int behavior_overlapTop = 2130968647;
        @AttrRes
        public static final int behavior_peekHeight = 2130968648;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968649;
        /**
         * borderWidth (0x7f04004a) sorts before border_color, border_width and
         * borderlessButtonStyle (0x7f04004b to 0x7f04004d) because W has a lower code than the
         * underscore. borderWidth and border_width are two different attributes.
         */
        @AttrRes
        public static final int borderWidth = 2130968650;
        @AttrRes
        public static final int border_color = 2130968651;
        @AttrRes
        public static final int border_width = 2130968652;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968653;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968654;
        @AttrRes
        public static final int bottomSheetStyle = 2130968655;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968656;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968657;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968658;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968659;
        @AttrRes
        public static final int buttonBarStyle = 2130968660;
        @AttrRes
        public static final int buttonGravity = 2130968661;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968662;
        @AttrRes
        public static final int buttonSize = 2130968663;
        @AttrRes
        public static final int buttonStyle = 2130968664;
        @AttrRes
        public static final int buttonStyleSmall = 2130968665;
        @AttrRes
        public static final int buttonTint = 2130968666;
        @AttrRes
        public static final int buttonTintMode = 2130968667;
        @AttrRes
        public static final int buyButtonAppearance = 2130968668;
        @AttrRes
        public static final int buyButtonHeight = 2130968669;
        @AttrRes
        public static final int buyButtonText = 2130968670;
        @AttrRes
        public static final int buyButtonWidth = 2130968671;
        @AttrRes
        public static final int cameraBearing = 2130968672;
        @AttrRes
        public static final int cameraMaxZoomPreference = 2130968673;
        @AttrRes
        public static final int cameraMinZoomPreference = 2130968674;
        /**
         * cameraTargetLat (2130968675, 0x7f040063) and cameraTargetLng (0x7f040064) are separate
         * attributes that are read one at a time.
         */
        @AttrRes
        public static final int cameraTargetLat = 2130968675;
        @AttrRes
        public static final int cameraTargetLng = 2130968676;
        @AttrRes
        public static final int cameraTilt = 2130968677;
        @AttrRes
        public static final int cameraZoom = 2130968678;
        @AttrRes
        public static final int cardBackgroundColor = 2130968679;
        @AttrRes
        public static final int cardCornerRadius = 2130968680;
        @AttrRes
        public static final int cardElevation = 2130968681;
        @AttrRes
        public static final int cardMaxElevation = 2130968682;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968683;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968684;
        @AttrRes
        public static final int castBackground = 2130968685;
        @AttrRes
        public static final int castBackgroundColor = 2130968686;
        @AttrRes
        public static final int castButtonBackgroundColor = 2130968687;
        @AttrRes
        public static final int castButtonColor = 2130968688;
        @AttrRes
        public static final int castButtonText = 2130968689;
        @AttrRes
        public static final int castButtonTextAppearance = 2130968690;
        @AttrRes
        public static final int castClosedCaptionsButtonDrawable = 2130968691;
        @AttrRes
        public static final int castControlButtons = 2130968692;
        @AttrRes
        public static final int castExpandedControllerStyle = 2130968693;
        @AttrRes
        public static final int castExpandedControllerToolbarStyle = 2130968694;
        @AttrRes
        public static final int castFocusRadius = 2130968695;
        @AttrRes
        public static final int castForward30ButtonDrawable = 2130968696;
        @AttrRes
        public static final int castIntroOverlayStyle = 2130968697;
        @AttrRes
        public static final int castLargePauseButtonDrawable = 2130968698;
        @AttrRes
        public static final int castLargePlayButtonDrawable = 2130968699;
        @AttrRes
        public static final int castLargeStopButtonDrawable = 2130968700;
        @AttrRes
        public static final int castMiniControllerStyle = 2130968701;
        @AttrRes
        public static final int castMuteToggleButtonDrawable = 2130968702;
        @AttrRes
        public static final int castPauseButtonDrawable = 2130968703;
        @AttrRes
        public static final int castPlayButtonDrawable = 2130968704;
        @AttrRes
        public static final int castProgressBarColor = 2130968705;
        @AttrRes
        public static final int castRewind30ButtonDrawable = 2130968706;
        @AttrRes
        public static final int castSeekBarProgressDrawable = 2130968707;
        @AttrRes
        public static final int castSeekBarThumbDrawable = 2130968708;
        @AttrRes
        public static final int castShowImageThumbnail = 2130968709;
        @AttrRes
        public static final int castSkipNextButtonDrawable = 2130968710;
        @AttrRes
        public static final int castSkipPreviousButtonDrawable = 2130968711;
        @AttrRes
        public static final int castStopButtonDrawable = 2130968712;
        @AttrRes
        public static final int castSubtitleTextAppearance = 2130968713;
        @AttrRes
        public static final int castTitleTextAppearance = 2130968714;
        @AttrRes
        public static final int centered = 2130968715;
        @AttrRes
        public static final int checkboxStyle = 2130968716;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968717;
        @AttrRes
        public static final int circleCrop = 2130968718;
        @AttrRes
        public static final int clipPadding = 2130968719;
        @AttrRes
        public static final int closeIcon = 2130968720;
        @AttrRes
        public static final int closeItemLayout = 2130968721;
        @AttrRes
        public static final int collapseContentDescription = 2130968722;
        @AttrRes
        public static final int collapseIcon = 2130968723;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968724;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968725;
        /**
         * color (2130968726, 0x7f040096) sorts right before colorAccent (0x7f040097), since a
         * prefix sorts first.
         */
        @AttrRes
        public static final int color = 2130968726;
        @AttrRes
        public static final int colorAccent = 2130968727;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968728;
        @AttrRes
        public static final int colorButtonNormal = 2130968729;
        @AttrRes
        public static final int colorControlActivated = 2130968730;
        @AttrRes
        public static final int colorControlHighlight = 2130968731;
        @AttrRes
        public static final int colorControlNormal = 2130968732;
        @AttrRes
        public static final int colorError = 2130968733;
        @AttrRes
        public static final int colorPrimary = 2130968734;
        @AttrRes
        public static final int colorPrimaryDark = 2130968735;
        @AttrRes
        public static final int colorScheme = 2130968736;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968737;
        @AttrRes
        public static final int commitIcon = 2130968738;
        /**
         * attr.contentDescription is 2130968739 (0x7f0400a3), a different attribute ID from the
         * platform's android.R.attr.contentDescription.
         */
        @AttrRes
        public static final int contentDescription = 2130968739;
        @AttrRes
        public static final int contentInsetEnd = 2130968740;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968741;
        @AttrRes
        public static final int contentInsetLeft = 2130968742;
        @AttrRes
        public static final int contentInsetRight = 2130968743;
        @AttrRes
        public static final int contentInsetStart = 2130968744;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968745;
        @AttrRes
        public static final int contentPadding = 2130968746;
        @AttrRes
        public static final int contentPaddingBottom = 2130968747;
        @AttrRes
        public static final int contentPaddingLeft = 2130968748;
        @AttrRes
        public static final int contentPaddingRight = 2130968749;
        @AttrRes
        public static final int contentPaddingTop = 2130968750;
        @AttrRes
        public static final int contentProviderUri = 2130968751;
        @AttrRes
        public static final int contentScrim = 2130968752;
        @AttrRes
        public static final int controlBackground = 2130968753;
        @AttrRes
        public static final int corpusId = 2130968754;
        @AttrRes
        public static final int corpusVersion = 2130968755;
        @AttrRes
        public static final int counterEnabled = 2130968756;
        @AttrRes
        public static final int counterMaxLength = 2130968757;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968758;
        @AttrRes
        public static final int counterTextAppearance = 2130968759;
        @AttrRes
        public static final int customNavigationLayout = 2130968760;
        @AttrRes
        public static final int defaultIntentAction = 2130968761;
        @AttrRes
        public static final int defaultIntentActivity = 2130968762;
        @AttrRes
        public static final int defaultIntentData = 2130968763;
        @AttrRes
        public static final int defaultQueryHint = 2130968764;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968765;
        @AttrRes
        public static final int dialogTheme = 2130968766;
        @AttrRes
        public static final int displayOptions = 2130968767;
        /**
         * attr.divider is 2130968768 (0x7f0400c0), not equal to id.divider (0x7f0c0105).
         */
        @AttrRes
        public static final int divider = 2130968768;
        @AttrRes
        public static final int dividerHorizontal = 2130968769;
        @AttrRes
        public static final int dividerPadding = 2130968770;
        @AttrRes
        public static final int dividerVertical = 2130968771;
        @AttrRes
        public static final int documentMaxAgeSecs = 2130968772;
        @AttrRes
        public static final int drawableSize = 2130968773;
        @AttrRes
        public static final int drawerArrowStyle = 2130968774;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968775;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968776;
        @AttrRes
        public static final int editTextBackground = 2130968777;
        @AttrRes
        public static final int editTextColor = 2130968778;
        @AttrRes
        public static final int editTextStyle = 2130968779;
        @AttrRes
        public static final int elevation = 2130968780;
        @AttrRes
        public static final int environment = 2130968781;
        @AttrRes
        public static final int errorEnabled = 2130968782;
        @AttrRes
        public static final int errorTextAppearance = 2130968783;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968784;
        @AttrRes
        public static final int expanded = 2130968785;
        @AttrRes
        public static final int expandedTitleGravity = 2130968786;
        @AttrRes
        public static final int expandedTitleMargin = 2130968787;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968788;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968789;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968790;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968791;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968792;
        @AttrRes
        public static final int fabSize = 2130968793;
        @AttrRes
        public static final int fadeDelay = 2130968794;
        @AttrRes
        public static final int fadeLength = 2130968795;
        @AttrRes
        public static final int fades = 2130968796;
        @AttrRes
        public static final int fastScrollEnabled = 2130968797;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968798;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968799;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968800;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968801;
        @AttrRes
        public static final int featureType = 2130968802;
        @AttrRes
        public static final int fillColor = 2130968803;
        @AttrRes
        public static final int font = 2130968804;
        @AttrRes
        public static final int fontFamily = 2130968805;
        @AttrRes
        public static final int fontProviderAuthority = 2130968806;
        @AttrRes
        public static final int fontProviderCerts = 2130968807;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968808;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968809;
        @AttrRes
        public static final int fontProviderPackage = 2130968810;
        @AttrRes
        public static final int fontProviderQuery = 2130968811;
        @AttrRes
        public static final int fontStyle = 2130968812;
        @AttrRes
        public static final int fontWeight = 2130968813;
        @AttrRes
        public static final int footerColor = 2130968814;
        @AttrRes
        public static final int footerIndicatorHeight = 2130968815;
        @AttrRes
        public static final int footerIndicatorStyle = 2130968816;
        @AttrRes
        public static final int footerIndicatorUnderlinePadding = 2130968817;
        @AttrRes
        public static final int footerLineHeight = 2130968818;
        @AttrRes
        public static final int footerPadding = 2130968819;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968820;
        @AttrRes
        public static final int fragmentMode = 2130968821;
        @AttrRes
        public static final int fragmentStyle = 2130968822;
        @AttrRes
        public static final int gapBetweenBars = 2130968823;
        @AttrRes
        public static final int gapWidth = 2130968824;
        @AttrRes
        public static final int goIcon = 2130968825;
        @AttrRes
        public static final int headerLayout = 2130968826;
        /**
         * attr.height is the ID 2130968827 (0x7f0400fb), not a height. The size comes from the
         * theme or the styled attributes it is looked up in.
         */
        @AttrRes
        public static final int height = 2130968827;
        @AttrRes
        public static final int hideOnContentScroll = 2130968828;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968829;
        @AttrRes
        public static final int hintEnabled = 2130968830;
        @AttrRes
        public static final int hintTextAppearance = 2130968831;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968832;
        @AttrRes
        public static final int homeLayout = 2130968833;
        /**
         * attr.icon is 2130968834 (0x7f040102), with iconTint and iconTintMode following at
         * 0x7f040103 and 0x7f040104. id.icon is the unrelated 0x7f0c0196.
         */
        @AttrRes
        public static final int icon = 2130968834;
        @AttrRes
        public static final int iconTint = 2130968835;
        @AttrRes
        public static final int iconTintMode = 2130968836;
        @AttrRes
        public static final int iconifiedByDefault = 2130968837;
        @AttrRes
        public static final int imageAspectRatio = 2130968838;
        @AttrRes
        public static final int imageAspectRatioAdjust = 2130968839;
        @AttrRes
        public static final int imageButtonStyle = 2130968840;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968841;
        /**
         * This is the last attribute: 2130968842 is 0x7f04010a, which is 266 above the class base
         * 0x7f040000.
         */
        @AttrRes
        public static final int indexPrefixes = 2130968842;
    }
    /**
     * Bool values begin 0x7f05. Each field holds the ID of a boolean resource, not the boolean
     * itself, so its value has to be read, for example through Resources.getBoolean, before it is
     * used in a condition.
     */
    public static final class bool {
        /**
         * 2131034113 is 0x7f050001: the class base 0x7f050000 is 2131034112.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
        @BoolRes
        public static final int allow_purchases = 2131034121;
        /**
         * default_circle_indicator_centered (0x7f05000a) and default_line_indicator_centered
         * (0x7f05000c) are separate settings that may differ.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034122;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034123;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034124;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034125;
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034126;
        /**
         * isTablet is 2131034127 (0x7f05000f). The ID is nonzero whatever the resource holds, so
         * testing the field against 0 says nothing about whether the device is a tablet. It sorts
         * before the is_ names because T has a lower code than the underscore.
         */
        @BoolRes
        public static final int isTablet = 2131034127;
        @BoolRes
        public static final int is_runnersworld = 2131034128;
        @BoolRes
        public static final int is_salesforce = 2131034129;
        @BoolRes
        public static final int show_thermometer = 2131034130;
        /**
         * This is the last bool: 2131034131 is 0x7f050013, which is 19 above the class base.
         */
        @BoolRes
        public static final int use_crashlytics = 2131034131;
    }
}
