/*
 * Shows a list of items, lets the user tick several up to a cap, and returns the choice to the
 * screen that opened it. The items either arrive ready-made in the DATA_EXTRA list or come from a
 * search run with the presenter's strategy and the intent's SearchParam. Search results reach the
 * view through the presenter's onItemsLoaded and onItemsError. The adapter reports reaching or
 * leaving the cap through onMaxItemsReached and onMaxItemsUnreached, which toggle the warning
 * balloon. All settings are read from intent extras whose keys live in the companion.
 */
package com.melratra.app.feature.user.view

import app.curriculum.ResponseListMapper
import app.multiselect.ui.MultiSelectAdapter
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.domain.SearchParam
import app.text.links.gone
import app.text.links.visible
import app.curriculum.SelectableItem
import app.databinding.RecyclerToolbarBinding2
import app.profile.callbacks.SelectMultItemPresenter
import ui.ToolbarUtils

class SelectMultItemActivity :
    BaseActivity2<SelectMultItemPresenter>(),
    MultiSelectAdapter.OnMaxItemSelectedListener {

    lateinit var binding: RecyclerToolbarBinding2

    /**
     * Built on first use, so the extras are read at that point. With DATA_UNLIMITED true the cap
     * is Int.MAX_VALUE; otherwise it is DATA_MAX_COUNT, and a missing count gives 0. Example: the
     * sub-area picker sends 3 and no unlimited flag, so max is 3.
     */
    val adapter: MultiSelectAdapter by lazy {

        var max = Int.MAX_VALUE

        if (!intent.getBooleanExtra(DATA_UNLIMITED, false)) {
            max = intent.getIntExtra(DATA_MAX_COUNT, 0)
        }

        MultiSelectAdapter(
            max,
            intent.getIntExtra(DATA_TOTAL_SELECTED_ITEMS, 0),
            this,
            intent.getBooleanExtra(DATA_UNLIMITED, false)
        )
    }

    /**
     * Read from the intent on every access. It is null when the extra is absent or not a
     * ScreenDetails; then the title and button keep their defaults and null is passed as the
     * already-selected results.
     */
    val screenDetails: ScreenDetails?
        get() = intent.getSerializableExtra(DATA_SCREEN_DETAILS) as? ScreenDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as RecyclerToolbarBinding2
        ToolbarUtils.setup(this, binding.toolbar)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        screenDetails?.toolbarTitle?.let {
            binding.toolbar.title = it
        }

        screenDetails?.buttonTitle?.let {
            binding.actionButton.text = it
        }

        binding.actionButton.setOnClickListener {
            presenter.requestConfirm()
        }

        // Preloaded path: the caller sends the rows ready-made, so they are shown at once,
        // together with the screen's selectedResults.
        if (intent.hasExtra(DATA_EXTRA)) {
            (intent.getSerializableExtra(DATA_EXTRA) as? List<StringItem>)
                ?.run {

                    binding.recyclerView.adapter = adapter

                    adapter.updateItems(this, screenDetails?.selectedResults)
                }
        }

        // This may be null, but a non-null strategy needs it: the search runs only when
        // DATA_SEARCH_PARAM is present.
        val searchParam = intent.getSerializableExtra(DATA_SEARCH_PARAM) as? SearchParam
        // Loading is shown in both branches. The preloaded path sends no DATA_SEARCH, so the else
        // branch runs; showError then only hides the indicator, because the adapter already holds
        // items.
        presenter.sendToView { it.showLoading() }
        val strategy = presenter.strategy
        if (strategy != null && searchParam != null) {
            presenter.subscribe(
                strategy.search(searchParam.searchParam),
                { presenter.onItemsLoaded(it) },
                { presenter.onItemsError(it) }
            )
        } else {
            // Reached when DATA_SEARCH is missing or is not a ResponseListMapper, because
            // createPresenter then passes null, or when DATA_SEARCH_PARAM is absent.
            presenter.sendToView { it.showError() }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mult_select_item
    }

    override fun createPresenter(): SelectMultItemPresenter {
        return SelectMultItemPresenter(
            intent.getSerializableExtra(DATA_SEARCH) as? ResponseListMapper<*, *>
        )
    }

    override fun onMaxItemsUnreached() {
        binding.warningBalloon.gone()
    }

    fun showItems(items: List<SelectableItem<*>>) {
        hideLoading()
        // The adapter is attached here for the search path, where onCreate did not attach it.
        binding.recyclerView.adapter = adapter
        adapter.updateItems(items, screenDetails?.selectedResults)
    }

    /** The list could not be loaded; the error shows only when there is no list to show. */
    fun showError() {
        hideLoading()
        // An itemCount of 0 means that neither the preloaded list nor an earlier load filled the
        // adapter.
        if (adapter.itemCount == 0) showGenericErrorMessage()
    }

    /** Warns that no more items can be picked, with the screen's own message. */
    fun showSelectionLimitExceeded() {
        binding.warningBalloon.visible()
        // Without a message in ScreenDetails, the balloon keeps the text it already has.
        screenDetails?.warningMaxSelectedItemMessage?.let { binding.warningBalloon.setMessage(it) }
    }

    /** Hands the changes and the selected rows (getSelectedItems) back to the screen that opened this one. */
    fun confirmSelection() {
        // Both values are copied into HashMap and ArrayList, which are Serializable, so they can
        // go into the Intent. The map key matches RESULT_MULT_SELECTED in
        // SelectProfessionalAreaActivity, which reads it.
        val changes = HashMap(adapter.selectedItemsMap)
        val data = Intent()
            .putExtra("result.mult.select", changes)
            .putExtra(DATA_ITEM_SELECTED, ArrayList(adapter.selectedItems))
        setResult(android.app.Activity.RESULT_OK, data)
        finish()
    }

    override fun onMaxItemsReached() {
        presenter.sendToView { it.showSelectionLimitExceeded() }
    }

    companion object SelectMultItemLauncher {

        const val DATA_TOTAL_SELECTED_ITEMS = "data.TOTAL_SELECTED_ITEM"

        const val DATA_SEARCH = "data.search"
        const val DATA_SCREEN_DETAILS = "data.screenDetails"
        const val DATA_MAX_COUNT = "data.MAX_COUNT"
        const val DATA_MESSAGE_MAX_COUNT = "data.MESSAGE_MAX_COUNT"
        const val DATA_EXTRA = "data.extra"
        const val DATA_ITEM_SELECTED = "data.item.selected"
        const val DATA_UNLIMITED = "data.UNLIMITED"

        const val DATA_SEARCH_PARAM = "search.param"

        /**
         * Uses count both as the cap and as the message count; for count 5, DATA_MAX_COUNT and
         * DATA_MESSAGE_MAX_COUNT are both 5.
         */
        fun startSelectMultItemSimple(
            fragment: Fragment,
            searchStrategy: ResponseListMapper<*, *>,
            screenDetails: ScreenDetails?,
            searchParam: SearchParam?,
            requestCode: Int,
            count: Int,
            totalSelectedItems: Int
        ) {
            startSelectMultItem(
                fragment,
                searchStrategy,
                screenDetails,
                searchParam,
                requestCode,
                count,
                totalSelectedItems,
                count
            )
        }

        /**
         * Search-based launch: neither DATA_EXTRA nor DATA_UNLIMITED is set, so rows come from
         * searchStrategy and the cap is exactly maxCount. The result returns to frag with
         * requestCode.
         */
        fun startSelectMultItem(
            frag: Fragment,
            searchStrategy: ResponseListMapper<*, *>,
            screenDetails: ScreenDetails?,
            searchParam: SearchParam?,
            requestCode: Int,
            maxCount: Int,
            totalSelectedItems: Int,
            messageCount: Int
        ) {

            val searchIntent = Intent(frag.context, SelectMultItemActivity::class.java)
            searchIntent.action = "simple.result"
            searchIntent.putExtra(DATA_SEARCH, searchStrategy)
            searchIntent.putExtra(DATA_MAX_COUNT, maxCount)
            searchIntent.putExtra(DATA_MESSAGE_MAX_COUNT, messageCount)

            searchIntent.putExtra(DATA_SCREEN_DETAILS, screenDetails)

            searchIntent.putExtra(DATA_SEARCH_PARAM, searchParam)

            searchIntent.putExtra(DATA_TOTAL_SELECTED_ITEMS, totalSelectedItems)

            frag.startActivityForResult(searchIntent, requestCode)
        }

        /**
         * Null when the intent is null or carries no list under DATA_ITEM_SELECTED.
         */
        fun getSelectedItems(intent: Intent?): List<SelectableItem<*>>? {
            return intent?.getSerializableExtra(DATA_ITEM_SELECTED) as? List<SelectableItem<*>>
        }
    }
}
