/*
 * Shows selectable items as check-box rows in a RecyclerView and enforces an optional cap on how
 * many are selected. updateItems loads the list, marks the preselected names and resets the record
 * of changes. Row holders then call updateSelection, which updates selectedItems, selectedCount
 * and the added and removed lists, then rebinds the row. Each bind works out from selectedCount
 * whether the cap is reached, tells the OnMaxItemSelectedListener, and greys out unselected rows
 * while the cap holds.
 */
package app.multiselect.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.ResumeClickListener
import app.curriculum.SelectableItem
import app.curriculum.SelectionChange
import app.databinding.CheckBoxBaseBinding
import app.image.request.nunitoBold
import app.image.request.nunitoRegular
import br.com.melratra.app.vagas.empregos.R

class MultiSelectAdapter(
    private val maxSelectableItems: Int,
    var selectedCount: Int,
    private val maxItemListener: OnMaxItemSelectedListener,
    val unlimitedSelection: Boolean
) : RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder>() {

    /**
     * A maximum of -1 means no cap; unlimitedSelection also turns the cap off in onBindViewHolder.
     */
    private val hasLimit = maxSelectableItems != -1
    private var maxItemsReached = false
    val items = arrayListOf<SelectableItem<*>>()
    val selectedItems = arrayListOf<SelectableItem<*>>()

    /** The additions and removals since the list was set. */
    val selectedItemsMap: Map<SelectionChange, List<SelectableItem<*>>>
        get() = pendingChanges

    /**
     * updateItems fills this with empty ADDED and REMOVED lists. Until then updateSelection
     * records no changes, because its ?.let finds no list.
     */
    private val pendingChanges =
        mutableMapOf<SelectionChange, MutableList<SelectableItem<*>>>()

    var recyclerView: RecyclerView? = null

    /** The most items that may be selected (-1: no limit). */
    val maxSelection: Int get() = maxSelectableItems

    /** The rows are check boxes: several items are selected at once. */
    val multipleSelection: Boolean = true

    /** Whether the selection has reached its limit (set on each bind and by the row clicks). */
    var limitReached: Boolean
        get() = maxItemsReached
        set(value) { maxItemsReached = value }

    /** Tells the screen when the selection reaches or leaves its limit. */
    val listener = SelectionLimitListener()

    /**
     * Forwards each call to the OnMaxItemSelectedListener given to the constructor.
     */
    inner class SelectionLimitListener {
        fun onSelectionLimitReached() = maxItemListener.onMaxItemsReached()
        fun onSelectionLimitReleased() = maxItemListener.onMaxItemsUnreached()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        val data = items[position]

        // This is worked out again on every bind from selectedCount. For example, with a cap of 3,
        // a selectedCount of 3 gives true and a selectedCount of 2 gives false. The listener is
        // called on each bind either way.
        maxItemsReached = if (unlimitedSelection || !hasLimit) false
        else selectedCount >= maxSelectableItems

        if (maxItemsReached) {
            maxItemListener.onMaxItemsReached()
        } else {
            maxItemListener.onMaxItemsUnreached()
        }

        val displayName = data.getDisplayName()

        with(holder.checkBox) {
            with(this) {
                text = displayName
            }
        }

        holder.itemView.setOnClickListener(ResumeClickListener(1, holder))

        // Selected rows stay enabled so they can be unchecked even at the cap; only unselected
        // rows are disabled and greyed while the cap holds.
        when {
            data.isSelected() -> {
                holder.bindChecked()
            }
            maxItemsReached -> {
                holder.checkBox.run {
                    isEnabled = false
                    setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.dusty_gray
                        )
                    )
                }
            }
            else -> {
                holder.bindUnchecked()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder =
        MultiSelectViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_mult_select, parent, false
            )
            as CheckBoxBaseBinding
        )

    /**
     * A null selectedNames keeps each item's current selected flag and leaves selectedItems as it
     * is. Otherwise an item is selected only if its display name appears in the list, and
     * selectedItems is rebuilt from those items.
     */
    fun updateItems(items: List<SelectableItem<*>>, selectedNames: List<String>?) {
        pendingChanges[SelectionChange.ADDED] = arrayListOf()
        pendingChanges[SelectionChange.REMOVED] = arrayListOf()

        if (selectedNames != null) {
            selectedItems.clear()
            items.forEach {
                it.setSelected(selectedNames.contains(it.getDisplayName()))
                if (it.isSelected()) selectedItems.add(it)
            }
        }

        this.items.run {
            clear()
            addAll(items)
        }

        // Rebinds every row, which also works out the cap state again.
        this@MultiSelectAdapter.notifyDataSetChanged()
    }

    interface OnMaxItemSelectedListener {
        fun onMaxItemsUnreached()
        fun onMaxItemsReached()
    }

    inner class MultiSelectViewHolder(binding: CheckBoxBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal val checkBox = binding.checkBox

        /** The adapter this row belongs to. */
        val adapter: MultiSelectAdapter get() = this@MultiSelectAdapter

        fun markChecked() = bindChecked()

        fun markUnchecked() = bindUnchecked()

        /**
         * Unchecked look: enabled, regular font, white background.
         */
        fun bindUnchecked() {
            with(checkBox) {
                isEnabled = true
                isChecked = false
                setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_new_ui))
                typeface = nunitoRegular
            }
            itemView.setBackgroundResource(R.color.white)
        }

        /**
         * Checked look: enabled, bold font, selago background, with the same text colour as an
         * unchecked row.
         */
        fun bindChecked() {
            with(checkBox) {
                isEnabled = true
                isChecked = true
                setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_new_ui))
                typeface = nunitoBold
            }
            itemView.setBackgroundResource(R.color.selago)
        }

        /**
         * Keeps an item in at most one of the ADDED and REMOVED lists. Selecting X and then
         * unselecting it leaves ADDED empty and REMOVED holding X. selectedCount moves by one on
         * each call, whatever the item's prior state.
         */
        fun updateSelection(item: SelectableItem<*>, isSelected: Boolean) {
            if (isSelected) {
                this@MultiSelectAdapter.selectedItems.add(item)
                pendingChanges[SelectionChange.ADDED]?.let {
                    if (!it.contains(item)) {
                        it.add(item)
                        pendingChanges[SelectionChange.REMOVED]?.remove(item)
                    }
                }

                selectedCount++
            } else {
                this@MultiSelectAdapter.selectedItems.remove(item)
                pendingChanges[SelectionChange.REMOVED]?.let {
                    if (!it.contains(item)) {
                        it.add(item)
                        pendingChanges[SelectionChange.ADDED]?.remove(item)
                    }
                }

                selectedCount--
            }

            item.setSelected(isSelected)
            // Rebinds only this row; other rows pick up the new count the next time they are
            // bound.
            notifyItemChanged(bindingAdapterPosition)
        }
    }
}
