/*
 * Lets the user pick a professional area and then its sub-areas, and hands the chosen sub-areas
 * back to the fragment that opened it. On creation it runs the presenter's strategy with the
 * SearchParam extra; results reach the view through onAreasLoaded and onAreasError. Tapping an
 * area calls onAreaChanged, which turns the area's sub-areas into selectable rows. It then opens
 * SelectMultItemActivity with those rows, capped at 3. A confirmed result comes back through
 * onActivityResult and is passed on before this screen closes. The companion's flags are static
 * state shared by every instance, and showSelectedItem must be set before the adapter is first
 * built.
 */
package com.melratra.app.feature.user.view

import app.curriculum.ResponseListMapper
import app.multiselect.ui.ProfessionalAreaAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import app.base.BaseFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.SearchParam
import app.databinding.RecyclerToolbarBinding
import app.di.ServiceLocator
import app.curriculum.GroupProfessionalAreaItem
import app.curriculum.ProfessionalAreaItem
import app.curriculum.ProfessionalSubAreaItem
import app.curriculum.SelectableItem
import com.melratra.app.feature.user.domain.ScreenDetails
import app.curriculum.SubAreaItem
import reporting.ErrorReporter
import app.profile.callbacks.SelectProfessionalAreaPresenter
import ui.ToolbarUtils
import java.io.Serializable

