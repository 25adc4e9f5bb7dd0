/*
 * Assigns drawable resource names int identifiers as compile-time constants for this package,
 * covering widget backgrounds and state images, animated button transitions, call and card icons,
 * and notification backgrounds. The class has no state and no methods, so nothing depends on call
 * order and each field stands alone. Values increase from top to bottom in several contiguous runs
 * separated by gaps, which matters whenever values are compared or ranged over.
 */
package mozilla.components.support.utils;

public final class R$drawable {
    /**
     * The first run is dense: abc_ab_share_pack_mtrl_alpha at 2131230823 through abc_vector_test
     * at 2131230901 is 79 values for 79 fields with no holes. Within this run a field's identifier
     * is the first value plus its zero-based position, so abc_btn_check_material at index 3 is
     * 2131230826.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230823;
    public static final int abc_action_bar_item_background_material = 2131230824;
    public static final int abc_btn_borderless_material = 2131230825;
    public static final int abc_btn_check_material = 2131230826;
    public static final int abc_btn_check_material_anim = 2131230827;
    /**
     * Names ending in numeric suffixes such as _000 and _015 are distinct fields with adjacent
     * identifiers, 2131230828 and 2131230829; the suffix digits play no part in the value.
     */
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
    public static final int abc_vector_test = 2131230901;
    /**
     * A gap of seven opens here: abc_vector_test is 2131230901 and btn_checkbox_checked_mtrl is
     * 2131230908, so position-plus-offset arithmetic from the first run gives a wrong answer for
     * every field from here down.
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
     * The six ic_call_ fields run from 2131230983 to 2131230988, 68 above
     * btn_radio_on_to_off_mtrl_animation at 2131230915. Each base icon is followed directly by its
     * _low partner.
     */
    public static final int ic_call_answer = 2131230983;
    public static final int ic_call_answer_low = 2131230984;
    public static final int ic_call_answer_video = 2131230985;
    public static final int ic_call_answer_video_low = 2131230986;
    public static final int ic_call_decline = 2131230987;
    public static final int ic_call_decline_low = 2131230988;
    /**
     * A hole of four lies between ic_call_decline_low at 2131230988 and this run's start at
     * 2131230992; the eight ic_cc_logo_ fields then fill 2131230992 through 2131230999 without
     * gaps.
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
     * ic_icon_credit_card_generic stands alone at 2131231035, 36 past the last card logo, so it is
     * not part of the logo run and cannot be reached by stepping through the logos' range.
     */
    public static final int ic_icon_credit_card_generic = 2131231035;
    /**
     * The thirteen notification_ and notify_ entries form one contiguous run, 2131231324 through
     * 2131231336, after the largest jump in this class: 289 past the generic card icon.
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
    /**
     * test_level_drawable at 2131231372 is 36 beyond notify_panel_notification_icon_bg and stands
     * alone; the next entry resumes at 2131231375, leaving two unused values between them.
     */
    public static final int test_level_drawable = 2131231372;
    /**
     * The two tooltip frames are adjacent, at 2131231375 and 2131231376, and end the class. Like
     * every field here they are inlined into readers at compile time, so changing them means
     * recompiling those readers.
     */
    public static final int tooltip_frame_dark = 2131231375;
    public static final int tooltip_frame_light = 2131231376;
}
