/*
 * Holds final references to a navigation screen's drawer layout, bottom navigation bar, list,
 * title text and icon image, passed in by a subclass, for code that drives them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {

  
  public final BottomNavigationView bottomNavigation;
  
  public final TextView titleText;
  
  public final ImageView iconImage;
  
  public final DrawerLayout drawerLayout;
  
  /**
   * Shows no items until code sets a layout manager and an adapter on it.
   */
  public final RecyclerView recyclerView;

  public MainNavigationBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, TextView titleText, ImageView iconImage,
      DrawerLayout drawerLayout, RecyclerView recyclerView) {
    // Passes 0 as the last super argument, like the other bindings here that hold no included
    // child binding.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
  }

  
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no field change ever triggers a rebind.
        return false;
    }
}