class SelectProfessionalAreaActivity :
    BaseActivity2<SelectProfessionalAreaPresenter>(),
    ProfessionalAreaAdapter.OnProfessionalAreaChangedListener {

    companion object {

        const val DATA_SEARCH_PARAM = "search.param"
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
        const val DATA_CURRENT_AREA = "current.area"
        const val RESULT_MULT_SELECTED = "result.mult.select"

        // Set by the launcher and read when the adapter is created
        var showSelectedItem = false

        /** The area picker of the resume's interest section, for its resume profile and with the areas already chosen. */
        fun launchSelectProfessionalSubArea(fragment: InterestSectionFragment, currentAreas: List<ProfessionalSubAreaInterest>, requestCode: Int) {
            // The SearchParam holds the resume profile id, or -1 when the presenter has no
            // profile, and showSelectedItem is false for this launch.
            fragment.clearAllTags()
            SelectProfessionalAreaLauncher.start(
                fragment, app.curriculum.ProfessionalAreaLoader,
                com.melratra.app.feature.user.domain.SearchParam(fragment.presenter.resumeProfile?.id ?: -1L), currentAreas, requestCode, false
            )
        }

        /** Once set, the selection-limit warning is no longer shown (for every instance). */
        var disableWarningBalloon = false

        /** Whether the sub-area picker opened from here lets every item be chosen (no cap); false unless set. */
        var unlimitedSelection = false
    }

    lateinit var binding: RecyclerToolbarBinding

    /**
     * Created on first use in showAreas, so it reads the static showSelectedItem as it stands at
     * that moment.
     */
    private val adapter: ProfessionalAreaAdapter by lazy {
        ProfessionalAreaAdapter(
            this,
            ShowWarningAction(this),
            showSelectedItem
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as RecyclerToolbarBinding
        ToolbarUtils.setup(this, binding.toolbar)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // DATA_SEARCH_PARAM must hold a SearchParam, because the search below starts
        // unconditionally with its value.
        val searchParam = intent.getSerializableExtra(DATA_SEARCH_PARAM) as? SearchParam
        presenter.sendToView { it.showLoading() }
        presenter.subscribe(
            presenter.strategy.search(searchParam!!.searchParam),
            { presenter.onAreasLoaded(it) },
            { presenter.onAreasError(it) }
        )
    }

    /**
     * A ProfessionalAreaItem yields SubAreaItem rows. Any other item is treated as a
     * GroupProfessionalAreaItem and yields ProfessionalSubAreaItem rows. Both branches pass the
     * names of the areas already on the resume, which become the preselected results.
     */
    override fun onAreaChanged(labelItem: String, item: SelectableItem<*>) {

        when (item) {
            is ProfessionalAreaItem -> {
                val subAreaItems = getSubAreaItems(item)
                val areaNames = SelectProfessionalAreaPresenter.extractAreaNames(getCurrentAreas())
                presenter.sendToView { it.showSubAreas(labelItem, subAreaItems, areaNames) }
            }

            else -> {
                val subAreaItems = getProfessionalGroupSubAreaItems(item)
                val areaNames = SelectProfessionalAreaPresenter.extractAreaNames(getCurrentAreas())
                presenter.sendToView { it.showSubAreas(labelItem, subAreaItems, areaNames) }
            }
        }
    }

    /**
     * If item is null or not a GroupProfessionalAreaItem, the cast throws. The exception is
     * reported and null is returned, which showSubAreas turns into an empty list.
     */
    private fun getProfessionalGroupSubAreaItems(item: SelectableItem<*>?): List<SelectableItem<*>>? {

        return try {

            (item as GroupProfessionalAreaItem).professionalArea.subAreas.map {
                ProfessionalSubAreaItem(it)
            }
        } catch (e: Exception) {
            ServiceLocator.get(ErrorReporter::class.java).report(e)

            null
        }
    }

    /**
     * A failure while mapping is reported and gives null; showSubAreas then sends an empty list.
     */
    private fun getSubAreaItems(item: ProfessionalAreaItem): List<SelectableItem<*>>? {

        return try {

            item.professionalArea.subAreas.map {
                SubAreaItem(it)
            }
        } catch (e: Exception) {
            ServiceLocator.get(ErrorReporter::class.java).report(e)

            null
        }
    }

    /**
     * Null when the launcher got no current areas, because the extra is then left out.
     */
    fun getCurrentAreas(): List<ProfessionalSubAreaInterest>? {
        return intent.getSerializableExtra(DATA_CURRENT_AREA) as? List<ProfessionalSubAreaInterest>
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_professional_area
    }

    /**
     * EXTRA_STRATEGY must hold a ResponseListMapper; otherwise this hard cast throws.
     */
    override fun createPresenter(): SelectProfessionalAreaPresenter {
        return SelectProfessionalAreaPresenter(
            intent.getSerializableExtra(EXTRA_STRATEGY) as ResponseListMapper<*, *>
        )
    }

    fun showAreas(items: List<SelectableItem<*>>) {
        hideLoading()
        binding.recyclerView.adapter = adapter
        // The rows are copied into an ArrayList, and the selection map starts empty on each load.
        adapter.setItems(ArrayList(items), mutableMapOf())
    }

    /**
     * Opens the sub-areas of the chosen area in the multi-select screen (request 9876), with the
     * areas already on the resume marked; at most 3 can be chosen.
     */
    fun showSubAreas(label: String, subAreas: List<SelectableItem<*>>?, areaNames: List<*>) {
        // No DATA_SEARCH or DATA_UNLIMITED is sent, so the multi-select screen shows this list
        // directly and applies the cap. DATA_TOTAL_SELECTED_ITEMS counts the areas already chosen;
        // for example, 2 current areas give 2. In this method, the local intent shadows the
        // activity's own intent.
        val intent = Intent(this, SelectMultItemActivity::class.java)
            .putExtra(SelectMultItemActivity.DATA_EXTRA, ArrayList(subAreas.orEmpty()))
            .putExtra(
                SelectMultItemActivity.DATA_SCREEN_DETAILS,
                ScreenDetails(toolbarTitle = label, selectedResults = areaNames.map { it.toString() })
            )
            .putExtra(SelectMultItemActivity.DATA_MAX_COUNT, 3)
            .putExtra(SelectMultItemActivity.DATA_TOTAL_SELECTED_ITEMS, areaNames.size)
        startActivityForResult(intent, 9876)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled picks are ignored, and this screen stays open so
        // another area can be picked.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 9876
        ) {

            // The map comes from SelectMultItemActivity.confirmSelection under the same key. A
            // missing or non-map value becomes a null extra.
            val items =
                data?.getSerializableExtra(RESULT_MULT_SELECTED)
                    as? Map<*, *>

            val intent = Intent()

            intent.putExtra(
                RESULT_MULT_SELECTED,
                items as? Serializable
            )

            setResult(Activity.RESULT_OK, intent)

            finish()
        }
    }

    object SelectProfessionalAreaLauncher {

        fun start(
            fragment: BaseFragment<*>,
            searchStrategy: ResponseListMapper<*, *>,
            searchParam: SearchParam?,
            currentAreas: List<ProfessionalSubAreaInterest>?,
            requestCode: Int,
            showSelectedItem: Boolean
        ) {

            // Set before the activity starts, because the new instance reads this static flag when
            // its adapter is first built. Each launch overwrites it.
            SelectProfessionalAreaActivity.showSelectedItem = showSelectedItem

            val intent = Intent(fragment.context, SelectProfessionalAreaActivity::class.java)

            intent.putExtra(EXTRA_STRATEGY, searchStrategy)

            intent.putExtra(DATA_SEARCH_PARAM, searchParam)

            // Left out when null, so getCurrentAreas then returns null.
            if (currentAreas != null) {

                intent.putExtra(DATA_CURRENT_AREA, ArrayList(currentAreas))
            }

            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
