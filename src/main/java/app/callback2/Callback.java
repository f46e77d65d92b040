package app.callback2;

/**
 * Told by the activity-resume card (ResumeFragment) that it has loaded.
 */
public interface Callback {

  void onActivityResumeLoaded();
}
