/*
 * Wraps a SpinnerAdapter and shifts every position by one, so the closed spinner can show a
 * placeholder row at position 0 before any choice. Every other position is passed to the delegate
 * as position-1, and data set observers are registered directly on the delegate.
 */
package app.ui.spinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import br.com.melratra.app.vagas.empregos.R;


// Position 0 is a "nothing selected" row; the delegate's items follow it.
public final class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

  public final Context context;
  public final LayoutInflater inflater;
  public final SpinnerAdapter delegate;

  public NothingSelectedSpinnerAdapter(SpinnerAdapter delegate, Context context) {
    this.delegate = delegate;
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // The delegate gets a null convertView because the recycled view could be the placeholder row,
    // which shares the single view type.
    if (position == 0) return inflater.inflate(R.layout.states_spinner_row_nothing_selected, parent, false);
    return delegate.getView(position - 1, null, parent);
  }

  @Override public int getCount() {
    int count = delegate.getCount();
    // An empty delegate gives 0 rather than 1, so the placeholder never appears alone; e.g. 3
    // items give a count of 4.
    return (count == 0) ? 0 : count + 1;
  }

  @Override public Object getItem(int position) {
    return position == 0 ? null : delegate.getItem(position - 1);
  }

  @Override public long getItemId(int position) {
    // Position 0 maps to id -1.
    return position >= 1 ? delegate.getItemId(position - 1) : position - 1;
  }

  @Override public boolean hasStableIds() {
    return delegate.hasStableIds();
  }

  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // The drop-down list shows an empty View at position 0, so the placeholder text appears only
    // in the closed spinner.
    return position == 0 ? new View(context) : delegate.getDropDownView(position - 1, null, parent);
  }

  @Override public void registerDataSetObserver(DataSetObserver observer) {
    delegate.registerDataSetObserver(observer);
  }

  @Override public void unregisterDataSetObserver(DataSetObserver observer) {
    delegate.unregisterDataSetObserver(observer);
  }

  @Override public boolean areAllItemsEnabled() {
    return false;
  }

  @Override public boolean isEnabled(int position) {
    // The placeholder row cannot be selected, which is also why areAllItemsEnabled returns false.
    return position != 0;
  }

  @Override public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override public int getItemViewType(int position) {
    return 0;
  }

  @Override public int getViewTypeCount() {
    return 1;
  }
}
