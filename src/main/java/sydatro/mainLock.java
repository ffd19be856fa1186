/*
 * Defines fourteen distinct int constants, numbered 0 through 13 with no gaps, which implementing
 * classes can use without qualifying them.
 */
package sydatro;

public interface mainLock {

    public static final int ARROW_LEFT_ID = 0;
    public static final int ARROW_RIGHT_ID = 1;
    public static final int BG_ID = 2;
    public static final int BOX_ID = 3;
    /**
     * Listed out of numeric order: CALL_ID is 4 and CALLGLOW_ID is 5, and SMS_ID and SMSGLOW_ID
     * are paired the same way.
     */
    public static final int CALLGLOW_ID = 5;
    public static final int CALL_ID = 4;
    public static final int CAMERA_ID = 6;
    public static final int HOUR_ID = 7;
    public static final int LOCK_ID = 8;
    public static final int MINUTS_ID = 9;
    public static final int SETTINGS_ID = 10;
    public static final int SMSGLOW_ID = 12;
    public static final int SMS_ID = 11;
    public static final int STUD_ID = 13;

}
