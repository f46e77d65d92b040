package app.base;

/**
 * Animation used when a fragment is shown: enter and exit animation resources (0 = none).
 */
public enum TransitionType {
    NONE(0, 0),
    LEFT_TO_RIGHT(android.R.anim.slide_in_left, android.R.anim.slide_out_right),
    RIGHT_TO_LEFT(android.R.anim.fade_in, android.R.anim.slide_out_right),
    BOTTOM_UP(android.R.anim.fade_in, android.R.anim.fade_out);

    public final int enter;
    public final int exit;

    TransitionType(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
