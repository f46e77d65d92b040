/*
 * Binds a layout whose only view is a TextView root. mapBindings is asked for one slot, slot 0
 * holds that root, and the root becomes the superclass's contentView. The binding cycle only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class SingleTextBinding extends ContentViewBinding {
    public long dirtyFlags;
    
    public SingleTextBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // With no includes and no ids, the one-slot array holds just the root, and the cast
        // requires the layout's root to be a TextView.
        super(bindingComponent, view, (TextView)mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((TextView)this.contentView).setTag(null);
        // contentView is the root, so the line above clears the root's plain tag. The binding
        // itself goes under the keyed R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings, which only clears the flag.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
