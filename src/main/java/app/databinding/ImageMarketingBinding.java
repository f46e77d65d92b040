/*
 * Exposes the single image view of the banner layout and provides static helpers that inflate or
 * bind that layout through DataBindingUtil. The helpers return the concrete binding
 * DataBindingUtil creates for the layout, typed as this class. No variables are accepted.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageMarketingBinding extends ViewDataBinding {
    public final static int includeIndex = 0;

    public final AppCompatImageView imageMarketing;

    public ImageMarketingBinding(Object bindingComponent, View root, AppCompatImageView imageMarketing
    ) {
        super
                (bindingComponent, root, 0);
        this.imageMarketing = imageMarketing;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ImageMarketingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.banner_marketing, root, attachToRoot);
    }

    /**
     * Inflates with no parent and does not attach the result, so the caller must add the returned
     * binding's root view to a hierarchy.
     */
    public static ImageMarketingBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.banner_marketing, null, false);
    }

    /**
     * Expects the root view of that layout. DataBindingUtil returns the binding already tagged on
     * it or creates one.
     */
    public static ImageMarketingBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
