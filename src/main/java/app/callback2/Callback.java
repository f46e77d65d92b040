package app.callback2;

/**
 * Receives start and stop notifications; implementations must supply both.
 */
public interface Callback {

  void onStart();

  void onStop();
}
