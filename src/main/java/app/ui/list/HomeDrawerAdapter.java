/*
 * Shows a list of settings options as icon-and-label rows in a RecyclerView drawer.
 * onCreateViewHolder inflates item_home_drawer into a binding that DrawerViewHolder keeps.
 * onBindViewHolder fills that binding from the option at the given position and gives the row a
 * click listener built from this adapter and the option. The tap listener is assigned separately
 * through setOnItemClickListener.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CaseClickListener;
import app.databinding.IconHeaderBinding;

import br.com.melratra.app.vagas.empregos.R;

import java.util.ArrayList;
import java.util.List;

public final class HomeDrawerAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object passed to the constructor. This class does not notify the
     * RecyclerView when that list changes.
     */
    public final List<SettingsOption> items;
    public DrawerItemListener listener;

    public final class DrawerViewHolder extends RecyclerView.ViewHolder {
        public final IconHeaderBinding binding;

        public DrawerViewHolder(IconHeaderBinding iconHeaderBinding) {
            super(iconHeaderBinding.getRoot());
            this.binding = iconHeaderBinding;
        }
    }

    /** The listener told of a tap on an option (the same as the listener field). */
    public DrawerItemListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(DrawerItemListener listener) {
        this.listener = listener;
    }

    public interface DrawerItemListener {
        void onItemClick(SettingsOption item);
    }

    /**
     * The raw ArrayList must hold only SettingsOption values, because binding reads each element
     * through the typed items list.
     */
    public HomeDrawerAdapter(ArrayList options) {
        this.items = options;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        DrawerViewHolder drawerViewHolder = (DrawerViewHolder) holder;
        List<SettingsOption> list = this.items;
        SettingsOption opt = list.get(position);
        IconHeaderBinding binding = drawerViewHolder.binding;
        binding.iconView.setImageResource(opt.getIconId());
        binding.labelView.setText(opt.getLabelId());
        view = drawerViewHolder.itemView;
        view.setOnClickListener(new CaseClickListener(2, this, opt));
        // The last item hides its header view
        int isLast = position == list.size() - 1 ? 1 : 0;
        binding.headerView.setVisibility(isLast != 0 ? 8 : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new DrawerViewHolder((IconHeaderBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_drawer, parent, false));
    }
}
