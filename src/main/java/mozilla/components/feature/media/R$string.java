/*
 * Maps string names for the media feature to fixed int resource ids. These cover support-library
 * labels, browser error-page texts and the media notification and camera/microphone sharing texts,
 * so callers can pass a named field where a string resource id is expected. All fields are public,
 * static and final, and the class has no other state. Most values are constant initializers.
 * Eleven of the media-sharing and notification fields are blank finals, and the static block
 * assigns them once, at class initialization. Two fields in that same run keep constant
 * initializers, so that run of ids is split between the two styles.
 */
package mozilla.components.feature.media;

/**
 * Declared final, so it cannot be subclassed. It has no instance members, so every use goes
 * through the static fields.
 */
public final class R$string {
    /**
     * The 27 abc_ entries run without a gap from 2131951630 to 2131951656, one value per line. As
     * elsewhere in this class, values ascend in the same order as the names.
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
     * This value jumps from 2131951656 to 2131951722. Ids only need to be distinct, so a gap
     * between neighbouring lines is normal.
     */
    public static final int androidx_startup = 2131951722;
    /**
     * The seven call notification texts run 2131951831 to 2131951837, one value per name, in
     * alphabetical order of the names.
     */
    public static final int call_notification_answer_action = 2131951831;
    public static final int call_notification_answer_video_action = 2131951832;
    public static final int call_notification_decline_action = 2131951833;
    public static final int call_notification_hang_up_action = 2131951834;
    public static final int call_notification_incoming_text = 2131951835;
    public static final int call_notification_ongoing_text = 2131951836;
    public static final int call_notification_screening_text = 2131951837;
    public static final int close_drawer = 2131951859;
    public static final int close_sheet = 2131951860;
    public static final int copy_toast_msg = 2131951918;
    public static final int default_error_message = 2131952002;
    public static final int default_popup_window_title = 2131952005;
    public static final int dropdown_menu = 2131952079;
    public static final int fallback_menu_item_copy_link = 2131952129;
    public static final int fallback_menu_item_open_in_browser = 2131952130;
    public static final int fallback_menu_item_share_link = 2131952131;
    public static final int in_progress = 2131952194;
    public static final int indeterminate = 2131952206;
    /**
     * Seventy error-page ids run 2131952330 to 2131952399 with no gap. Each _message and its
     * matching _title hold separate ids, so one must not be passed where the other is meant.
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 2131952330;
    public static final int mozac_browser_errorpages_connection_failure_title = 2131952331;
    public static final int mozac_browser_errorpages_content_crashed_message = 2131952332;
    public static final int mozac_browser_errorpages_content_crashed_title = 2131952333;
    public static final int mozac_browser_errorpages_corrupted_content_message = 2131952334;
    public static final int mozac_browser_errorpages_corrupted_content_title = 2131952335;
    public static final int mozac_browser_errorpages_file_access_denied_message = 2131952336;
    public static final int mozac_browser_errorpages_file_access_denied_title = 2131952337;
    public static final int mozac_browser_errorpages_file_not_found_message = 2131952338;
    public static final int mozac_browser_errorpages_file_not_found_title = 2131952339;
    public static final int mozac_browser_errorpages_generic_message = 2131952340;
    public static final int mozac_browser_errorpages_generic_title = 2131952341;
    public static final int mozac_browser_errorpages_httpsonly_button = 2131952342;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131952343;
    public static final int mozac_browser_errorpages_httpsonly_title = 2131952344;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131952345;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131952346;
    public static final int mozac_browser_errorpages_malformed_uri_message = 2131952347;
    /**
     * The _alternative entries are separate names with their own ids, 2131952348 and 2131952350.
     * They sit next to the plain message and title ids but are never equal to them.
     */
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131952348;
    public static final int mozac_browser_errorpages_malformed_uri_title = 2131952349;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131952350;
    public static final int mozac_browser_errorpages_net_interrupt_message = 2131952351;
    public static final int mozac_browser_errorpages_net_interrupt_title = 2131952352;
    public static final int mozac_browser_errorpages_net_reset_message = 2131952353;
    public static final int mozac_browser_errorpages_net_reset_title = 2131952354;
    public static final int mozac_browser_errorpages_net_timeout_message = 2131952355;
    public static final int mozac_browser_errorpages_net_timeout_title = 2131952356;
    public static final int mozac_browser_errorpages_no_internet_message = 2131952357;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131952358;
    public static final int mozac_browser_errorpages_no_internet_title = 2131952359;
    public static final int mozac_browser_errorpages_offline_message = 2131952360;
    public static final int mozac_browser_errorpages_offline_title = 2131952361;
    public static final int mozac_browser_errorpages_page_refresh = 2131952362;
    public static final int mozac_browser_errorpages_port_blocked_message = 2131952363;
    public static final int mozac_browser_errorpages_port_blocked_title = 2131952364;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131952365;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131952366;
    public static final int mozac_browser_errorpages_redirect_loop_message = 2131952367;
    public static final int mozac_browser_errorpages_redirect_loop_title = 2131952368;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131952369;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131952370;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131952371;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131952372;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131952373;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131952374;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131952375;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131952376;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131952377;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131952378;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131952379;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131952380;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131952381;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131952382;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131952383;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131952384;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131952385;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131952386;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131952387;
    public static final int mozac_browser_errorpages_security_ssl_message = 2131952388;
    public static final int mozac_browser_errorpages_security_ssl_title = 2131952389;
    public static final int mozac_browser_errorpages_unknown_host_message = 2131952390;
    public static final int mozac_browser_errorpages_unknown_host_title = 2131952391;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131952392;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131952393;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131952394;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131952395;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131952396;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131952397;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131952398;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131952399;
    /**
     * The eleven mozac_error_ entries run 2131952424 to 2131952434, continuing the
     * one-value-per-name pattern.
     */
    public static final int mozac_error_asleep = 2131952424;
    public static final int mozac_error_confused = 2131952425;
    public static final int mozac_error_eye_roll = 2131952426;
    public static final int mozac_error_hourglass = 2131952427;
    public static final int mozac_error_inspect = 2131952428;
    public static final int mozac_error_lock = 2131952429;
    public static final int mozac_error_no_internet = 2131952430;
    public static final int mozac_error_question_file = 2131952431;
    public static final int mozac_error_shred_file = 2131952432;
    public static final int mozac_error_surprised = 2131952433;
    public static final int mozac_error_unplugged = 2131952434;
    /**
     * Blank final: with no initializer here, it must get exactly one assignment in the static
     * block or the class does not compile. The same rule holds for every field in this run that
     * has no initializer.
     */
    public static final int mozac_feature_media_notification_action_pause;
    public static final int mozac_feature_media_notification_action_play;
    public static final int mozac_feature_media_notification_channel;
    public static final int mozac_feature_media_notification_private_mode;
    public static final int mozac_feature_media_sharing_camera;
    public static final int mozac_feature_media_sharing_camera_and_microphone;
    /**
     * Unlike its neighbours, this field has a constant initializer, so Java treats it as a
     * constant variable that a referencing class copies in at compile time. Its value, 2131952651,
     * sits between 2131952650 and 2131952652, which the static block assigns. So 2131952645 to
     * 2131952659 form one unbroken run across both styles.
     */
    public static final int mozac_feature_media_sharing_camera_and_microphone_reminder_text = 2131952651;
    /**
     * The _2 suffix makes this a separate name with a separate id, 2131952652, one above the entry
     * just declared.
     */
    public static final int mozac_feature_media_sharing_camera_and_microphone_reminder_text_2;
    public static final int mozac_feature_media_sharing_camera_and_microphone_text;
    public static final int mozac_feature_media_sharing_camera_reminder_text;
    public static final int mozac_feature_media_sharing_camera_text;
    public static final int mozac_feature_media_sharing_microphone;
    /**
     * Like the camera-and-microphone reminder above, this field keeps a constant initializer,
     * 2131952657. That value lies between the static block's 2131952656 and 2131952658.
     */
    public static final int mozac_feature_media_sharing_microphone_reminder_text = 2131952657;
    public static final int mozac_feature_media_sharing_microphone_reminder_text_2;
    public static final int mozac_feature_media_sharing_microphone_text;
    /**
     * The support-library strings run 2131952813 to 2131952819, seven ids for seven names.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131952813;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952814;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952815;
    public static final int mozac_support_ktx_menu_call_with = 2131952816;
    public static final int mozac_support_ktx_menu_email_with = 2131952817;
    public static final int mozac_support_ktx_menu_share_with = 2131952818;
    public static final int mozac_support_ktx_share_dialog_title = 2131952819;
    public static final int navigation_menu = 2131952888;
    public static final int not_selected = 2131952905;
    public static final int off = 2131952926;
    public static final int on = 2131952927;
    /**
     * range_end is listed, and numbered 2131953727, before range_start at 2131953728. Ordering
     * here follows the names alphabetically, not their meaning.
     */
    public static final int range_end = 2131953727;
    public static final int range_start = 2131953728;
    public static final int search_menu_title = 2131953944;
    public static final int selected = 2131953967;
    public static final int status_bar_notification_info_overflow = 2131954018;
    public static final int switch_role = 2131954031;
    public static final int tab = 2131954068;
    /**
     * template_percent, at 2131954136, holds the highest value in the class. A later entry keeps
     * the ascending order only if its value is higher still.
     */
    public static final int template_percent = 2131954136;

