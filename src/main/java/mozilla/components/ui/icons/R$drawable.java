/*
 * Maps drawable names to fixed int identifiers that callers pass to Android resource lookups, such
 * as ContextCompat.getDrawable or ImageView.setImageResource, to get an image. Like the color
 * keys, these are static final int constants and not images, and Java copies their values into
 * each class that reads them. The values rise in the alphabetical order of the names but skip some
 * numbers, so each key must be referred to by name.
 */
package mozilla.components.ui.icons;

/**
 * Final and made of static constants only, so callers read keys as R$drawable.mozac_ic_home_24
 * without creating an object.
 */
public final class R$drawable {
    /**
     * The keys start at 2131231178 and rise by one per entry until the first gap, after
     * mozac_ic_extension_24.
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
    /**
     * Names that differ only in a trailing number, such as mozac_ic_chevron_down_20 and
     * mozac_ic_chevron_down_24, are separate keys (2131231188 and 2131231189). Each resolves to
     * its own resource, so switching between them changes the drawable a lookup returns.
     */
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
     * The run skips a number here: mozac_ic_extension_24 is 2131231209 and mozac_ic_eye_24 is
     * 2131231211. 2131231210 has no name in this class.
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
     * Another skip: mozac_ic_packaging_24 is 2131231234 and mozac_ic_pet is 2131231236.
     */
    public static final int mozac_ic_pet = 2131231236;
    public static final int mozac_ic_pin_24 = 2131231237;
    public static final int mozac_ic_pin_fill_24 = 2131231238;
    /**
     * mozac_ic_pin_fill_24 (2131231238) and mozac_ic_pin_filled (2131231239) are distinct keys
     * with near-identical names. Pick by exact name, since a mix-up still compiles.
     */
    public static final int mozac_ic_pin_filled = 2131231239;
    public static final int mozac_ic_pin_slash_24 = 2131231240;
    public static final int mozac_ic_plus_24 = 2131231241;
    public static final int mozac_ic_preferences = 2131231242;
    public static final int mozac_ic_price_24 = 2131231243;
    public static final int mozac_ic_private_mode_12 = 2131231244;
    public static final int mozac_ic_private_mode_24 = 2131231245;
    /**
     * The two private_mode_circle_fill keys differ only in the trailing 20 and 48, at 2131231246
     * and 2131231247.
     */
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
     * mozac_ic_shopping_24 is 2131231260 and this key is 2131231262, so the number between them
     * has no name here.
     */
    public static final int mozac_ic_star_fill_20 = 2131231262;
    public static final int mozac_ic_star_one_half_fill_20 = 2131231263;
    public static final int mozac_ic_stop = 2131231264;
    public static final int mozac_ic_storage_24 = 2131231265;
    public static final int mozac_ic_sync_24 = 2131231266;
    public static final int mozac_ic_tab = 2131231267;
    public static final int mozac_ic_tab_new = 2131231268;
    /**
     * The widest skip in this file: mozac_ic_tab_new is 2131231268 and mozac_ic_translate_24 is
     * 2131231272, leaving three numbers unnamed.
     */
    public static final int mozac_ic_translate_24 = 2131231272;
    public static final int mozac_ic_tree = 2131231273;
    public static final int mozac_ic_vacation = 2131231274;
    public static final int mozac_ic_warning_fill_24 = 2131231275;
    /**
     * The last key, 2131231277, follows mozac_ic_warning_fill_24 (2131231275) with one more number
     * skipped.
     */
    public static final int mozac_ic_web_extension_default_icon = 2131231277;
}
