package callback;

import android.view.View;

/**
 * Click listener a binding attaches to its views: each click goes to the binding's handler with
 * the id that tells the views apart.
 */
public final class ViewClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ViewClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
