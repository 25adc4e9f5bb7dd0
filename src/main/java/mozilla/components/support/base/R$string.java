/*
 * Maps string resource names to int identifiers as compile-time constants, so code in this package
 * can name a string by field instead of by bare number. The class holds no state and has no
 * methods, so no call order applies and each field stands alone. Values rise strictly from top to
 * bottom but are not contiguous.
 */
package mozilla.components.support.base;

public final class R$string {
    /**
     * Every field is a static final int with a constant initializer, so Java copies the value into
     * each class that reads it at compile time; editing a number here does not reach callers that
     * are already compiled, so they must be rebuilt together.
     */
    public static final int abc_action_bar_home_description = 2131951630;
    public static final int abc_action_bar_up_description = 2131951631;
    public static final int abc_action_menu_overflow_description = 2131951632;
    public static final int abc_action_mode_done = 2131951633;
    public static final int abc_activity_chooser_view_see_all = 2131951634;
    public static final int abc_activitychooserview_choose_application = 2131951635;
    public static final int abc_capital_off = 2131951636;
    public static final int abc_capital_on = 2131951637;
    public static final int abc_menu_alt_shortcut_label = 2131951638;
    public static final int abc_menu_ctrl_shortcut_label = 2131951639;
    public static final int abc_menu_delete_shortcut_label = 2131951640;
    public static final int abc_menu_enter_shortcut_label = 2131951641;
    public static final int abc_menu_function_shortcut_label = 2131951642;
    public static final int abc_menu_meta_shortcut_label = 2131951643;
    public static final int abc_menu_shift_shortcut_label = 2131951644;
    public static final int abc_menu_space_shortcut_label = 2131951645;
    public static final int abc_menu_sym_shortcut_label = 2131951646;
    public static final int abc_prepend_shortcut_label = 2131951647;
    public static final int abc_search_hint = 2131951648;
    public static final int abc_searchview_description_clear = 2131951649;
    public static final int abc_searchview_description_query = 2131951650;
    public static final int abc_searchview_description_search = 2131951651;
    public static final int abc_searchview_description_submit = 2131951652;
    public static final int abc_searchview_description_voice = 2131951653;
    public static final int abc_shareactionprovider_share_with = 2131951654;
    public static final int abc_shareactionprovider_share_with_application = 2131951655;
    public static final int abc_toolbar_collapse_description = 2131951656;
    /**
     * Numbering jumps well past the previous entry: 2131952813 minus 2131951656 is 1157, so no
     * identifier can be found by adding an offset to a neighbour.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131952813;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952814;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952815;
    public static final int search_menu_title = 2131953944;
    public static final int status_bar_notification_info_overflow = 2131954018;
}
