/*
 * Shows a full-width list popup under a custom input, backed by a RecyclerView whose PopupAdapter
 * subclass supplies row labels and selection handling. Opening the popup gives the anchor a blue
 * border. Dismissing it restores the plain border, whether the dismiss comes from an item tap
 * through dismissAction, an outside touch, or the lifecycle owner stopping. Subclasses fill the
 * rows with setItems and may set selectedItem, and the row whose toString matches it is drawn
 * highlighted.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.TextBaseBinding
import app.image.request.nunitoBold
import app.image.request.nunitoRegular
import app.di.ServiceLocator
import util.ColorUtils

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.MelratraApplication

class MelratraPopupWindow(
    context: Context,
    adapter: PopupAdapter<*>,
    lifecycleOwner: LifecycleOwner
) :
    PopupWindow(), LifecycleObserver, PopupWindow.OnDismissListener {

    /**
     * Resolved from the ServiceLocator only on first use, which is getRealScreenSize.
     */
    private val application: MelratraApplication by lazy { ServiceLocator.get(MelratraApplication::class.java) as MelratraApplication }
    val popupView =
        LayoutInflater.from(context).inflate(R.layout.recyclerview_popupwindow, null) as RelativeLayout

    val rowCount = 7
    val columnCount = 5
    /**
     * This is null if the inflated layout lacks popupRecyclerView, and then no adapter or layout
     * manager is attached.
     */
    val recyclerView: RecyclerView? = popupView.findViewById<RecyclerView>(R.id.popupRecyclerView)?.also {
        it.layoutManager = LinearLayoutManager(popupView.context)
    }

    /**
     * This must be assigned before the popup is dismissed, because onDismiss reads it. The anchor
     * parameter of showPopup does not set it.
     */
    lateinit var anchor: MelratraCustomInput

    init {
        // Registering as an observer lets the ON_STOP handler close the popup when the owner
        // stops.
        lifecycleOwner.lifecycle.addObserver(this)

        recyclerView?.adapter = adapter
        // Row taps call dismissAction after onItemSelected, so choosing an item closes the popup.
        adapter.dismissAction = { dismissPopUp() }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable lets the popup take touches and the back key, and outside touches dismiss it.
        isFocusable = true
        contentView = popupView
        isOutsideTouchable = true
        animationStyle = R.style.AnimePopup
        setOnDismissListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun dismissPopUp() {
        if (isShowing) {
            dismiss()
        }
    }

    fun getRealScreenSize(): Point {
        val point = Point()
        val windowManager = application.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize reports the full display size, including areas taken by system bars.
        windowManager.defaultDisplay.getRealSize(point)

        return point
    }

    /**
     * With canAnimate true the popup hangs below the anchor's text field, raised by yOffset. With
     * false it is placed at the bottom of the window, yOffset px up from the edge.
     */
    fun showPopup(yOffset: Int, anchor: MelratraCustomInput, canAnimate: Boolean) {
        anchor.setContainerBackground(R.drawable.rounded_border_blue)

        if (canAnimate) {
            showAsDropDown(anchor.inputContentEditText, 0, -yOffset)
        } else {
            showAtLocation(anchor.inputContentEditText, Gravity.BOTTOM, 0, yOffset)
        }

        (recyclerView?.adapter as PopupAdapter<*>).notifyDataSetChanged()
    }

    override fun onDismiss() {
        this.anchor.setContainerBackground(R.drawable.rounded_border)
    }

    abstract class PopupAdapter<T> : RecyclerView.Adapter<PopupAdapter<T>.PopupViewHolder>() {

        val items: MutableList<T> = mutableListOf()
        var selectedItem: T? = null

        var dismissAction: () -> Unit = {}

        override fun getItemCount(): Int = items.size

        /**
         * Overrides must call super, or rows lose their click handler, label and selection
         * styling.
         */
        @CallSuper
        override fun onBindViewHolder(holder: PopupViewHolder, position: Int) {
            getLabel(items[position])
                .let { label ->
                    holder.itemView.setOnClickListener {
                        // The position is read when the click happens, so the tap selects the item
                        // now in that row.
                        onItemSelected(items[holder.adapterPosition])
                        dismissAction()
                    }

                    holder.label.text = label
                    // Rows are matched by toString, so a selectedItem of "Recife" highlights any
                    // item whose toString is "Recife". A null selectedItem matches no row.
                    if (selectedItem?.toString()
                            .equals(items[holder.adapterPosition].toString()))
                        run {
                            holder.itemView.setBackgroundColor(ColorUtils.getColor(holder.itemView.context, R.color.selago))
                            holder.label.setTextColor(ColorUtils.getColor(holder.itemView.context, R.color.custom_input_selected_color))
                            holder.label.typeface = nunitoBold
                        } else {
                        holder.itemView.setBackgroundColor(ColorUtils.getColor(holder.itemView.context, R.color.white))
                        holder.label.setTextColor(ColorUtils.getColor(holder.itemView.context, R.color.gray_new_ui))
                        holder.label.typeface = nunitoRegular
                    }
                }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) : PopupViewHolder {
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            return PopupViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_popup_window, viewGroup, false))
        }

        abstract fun onItemSelected(item: T)

        @CallSuper
        open fun setItems(items: List<T>) {
            this.items.clear()
            this.items.addAll(items)
            this.notifyDataSetChanged()
        }

        protected abstract fun getLabel(item: T): String

        inner class PopupViewHolder(binding: TextBaseBinding) :
            RecyclerView.ViewHolder(binding.root) {

            val label: TextView = binding.textView
        }
    }
}
