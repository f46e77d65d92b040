/*
 * Holds seven views of a layout root: a flex container, a linear tag row, three text views, a
 * close button and a status text. It has no binding variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class JobDetailBinding2 extends ViewDataBinding {
    /**
     * The three plain TextViews arrive in the order title, subtitle, detail. Passing them in
     * another order compiles but puts text into the wrong view; flexboxLayout goes to flexLayout
     * and linearLayout goes to tagsLayout.
     */
    public JobDetailBinding2(Object obj, View view, FlexboxLayout flexboxLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ImageButton imageButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.flexLayout = flexboxLayout;
        this.tagsLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.closeButton = imageButton;
        this.statusText = appCompatTextView;
    }

    public final ImageButton closeButton;

    public final TextView detailText;

    public final FlexboxLayout flexLayout;

    public final AppCompatTextView statusText;

    public final TextView subtitleText;

    public final LinearLayout tagsLayout;

    public final TextView titleText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