    // Assigned at class init so callers read these ids at runtime instead of inlining them.
    static {
        // Thirteen assignments, one per blank final, drawn from 2131952645 to 2131952659 except
        // 2131952651 and 2131952657. Those two belong to the fields initialized on their
        // declarations. Each field is assigned exactly once here, as Java requires for blank
        // finals.
        mozac_feature_media_notification_action_pause = 2131952645;
        mozac_feature_media_notification_action_play = 2131952646;
        mozac_feature_media_notification_channel = 2131952647;
        mozac_feature_media_notification_private_mode = 2131952648;
        mozac_feature_media_sharing_camera = 2131952649;
        mozac_feature_media_sharing_camera_and_microphone = 2131952650;
        // The jump from 2131952650 to 2131952652 is where 2131952651, held by the
        // constant-initialized field, fits in.
        mozac_feature_media_sharing_camera_and_microphone_reminder_text_2 = 2131952652;
        mozac_feature_media_sharing_camera_and_microphone_text = 2131952653;
        mozac_feature_media_sharing_camera_reminder_text = 2131952654;
        mozac_feature_media_sharing_camera_text = 2131952655;
        mozac_feature_media_sharing_microphone = 2131952656;
        mozac_feature_media_sharing_microphone_reminder_text_2 = 2131952658;
        // This is the last assignment; the class is fully initialized once the block ends. A read
        // from another class runs this block first, so it gets these ids rather than the default
        // 0.
        mozac_feature_media_sharing_microphone_text = 2131952659;
    }
}
