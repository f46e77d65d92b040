/*
 * Data-binding base for a navigation drawer that keeps its title, arrow icon, drawer layout and
 * menu list as final fields. It accepts no variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerBinding extends ViewDataBinding {
    
    /**
     * These fields are annotated non-null for callers, but the constructor does not check its
     * arguments.
     */
    @NonNull
    public final ImageView arrowView;
    
    @NonNull
    public final DrawerLayout drawerLayout;
    
    @NonNull
    public final RecyclerView menuList;
    
    @NonNull
    public final TextView titleView;

    /**
     * titleView comes first here but last among the fields; callers follow this parameter order,
     * not the field order.
     */
    public DrawerBinding(Object _bindingComponent, View _root, TextView titleView, ImageView arrowView, DrawerLayout drawerLayout, RecyclerView menuList) {
        // Zero local fields, so no observable is registered.
        super(_bindingComponent, _root, 0);
        this.arrowView = arrowView;
        this.drawerLayout = drawerLayout;
        this.menuList = menuList;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is refused with false, because this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change asks for a rebind.
        return false;
    }
}
