package com.melvato.movecoachlib;

/**
 * Holds resource ids as plain int constants, one nested class per resource kind. Each field is a
 * static final int set from a literal, so javac copies its value into any class that reads it.
 * Changing a value here therefore takes effect only where callers are recompiled. Because the
 * values are compile-time constants, they can also be used where the language demands constants,
 * such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Drawable ids. Each value in this class starts with 0x7f09, and the values rise by exactly
     * one in the alphabetical order of the field names.
     */
    public static final class drawable {
        /**
         * The annotation is the only thing that tells drawable ids apart from dimen ids, since
         * both are bare ints. Lint relies on it to flag an id of the wrong kind passed to an
         * annotated parameter, so a new field should carry the same annotation as its neighbours.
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
        @android.support.annotation.DrawableRes
        public static final int youtube_logo = 0x7f09017d;
    }
    
    /**
     * Dimen ids. Each value in this class starts with 0x7f08, and the values rise by one in
     * alphabetical name order, from 0x7f080001 to 0x7f0800ef. That gives 0xef = 239 fields with no
     * gaps. The drawable values start at 0x7f09, so no dimen value equals a drawable value. A
     * switch whose case labels mix constants from both classes therefore compiles without a
     * duplicate-label error.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation marks every field in this class, including the ones whose names
         * mention alpha. Lint checks the kind of resource the id points to, not what the name
         * suggests, so the annotation alone decides how these ids are checked.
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
         * This field and the one below differ only in the dark and light suffix, and their values
         * are consecutive (0x7f080028, 0x7f080029). Callers choosing between the two must pick the
         * matching field, since nothing in the int itself says which variant it is.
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
        /**
         * Names without a shared prefix sort among the prefixed ones by their full spelling, so
         * this entry follows the abc_ group. Its value, 0x7f08004d, is one past
         * abc_text_size_title_material_toolbar.
         */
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
        /**
         * The dialog_fixed_ fields mirror the abc_dialog_fixed_ names above but hold different
         * values, 0x7f0800ac to 0x7f0800af against 0x7f08001c to 0x7f08001f. Swapping one for the
         * other passes lint, because both carry DimenRes, so only the name shows which one is
         * meant.
         */
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800ac;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800ad;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800ae;
        @android.support.annotation.DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800af;
        /**
         * These two names repeat the abc_disabled_alpha_material_ pair without the prefix, yet
         * they are separate fields with separate values (0x7f0800b0, 0x7f0800b1 against
         * 0x7f080028, 0x7f080029). Code comparing ids treats the prefixed and unprefixed fields as
         * different resources.
         */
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
        @android.support.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0800ed;
        @android.support.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0800ee;
        /**
         * This is the last and highest dimen value, 0x7f0800ef. Any field added after it in name
         * order would follow it in value as well.
         */
        @android.support.annotation.DimenRes
        public static final int widget_vertical_margin = 0x7f0800ef;
    }
}
