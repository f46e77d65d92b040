/*
 * Serves as the base for the plans screen binding. It holds two nested bindings for included rows
 * plus a back button, a table and a list, all final and set once by a subclass. No variables are
 * accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewPlansScreenBinding extends ViewDataBinding {

     public final CardTitleBinding itemRow;
     public final ImageButton pressBackButton;
     public final BaseBinding headerTable;
     public final TableLayout table;
     public final RecyclerView viewPager;

    /**
     * A subclass must pass the nested bindings and views in this order. JobDetailHeader supplies
     * itemRow from slot 3 and headerTable from slot 2.
     */
    public NewPlansScreenBinding(Object bindingComponent, View root
            , CardTitleBinding itemRow
            , ImageButton pressBackButton
            , BaseBinding headerTable
            , TableLayout table
            , RecyclerView viewPager)
    {
            // Passes 2 as the last argument, where most bindings here pass 0.
            super
                    (bindingComponent, root, 2);
        this.itemRow = itemRow;
        this.pressBackButton = pressBackButton;
        this.headerTable = headerTable;
        this.table = table;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
