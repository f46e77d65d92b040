/*
 * Gives typed access to an image and two text views. Static helpers inflate the onboarding success
 * carousel layout, or bind an existing view of it, through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * The 0 is the count of observed local fields. The first text view becomes titleView and the
     * second becomes subtitleView.
     */
    public ImageTwoTextBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
    public final ImageView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     */
    public static ImageTwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_carousel_on_boarding_success, root, attachToRoot);
    }

    public static ImageTwoTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_carousel_on_boarding_success, null, false);
    }

    /**
     * Pass the root of that same layout, because the result is typed as this class.
     */
    public static ImageTwoTextBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
