/*
 * Maps drawable names for the media feature to fixed int resource ids, so code can name an icon,
 * background or animated button by field instead of by number. Every field is public, static and
 * final, and the class has no other state. Most fields get their value from a constant initializer
 * on the declaration. The four media action and playback-state fields are blank finals that the
 * static block fills once, when the class is first initialized. After that, a read of any field
 * returns the same number for the rest of the run.
 */
package mozilla.components.feature.media;

/**
 * Declared final, so it cannot be subclassed. It has no instance fields or methods, so an instance
 * would carry nothing the static fields don't already give.
 */
public final class R$drawable {
    /**
     * Values rise strictly in declaration order, and the names are in alphabetical order too. A
     * new entry must take a value no other field here holds, because two names sharing an id would
     * resolve to the same resource.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230823;
    public static final int abc_action_bar_item_background_material = 2131230824;
    public static final int abc_btn_borderless_material = 2131230825;
    public static final int abc_btn_check_material = 2131230826;
    /**
     * Renaming a field breaks every caller that uses the old name but leaves the int unchanged.
     * Changing the int keeps callers compiling but makes them look up a different entry.
     */
    public static final int abc_btn_check_material_anim = 2131230827;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230828;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230829;
    public static final int abc_btn_colored_material = 2131230830;
    public static final int abc_btn_default_mtrl_shape = 2131230831;
    public static final int abc_btn_radio_material = 2131230832;
    public static final int abc_btn_radio_material_anim = 2131230833;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230834;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230835;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230836;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230837;
    public static final int abc_cab_background_internal_bg = 2131230838;
    public static final int abc_cab_background_top_material = 2131230839;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230840;
    public static final int abc_control_background_material = 2131230841;
    public static final int abc_dialog_material_background = 2131230842;
    public static final int abc_edit_text_material = 2131230843;
    public static final int abc_ic_ab_back_material = 2131230844;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230845;
    public static final int abc_ic_clear_material = 2131230846;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230847;
    public static final int abc_ic_go_search_api_material = 2131230848;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230849;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230850;
    public static final int abc_ic_menu_overflow_material = 2131230851;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230852;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230853;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230854;
    public static final int abc_ic_search_api_material = 2131230855;
    public static final int abc_ic_voice_search_api_material = 2131230856;
    public static final int abc_item_background_holo_dark = 2131230857;
    public static final int abc_item_background_holo_light = 2131230858;
    public static final int abc_list_divider_material = 2131230859;
    public static final int abc_list_divider_mtrl_alpha = 2131230860;
    public static final int abc_list_focused_holo = 2131230861;
    public static final int abc_list_longpressed_holo = 2131230862;
    public static final int abc_list_pressed_holo_dark = 2131230863;
    public static final int abc_list_pressed_holo_light = 2131230864;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230865;
    public static final int abc_list_selector_background_transition_holo_light = 2131230866;
    public static final int abc_list_selector_disabled_holo_dark = 2131230867;
    public static final int abc_list_selector_disabled_holo_light = 2131230868;
    public static final int abc_list_selector_holo_dark = 2131230869;
    public static final int abc_list_selector_holo_light = 2131230870;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230871;
    public static final int abc_popup_background_mtrl_mult = 2131230872;
    public static final int abc_ratingbar_indicator_material = 2131230873;
    public static final int abc_ratingbar_material = 2131230874;
    public static final int abc_ratingbar_small_material = 2131230875;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230876;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230877;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230878;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230879;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230880;
    public static final int abc_seekbar_thumb_material = 2131230881;
    public static final int abc_seekbar_tick_mark_material = 2131230882;
    public static final int abc_seekbar_track_material = 2131230883;
    public static final int abc_spinner_mtrl_am_alpha = 2131230884;
    public static final int abc_spinner_textfield_background_material = 2131230885;
    public static final int abc_star_black_48dp = 2131230886;
    public static final int abc_star_half_black_48dp = 2131230887;
    public static final int abc_switch_thumb_material = 2131230888;
    public static final int abc_switch_track_mtrl_alpha = 2131230889;
    public static final int abc_tab_indicator_material = 2131230890;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230891;
    public static final int abc_text_cursor_material = 2131230892;
    public static final int abc_text_select_handle_left_mtrl = 2131230893;
    public static final int abc_text_select_handle_middle_mtrl = 2131230894;
    public static final int abc_text_select_handle_right_mtrl = 2131230895;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230896;
    public static final int abc_textfield_default_mtrl_alpha = 2131230897;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230898;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230899;
    public static final int abc_textfield_search_material = 2131230900;
    /**
     * abc_vector_test at 2131230901 is the last abc_ value. The next field starts at 2131230908,
     * skipping the six values 2131230902 to 2131230907. Ids need not be consecutive, and gaps mean
     * nothing to a lookup; only uniqueness matters.
     */
    public static final int abc_vector_test = 2131230901;
    /**
     * The eight btn_ entries take 2131230908 through 2131230915, one value per name and no gap.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230908;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;
    public static final int btn_checkbox_unchecked_mtrl = 2131230910;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;
    public static final int btn_radio_off_mtrl = 2131230912;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230913;
    public static final int btn_radio_on_mtrl = 2131230914;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230915;
    /**
     * The six call icons run without a break from 2131230983 to 2131230988. The card logos start
     * at 2131230992 after a gap of three values.
     */
    public static final int ic_call_answer = 2131230983;
    public static final int ic_call_answer_low = 2131230984;
    public static final int ic_call_answer_video = 2131230985;
    public static final int ic_call_answer_video_low = 2131230986;
    public static final int ic_call_decline = 2131230987;
    public static final int ic_call_decline_low = 2131230988;
    /**
     * The eight logo ids run 2131230992 through 2131230999 in the same alphabetical order as their
     * names. A lookup depends only on the int, so moving a line within the block changes nothing
     * at runtime.
     */
    public static final int ic_cc_logo_amex = 2131230992;
    public static final int ic_cc_logo_diners = 2131230993;
    public static final int ic_cc_logo_discover = 2131230994;
    public static final int ic_cc_logo_jcb = 2131230995;
    public static final int ic_cc_logo_mastercard = 2131230996;
    public static final int ic_cc_logo_mir = 2131230997;
    public static final int ic_cc_logo_unionpay = 2131230998;
    public static final int ic_cc_logo_visa = 2131230999;
    /**
     * This value, 2131231035, is 36 above ic_cc_logo_visa. That shows again that neighbouring
     * lines need not hold neighbouring values.
     */
    public static final int ic_icon_credit_card_generic = 2131231035;
    /**
     * The mozac_ic_ run starts at 2131231178, one above the highest value the static block assigns
     * (2131231177). So the media fields and this run form one unbroken ascending sequence of ids.
     */
    public static final int mozac_ic_add_to_homescreen_24 = 2131231178;
    public static final int mozac_ic_append_up_24 = 2131231179;
    public static final int mozac_ic_arrow_clockwise_24 = 2131231180;
    public static final int mozac_ic_autoplay_slash_24 = 2131231181;
    public static final int mozac_ic_back_24 = 2131231182;
    public static final int mozac_ic_briefcase = 2131231183;
    public static final int mozac_ic_broken_lock = 2131231184;
    public static final int mozac_ic_camera_24 = 2131231185;
    public static final int mozac_ic_cart = 2131231186;
    public static final int mozac_ic_checkmark_24 = 2131231187;
    public static final int mozac_ic_chevron_down_20 = 2131231188;
    public static final int mozac_ic_chevron_down_24 = 2131231189;
    public static final int mozac_ic_chevron_right_24 = 2131231190;
    public static final int mozac_ic_chevron_up_20 = 2131231191;
    public static final int mozac_ic_chevron_up_24 = 2131231192;
    public static final int mozac_ic_chill = 2131231193;
    public static final int mozac_ic_circle = 2131231194;
    public static final int mozac_ic_competitiveness_24 = 2131231195;
    public static final int mozac_ic_cookies_24 = 2131231196;
    public static final int mozac_ic_cross_20 = 2131231197;
    public static final int mozac_ic_cross_24 = 2131231198;
    public static final int mozac_ic_cross_circle_24 = 2131231199;
    public static final int mozac_ic_cross_circle_fill_24 = 2131231200;
    public static final int mozac_ic_data_clearance_24 = 2131231201;
    public static final int mozac_ic_delete_24 = 2131231202;
    public static final int mozac_ic_device_desktop_24 = 2131231203;
    public static final int mozac_ic_device_mobile_24 = 2131231204;
    public static final int mozac_ic_dollar = 2131231205;
    public static final int mozac_ic_download_24 = 2131231206;
    public static final int mozac_ic_dropdown_arrow = 2131231207;
    public static final int mozac_ic_ellipsis_vertical_24 = 2131231208;
    public static final int mozac_ic_extension_24 = 2131231209;
    /**
     * The value here jumps from 2131231209 to 2131231211, skipping one number. That is harmless,
     * because callers only need each name to map to a distinct int.
     */
    public static final int mozac_ic_eye_24 = 2131231211;
    public static final int mozac_ic_eye_slash_24 = 2131231212;
    public static final int mozac_ic_fence = 2131231213;
    public static final int mozac_ic_fingerprinter_24 = 2131231214;
    public static final int mozac_ic_font = 2131231215;
    public static final int mozac_ic_food = 2131231216;
    public static final int mozac_ic_forward_24 = 2131231217;
    public static final int mozac_ic_fruit = 2131231218;
    public static final int mozac_ic_gift = 2131231219;
    public static final int mozac_ic_globe_24 = 2131231220;
    public static final int mozac_ic_grid = 2131231221;
    public static final int mozac_ic_help_circle_24 = 2131231222;
    public static final int mozac_ic_home_24 = 2131231223;
    public static final int mozac_ic_information_24 = 2131231224;
    public static final int mozac_ic_information_fill_24 = 2131231225;
    public static final int mozac_ic_link_24 = 2131231226;
    public static final int mozac_ic_location_24 = 2131231227;
    public static final int mozac_ic_lock_24 = 2131231228;
    public static final int mozac_ic_login_24 = 2131231229;
    public static final int mozac_ic_microphone_24 = 2131231230;
    public static final int mozac_ic_mozilla = 2131231231;
    public static final int mozac_ic_notification_24 = 2131231232;
    public static final int mozac_ic_open_in = 2131231233;
    public static final int mozac_ic_packaging_24 = 2131231234;
    /**
     * Another single skip, from 2131231234 to 2131231236. The order of names still follows the
     * order of values.
     */
    public static final int mozac_ic_pet = 2131231236;
    public static final int mozac_ic_pin_24 = 2131231237;
    public static final int mozac_ic_pin_fill_24 = 2131231238;
    public static final int mozac_ic_pin_filled = 2131231239;
    public static final int mozac_ic_pin_slash_24 = 2131231240;
    public static final int mozac_ic_plus_24 = 2131231241;
    public static final int mozac_ic_preferences = 2131231242;
    public static final int mozac_ic_price_24 = 2131231243;
    public static final int mozac_ic_private_mode_12 = 2131231244;
    public static final int mozac_ic_private_mode_24 = 2131231245;
    public static final int mozac_ic_private_mode_circle_fill_20 = 2131231246;
    public static final int mozac_ic_private_mode_circle_fill_48 = 2131231247;
    public static final int mozac_ic_quality_24 = 2131231248;
    public static final int mozac_ic_reader_view_24 = 2131231249;
    public static final int mozac_ic_reorder = 2131231250;
    public static final int mozac_ic_rocket = 2131231251;
    public static final int mozac_ic_rocket_filled = 2131231252;
    public static final int mozac_ic_search_24 = 2131231253;
    public static final int mozac_ic_select_all = 2131231254;
    public static final int mozac_ic_settings_24 = 2131231255;
    public static final int mozac_ic_share_android_24 = 2131231256;
    public static final int mozac_ic_shield_24 = 2131231257;
    public static final int mozac_ic_shield_slash_24 = 2131231258;
    public static final int mozac_ic_shipping_24 = 2131231259;
    public static final int mozac_ic_shopping_24 = 2131231260;
    /**
     * The star entries resume at 2131231262 after 2131231260, skipping one value. The tab and
     * translate entries further down have a larger jump, from 2131231268 to 2131231272.
     */
    public static final int mozac_ic_star_fill_20 = 2131231262;
    public static final int mozac_ic_star_one_half_fill_20 = 2131231263;
    public static final int mozac_ic_stop = 2131231264;
    public static final int mozac_ic_storage_24 = 2131231265;
    public static final int mozac_ic_sync_24 = 2131231266;
    public static final int mozac_ic_tab = 2131231267;
    public static final int mozac_ic_tab_new = 2131231268;
    public static final int mozac_ic_translate_24 = 2131231272;
    public static final int mozac_ic_tree = 2131231273;
    public static final int mozac_ic_vacation = 2131231274;
    public static final int mozac_ic_warning_fill_24 = 2131231275;
    public static final int mozac_ic_web_extension_default_icon = 2131231277;
    /**
     * These four fields are blank finals, with no initializer on the declaration. Java requires
     * each to be assigned exactly once in a static initializer. Leaving one out, or assigning it
     * twice, fails compilation.
     */
    public static final int mozac_feature_media_action_pause;
    public static final int mozac_feature_media_action_play;
    public static final int mozac_feature_media_paused;
    /**
     * These are the only fields in this class without an initializer. Their values, 2131231174 to
     * 2131231177, come only from the static block.
     */
    public static final int mozac_feature_media_playing;
    /**
     * Constant initializers resume here. The thirteen notification entries fill 2131231324 to
     * 2131231336 with no gap, one value per name.
     */
    public static final int notification_action_background = 2131231324;
    public static final int notification_bg = 2131231325;
    public static final int notification_bg_low = 2131231326;
    public static final int notification_bg_low_normal = 2131231327;
    public static final int notification_bg_low_pressed = 2131231328;
    public static final int notification_bg_normal = 2131231329;
    public static final int notification_bg_normal_pressed = 2131231330;
    public static final int notification_icon_background = 2131231331;
    public static final int notification_oversize_large_icon_bg = 2131231332;
    public static final int notification_template_icon_bg = 2131231333;
    public static final int notification_template_icon_low_bg = 2131231334;
    public static final int notification_tile_bg = 2131231335;
    public static final int notify_panel_notification_icon_bg = 2131231336;
    public static final int test_level_drawable = 2131231372;
    /**
     * The last two values, 2131231375 and 2131231376, are the highest in the class. An entry added
     * after them keeps the ascending order only if its value is higher still.
     */
    public static final int tooltip_frame_dark = 2131231375;
    public static final int tooltip_frame_light = 2131231376;

    // Assigned at class init so callers read these ids at runtime instead of inlining them.
    static {
        // Each blank final gets one value here, and the four are consecutive, 2131231174 to
        // 2131231177. They follow the order the fields are declared in, and all sit just below
        // mozac_ic_add_to_homescreen_24 at 2131231178.
        mozac_feature_media_action_pause = 2131231174;
        mozac_feature_media_action_play = 2131231175;
        mozac_feature_media_paused = 2131231176;
        // The fields are final, so these values never change once the block finishes. A read from
        // another class first runs this block, so it gets the assigned id rather than the default
        // 0.
        mozac_feature_media_playing = 2131231177;
    }
}
