package com.melvato.movecoachlib;

import android.support.annotation.IdRes;

/**
 * Holds view id constants as static final ints initialised with literals. That makes each one a
 * compile-time constant, so it can be used as an annotation element value or a switch case label,
 * which a non-final field could not. The catch is that the Java compiler copies the number into
 * every class that reads it. Changing a value here only takes effect in callers after they are
 * recompiled, not just this class.
 */
public final class R2 {
    /**
     * The values here form one unbroken run, from mapview at 0x7f0c01f5 to title at 0x7f0c0341.
     * That is 0x341 - 0x1f5 = 332 steps, so 333 constants and no two share a value. Names are kept
     * in ASCII order, where upper case sorts before '_' and '_' before lower case. That is why
     * progressBar comes before progress_bar, and text2 before textSpacerNoButtons.
     */
    public static final class id {
        @IdRes
        public static final int mapview=0x7f0c01f5;
        @IdRes
        public static final int masked=0x7f0c01f6;
        @IdRes
        public static final int match_global_nicknames=0x7f0c01f7;
        @IdRes
        public static final int match_parent=0x7f0c01f8;
        @IdRes
        public static final int medal=0x7f0c01f9;
        @IdRes
        public static final int media_actions=0x7f0c01fa;
        @IdRes
        public static final int meh_rating=0x7f0c01fb;
        @IdRes
        public static final int menubar=0x7f0c01fc;
        @IdRes
        public static final int menubar_challenge=0x7f0c01fd;
        @IdRes
        public static final int menubar_fragment=0x7f0c01fe;
        @IdRes
        public static final int menubar_go=0x7f0c01ff;
        @IdRes
        public static final int menubar_profile=0x7f0c0200;
        @IdRes
        public static final int menubar_training_calendar=0x7f0c0201;
        @IdRes
        public static final int message=0x7f0c0202;
        @IdRes
        public static final int middle=0x7f0c0203;
        @IdRes
        public static final int miles_label=0x7f0c0204;
        @IdRes
        public static final int milestone_arrow=0x7f0c0205;
        @IdRes
        public static final int milestone_center_badge=0x7f0c0206;
        @IdRes
        public static final int milestone_cpi=0x7f0c0207;
        @IdRes
        public static final int milestone_image=0x7f0c0208;
        @IdRes
        public static final int milestone_keep_going_badge=0x7f0c0209;
        @IdRes
        public static final int milestone_left_badge=0x7f0c020a;
        @IdRes
        public static final int milestone_progress_container=0x7f0c020b;
        @IdRes
        public static final int milestone_progress_distance=0x7f0c020c;
        @IdRes
        public static final int milestone_progress_unit=0x7f0c020d;
        @IdRes
        public static final int milestone_right_badge=0x7f0c020e;
        @IdRes
        public static final int milestone_viewpager=0x7f0c020f;
        @IdRes
        public static final int milestones_see_all_button=0x7f0c0210;
        @IdRes
        public static final int milestones_title=0x7f0c0211;
        @IdRes
        public static final int milestones_wrapper=0x7f0c0212;
        @IdRes
        public static final int mini=0x7f0c0213;
        @IdRes
        public static final int minute_number_picker=0x7f0c0214;
        @IdRes
        public static final int minutes=0x7f0c0215;
        @IdRes
        public static final int minutes_colon=0x7f0c0216;
        @IdRes
        public static final int monochrome=0x7f0c0217;
        @IdRes
        public static final int month_button_divider=0x7f0c0218;
        @IdRes
        public static final int monthly_button=0x7f0c0219;
        @IdRes
        public static final int more_info_button=0x7f0c021a;
        @IdRes
        public static final int multiply=0x7f0c021b;
        /**
         * Field names need only be valid Java identifiers and unique within this class. A second
         * field with the same name would stop the class compiling.
         */
        @IdRes
        public static final int name=0x7f0c021c;
        @IdRes
        public static final int name_edit_text=0x7f0c021d;
        @IdRes
        public static final int navigation_header_container=0x7f0c021e;
        @IdRes
        public static final int navigation_view=0x7f0c021f;
        /**
         * Callers refer to these constants by the exact spelling shown here. Renaming a field
         * breaks every reference to it at compile time rather than at runtime.
         */
        @IdRes
        public static final int netword_error_text=0x7f0c0220;
        @IdRes
        public static final int netword_error_title=0x7f0c0221;
        @IdRes
        public static final int never=0x7f0c0222;
        @IdRes
        public static final int new_goal_button=0x7f0c0223;
        @IdRes
        public static final int new_level_question_label=0x7f0c0224;
        @IdRes
        public static final int next_button=0x7f0c0225;
        @IdRes
        public static final int no_licenses_text=0x7f0c0226;
        @IdRes
        public static final int none=0x7f0c0227;
        @IdRes
        public static final int normal=0x7f0c0228;
        @IdRes
        public static final int notes=0x7f0c0229;
        @IdRes
        public static final int notes_label=0x7f0c022a;
        @IdRes
        public static final int notes_private=0x7f0c022b;
        @IdRes
        public static final int notes_public=0x7f0c022c;
        @IdRes
        public static final int notification_background=0x7f0c022d;
        @IdRes
        public static final int notification_badge=0x7f0c022e;
        @IdRes
        public static final int notification_icon=0x7f0c022f;
        @IdRes
        public static final int notification_image=0x7f0c0230;
        @IdRes
        public static final int notification_image_frame=0x7f0c0231;
        @IdRes
        public static final int notification_main_column=0x7f0c0232;
        @IdRes
        public static final int notification_main_column_container=0x7f0c0233;
        @IdRes
        public static final int notification_tab_frame=0x7f0c0234;
        @IdRes
        public static final int notification_text=0x7f0c0235;
        @IdRes
        public static final int notifications_container=0x7f0c0236;
        @IdRes
        public static final int notifications_recycler=0x7f0c0237;
        @IdRes
        public static final int office_image=0x7f0c0238;
        @IdRes
        public static final int office_label=0x7f0c0239;
        @IdRes
        public static final int office_results_see_all=0x7f0c023a;
        @IdRes
        public static final int office_results_title=0x7f0c023b;
        @IdRes
        public static final int offline_indicator_text=0x7f0c023c;
        @IdRes
        public static final int offline_indicator_wrapper=0x7f0c023d;
        @IdRes
        public static final int omnibox_title_section=0x7f0c023e;
        @IdRes
        public static final int omnibox_url_section=0x7f0c023f;
        @IdRes
        public static final int option_button=0x7f0c0240;
        @IdRes
        public static final int overall_place=0x7f0c0241;
        @IdRes
        public static final int overall_place_dialog_label=0x7f0c0242;
        /**
         * Several related names carry suffixes such as _icon, _label, _text, _value and _wrapper.
         * They are separate constants with separate values, so code must pick the right one; none
         * is derived from another.
         */
        @IdRes
        public static final int pace=0x7f0c0243;
        @IdRes
        public static final int pace_icon=0x7f0c0244;
        @IdRes
        public static final int pace_label=0x7f0c0245;
        @IdRes
        public static final int pace_text=0x7f0c0246;
        @IdRes
        public static final int pace_value=0x7f0c0247;
        @IdRes
        public static final int pace_wrapper=0x7f0c0248;
        @IdRes
        public static final int parallax=0x7f0c0249;
        @IdRes
        public static final int parentPanel=0x7f0c024a;
        @IdRes
        public static final int parent_matrix=0x7f0c024b;
        @IdRes
        public static final int participants_label=0x7f0c024c;
        @IdRes
        public static final int participants_value=0x7f0c024d;
        @IdRes
        public static final int past_goals_container=0x7f0c024e;
        @IdRes
        public static final int past_goals_label=0x7f0c024f;
        @IdRes
        public static final int past_goals_wrapper=0x7f0c0250;
        @IdRes
        public static final int pause_button=0x7f0c0251;
        @IdRes
        public static final int pending_challenge_header=0x7f0c0252;
        @IdRes
        public static final int personal_bests_cpi=0x7f0c0253;
        @IdRes
        public static final int personal_bests_pager=0x7f0c0254;
        @IdRes
        public static final int personal_bests_title=0x7f0c0255;
        @IdRes
        public static final int personal_bests_wrapper=0x7f0c0256;
        @IdRes
        public static final int personal_stat_title=0x7f0c0257;
        @IdRes
        public static final int personal_stat_value=0x7f0c0258;
        @IdRes
        public static final int personal_stats_bullet=0x7f0c0259;
        @IdRes
        public static final int personal_stats_list=0x7f0c025a;
        @IdRes
        public static final int personal_stats_title=0x7f0c025b;
        @IdRes
        public static final int personal_stats_wrapper=0x7f0c025c;
        @IdRes
        public static final int photo_button=0x7f0c025d;
        @IdRes
        public static final int pin=0x7f0c025e;
        @IdRes
        public static final int place_autocomplete_clear_button=0x7f0c025f;
        @IdRes
        public static final int place_autocomplete_powered_by_google=0x7f0c0260;
        @IdRes
        public static final int place_autocomplete_prediction_primary_text=0x7f0c0261;
        @IdRes
        public static final int place_autocomplete_prediction_secondary_text=0x7f0c0262;
        @IdRes
        public static final int place_autocomplete_progress=0x7f0c0263;
        @IdRes
        public static final int place_autocomplete_search_button=0x7f0c0264;
        @IdRes
        public static final int place_autocomplete_search_input=0x7f0c0265;
        @IdRes
        public static final int place_autocomplete_separator=0x7f0c0266;
        @IdRes
        public static final int place_label=0x7f0c0267;
        @IdRes
        public static final int plain=0x7f0c0268;
        @IdRes
        public static final int points_button=0x7f0c0269;
        @IdRes
        public static final int privacy_policy=0x7f0c026a;
        @IdRes
        public static final int privacy_switch=0x7f0c026b;
        @IdRes
        public static final int private_profile_text=0x7f0c026c;
        @IdRes
        public static final int private_profile_wrapper=0x7f0c026d;
        @IdRes
        public static final int production=0x7f0c026e;
        @IdRes
        public static final int profile=0x7f0c026f;
        @IdRes
        public static final int profile_block=0x7f0c0270;
        @IdRes
        public static final int profile_container=0x7f0c0271;
        @IdRes
        public static final int profile_icon=0x7f0c0272;
        @IdRes
        public static final int profile_pic=0x7f0c0273;
        @IdRes
        public static final int profile_pic_button=0x7f0c0274;
        @IdRes
        public static final int profile_pic_mask=0x7f0c0275;
        @IdRes
        public static final int profile_privacy_label=0x7f0c0276;
        @IdRes
        public static final int profile_privacy_switch=0x7f0c0277;
        @IdRes
        public static final int profile_privacy_text=0x7f0c0278;
        @IdRes
        public static final int progressBar=0x7f0c0279;
        @IdRes
        public static final int progress_bar=0x7f0c027a;
        @IdRes
        public static final int progress_bar_text=0x7f0c027b;
        @IdRes
        public static final int progress_circular=0x7f0c027c;
        @IdRes
        public static final int progress_foreground=0x7f0c027d;
        @IdRes
        public static final int progress_horizontal=0x7f0c027e;
        @IdRes
        public static final int quit_container=0x7f0c027f;
        @IdRes
        public static final int quit_icon=0x7f0c0280;
        @IdRes
        public static final int quit_label=0x7f0c0281;
        @IdRes
        public static final int race_name=0x7f0c0282;
        @IdRes
        public static final int race_stats=0x7f0c0283;
        @IdRes
        public static final int radio=0x7f0c0284;
        @IdRes
        public static final int ranking=0x7f0c0285;
        @IdRes
        public static final int rating_container=0x7f0c0286;
        @IdRes
        public static final int rating_label=0x7f0c0287;
        /**
         * The numbered names like recent_workout_1 to recent_workout_3 have consecutive values,
         * 0x7f0c0288 to 0x7f0c028a. Nothing here promises that, though. If code relies on adding
         * an offset to one constant to reach the next, it depends on the ordering kept in this
         * listing.
         */
        @IdRes
        public static final int recent_workout_1=0x7f0c0288;
        @IdRes
        public static final int recent_workout_2=0x7f0c0289;
        @IdRes
        public static final int recent_workout_3=0x7f0c028a;
        @IdRes
        public static final int recent_workouts=0x7f0c028b;
        @IdRes
        public static final int recent_workouts_cpi=0x7f0c028c;
        @IdRes
        public static final int recent_workouts_pager=0x7f0c028d;
        @IdRes
        public static final int recent_workouts_wrapper=0x7f0c028e;
        @IdRes
        public static final int recycler_view=0x7f0c028f;
        @IdRes
        public static final int remove_button=0x7f0c0290;
        @IdRes
        public static final int request_accepted_text=0x7f0c0291;
        @IdRes
        public static final int request_container=0x7f0c0292;
        @IdRes
        public static final int request_ignored_text=0x7f0c0293;
        @IdRes
        public static final int request_text=0x7f0c0294;
        @IdRes
        public static final int requests_container=0x7f0c0295;
        @IdRes
        public static final int requests_recycler=0x7f0c0296;
        @IdRes
        public static final int results_title=0x7f0c0297;
        @IdRes
        public static final int resume_button=0x7f0c0298;
        @IdRes
        public static final int rfc822=0x7f0c0299;
        @IdRes
        public static final int right=0x7f0c029a;
        @IdRes
        public static final int right_arrow=0x7f0c029b;
        @IdRes
        public static final int right_icon=0x7f0c029c;
        @IdRes
        public static final int right_side=0x7f0c029d;
        @IdRes
        public static final int root_add_edit_activity=0x7f0c029e;
        @IdRes
        public static final int root_frame=0x7f0c029f;
        @IdRes
        public static final int root_workout_summary=0x7f0c02a0;
        @IdRes
        public static final int rounded_corner_overlay=0x7f0c02a1;
        @IdRes
        public static final int row=0x7f0c02a2;
        @IdRes
        public static final int rules_label=0x7f0c02a3;
        @IdRes
        public static final int rules_value=0x7f0c02a4;
        @IdRes
        public static final int run_button=0x7f0c02a5;
        @IdRes
        public static final int run_label=0x7f0c02a6;
        @IdRes
        public static final int sad_rating=0x7f0c02a7;
        @IdRes
        public static final int sandbox=0x7f0c02a8;
        @IdRes
        public static final int satellite=0x7f0c02a9;
        @IdRes
        public static final int save=0x7f0c02aa;
        @IdRes
        public static final int save_image_matrix=0x7f0c02ab;
        @IdRes
        public static final int save_non_transition_alpha=0x7f0c02ac;
        @IdRes
        public static final int save_scale_type=0x7f0c02ad;
        @IdRes
        public static final int schedule_history=0x7f0c02ae;
        @IdRes
        public static final int schedule_history_arrow=0x7f0c02af;
        @IdRes
        public static final int schedule_history_text=0x7f0c02b0;
        @IdRes
        public static final int scheduled_workout_container=0x7f0c02b1;
        @IdRes
        public static final int screen=0x7f0c02b2;
        @IdRes
        public static final int scroll=0x7f0c02b3;
        @IdRes
        public static final int scrollIndicatorDown=0x7f0c02b4;
        @IdRes
        public static final int scrollIndicatorUp=0x7f0c02b5;
        @IdRes
        public static final int scrollView=0x7f0c02b6;
        @IdRes
        public static final int scrollable=0x7f0c02b7;
        @IdRes
        public static final int search=0x7f0c02b8;
        @IdRes
        public static final int search_badge=0x7f0c02b9;
        @IdRes
        public static final int search_bar=0x7f0c02ba;
        @IdRes
        public static final int search_button=0x7f0c02bb;
        @IdRes
        public static final int search_close_btn=0x7f0c02bc;
        @IdRes
        public static final int search_edit_frame=0x7f0c02bd;
        @IdRes
        public static final int search_go_btn=0x7f0c02be;
        @IdRes
        public static final int search_mag_icon=0x7f0c02bf;
        @IdRes
        public static final int search_plate=0x7f0c02c0;
        @IdRes
        public static final int search_src_text=0x7f0c02c1;
        @IdRes
        public static final int search_voice_btn=0x7f0c02c2;
        @IdRes
        public static final int second_number_picker=0x7f0c02c3;
        @IdRes
        public static final int second_sentence=0x7f0c02c4;
        @IdRes
        public static final int seconds=0x7f0c02c5;
        @IdRes
        public static final int see_all=0x7f0c02c6;
        @IdRes
        public static final int see_all_button=0x7f0c02c7;
        @IdRes
        public static final int see_more=0x7f0c02c8;
        @IdRes
        public static final int seek_bar=0x7f0c02c9;
        @IdRes
        public static final int seek_bar_controls=0x7f0c02ca;
        @IdRes
        public static final int select_dialog_listview=0x7f0c02cb;
        @IdRes
        public static final int selectionDetails=0x7f0c02cc;
        @IdRes
        public static final int separator=0x7f0c02cd;
        @IdRes
        public static final int set_goal_button=0x7f0c02ce;
        @IdRes
        public static final int set_goal_edittext=0x7f0c02cf;
        @IdRes
        public static final int settings=0x7f0c02d0;
        @IdRes
        public static final int settings_container=0x7f0c02d1;
        @IdRes
        public static final int share_button=0x7f0c02d2;
        @IdRes
        public static final int short_desc=0x7f0c02d3;
        @IdRes
        public static final int shortcut=0x7f0c02d4;
        @IdRes
        public static final int showCustom=0x7f0c02d5;
        @IdRes
        public static final int showHome=0x7f0c02d6;
        @IdRes
        public static final int showTitle=0x7f0c02d7;
        @IdRes
        public static final int skip_button=0x7f0c02d8;
        @IdRes
        public static final int slide=0x7f0c02d9;
        @IdRes
        public static final int smallLabel=0x7f0c02da;
        @IdRes
        public static final int snackbar_action=0x7f0c02db;
        @IdRes
        public static final int snackbar_text=0x7f0c02dc;
        @IdRes
        public static final int snap=0x7f0c02dd;
        @IdRes
        public static final int spacer=0x7f0c02de;
        @IdRes
        public static final int split_action_bar=0x7f0c02df;
        @IdRes
        public static final int src_atop=0x7f0c02e0;
        @IdRes
        public static final int src_in=0x7f0c02e1;
        @IdRes
        public static final int src_over=0x7f0c02e2;
        @IdRes
        public static final int standard=0x7f0c02e3;
        @IdRes
        public static final int start=0x7f0c02e4;
        @IdRes
        public static final int start_button=0x7f0c02e5;
        @IdRes
        public static final int start_date=0x7f0c02e6;
        @IdRes
        public static final int start_date_container=0x7f0c02e7;
        @IdRes
        public static final int start_label=0x7f0c02e8;
        @IdRes
        public static final int start_text=0x7f0c02e9;
        @IdRes
        public static final int start_value=0x7f0c02ea;
        /**
         * Digits in a name sort before letters and '_'. So stat1 gets 0x7f0c02eb, stat1_label gets
         * 0x7f0c02ec, and stat2 comes after both.
         */
        @IdRes
        public static final int stat1=0x7f0c02eb;
        @IdRes
        public static final int stat1_label=0x7f0c02ec;
        @IdRes
        public static final int stat2=0x7f0c02ed;
        @IdRes
        public static final int stat2_label=0x7f0c02ee;
        @IdRes
        public static final int stat_left=0x7f0c02ef;
        @IdRes
        public static final int stat_right=0x7f0c02f0;
        @IdRes
        public static final int stat_right_container=0x7f0c02f1;
        @IdRes
        public static final int stats_company_contribution_title=0x7f0c02f2;
        @IdRes
        public static final int stats_company_contribution_value=0x7f0c02f3;
        @IdRes
        public static final int stats_cpi=0x7f0c02f4;
        @IdRes
        public static final int stats_pager=0x7f0c02f5;
        @IdRes
        public static final int stats_title=0x7f0c02f6;
        @IdRes
        public static final int stats_wrapper=0x7f0c02f7;
        @IdRes
        public static final int stats_your_contribution_title=0x7f0c02f8;
        @IdRes
        public static final int stats_your_contribution_value=0x7f0c02f9;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f0c02fa;
        @IdRes
        public static final int status_text=0x7f0c02fb;
        @IdRes
        public static final int stop_button=0x7f0c02fc;
        @IdRes
        public static final int strict_sandbox=0x7f0c02fd;
        @IdRes
        public static final int sub_button_high=0x7f0c02fe;
        @IdRes
        public static final int sub_button_low=0x7f0c02ff;
        @IdRes
        public static final int sub_button_med=0x7f0c0300;
        @IdRes
        public static final int sub_high_container=0x7f0c0301;
        @IdRes
        public static final int sub_high_price=0x7f0c0302;
        @IdRes
        public static final int sub_high_title=0x7f0c0303;
        @IdRes
        public static final int sub_low_container=0x7f0c0304;
        @IdRes
        public static final int sub_low_price=0x7f0c0305;
        @IdRes
        public static final int sub_low_title=0x7f0c0306;
        @IdRes
        public static final int sub_manage_container=0x7f0c0307;
        @IdRes
        public static final int sub_med_container=0x7f0c0308;
        @IdRes
        public static final int sub_med_price=0x7f0c0309;
        @IdRes
        public static final int sub_med_title=0x7f0c030a;
        @IdRes
        public static final int submenuarrow=0x7f0c030b;
        @IdRes
        public static final int submit_area=0x7f0c030c;
        @IdRes
        public static final int subscription_divider=0x7f0c030d;
        @IdRes
        public static final int subscription_end_date=0x7f0c030e;
        @IdRes
        public static final int subscription_name=0x7f0c030f;
        @IdRes
        public static final int subscription_settings=0x7f0c0310;
        @IdRes
        public static final int subscription_text=0x7f0c0311;
        @IdRes
        public static final int subscriptions_manage=0x7f0c0312;
        @IdRes
        public static final int subtitle=0x7f0c0313;
        @IdRes
        public static final int subtitle_view=0x7f0c0314;
        @IdRes
        public static final int summary_text=0x7f0c0315;
        @IdRes
        public static final int sync_device=0x7f0c0316;
        @IdRes
        public static final int sync_device_arrow=0x7f0c0317;
        @IdRes
        public static final int sync_device_text=0x7f0c0318;
        @IdRes
        public static final int tabMode=0x7f0c0319;
        @IdRes
        public static final int tab_host=0x7f0c031a;
        @IdRes
        public static final int tab_notifications=0x7f0c031b;
        @IdRes
        public static final int tabs=0x7f0c031c;
        @IdRes
        public static final int tag_date=0x7f0c031d;
        @IdRes
        public static final int tag_pr=0x7f0c031e;
        @IdRes
        public static final int tag_view_holder=0x7f0c031f;
        @IdRes
        public static final int team_filter_container=0x7f0c0320;
        @IdRes
        public static final int team_label=0x7f0c0321;
        @IdRes
        public static final int team_name=0x7f0c0322;
        @IdRes
        public static final int team_results_title=0x7f0c0323;
        @IdRes
        public static final int terms_and_conditions=0x7f0c0324;
        @IdRes
        public static final int terrain=0x7f0c0325;
        @IdRes
        public static final int test=0x7f0c0326;
        @IdRes
        public static final int text=0x7f0c0327;
        @IdRes
        public static final int text1=0x7f0c0328;
        @IdRes
        public static final int text2=0x7f0c0329;
        @IdRes
        public static final int textSpacerNoButtons=0x7f0c032a;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0c032b;
        @IdRes
        public static final int textTitle=0x7f0c032c;
        @IdRes
        public static final int text_input_password_toggle=0x7f0c032d;
        @IdRes
        public static final int text_list_view=0x7f0c032e;
        @IdRes
        public static final int textinput_counter=0x7f0c032f;
        @IdRes
        public static final int textinput_error=0x7f0c0330;
        @IdRes
        public static final int thermometer_max_value=0x7f0c0331;
        @IdRes
        public static final int thing_proto=0x7f0c0332;
        @IdRes
        public static final int thumbs_up_image=0x7f0c0333;
        @IdRes
        public static final int time=0x7f0c0334;
        @IdRes
        public static final int time_and_pace_wrapper=0x7f0c0335;
        @IdRes
        public static final int time_container=0x7f0c0336;
        @IdRes
        public static final int time_icon=0x7f0c0337;
        @IdRes
        public static final int time_label=0x7f0c0338;
        @IdRes
        public static final int time_left=0x7f0c0339;
        @IdRes
        public static final int time_left_days=0x7f0c033a;
        @IdRes
        public static final int time_left_hours=0x7f0c033b;
        @IdRes
        public static final int time_left_minutes=0x7f0c033c;
        @IdRes
        public static final int time_left_seconds=0x7f0c033d;
        @IdRes
        public static final int time_text=0x7f0c033e;
        @IdRes
        public static final int time_value=0x7f0c033f;
        @IdRes
        public static final int time_wrapper=0x7f0c0340;
        /**
         * This is the last and highest value in the run. Adding a name that sorts after title,
         * while keeping the ordering, would take the next value, 0x7f0c0342. Adding one in the
         * middle would push every later constant up by one.
         */
        @IdRes
        public static final int title=0x7f0c0341;
    }
}
