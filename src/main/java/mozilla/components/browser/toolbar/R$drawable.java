/*
 * Holds int identifiers for drawable resources as public static final fields, so other code can
 * refer to a drawable by field name instead of a literal number. The class has no methods and no
 * instance state. Every member is read straight off the class, for example
 * R$drawable.mozac_ic_back_24. Most fields get their value at the declaration, which makes them
 * compile-time constants. Four blank finals are instead filled in by the static initializer at the
 * end, which runs once when the class is first initialized. Fields are listed in alphabetical
 * order of name, and their values rise in that same order.
 */
package mozilla.components.browser.toolbar;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but an instance would hold nothing, since every field is static.
 */
public final class R$drawable {
    /**
     * Each field initialized on its own line is a constant variable. javac copies its value into
     * every class that reads it, so changing a number here takes effect in those classes only
     * after they are recompiled too. Such fields may also be used as switch case labels and
     * annotation arguments.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230823;
    /**
     * The abc_ block, from here down to abc_vector_test, is one unbroken run. It has 79 fields and
     * spans 2131230823 to 2131230901, and 2131230901 − 2131230823 = 78, so each value is exactly
     * one more than the one before it.
     */
    public final static int abc_action_bar_item_background_material = 2131230824;
    public final static int abc_btn_borderless_material = 2131230825;
    public final static int abc_btn_check_material = 2131230826;
    public final static int abc_btn_check_material_anim = 2131230827;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230828;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230829;
    public final static int abc_btn_colored_material = 2131230830;
    public final static int abc_btn_default_mtrl_shape = 2131230831;
    /**
     * A shorter name sorts before a longer name that starts with it. That is why
     * abc_btn_radio_material (2131230832) comes just ahead of abc_btn_radio_material_anim
     * (2131230833).
     */
    public final static int abc_btn_radio_material = 2131230832;
    public final static int abc_btn_radio_material_anim = 2131230833;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230834;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230835;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230836;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230837;
    public final static int abc_cab_background_internal_bg = 2131230838;
    public final static int abc_cab_background_top_material = 2131230839;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230840;
    public final static int abc_control_background_material = 2131230841;
    public final static int abc_dialog_material_background = 2131230842;
    public final static int abc_edit_text_material = 2131230843;
    public final static int abc_ic_ab_back_material = 2131230844;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230845;
    public final static int abc_ic_clear_material = 2131230846;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230847;
    public final static int abc_ic_go_search_api_material = 2131230848;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230849;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230850;
    public final static int abc_ic_menu_overflow_material = 2131230851;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230852;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230853;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230854;
    public final static int abc_ic_search_api_material = 2131230855;
    public final static int abc_ic_voice_search_api_material = 2131230856;
    public final static int abc_item_background_holo_dark = 2131230857;
    public final static int abc_item_background_holo_light = 2131230858;
    public final static int abc_list_divider_material = 2131230859;
    public final static int abc_list_divider_mtrl_alpha = 2131230860;
    public final static int abc_list_focused_holo = 2131230861;
    public final static int abc_list_longpressed_holo = 2131230862;
    public final static int abc_list_pressed_holo_dark = 2131230863;
    public final static int abc_list_pressed_holo_light = 2131230864;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230865;
    public final static int abc_list_selector_background_transition_holo_light = 2131230866;
    public final static int abc_list_selector_disabled_holo_dark = 2131230867;
    public final static int abc_list_selector_disabled_holo_light = 2131230868;
    public final static int abc_list_selector_holo_dark = 2131230869;
    public final static int abc_list_selector_holo_light = 2131230870;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230871;
    public final static int abc_popup_background_mtrl_mult = 2131230872;
    public final static int abc_ratingbar_indicator_material = 2131230873;
    public final static int abc_ratingbar_material = 2131230874;
    public final static int abc_ratingbar_small_material = 2131230875;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230876;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230877;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230878;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230879;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230880;
    public final static int abc_seekbar_thumb_material = 2131230881;
    public final static int abc_seekbar_tick_mark_material = 2131230882;
    public final static int abc_seekbar_track_material = 2131230883;
    public final static int abc_spinner_mtrl_am_alpha = 2131230884;
    public final static int abc_spinner_textfield_background_material = 2131230885;
    public final static int abc_star_black_48dp = 2131230886;
    public final static int abc_star_half_black_48dp = 2131230887;
    public final static int abc_switch_thumb_material = 2131230888;
    public final static int abc_switch_track_mtrl_alpha = 2131230889;
    public final static int abc_tab_indicator_material = 2131230890;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230891;
    public final static int abc_text_cursor_material = 2131230892;
    public final static int abc_text_select_handle_left_mtrl = 2131230893;
    public final static int abc_text_select_handle_middle_mtrl = 2131230894;
    public final static int abc_text_select_handle_right_mtrl = 2131230895;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230896;
    public final static int abc_textfield_default_mtrl_alpha = 2131230897;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230898;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230899;
    public final static int abc_textfield_search_material = 2131230900;
    public final static int abc_vector_test = 2131230901;
    /**
     * Here the run breaks. abc_vector_test is 2131230901 and this field is 2131230905, a step of
     * 4, so no field's value can be worked out from its neighbour; always read the field itself.
     */
    public final static int avd_hide_password = 2131230905;
    public final static int avd_show_password = 2131230906;
    /**
     * The btn_ entries run from 2131230908 to 2131230915. That is eight consecutive values for
     * eight fields, so there is no gap inside this group.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230908;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;
    public final static int btn_checkbox_unchecked_mtrl = 2131230910;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;
    public final static int btn_radio_off_mtrl = 2131230912;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131230913;
    public final static int btn_radio_on_mtrl = 2131230914;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131230915;
    /**
     * Another jump: btn_radio_on_to_off_mtrl_animation is 2131230915 and design_fab_background is
     * 2131230941, a step of 26. The order is still ascending, but it is not contiguous.
     */
    public final static int design_fab_background = 2131230941;
    public final static int design_ic_visibility = 2131230942;
    public final static int design_ic_visibility_off = 2131230943;
    public final static int design_password_eye = 2131230944;
    public final static int design_snackbar_background = 2131230945;
    public final static int ic_arrow_back_black_24 = 2131230969;
    public final static int ic_call_answer = 2131230983;
    public final static int ic_call_answer_low = 2131230984;
    public final static int ic_call_answer_video = 2131230985;
    public final static int ic_call_answer_video_low = 2131230986;
    public final static int ic_call_decline = 2131230987;
    public final static int ic_call_decline_low = 2131230988;
    /**
     * The ic_cc_logo_ entries are eight consecutive values, 2131230992 through 2131230999. They
     * sit in the same alphabetical order as their names.
     */
    public final static int ic_cc_logo_amex = 2131230992;
    public final static int ic_cc_logo_diners = 2131230993;
    public final static int ic_cc_logo_discover = 2131230994;
    public final static int ic_cc_logo_jcb = 2131230995;
    public final static int ic_cc_logo_mastercard = 2131230996;
    public final static int ic_cc_logo_mir = 2131230997;
    public final static int ic_cc_logo_unionpay = 2131230998;
    public final static int ic_cc_logo_visa = 2131230999;
    public final static int ic_clear_black_24 = 2131231005;
    public final static int ic_clock_black_24dp = 2131231006;
    public final static int ic_icon_credit_card_generic = 2131231035;
    public final static int ic_keyboard_black_24dp = 2131231039;
    /**
     * ic_m3_ sorts after ic_keyboard_ because m follows k, so 2131231053 is larger than
     * ic_keyboard_black_24dp's 2131231039.
     */
    public final static int ic_m3_chip_check = 2131231053;
    public final static int ic_m3_chip_checked_circle = 2131231054;
    public final static int ic_m3_chip_close = 2131231055;
    public final static int ic_mtrl_checked_circle = 2131231062;
    public final static int ic_mtrl_chip_checked_black = 2131231063;
    public final static int ic_mtrl_chip_checked_circle = 2131231064;
    public final static int ic_mtrl_chip_close_circle = 2131231065;
    public final static int ic_search_black_24 = 2131231095;
    /**
     * Names starting with m3_ sort before names starting with material_ because the digit 3 orders
     * before the letter a. That is why this block sits ahead of the material_ block and holds
     * lower values, ending at 2131231144 just before material_cursor_drawable at 2131231145.
     */
    public final static int m3_appbar_background = 2131231134;
    public final static int m3_avd_hide_password = 2131231135;
    public final static int m3_avd_show_password = 2131231136;
    public final static int m3_password_eye = 2131231137;
    public final static int m3_popupmenu_background_overlay = 2131231138;
    public final static int m3_radiobutton_ripple = 2131231139;
    public final static int m3_selection_control_ripple = 2131231140;
    public final static int m3_tabs_background = 2131231141;
    public final static int m3_tabs_line_indicator = 2131231142;
    public final static int m3_tabs_rounded_line_indicator = 2131231143;
    public final static int m3_tabs_transparent_background = 2131231144;
    public final static int material_cursor_drawable = 2131231145;
    public final static int material_ic_calendar_black_24dp = 2131231146;
    public final static int material_ic_clear_black_24dp = 2131231147;
    public final static int material_ic_edit_black_24dp = 2131231148;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231149;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231150;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231151;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231152;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131231153;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131231154;
    /**
     * mozac_browser_menu2_ sorts before mozac_browser_menu_ because the digit 2 orders before the
     * underscore. So the three menu2 entries take 2131231158 to 2131231160, and
     * mozac_browser_menu_notification_icon follows at 2131231161.
     */
    public final static int mozac_browser_menu2_indicator = 2131231158;
    public final static int mozac_browser_menu2_notification = 2131231159;
    public final static int mozac_browser_menu2_notification_icon = 2131231160;
    public final static int mozac_browser_menu_notification_icon = 2131231161;
    public final static int mozac_browser_toolbar_icons_vertical_separator = 2131231162;
    /**
     * Declared without an initializer, so this is a blank final. The static block below must
     * assign it exactly once, and javac rejects the class if that assignment is removed or written
     * twice. Because it is not a constant variable, other classes load its value at run time
     * instead of inlining it, and it cannot be used as a switch case label or annotation argument.
     */
    public final static int mozac_dot_notification;
    /**
     * The assigned value of mozac_dot_notification, 2131231163, still fits the ascending order:
     * one above the separator's 2131231162. From there the values jump to 2131231178 here, a step
     * of 15.
     */
    public final static int mozac_ic_add_to_homescreen_24 = 2131231178;
    public final static int mozac_ic_append_up_24 = 2131231179;
    public final static int mozac_ic_arrow_clockwise_24 = 2131231180;
    public final static int mozac_ic_autoplay_slash_24 = 2131231181;
    public final static int mozac_ic_back_24 = 2131231182;
    public final static int mozac_ic_briefcase = 2131231183;
    public final static int mozac_ic_broken_lock = 2131231184;
    public final static int mozac_ic_camera_24 = 2131231185;
    public final static int mozac_ic_cart = 2131231186;
    public final static int mozac_ic_checkmark_24 = 2131231187;
    public final static int mozac_ic_chevron_down_20 = 2131231188;
    public final static int mozac_ic_chevron_down_24 = 2131231189;
    public final static int mozac_ic_chevron_right_24 = 2131231190;
    public final static int mozac_ic_chevron_up_20 = 2131231191;
    public final static int mozac_ic_chevron_up_24 = 2131231192;
    public final static int mozac_ic_chill = 2131231193;
    public final static int mozac_ic_circle = 2131231194;
    public final static int mozac_ic_competitiveness_24 = 2131231195;
    public final static int mozac_ic_cookies_24 = 2131231196;
    public final static int mozac_ic_cross_20 = 2131231197;
    public final static int mozac_ic_cross_24 = 2131231198;
    public final static int mozac_ic_cross_circle_24 = 2131231199;
    public final static int mozac_ic_cross_circle_fill_24 = 2131231200;
    public final static int mozac_ic_data_clearance_24 = 2131231201;
    public final static int mozac_ic_delete_24 = 2131231202;
    public final static int mozac_ic_device_desktop_24 = 2131231203;
    public final static int mozac_ic_device_mobile_24 = 2131231204;
    public final static int mozac_ic_dollar = 2131231205;
    public final static int mozac_ic_download_24 = 2131231206;
    public final static int mozac_ic_dropdown_arrow = 2131231207;
    public final static int mozac_ic_ellipsis_vertical_24 = 2131231208;
    public final static int mozac_ic_extension_24 = 2131231209;
    /**
     * mozac_ic_extension_24 is 2131231209 and mozac_ic_eye_24 is 2131231211. The step of 2 is one
     * more place where consecutive fields do not hold consecutive values.
     */
    public final static int mozac_ic_eye_24 = 2131231211;
    public final static int mozac_ic_eye_slash_24 = 2131231212;
    public final static int mozac_ic_fence = 2131231213;
    public final static int mozac_ic_fingerprinter_24 = 2131231214;
    public final static int mozac_ic_font = 2131231215;
    public final static int mozac_ic_food = 2131231216;
    public final static int mozac_ic_forward_24 = 2131231217;
    public final static int mozac_ic_fruit = 2131231218;
    public final static int mozac_ic_gift = 2131231219;
    public final static int mozac_ic_globe_24 = 2131231220;
    public final static int mozac_ic_grid = 2131231221;
    public final static int mozac_ic_help_circle_24 = 2131231222;
    public final static int mozac_ic_home_24 = 2131231223;
    public final static int mozac_ic_information_24 = 2131231224;
    public final static int mozac_ic_information_fill_24 = 2131231225;
    public final static int mozac_ic_link_24 = 2131231226;
    public final static int mozac_ic_location_24 = 2131231227;
    public final static int mozac_ic_lock_24 = 2131231228;
    public final static int mozac_ic_login_24 = 2131231229;
    public final static int mozac_ic_microphone_24 = 2131231230;
    public final static int mozac_ic_mozilla = 2131231231;
    public final static int mozac_ic_notification_24 = 2131231232;
    public final static int mozac_ic_open_in = 2131231233;
    public final static int mozac_ic_packaging_24 = 2131231234;
    public final static int mozac_ic_pet = 2131231236;
    /**
     * The pin entries show how underscores and letters sort. pin_24 (2131231237) comes before
     * pin_fill_24, because a digit orders before a letter. pin_fill_24 (2131231238) comes before
     * pin_filled, because an underscore orders before the letter e. pin_slash_24 (2131231240)
     * comes last.
     */
    public final static int mozac_ic_pin_24 = 2131231237;
    public final static int mozac_ic_pin_fill_24 = 2131231238;
    public final static int mozac_ic_pin_filled = 2131231239;
    public final static int mozac_ic_pin_slash_24 = 2131231240;
    public final static int mozac_ic_plus_24 = 2131231241;
    public final static int mozac_ic_preferences = 2131231242;
    public final static int mozac_ic_price_24 = 2131231243;
    /**
     * The private_mode entries are ordered by the text of their names, not by the size the
     * trailing number suggests. _12 and _24 come before _circle_fill_20 and _circle_fill_48, and
     * the four take 2131231244 through 2131231247.
     */
    public final static int mozac_ic_private_mode_12 = 2131231244;
    public final static int mozac_ic_private_mode_24 = 2131231245;
    public final static int mozac_ic_private_mode_circle_fill_20 = 2131231246;
    public final static int mozac_ic_private_mode_circle_fill_48 = 2131231247;
    public final static int mozac_ic_quality_24 = 2131231248;
    public final static int mozac_ic_reader_view_24 = 2131231249;
    public final static int mozac_ic_reorder = 2131231250;
    public final static int mozac_ic_rocket = 2131231251;
    public final static int mozac_ic_rocket_filled = 2131231252;
    public final static int mozac_ic_search_24 = 2131231253;
    public final static int mozac_ic_select_all = 2131231254;
    public final static int mozac_ic_settings_24 = 2131231255;
    public final static int mozac_ic_share_android_24 = 2131231256;
    public final static int mozac_ic_shield_24 = 2131231257;
    public final static int mozac_ic_shield_slash_24 = 2131231258;
    public final static int mozac_ic_shipping_24 = 2131231259;
    public final static int mozac_ic_shopping_24 = 2131231260;
    public final static int mozac_ic_site_security = 2131231261;
    public final static int mozac_ic_star_fill_20 = 2131231262;
    public final static int mozac_ic_star_one_half_fill_20 = 2131231263;
    public final static int mozac_ic_stop = 2131231264;
    public final static int mozac_ic_storage_24 = 2131231265;
    public final static int mozac_ic_sync_24 = 2131231266;
    public final static int mozac_ic_tab = 2131231267;
    public final static int mozac_ic_tab_new = 2131231268;
    /**
     * This is the same blank-final pattern as mozac_dot_notification. These three fields get
     * 2131231269, 2131231270 and 2131231271 from the static block. That fills the space between
     * mozac_ic_tab_new at 2131231268 and mozac_ic_translate_24 at 2131231272, so the ascending
     * order holds once the block has run.
     */
    public final static int mozac_ic_tracking_protection_off_for_a_site;
    /**
     * Any read from another class triggers class initialization first. Once that initialization
     * has finished, the reader sees the value assigned in the static block, not the default 0 that
     * a blank final holds before then.
     */
    public final static int mozac_ic_tracking_protection_on_no_trackers_blocked;
    public final static int mozac_ic_tracking_protection_on_trackers_blocked;
    public final static int mozac_ic_translate_24 = 2131231272;
    public final static int mozac_ic_tree = 2131231273;
    public final static int mozac_ic_vacation = 2131231274;
    public final static int mozac_ic_warning_fill_24 = 2131231275;
    public final static int mozac_ic_web_extension_default_icon = 2131231277;
    /**
     * The value rises from mozac_ic_web_extension_default_icon's 2131231277 to 2131231279 here, a
     * step of 2. mozac_menu_notification then takes the next value, 2131231280.
     */
    public final static int mozac_menu_indicator = 2131231279;
    public final static int mozac_menu_notification = 2131231280;
    /**
     * mozac_widget_favicon_background is 2131231285, five above mozac_menu_notification's
     * 2131231280. mtrl_bottomsheet_drag_handle then continues directly at 2131231286.
     */
    public final static int mozac_widget_favicon_background = 2131231285;
    public final static int mtrl_bottomsheet_drag_handle = 2131231286;
    /**
     * The mtrl_checkbox_button entries are ten consecutive values, 2131231287 through 2131231296,
     * in the alphabetical order of their suffixes.
     */
    public final static int mtrl_checkbox_button = 2131231287;
    public final static int mtrl_checkbox_button_checked_unchecked = 2131231288;
    public final static int mtrl_checkbox_button_icon = 2131231289;
    public final static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231290;
    public final static int mtrl_checkbox_button_icon_checked_unchecked = 2131231291;
    public final static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231292;
    public final static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231293;
    public final static int mtrl_checkbox_button_icon_unchecked_checked = 2131231294;
    public final static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231295;
    public final static int mtrl_checkbox_button_unchecked_checked = 2131231296;
    public final static int mtrl_dialog_background = 2131231297;
    public final static int mtrl_dropdown_arrow = 2131231298;
    public final static int mtrl_ic_arrow_drop_down = 2131231299;
    public final static int mtrl_ic_arrow_drop_up = 2131231300;
    public final static int mtrl_ic_cancel = 2131231301;
    public final static int mtrl_ic_check_mark = 2131231302;
    public final static int mtrl_ic_checkbox_checked = 2131231303;
    public final static int mtrl_ic_checkbox_unchecked = 2131231304;
    public final static int mtrl_ic_error = 2131231305;
    public final static int mtrl_ic_indeterminate = 2131231306;
    public final static int mtrl_navigation_bar_item_background = 2131231307;
    public final static int mtrl_popupmenu_background = 2131231308;
    public final static int mtrl_popupmenu_background_overlay = 2131231309;
    /**
     * The mtrl_switch_thumb entries are ten consecutive values, 2131231310 through 2131231319.
     * mtrl_switch_track follows at 2131231320 because "thumb" sorts before "track".
     */
    public final static int mtrl_switch_thumb = 2131231310;
    public final static int mtrl_switch_thumb_checked = 2131231311;
    public final static int mtrl_switch_thumb_checked_pressed = 2131231312;
    public final static int mtrl_switch_thumb_checked_unchecked = 2131231313;
    public final static int mtrl_switch_thumb_pressed = 2131231314;
    public final static int mtrl_switch_thumb_pressed_checked = 2131231315;
    public final static int mtrl_switch_thumb_pressed_unchecked = 2131231316;
    public final static int mtrl_switch_thumb_unchecked = 2131231317;
    public final static int mtrl_switch_thumb_unchecked_checked = 2131231318;
    public final static int mtrl_switch_thumb_unchecked_pressed = 2131231319;
    public final static int mtrl_switch_track = 2131231320;
    public final static int mtrl_switch_track_decoration = 2131231321;
    public final static int mtrl_tabs_default_indicator = 2131231322;
    /**
     * navigation_empty_icon at 2131231323 follows mtrl_tabs_default_indicator at 2131231322 with
     * no gap, even though it starts a new prefix.
     */
    public final static int navigation_empty_icon = 2131231323;
    /**
     * The notification_ and notify_ entries are thirteen consecutive values, 2131231324 through
     * 2131231336. notify_panel_notification_icon_bg comes last because "notify" sorts after
     * "notification".
     */
    public final static int notification_action_background = 2131231324;
    public final static int notification_bg = 2131231325;
    public final static int notification_bg_low = 2131231326;
    public final static int notification_bg_low_normal = 2131231327;
    public final static int notification_bg_low_pressed = 2131231328;
    public final static int notification_bg_normal = 2131231329;
    public final static int notification_bg_normal_pressed = 2131231330;
    public final static int notification_icon_background = 2131231331;
    public final static int notification_oversize_large_icon_bg = 2131231332;
    public final static int notification_template_icon_bg = 2131231333;
    public final static int notification_template_icon_low_bg = 2131231334;
    public final static int notification_tile_bg = 2131231335;
    public final static int notify_panel_notification_icon_bg = 2131231336;
    /**
     * rounded_button_background at 2131231357 is 21 above notify_panel_notification_icon_bg's
     * 2131231336. This is another step larger than one between adjacent fields.
     */
    public final static int rounded_button_background = 2131231357;
    public final static int rounded_corner = 2131231358;
    /**
     * test_level_drawable is 2131231372 and tooltip_frame_dark is 2131231375, a step of 3, which
     * keeps the order ascending to the end of the list.
     */
    public final static int test_level_drawable = 2131231372;
    public final static int tooltip_frame_dark = 2131231375;
    /**
     * The largest value in the class, 2131231376, is below Integer.MAX_VALUE (2147483647) by
     * 16252271. Every value shown is therefore a positive int with no overflow.
     */
    public final static int tooltip_frame_light = 2131231376;

    static {
        // Runs once during class initialization, after the constant fields already hold their
        // values. It is the only place these four blank finals are written, and each one must be
        // definitely assigned here before the block ends, or the class does not compile.
        mozac_dot_notification = 2131231163;
        // These three assignments are consecutive values, 2131231269, 2131231270 and 2131231271.
        // They follow the alphabetical order of the three names: "off" before "on_no", and "on_no"
        // before "on_trackers".
        mozac_ic_tracking_protection_off_for_a_site = 2131231269;
        mozac_ic_tracking_protection_on_no_trackers_blocked = 2131231270;
        mozac_ic_tracking_protection_on_trackers_blocked = 2131231271;
    }
}
