/*
 * Declares named int constants, one per drawable resource, so that code can pass a name such as
 * mtrl_ic_error to Android's resource lookup instead of a raw number. There is no logic, state or
 * call order: every field is a public static final int with a literal initializer, read directly
 * through the class. The values all share the same upper half, 0x7f08, and rise strictly from top
 * to bottom in the same alphabetical order as the names. The values are not consecutive, so code
 * must never derive one id from another by adding an offset.
 */
package com.google.android.material;

/**
 * The class holds nothing but constants, so fields are read statically, for example
 * R$drawable.abc_vector_test, and nothing needs to be created or set up first. Because each field
 * is a constant variable with a literal initializer, it can serve as a case label in a switch.
 * Java also copies its value into classes compiled against it, so a changed value only reaches
 * callers once they are compiled again.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Every value starts with 0x7f, which is below
   * 0x80000000, so all of them are positive ints and signed comparison keeps the file order. Only
   * the low 16 bits differ between entries: here 0x0067, and at the end of the file 0x0290.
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

  /**
   * From the first entry up to this one the values run without a break, 0x7f080067 through
   * 0x7f0800b5. Each of these 79 fields is exactly one above the field before it.
   */
  public static final int abc_vector_test = 0x7f0800b5;

  /**
   * The sequence jumps here from 0x7f0800b5 to 0x7f0800b9, so 0x...b6 through 0x...b8 belong to no
   * field in this class. Looking up an id by its neighbour's value plus one would therefore fail
   * at this point.
   */
  public static final int avd_hide_password = 0x7f0800b9;

  public static final int avd_show_password = 0x7f0800ba;

  /**
   * The value skips again, from 0x7f0800ba to 0x7f0800bc, leaving 0x...bb unassigned among these
   * fields.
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
   * The gap here is much larger, from 0x7f0800c3 to 0x7f0800dd, which is 26 values. Code that
   * loops over a numeric range of ids cannot reach this group by counting on from the btn_
   * entries.
   */
  public static final int design_fab_background = 0x7f0800dd;

  public static final int design_ic_visibility = 0x7f0800de;

  public static final int design_ic_visibility_off = 0x7f0800df;

  public static final int design_password_eye = 0x7f0800e0;

  public static final int design_snackbar_background = 0x7f0800e1;

  /**
   * The values jump from 0x7f0800e1 to 0x7f0800f9. Among the ic_ entries the steps stay uneven,
   * for example 0x...f9 followed by 0x...11d and 0x...13f followed by 0x...14d.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0800f9;

  public static final int ic_clear_black_24 = 0x7f08011d;

  public static final int ic_clock_black_24dp = 0x7f08011e;

  public static final int ic_keyboard_black_24dp = 0x7f08013f;

  /**
   * The three ic_m3_chip_ fields run 0x...14d, 0x...14e and 0x...14f. After them the ic_mtrl_
   * fields resume at 0x...156, not at 0x...150.
   */
  public static final int ic_m3_chip_check = 0x7f08014d;

  public static final int ic_m3_chip_checked_circle = 0x7f08014e;

  public static final int ic_m3_chip_close = 0x7f08014f;

  public static final int ic_mtrl_checked_circle = 0x7f080156;

  public static final int ic_mtrl_chip_checked_black = 0x7f080157;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080158;

  public static final int ic_mtrl_chip_close_circle = 0x7f080159;

  public static final int ic_search_black_24 = 0x7f080177;

  public static final int m3_appbar_background = 0x7f08019e;

  /**
   * This field and avd_hide_password are separate constants with different values, 0x7f08019f and
   * 0x7f0800b9. Holding one of them gives no way to reach the other; the same holds for
   * m3_password_eye, 0x...1a1, and design_password_eye, 0x...e0.
   */
  public static final int m3_avd_hide_password = 0x7f08019f;

  public static final int m3_avd_show_password = 0x7f0801a0;

  public static final int m3_password_eye = 0x7f0801a1;

  public static final int m3_popupmenu_background_overlay = 0x7f0801a2;

  public static final int m3_radiobutton_ripple = 0x7f0801a3;

  public static final int m3_selection_control_ripple = 0x7f0801a4;

  public static final int m3_tabs_background = 0x7f0801a5;

  public static final int m3_tabs_line_indicator = 0x7f0801a6;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801a7;

  public static final int m3_tabs_transparent_background = 0x7f0801a8;

  /**
   * Together with the m3_ fields above, these names form one unbroken run from 0x7f08019e through
   * 0x7f0801b2: 11 m3_ fields followed by 10 material_ fields. That makes 21 consecutive values.
   */
  public static final int material_cursor_drawable = 0x7f0801a9;

  public static final int material_ic_calendar_black_24dp = 0x7f0801aa;

  public static final int material_ic_clear_black_24dp = 0x7f0801ab;

  public static final int material_ic_edit_black_24dp = 0x7f0801ac;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ad;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801ae;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801af;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801b0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801b1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801b2;

  /**
   * From here down to mtrl_tabs_default_indicator the values climb by one each time, from
   * 0x7f080236 to 0x7f08025a. That is 0x24, or 36 steps, covering 37 fields;
   * navigation_empty_icon, 0x...25b, and the notification_ entries then continue the same run.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080236;

  public static final int mtrl_checkbox_button = 0x7f080237;

  /**
   * The checkbox fields take ten consecutive values, 0x...237 through 0x...240. Each name maps to
   * one fixed int, so code that picks between them by name is choosing a different constant, not a
   * shifted value.
   */
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080238;

  public static final int mtrl_checkbox_button_icon = 0x7f080239;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08023a;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08023b;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08023c;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08023d;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08023e;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08023f;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080240;

  public static final int mtrl_dialog_background = 0x7f080241;

  public static final int mtrl_dropdown_arrow = 0x7f080242;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080243;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080244;

  public static final int mtrl_ic_cancel = 0x7f080245;

  public static final int mtrl_ic_check_mark = 0x7f080246;

  public static final int mtrl_ic_checkbox_checked = 0x7f080247;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080248;

  public static final int mtrl_ic_error = 0x7f080249;

  public static final int mtrl_ic_indeterminate = 0x7f08024a;

  public static final int mtrl_navigation_bar_item_background = 0x7f08024b;

  public static final int mtrl_popupmenu_background = 0x7f08024c;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08024d;

  /**
   * The switch thumb fields span 0x...24e through 0x...257, ten values in strict name order. The
   * two switch track fields follow at 0x...258 and 0x...259.
   */
  public static final int mtrl_switch_thumb = 0x7f08024e;

  public static final int mtrl_switch_thumb_checked = 0x7f08024f;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080250;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080251;

  public static final int mtrl_switch_thumb_pressed = 0x7f080252;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080253;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080254;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080255;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080256;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080257;

  public static final int mtrl_switch_track = 0x7f080258;

  public static final int mtrl_switch_track_decoration = 0x7f080259;

  public static final int mtrl_tabs_default_indicator = 0x7f08025a;

  public static final int navigation_empty_icon = 0x7f08025b;

  public static final int notification_action_background = 0x7f08025c;

  public static final int notification_bg = 0x7f08025d;

  public static final int notification_bg_low = 0x7f08025e;

  public static final int notification_bg_low_normal = 0x7f08025f;

  public static final int notification_bg_low_pressed = 0x7f080260;

  public static final int notification_bg_normal = 0x7f080261;

  public static final int notification_bg_normal_pressed = 0x7f080262;

  /**
   * The run that began at 0x7f080236 ends with this field at 0x7f080263.
   */
  public static final int notification_icon_background = 0x7f080263;

  /**
   * The value jumps from 0x...263 to 0x...265, so 0x7f080264 matches no field in this class even
   * though the notification_ names seem to continue.
   */
  public static final int notification_template_icon_bg = 0x7f080265;

  public static final int notification_template_icon_low_bg = 0x7f080266;

  public static final int notification_tile_bg = 0x7f080267;

  public static final int notify_panel_notification_icon_bg = 0x7f080268;

  /**
   * After notify_panel_notification_icon_bg at 0x...268, the next value is 0x...28c, a jump of 36.
   */
  public static final int test_level_drawable = 0x7f08028c;

  /**
   * The steps stay uneven to the very end: 0x...28c, then 0x...28f, then 0x...290.
   */
  public static final int tooltip_frame_dark = 0x7f08028f;

  /**
   * At 0x7f080290, this is the largest value in the class. A range check built from the first and
   * last fields, 0x7f080067 to 0x7f080290, would include many values that belong to no field here,
   * so membership must be tested against the fields themselves.
   */
  public static final int tooltip_frame_light = 0x7f080290;
}
