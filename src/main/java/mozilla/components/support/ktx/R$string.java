/*
 * Gives string resource names int identifiers as compile-time constants for this package. Its
 * names include every name in the sibling support base class, and each shared name carries the
 * same value there, so either class's field yields the same identifier. No state, methods or call
 * order are involved, and fields are listed in rising numeric order.
 */
package mozilla.components.support.ktx;

public final class R$string {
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
     * The call_notification_ run is contiguous, with 2131951831 through 2131951837 giving seven
     * identifiers for seven fields. It starts 175 above abc_toolbar_collapse_description, so that
     * gap must not be assumed filled.
     */
    public static final int call_notification_answer_action = 2131951831;
    public static final int call_notification_answer_video_action = 2131951832;
    public static final int call_notification_decline_action = 2131951833;
    public static final int call_notification_hang_up_action = 2131951834;
    public static final int call_notification_incoming_text = 2131951835;
    public static final int call_notification_ongoing_text = 2131951836;
    public static final int call_notification_screening_text = 2131951837;
    public static final int mozac_support_base_locale_preference_key_locale = 2131952813;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952814;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952815;
    /**
     * These four continue straight on from the three mozac_support_base_ values, 2131952815 then
     * 2131952816, so both groups share one numbering run; renumbering one must be matched in the
     * sibling class to keep shared names equal.
     */
    public static final int mozac_support_ktx_menu_call_with = 2131952816;
    public static final int mozac_support_ktx_menu_email_with = 2131952817;
    public static final int mozac_support_ktx_menu_share_with = 2131952818;
    public static final int mozac_support_ktx_share_dialog_title = 2131952819;
    /**
     * search_menu_title and status_bar_notification_info_overflow sit 74 apart, at 2131953944 and
     * 2131954018, so the list keeps its order but not its spacing.
     */
    public static final int search_menu_title = 2131953944;
    public static final int status_bar_notification_info_overflow = 2131954018;
}
