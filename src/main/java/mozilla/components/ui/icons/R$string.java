/*
 * Maps string names to int keys that callers pass to Resources.getString or Context.getString to
 * get text. They are static final int constants, and Java copies them into every class that reads
 * them.
 */
package mozilla.components.ui.icons;

public final class R$string {
    /**
     * The keys are consecutive, from 2131952424 to 2131952434, in the alphabetical order of the
     * names.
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
}
