/*
 * Builds the binding for a chat screen rooted in a ConstraintLayout. One mapBindings pass finds
 * thirteen ids, and eleven of those views go to the superclass: header images and texts, a date
 * view, the message RecyclerView, an HTML text, the input field and a send button. The private
 * constructor then clears the root's tag, registers the binding on the root and marks it dirty. No
 * variables are bound, so the dirty flag only tracks whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatBinding extends ProfileBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    /**
     * -1 sets all bits, so a new binding counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ChatBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Fourteen slots: slot 0 for the root and 1 to 13 for the ids in viewIndexes; a mapped id
        // absent from the layout leaves its slot null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewIndexes));
    }

    // Receives the views found once by mapBindings
    private ChatBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: back button 2, author
        // 4, company 6, date 8, field 12, list 9, title 7, logo 3, verified icon 5, send 13, HTML
        // text 10; slots 1 and 11 are found but not passed.
        super(component, root
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (DateView) bindings[8]
                , (EditText) bindings[12]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (CircleImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (ImageButton) bindings[13]
                , (HTMLTextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id so the binding can be recovered
        // from the view.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, which schedules the first executeBindings for
        // the new binding.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after leaving the synchronized block; only the flag write needs the lock.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is copied into views; this binding holds no variables, so clearing the flag
            // is the whole bind step.
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_top_bar, 1);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.backButton, 2);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.imgCompanyLogo, 3);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_author, 4);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.imgVerified, 5);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_company, 6);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_title, 7);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_date, 8);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_messages, 9);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvWhatsappContact, 10);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_message_container, 11);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.chat_message_field, 12);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.sendMessage, 13);
    }
}
