/*
 * Binds a saved-searches block. mapBindings fills a five-slot array with the root constraint
 * layout and four views found by id, and the subtitle text and recycler view are handed to the
 * superclass. With no variables or includes, the binding cycle only sets a dirty flag on
 * invalidation and clears it when the bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class SavedSearchesBinding extends TextRecyclerBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.contentLastSearch, 1);
        // The ids use slots 1 to 4, and slot 0 is the root, so the array size passed below is 5.
        SavedSearchesBinding.viewsWithIds.put(R.id.homeSavedSearchTitle, 2);
        SavedSearchesBinding.viewsWithIds.put(R.id.homeSavedSearchSubTitle, 3);
        SavedSearchesBinding.viewsWithIds.put(R.id.rvSavedSearch, 4);
    }
    
    public SavedSearchesBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, SavedSearchesBinding.viewsWithIds));
    }
    
    private SavedSearchesBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] array) {
        // Slot 3 (homeSavedSearchSubTitle) and slot 4 (rvSavedSearch) become the superclass
        // fields; the casts require those view types in the layout.
        super(bindingComponent, view, (AppCompatTextView)array[3], (RecyclerView)array[4]);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Views that are mapped but not kept as fields
        final LinearLayoutCompat lastSearchContent = (LinearLayoutCompat)array[1];
        final AppCompatTextView titleText = (AppCompatTextView)array[2];
        ((ConstraintLayout)array[0]).setTag(null);
        // Registers this instance so that DataBindingUtil.getBinding on the root returns it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it immediately.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
