/*
 * Maps string resource names to the int IDs that resource lookups take, covering the crash
 * library's own strings and strings from libraries it draws on. Most IDs are compile-time
 * constants written in hex. The crash library's strings without an initializer are blank finals
 * filled in once by the static block when the class initializes.
 */
package mozilla.components.lib.crash;

/**
 * Holds only static int fields, so code reads the IDs through the class and never creates an
 * instance.
 */
public final class R$string {
    /**
     * Hex initializers make these constant variables, so Java copies the value into any class that
     * reads the field when that class is compiled.
     */
    public static final int abc_action_bar_home_description = 0x7f13000e;
    public static final int abc_action_bar_up_description = 0x7f13000f;
    public static final int abc_action_menu_overflow_description = 0x7f130010;
    public static final int abc_action_mode_done = 0x7f130011;
    public static final int abc_activity_chooser_view_see_all = 0x7f130012;
    public static final int abc_activitychooserview_choose_application = 0x7f130013;
    public static final int abc_capital_off = 0x7f130014;
    public static final int abc_capital_on = 0x7f130015;
    public static final int abc_menu_alt_shortcut_label = 0x7f130016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130017;
    public static final int abc_menu_delete_shortcut_label = 0x7f130018;
    public static final int abc_menu_enter_shortcut_label = 0x7f130019;
    public static final int abc_menu_function_shortcut_label = 0x7f13001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f13001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f13001c;
    public static final int abc_menu_space_shortcut_label = 0x7f13001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f13001e;
    public static final int abc_prepend_shortcut_label = 0x7f13001f;
    public static final int abc_search_hint = 0x7f130020;
    public static final int abc_searchview_description_clear = 0x7f130021;
    public static final int abc_searchview_description_query = 0x7f130022;
    public static final int abc_searchview_description_search = 0x7f130023;
    public static final int abc_searchview_description_submit = 0x7f130024;
    public static final int abc_searchview_description_voice = 0x7f130025;
    public static final int abc_shareactionprovider_share_with = 0x7f130026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130027;
    public static final int abc_toolbar_collapse_description = 0x7f130028;
    /**
     * IDs are not contiguous across prefixes: this one jumps from 0x7f130028 to 0x7f13006a, so no
     * code may compute one ID from another.
     */
    public static final int androidx_startup = 0x7f13006a;
    public static final int call_notification_answer_action = 0x7f1300d7;
    public static final int call_notification_answer_video_action = 0x7f1300d8;
    public static final int call_notification_decline_action = 0x7f1300d9;
    public static final int call_notification_hang_up_action = 0x7f1300da;
    public static final int call_notification_incoming_text = 0x7f1300db;
    public static final int call_notification_ongoing_text = 0x7f1300dc;
    public static final int call_notification_screening_text = 0x7f1300dd;
    /**
     * A blank final like this one is not a constant variable, so readers fetch its value at run
     * time, after the static block has set it.
     */
    public static final int mozac_lib_crash_activity_title;
    public static final int mozac_lib_crash_background_process_notification_title;
    public static final int mozac_lib_crash_channel;
    /**
     * The crash strings form one consecutive, alphabetical run from 0x7f13049a to 0x7f1304a6, with
     * this button at 0x7f13049d between the blank finals set in the static block.
     */
    public static final int mozac_lib_crash_dialog_button_close = 0x7f13049d;
    public static final int mozac_lib_crash_dialog_button_restart;
    public static final int mozac_lib_crash_dialog_checkbox;
    public static final int mozac_lib_crash_dialog_title;
    public static final int mozac_lib_crash_no_crashes = 0x7f1304a1;
    public static final int mozac_lib_crash_notification_action_report = 0x7f1304a2;
    public static final int mozac_lib_crash_share;
    public static final int mozac_lib_gathering_crash_data_in_progress;
    public static final int mozac_lib_gathering_crash_telemetry_in_progress;
    public static final int mozac_lib_send_crash_report_in_progress;
    /**
     * These entries resume at 0x7f1304ad, a gap of six IDs after the crash library's run ends at
     * 0x7f1304a6.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 0x7f1304ad;
    public static final int mozac_support_base_permissions_needed_negative_button = 0x7f1304ae;
    public static final int mozac_support_base_permissions_needed_positive_button = 0x7f1304af;
    public static final int mozac_support_ktx_menu_call_with = 0x7f1304b0;
    public static final int mozac_support_ktx_menu_email_with = 0x7f1304b1;
    public static final int mozac_support_ktx_menu_share_with = 0x7f1304b2;
    public static final int mozac_support_ktx_share_dialog_title = 0x7f1304b3;
    /**
     * The last two IDs sit well beyond the others, so ordering by name does not imply nearby
     * values.
     */
    public static final int search_menu_title = 0x7f130918;
    public static final int status_bar_notification_info_overflow = 0x7f130962;

    static {
        // Decimal values match the hex ones above: 2131952795 is 0x7f13049b, one past the activity
        // title's 0x7f13049a.
        mozac_lib_crash_background_process_notification_title = 2131952795;
        mozac_lib_crash_channel = 2131952796;
        mozac_lib_crash_dialog_button_restart = 2131952798;
        mozac_lib_crash_dialog_checkbox = 2131952799;
        mozac_lib_crash_dialog_title = 2131952800;
        mozac_lib_crash_share = 2131952803;
        mozac_lib_gathering_crash_data_in_progress = 2131952804;
        mozac_lib_gathering_crash_telemetry_in_progress = 2131952805;
        // Assignment order does not matter; Java only requires each blank final to be assigned
        // exactly once here.
        mozac_lib_crash_activity_title = 2131952794;
        // 2131952806 is 0x7f1304a6, which closes the crash run before 0x7f1304ad.
        mozac_lib_send_crash_report_in_progress = 2131952806;
    }
}
