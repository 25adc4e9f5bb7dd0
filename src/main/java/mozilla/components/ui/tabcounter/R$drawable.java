/*
 * Maps drawable names to fixed int identifiers, so code can refer to a drawable through a named
 * field instead of a literal. Every field is public, static and final, and every value has 0x7f08
 * as its upper 16 bits. Across the class, the lower bits rise in the same order as the field names
 * sort alphabetically. There are no methods; the only runtime behaviour is class initialization,
 * when the static block assigns the one field declared without a value. The values are not
 * contiguous, so an identifier must always be read from its field and never worked out from a
 * neighbour.
 */
package mozilla.components.ui.tabcounter;

/**
 * A holder of constants only, never meant to be instantiated or extended, since it is final and
 * has no members other than static fields. Callers should treat each value as an opaque key: two
 * fields are equal only if their ints are equal, and no arithmetic on them has meaning in the
 * shown code.
 */
public final class R$drawable {
    /**
     * The abc_ entries run without gaps from 0x7f080067 here to 0x7f0800b5 at abc_vector_test, one
     * step per field in name order. For example, abc_action_bar_item_background_material is
     * exactly 0x7f080068, one above this field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080067;
    public static final int abc_action_bar_item_background_material = 0x7f080068;
    public static final int abc_btn_borderless_material = 0x7f080069;
    public static final int abc_btn_check_material = 0x7f08006a;
    public static final int abc_btn_check_material_anim = 0x7f08006b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006d;
    public static final int abc_btn_colored_material = 0x7f08006e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08006f;
    public static final int abc_btn_radio_material = 0x7f080070;
    public static final int abc_btn_radio_material_anim = 0x7f080071;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080072;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080073;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080074;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080075;
    public static final int abc_cab_background_internal_bg = 0x7f080076;
    public static final int abc_cab_background_top_material = 0x7f080077;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080078;
    public static final int abc_control_background_material = 0x7f080079;
    public static final int abc_dialog_material_background = 0x7f08007a;
    public static final int abc_edit_text_material = 0x7f08007b;
    public static final int abc_ic_ab_back_material = 0x7f08007c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007d;
    public static final int abc_ic_clear_material = 0x7f08007e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007f;
    public static final int abc_ic_go_search_api_material = 0x7f080080;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080081;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080082;
    public static final int abc_ic_menu_overflow_material = 0x7f080083;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080084;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080085;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080086;
    public static final int abc_ic_search_api_material = 0x7f080087;
    public static final int abc_ic_voice_search_api_material = 0x7f080088;
    public static final int abc_item_background_holo_dark = 0x7f080089;
    public static final int abc_item_background_holo_light = 0x7f08008a;
    public static final int abc_list_divider_material = 0x7f08008b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08008c;
    public static final int abc_list_focused_holo = 0x7f08008d;
    public static final int abc_list_longpressed_holo = 0x7f08008e;
    public static final int abc_list_pressed_holo_dark = 0x7f08008f;
    public static final int abc_list_pressed_holo_light = 0x7f080090;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080091;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080092;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080093;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080094;
    public static final int abc_list_selector_holo_dark = 0x7f080095;
    public static final int abc_list_selector_holo_light = 0x7f080096;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080097;
    public static final int abc_popup_background_mtrl_mult = 0x7f080098;
    public static final int abc_ratingbar_indicator_material = 0x7f080099;
    public static final int abc_ratingbar_material = 0x7f08009a;
    public static final int abc_ratingbar_small_material = 0x7f08009b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a0;
    public static final int abc_seekbar_thumb_material = 0x7f0800a1;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800a2;
    public static final int abc_seekbar_track_material = 0x7f0800a3;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a4;
    public static final int abc_spinner_textfield_background_material = 0x7f0800a5;
    public static final int abc_star_black_48dp = 0x7f0800a6;
    public static final int abc_star_half_black_48dp = 0x7f0800a7;
    public static final int abc_switch_thumb_material = 0x7f0800a8;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800a9;
    public static final int abc_tab_indicator_material = 0x7f0800aa;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ab;
    public static final int abc_text_cursor_material = 0x7f0800ac;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800ad;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800ae;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800af;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b0;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b1;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b2;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b3;
    public static final int abc_textfield_search_material = 0x7f0800b4;
    public static final int abc_vector_test = 0x7f0800b5;
    /**
     * The sequence jumps here. abc_vector_test ends at 0x7f0800b5 and this field is 0x7f0800bc, so
     * 0x7f0800b6 through 0x7f0800bb have no field in this class. Code that loops over a range of
     * ids would hit values with no name here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800bc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bd;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800be;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bf;
    public static final int btn_radio_off_mtrl = 0x7f0800c0;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c1;
    public static final int btn_radio_on_mtrl = 0x7f0800c2;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c3;
    /**
     * The ic_call_ entries start at 0x7f080107 and run six in a row to 0x7f08010c. That is a jump
     * of 0x44 above btn_radio_on_to_off_mtrl_animation at 0x7f0800c3, so these values do not
     * follow on from the button entries.
     */
    public static final int ic_call_answer = 0x7f080107;
    public static final int ic_call_answer_low = 0x7f080108;
    public static final int ic_call_answer_video = 0x7f080109;
    public static final int ic_call_answer_video_low = 0x7f08010a;
    public static final int ic_call_decline = 0x7f08010b;
    public static final int ic_call_decline_low = 0x7f08010c;
    /**
     * The eight ic_cc_logo_ fields are consecutive from 0x7f080110 to 0x7f080117. 0x7f08010d
     * through 0x7f08010f fall between ic_call_decline_low and this field and have no field here.
     */
    public static final int ic_cc_logo_amex = 0x7f080110;
    public static final int ic_cc_logo_diners = 0x7f080111;
    public static final int ic_cc_logo_discover = 0x7f080112;
    public static final int ic_cc_logo_jcb = 0x7f080113;
    public static final int ic_cc_logo_mastercard = 0x7f080114;
    public static final int ic_cc_logo_mir = 0x7f080115;
    public static final int ic_cc_logo_unionpay = 0x7f080116;
    public static final int ic_cc_logo_visa = 0x7f080117;
    /**
     * 0x7f08013b is 0x24 above ic_cc_logo_visa at 0x7f080117, so this field stands apart from the
     * logo entries above it.
     */
    public static final int ic_icon_credit_card_generic = 0x7f08013b;
    /**
     * The three mozac_browser_menu2_ fields are consecutive, from 0x7f0801b6 to 0x7f0801b8. The
     * next block, mozac_ic_, starts at 0x7f0801ca, 0x12 higher.
     */
    public static final int mozac_browser_menu2_indicator = 0x7f0801b6;
    public static final int mozac_browser_menu2_notification = 0x7f0801b7;
    public static final int mozac_browser_menu2_notification_icon = 0x7f0801b8;
    /**
     * The mozac_ic_ block mostly rises by one per field, but not always. mozac_ic_extension_24 is
     * 0x7f0801e9 and mozac_ic_eye_24 is 0x7f0801eb, skipping 0x7f0801ea. Likewise 0x7f080203
     * between packaging_24 and pet, 0x7f08021d between shopping_24 and star_fill_20, 0x7f080225 to
     * 0x7f080227 after tab_new, and 0x7f08022c before web_extension_default_icon have no field.
     */
    public static final int mozac_ic_add_to_homescreen_24 = 0x7f0801ca;
    public static final int mozac_ic_append_up_24 = 0x7f0801cb;
    public static final int mozac_ic_arrow_clockwise_24 = 0x7f0801cc;
    public static final int mozac_ic_autoplay_slash_24 = 0x7f0801cd;
    public static final int mozac_ic_back_24 = 0x7f0801ce;
    public static final int mozac_ic_briefcase = 0x7f0801cf;
    public static final int mozac_ic_broken_lock = 0x7f0801d0;
    public static final int mozac_ic_camera_24 = 0x7f0801d1;
    public static final int mozac_ic_cart = 0x7f0801d2;
    public static final int mozac_ic_checkmark_24 = 0x7f0801d3;
    public static final int mozac_ic_chevron_down_20 = 0x7f0801d4;
    public static final int mozac_ic_chevron_down_24 = 0x7f0801d5;
    public static final int mozac_ic_chevron_right_24 = 0x7f0801d6;
    public static final int mozac_ic_chevron_up_20 = 0x7f0801d7;
    public static final int mozac_ic_chevron_up_24 = 0x7f0801d8;
    public static final int mozac_ic_chill = 0x7f0801d9;
    public static final int mozac_ic_circle = 0x7f0801da;
    public static final int mozac_ic_competitiveness_24 = 0x7f0801db;
    public static final int mozac_ic_cookies_24 = 0x7f0801dc;
    public static final int mozac_ic_cross_20 = 0x7f0801dd;
    public static final int mozac_ic_cross_24 = 0x7f0801de;
    public static final int mozac_ic_cross_circle_24 = 0x7f0801df;
    public static final int mozac_ic_cross_circle_fill_24 = 0x7f0801e0;
    public static final int mozac_ic_data_clearance_24 = 0x7f0801e1;
    public static final int mozac_ic_delete_24 = 0x7f0801e2;
    public static final int mozac_ic_device_desktop_24 = 0x7f0801e3;
    public static final int mozac_ic_device_mobile_24 = 0x7f0801e4;
    public static final int mozac_ic_dollar = 0x7f0801e5;
    public static final int mozac_ic_download_24 = 0x7f0801e6;
    public static final int mozac_ic_dropdown_arrow = 0x7f0801e7;
    public static final int mozac_ic_ellipsis_vertical_24 = 0x7f0801e8;
    public static final int mozac_ic_extension_24 = 0x7f0801e9;
    public static final int mozac_ic_eye_24 = 0x7f0801eb;
    public static final int mozac_ic_eye_slash_24 = 0x7f0801ec;
    public static final int mozac_ic_fence = 0x7f0801ed;
    public static final int mozac_ic_fingerprinter_24 = 0x7f0801ee;
    public static final int mozac_ic_font = 0x7f0801ef;
    public static final int mozac_ic_food = 0x7f0801f0;
    public static final int mozac_ic_forward_24 = 0x7f0801f1;
    public static final int mozac_ic_fruit = 0x7f0801f2;
    public static final int mozac_ic_gift = 0x7f0801f3;
    public static final int mozac_ic_globe_24 = 0x7f0801f4;
    public static final int mozac_ic_grid = 0x7f0801f5;
    public static final int mozac_ic_help_circle_24 = 0x7f0801f6;
    public static final int mozac_ic_home_24 = 0x7f0801f7;
    public static final int mozac_ic_information_24 = 0x7f0801f8;
    public static final int mozac_ic_information_fill_24 = 0x7f0801f9;
    public static final int mozac_ic_link_24 = 0x7f0801fa;
    public static final int mozac_ic_location_24 = 0x7f0801fb;
    public static final int mozac_ic_lock_24 = 0x7f0801fc;
    public static final int mozac_ic_login_24 = 0x7f0801fd;
    public static final int mozac_ic_microphone_24 = 0x7f0801fe;
    public static final int mozac_ic_mozilla = 0x7f0801ff;
    public static final int mozac_ic_notification_24 = 0x7f080200;
    public static final int mozac_ic_open_in = 0x7f080201;
    public static final int mozac_ic_packaging_24 = 0x7f080202;
    public static final int mozac_ic_pet = 0x7f080204;
    public static final int mozac_ic_pin_24 = 0x7f080205;
    public static final int mozac_ic_pin_fill_24 = 0x7f080206;
    /**
     * Sorting puts pin_fill_24 before pin_filled because '_' sorts before 'e'. That is why this
     * field is 0x7f080207, one above pin_fill_24 at 0x7f080206.
     */
    public static final int mozac_ic_pin_filled = 0x7f080207;
    public static final int mozac_ic_pin_slash_24 = 0x7f080208;
    public static final int mozac_ic_plus_24 = 0x7f080209;
    public static final int mozac_ic_preferences = 0x7f08020a;
    public static final int mozac_ic_price_24 = 0x7f08020b;
    public static final int mozac_ic_private_mode_12 = 0x7f08020c;
    public static final int mozac_ic_private_mode_24 = 0x7f08020d;
    public static final int mozac_ic_private_mode_circle_fill_20 = 0x7f08020e;
    public static final int mozac_ic_private_mode_circle_fill_48 = 0x7f08020f;
    public static final int mozac_ic_quality_24 = 0x7f080210;
    public static final int mozac_ic_reader_view_24 = 0x7f080211;
    public static final int mozac_ic_reorder = 0x7f080212;
    public static final int mozac_ic_rocket = 0x7f080213;
    public static final int mozac_ic_rocket_filled = 0x7f080214;
    public static final int mozac_ic_search_24 = 0x7f080215;
    public static final int mozac_ic_select_all = 0x7f080216;
    public static final int mozac_ic_settings_24 = 0x7f080217;
    public static final int mozac_ic_share_android_24 = 0x7f080218;
    public static final int mozac_ic_shield_24 = 0x7f080219;
    public static final int mozac_ic_shield_slash_24 = 0x7f08021a;
    public static final int mozac_ic_shipping_24 = 0x7f08021b;
    public static final int mozac_ic_shopping_24 = 0x7f08021c;
    public static final int mozac_ic_star_fill_20 = 0x7f08021e;
    public static final int mozac_ic_star_one_half_fill_20 = 0x7f08021f;
    public static final int mozac_ic_stop = 0x7f080220;
    public static final int mozac_ic_storage_24 = 0x7f080221;
    public static final int mozac_ic_sync_24 = 0x7f080222;
    public static final int mozac_ic_tab = 0x7f080223;
    public static final int mozac_ic_tab_new = 0x7f080224;
    public static final int mozac_ic_translate_24 = 0x7f080228;
    public static final int mozac_ic_tree = 0x7f080229;
    public static final int mozac_ic_vacation = 0x7f08022a;
    public static final int mozac_ic_warning_fill_24 = 0x7f08022b;
    public static final int mozac_ic_web_extension_default_icon = 0x7f08022d;
    /**
     * The three mozac_ui_tabcounter_ fields take 0x7f080232, 0x7f080233 and 0x7f080234 in name
     * order. Only the middle one is assigned in the static block instead of here.
     */
    public static final int mozac_ui_tabcounter_bar = 0x7f080232;
    /**
     * A blank final, so unlike every other field it is not a constant variable. Java reads its
     * value from the class when the code runs, instead of copying it into the code that uses it
     * when that code is compiled. It therefore cannot serve as a switch case label or an
     * annotation argument. The first read causes this class to be initialized. Reading the others
     * does not, because their values are compile-time constants.
     */
    public static final int mozac_ui_tabcounter_box;
    /**
     * 0x7f080234 follows mozac_ui_tabcounter_box's 0x7f080233 from the static block, so the three
     * tabcounter ids stay consecutive. The next field, notification_action_background, jumps to
     * 0x7f08025c.
     */
    public static final int mozac_ui_tabcounter_round_rectangle_ripple = 0x7f080234;
    /**
     * The notification_ and notify_ fields run without gaps from 0x7f08025c to 0x7f080268.
     * notification_bg_low_normal (0x7f08025f) comes before notification_bg_normal (0x7f080261)
     * because of name order, not because of any grouping by state.
     */
    public static final int notification_action_background = 0x7f08025c;
    public static final int notification_bg = 0x7f08025d;
    public static final int notification_bg_low = 0x7f08025e;
    public static final int notification_bg_low_normal = 0x7f08025f;
    public static final int notification_bg_low_pressed = 0x7f080260;
    public static final int notification_bg_normal = 0x7f080261;
    public static final int notification_bg_normal_pressed = 0x7f080262;
    public static final int notification_icon_background = 0x7f080263;
    public static final int notification_oversize_large_icon_bg = 0x7f080264;
    public static final int notification_template_icon_bg = 0x7f080265;
    public static final int notification_template_icon_low_bg = 0x7f080266;
    public static final int notification_tile_bg = 0x7f080267;
    public static final int notify_panel_notification_icon_bg = 0x7f080268;
    /**
     * 0x7f08028c sits 0x24 above notify_panel_notification_icon_bg, well past the notification
     * block.
     */
    public static final int test_level_drawable = 0x7f08028c;
    /**
     * The two tooltip_frame_ fields are consecutive at 0x7f08028f and 0x7f080290, three above
     * test_level_drawable. 0x7f08028d and 0x7f08028e have no field here. 0x7f080290 is the highest
     * value in the class.
     */
    public static final int tooltip_frame_dark = 0x7f08028f;
    public static final int tooltip_frame_light = 0x7f080290;

    static {
        // Java requires a blank static final to be assigned exactly once by the end of static
        // initialization. Removing this line is a compile error, and a second assignment is also
        // rejected. The value 0x7f080233 fills the slot between mozac_ui_tabcounter_bar
        // (0x7f080232) and mozac_ui_tabcounter_round_rectangle_ripple (0x7f080234), so the
        // name-ordered sequence holds even though this field is set here and not at its
        // declaration.
        mozac_ui_tabcounter_box = 0x7f080233;
    }
}
