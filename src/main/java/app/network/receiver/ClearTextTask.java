package app.network.receiver;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

/**
 * The clear listener of a ClearableAutoCompleteTextView (the one kind of TransportTask the app
 * uses; TransportTask's other kinds are datatransport internals left out of the build). target is
 * the view the clear icon empties; ClearButtonTouchListener reads it from here.
 */
public final class ClearTextTask implements ClearableAutoCompleteTextView.Transform {
    public final int kind;
    public final Object target;

    public ClearTextTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** Empties the target view, as a tap on its clear icon does. */
    @Override
    public final Object apply(Object input) {
        ((ClearableAutoCompleteTextView) target).setText("");
        return null;
    }
}
