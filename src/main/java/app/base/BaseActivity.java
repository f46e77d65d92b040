package app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import br.com.melratra.app.vagas.empregos.R;

/**
 * Base of every screen: inflates getLayoutId() through data binding and keeps the binding, creates
 * the presenter (BaseActivity2 creates its own), shows the loading overlay, snackbars, dialogs and
 * fragments, and keeps the no-internet state the app's receiver reports.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView<Object, Object> {

    public static final String ACTION_NO_INTERNET = "br.com.melratra.MELRATRA_NO_INTERNT";

    /**
     * The given host as the app's base screen, or null (a fragment while detached). Kotlin callers
     * get it without nullability, as the screens use it both ways.
     */
    public static BaseActivity of(Object host) {
        return (BaseActivity) host;
    }

    private ViewDataBinding binding;
    public Object presenter;
    /** Set when an error window (no internet, SSL, Safebox) blocks the screen. */
    public boolean sslBlockShown;
    /** The last error type reported through updateNoInternetWindow. */
    public Object noInternetState;
    private View loadingView;
    private final List<Snackbar> snackbars = new ArrayList<>();

    protected abstract int getLayoutId();

    /** The view that hosts fragments added by addFragment; null when the screen has none. */
    public Integer getContainerId() {
        return null;
    }

    public Object createPresenter() {
        return null;
    }

    /** True for screens (BaseActivity2) that create their presenter themselves after onCreate. */
    protected boolean createsOwnPresenter() {
        return false;
    }

    public String getToolbarTitle() {
        return null;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding == null && findViewById(android.R.id.content) instanceof ViewGroup
                && ((ViewGroup) findViewById(android.R.id.content)).getChildCount() == 0) {
            setContentView(getLayoutId());
        }
        if (!createsOwnPresenter()) {
            presenter = createPresenter();
            // The presenter reads this screen as its view, as BaseActivity2 sets it for its screens.
            if (presenter instanceof app.callback.BasePresenter) {
                ((app.callback.BasePresenter<Object>) presenter).viewReference = new java.lang.ref.WeakReference<>(this);
            }
        }
        String title = getToolbarTitle();
        if (title != null) {
            setTitle(title);
        }
    }

    /** The presenter's start hook runs when the screen starts with the presenter's view set (BaseActivity2 drops it on pause). */
    @Override
    protected void onStart() {
        super.onStart();
        if (presenter instanceof app.callback.BasePresenter && ((app.callback.BasePresenter<?>) presenter).getView() != null) {
            ((app.callback.BasePresenter<?>) presenter).onStart();
        }
    }

    /** Builds the receiver that shows the no-internet window on a screen; the app registers it. */
    public interface NoInternetReceiverFactory {
        android.content.BroadcastReceiver create(BaseActivity screen);
    }

    private android.content.BroadcastReceiver noInternetReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        NoInternetReceiverFactory factory = app.di.ServiceLocator.get(NoInternetReceiverFactory.class);
        if (factory != null && noInternetReceiver == null) {
            noInternetReceiver = factory.create(this);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                    .registerReceiver(noInternetReceiver, new android.content.IntentFilter(ACTION_NO_INTERNET));
        }
    }

    @Override
    protected void onPause() {
        if (noInternetReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(noInternetReceiver);
            noInternetReceiver = null;
        }
        for (Snackbar snackbar : snackbars) {
            snackbar.dismiss();
        }
        snackbars.clear();
        super.onPause();
    }

    // ---- loading overlay ----

    public void showLoading() {
        if (loadingView == null) {
            FrameLayout overlay = new FrameLayout(this);
            overlay.setClickable(true);
            overlay.setBackgroundColor(0x66000000);
            ProgressBar progress = new ProgressBar(this);
            overlay.addView(progress, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = overlay;
            ((ViewGroup) findViewById(android.R.id.content)).addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
    }

    /** The loading overlay with a message under the progress. */
    public void showLoading(String message) {
        showLoading();
        android.widget.TextView messageView = loadingView.findViewWithTag("loading_message");
        if (messageView == null) {
            messageView = new android.widget.TextView(this);
            messageView.setTag("loading_message");
            messageView.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            params.bottomMargin = getResources().getDisplayMetrics().heightPixels / 3;
            ((FrameLayout) loadingView).addView(messageView, params);
        }
        messageView.setText(message);
    }

    public void hideLoading() {
        if (loadingView != null) {
            android.widget.TextView messageView = loadingView.findViewWithTag("loading_message");
            if (messageView != null) {
                messageView.setText(null);
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Other names the callers use for hideLoading. */
    public void hideProgressDialog() {
        hideLoading();
    }

    /** Ends the loading shown while a screen's content is requested (the same as hideLoading). */
    public void dismissLoading() {
        hideLoading();
    }

    /** Loading with a message while the experience analysis runs; ended by hideChatGptLoading. */
    public void showChatGptLoading(String message) {
        showLoading(message);
    }

    public void hideChatGptLoading() {
        hideLoading();
    }

    public boolean isLoadingShown() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    // ---- keyboard ----

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        View view = focus != null ? focus : findViewById(android.R.id.content);
        hideKeyboard(view);
    }

    public void hideKeyboardFromBinding() {
        hideKeyboard(binding != null ? binding.getRoot() : findViewById(android.R.id.content));
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- status bar ----

    /** Draws the content under a transparent status bar; lightContent gives white icons. */
    public void setTransparentStatusBar(boolean lightContent) {
        View decor = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decor.setSystemUiVisibility(lightContent ? flags : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Paints the status bar with a colour resource; lightContent gives white icons. */
    public void setStatusBarColor(int colorRes, boolean lightContent) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightContent ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void applyStatusBarColor(int colorRes, boolean lightContent) {
        setStatusBarColor(colorRes, lightContent);
    }

    // ---- navigation ----

    public void startActivityClass(Class<? extends Activity> activityClass, boolean finishCurrent) {
        startActivityWithFlags(activityClass, finishCurrent, null);
    }

    public void openActivity(Class<? extends Activity> activityClass, boolean finishCurrent) {
        startActivityWithFlags(activityClass, finishCurrent, null);
    }

    /** Opens an activity, or adds a fragment to this screen's container when given a fragment class. */
    @SuppressWarnings("unchecked")
    public void openActivity(Class<?> target, Bundle extras, TransitionType transition, boolean addToBackStack, String tag) {
        if (Fragment.class.isAssignableFrom(target)) {
            addFragment((Class<? extends Fragment>) target, extras, transition, addToBackStack, tag);
        } else {
            startActivityWithFlags((Class<? extends Activity>) target, false, extras);
        }
    }

    public void startActivityWithFlags(Class<? extends Activity> activityClass, boolean finishCurrent, Bundle extras, int... flags) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    /** Opens an activity whose answer comes back to onActivityResult under the request code. */
    public void startActivityForResultWithFlags(Class<? extends Activity> activityClass, int requestCode, Bundle extras, int... flags) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Opens an activity with a deep link as its data. */
    public void startActivityWithOptions(Class<? extends Activity> activityClass, boolean finishCurrent, Bundle extras, String deepLink) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (deepLink != null) {
            intent.setData(Uri.parse(deepLink));
        }
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    public void navigateTo(Class<? extends Activity> activityClass, boolean finishCurrent, Bundle extras) {
        startActivityWithFlags(activityClass, finishCurrent, extras);
    }

    public void navigateWithExtras(Class<? extends Activity> activityClass, boolean finishCurrent, Bundle extras) {
        startActivityWithFlags(activityClass, finishCurrent, extras);
    }

    public void navigateTo(Class<? extends Activity> activityClass, boolean finishCurrent) {
        startActivityWithFlags(activityClass, finishCurrent, null);
    }

    /**
     * A screen opened from a link goes on (true) when the app lets it: the DeepLinkAuth registered
     * in the ServiceLocator decides (it sends a signed-out user to sign in); with none, it goes on.
     */
    public boolean handleDeepLinkAuth(String className) {
        DeepLinkAuth auth = app.di.ServiceLocator.get(DeepLinkAuth.class);
        return auth == null || auth.allows(this, className);
    }

    /** Opens the address in the browser; label names the link in the app's event log. */
    public void openBrowser(String url, String label) {
        android.util.Log.i("BaseActivity", "link opened: " + label);
        openUrl(url);
    }

    /** Shows the profile tab of the home screen. */
    public void goToProfileArea() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.melratra.app.feature.home.view.HomeActivity");
        intent.putExtra("SELECTED_FRAGMENT", "PROFILE");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /** Reloads the screen (the "try again" links). */
    public void refresh() {
        recreate();
    }

    public void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showGenericErrorMessage();
        }
    }

    // ---- fragments and dialogs ----

    /** Shows a new [fragmentClass] in the container and returns it (home keeps its home tab's one). */
    public Fragment addFragment(Class<? extends Fragment> fragmentClass, Bundle args, TransitionType transition, boolean addToBackStack, String tag) {
        Integer containerId = getContainerId();
        if (containerId == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " has no fragment container");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transition != null && transition != TransitionType.NONE) {
            transaction.setCustomAnimations(transition.enter, transition.exit);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public void addFragmentDefault(Class<? extends Fragment> fragmentClass, Bundle args, TransitionType transition, boolean addToBackStack) {
        addFragment(fragmentClass, args, transition, addToBackStack, fragmentClass.getName());
    }

    /** The fragment shown in the container, or null. */
    public Fragment getCurrentFragment() {
        Integer containerId = getContainerId();
        return containerId == null ? null : getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Shows the fragment in this screen's container in place of the current one. */
    public void replaceFragment(Class<? extends Fragment> fragmentClass, Bundle args, TransitionType transition, boolean addToBackStack) {
        addFragmentDefault(fragmentClass, args, transition, addToBackStack);
    }

    /** The tag of the fragment shown in the container, or null. */
    public String getVisibleFragmentTag() {
        Integer containerId = getContainerId();
        Fragment fragment = containerId == null ? null : getSupportFragmentManager().findFragmentById(containerId);
        return fragment == null ? null : fragment.getTag();
    }

    public void showDialogFragment(DialogFragment dialog, Bundle args) {
        if (args != null) {
            dialog.setArguments(args);
        }
        showDialogFragmentWithTag(dialog, dialog.getClass().getName());
    }

    public void showDialog(DialogFragment dialog, Bundle args) {
        showDialogFragment(dialog, args);
    }

    public void showModal(DialogFragment dialog) {
        showDialogFragmentWithTag(dialog, dialog.getClass().getName());
    }

    public void showDialogFragmentWithTag(DialogFragment dialog, String tag) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        dialog.show(getSupportFragmentManager(), tag);
    }

    // ---- action bar ----

    /** Paints the status bar and the action bar with the colour, and shows or hides the action bar. */
    public void initActionBar(int colorRes, boolean show) {
        setStatusBarColor(colorRes, true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(ContextCompat.getColor(this, colorRes)));
            if (show) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    // ---- snackbars ----

    private View snackbarRoot() {
        return findViewById(android.R.id.content);
    }

    public void showSnackbarMessage(String message) {
        if (message == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(snackbarRoot(), message, Snackbar.LENGTH_LONG);
        applySnackbarAnimation(snackbar);
        registerSnackbar(snackbar);
        snackbar.show();
    }

    /** Tells that the changes were saved. */
    public void showSaved() {
        showSnackbarMessage(getString(R.string.base_saved));
    }

    public void showMessageResource(int messageRes) {
        showSnackbarMessage(getString(messageRes));
    }

    public void showErrorSnackbar(String message) {
        if (message == null) {
            showGenericErrorMessage();
            return;
        }
        Snackbar snackbar = Snackbar.make(snackbarRoot(), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(0xFFC62828);
        applySnackbarAnimation(snackbar);
        registerSnackbar(snackbar);
        snackbar.show();
    }

    /** An error snackbar whose message is HTML (bold parts, line breaks). */
    public void showHtmlErrorSnackbar(String message) {
        if (message == null) {
            showGenericErrorMessage();
            return;
        }
        Snackbar snackbar = Snackbar.make(snackbarRoot(),
                androidx.core.text.HtmlCompat.fromHtml(message, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY),
                Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(0xFFC62828);
        applySnackbarAnimation(snackbar);
        registerSnackbar(snackbar);
        snackbar.show();
    }

    /**
     * A snackbar shown for the duration (app.help.popup.Duration: SHORT, LONG or INDEFINITE); a tap on
     * it runs the action.
     */
    public Snackbar showSnackbarWithAction(String msg, Enum<?> duration, SnackbarHandler lambdaAction) {
        int length = Snackbar.LENGTH_LONG;
        if (duration != null && "SHORT".equals(duration.name())) {
            length = Snackbar.LENGTH_SHORT;
        } else if (duration != null && "INDEFINITE".equals(duration.name())) {
            length = Snackbar.LENGTH_INDEFINITE;
        }
        Snackbar snackbar = Snackbar.make(snackbarRoot(), msg == null ? "" : msg, length);
        if (lambdaAction != null) {
            configureSnackbarAction(snackbarRoot(), lambdaAction, snackbar);
        }
        applySnackbarAnimation(snackbar);
        registerSnackbar(snackbar);
        snackbar.show();
        return snackbar;
    }

    /** As above; a tap on the snackbar hands it to the listener. */
    public Snackbar showSnackbarWithAction(String msg, Enum<?> duration, OnSnackbarShownListener lambdaAction) {
        return showSnackbarWithAction(msg, duration, lambdaAction == null ? null : (SnackbarHandler) lambdaAction::onSnackbarShown);
    }

    public void showGenericErrorMessage() {
        showErrorSnackbar(getString(R.string.base_generic_error));
    }

    public void showGenericError() {
        showGenericErrorMessage();
    }

    public Snackbar showSuccessSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view != null ? view : snackbarRoot(), message, Snackbar.LENGTH_LONG);
        applySnackbarAnimation(snackbar);
        registerSnackbar(snackbar);
        snackbar.show();
        return snackbar;
    }

    /** Snackbars registered here are dismissed when the screen pauses. */
    public void registerSnackbar(Snackbar snackbar) {
        snackbars.add(snackbar);
    }

    public void applySnackbarAnimation(Snackbar snackbar) {
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
    }

    /** A tap on the snackbar runs the handler. */
    public static void configureSnackbarAction(View view, SnackbarHandler handler, Snackbar snackbar) {
        snackbar.getView().setOnClickListener(v -> handler.show(snackbar));
    }

    // ---- no internet ----

    /**
     * Called by the app's NoInternetReceiver with the error type (ErrorDispatcher.ErrorScreenType).
     * Subclasses that host the error window show it for the given type.
     */
    public void updateNoInternetWindow(Object type) {
        noInternetState = type;
        hideLoading();
        app.connection.error.Retryable state = (app.connection.error.Retryable) type;
        if (noInternetWindow == null) {
            noInternetWindow = new com.melratra.app.ui.connection.NoInternetConnectionWindow(this, noInternetListener, this);
        }
        noInternetWindow.setState(state);
        new com.melratra.app.ui.connection.NoInternetConnectionPresenter(noInternetWindow, state).showState(state);
        if (!noInternetWindow.isShowing() && !isFinishing()) {
            noInternetWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /** The error window shown over this screen (null until the first error). */
    public com.melratra.app.ui.connection.NoInternetConnectionWindow noInternetWindow;

    /** Every choice on the error window closes it and gives the screen back to the user. */
    private final com.melratra.app.ui.connection.NoInternetConnectionWindow.TryAgainListener noInternetListener =
            new com.melratra.app.ui.connection.NoInternetConnectionWindow.TryAgainListener() {
                @Override public void onRetryRequested() { closeNoInternetWindow(); }
                @Override public void onDismissRequested() { closeNoInternetWindow(); }
                @Override public void onConnectionRestored() { closeNoInternetWindow(); }
                @Override public void onTryAgainRequested() { closeNoInternetWindow(); }
            };

    private void closeNoInternetWindow() {
        sslBlockShown = false;
        if (noInternetWindow != null) noInternetWindow.dismiss();
    }

    public interface SnackbarAction {
        void onAction(Snackbar snackbar);

        default void onSnackbarClick(Snackbar snackbar) {
            onAction(snackbar);
        }
    }

    public interface SnackbarHandler {
        void show(Snackbar snackbar);

        default void onSnackbarAction(Snackbar snackbar) {
            show(snackbar);
        }
    }

    /** Tells whether a screen opened from a link may go on (see handleDeepLinkAuth). */
    public interface DeepLinkAuth {
        boolean allows(BaseActivity screen, String className);
    }

    public interface OnSnackbarShownListener {
        void onSnackbarShown(Snackbar snackbar);
    }
}
