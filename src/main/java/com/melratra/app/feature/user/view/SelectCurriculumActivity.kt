/*
 * Shows the curriculums from the CURRICULUMS extra as a single-choice list and returns the chosen
 * one as the CURRICULUM result. The initial choice is the curriculum whose resumeId equals the
 * Long in SELECTED_CURRICULUM. Saving and restoring state rereads the list and selection from the
 * launching intent.
 */
package com.melratra.app.feature.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.jobs.adapters.SingleOptionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Curriculum
import app.curriculum.ProfileNameMapper
import app.databinding.ListScreenBinding
import ui.ToolbarUtils

class SelectCurriculumActivity : BaseActivity() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Null until onCreate runs, which is why the restore path uses a safe call.
     */
    var adapter: SingleOptionAdapter<Curriculum>? = null

    lateinit var binding: ListScreenBinding

    override fun getLayoutId(): Int = R.layout.activity_select_curriculum

    /**
     * An unchecked cast; anything that is not a list gives null, so the adapter gets no items.
     */
    fun getCurriculumsExtra(): List<Curriculum>? {
        return intent?.extras?.get("CURRICULUMS") as? List<Curriculum>
    }

    fun getSelectedCurriculum(): Curriculum? {
        // With extras present, a missing SELECTED_CURRICULUM value makes this hard cast throw. For
        // example, 42 selects the first curriculum with resumeId 42, and no match gives null.
        val resumeId = intent?.extras?.let { it.get("SELECTED_CURRICULUM") as Long }
        return getCurriculumsExtra()?.find { it.resumeId == resumeId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ListScreenBinding
        setStatusBarColor(R.color.statusBarColor, true)
        ToolbarUtils.setupToolbar(this, binding.toolbar)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SingleOptionAdapter(
            ProfileNameMapper
        ).apply {
            binding.recyclerView.adapter = this
            selectedItem = getSelectedCurriculum()
            replaceItems(getCurriculumsExtra())
        }

        binding.actionButton.setOnClickListener {
            val intent = Intent()
            // With no selection, the result carries a null CURRICULUM.
            intent.putExtra("CURRICULUM", adapter?.selectedItem)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The saved values only decide whether to refresh; the items and selection are taken again
     * from the intent extras.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.get(
                "CURRICULUMS"
            ) != null &&
            savedInstanceState.get("SELECTED_CURRICULUM") != null
        ) {
            adapter?.apply {
                selectedItem = getSelectedCurriculum()
                replaceItems(getCurriculumsExtra())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copied into an ArrayList because putSerializable needs a Serializable value. The
        // selection saved is the one from the intent, not the adapter's current choice.
        outState.putSerializable("CURRICULUMS", getCurriculumsExtra()?.let { ArrayList(it) })
        outState.putSerializable("SELECTED_CURRICULUM", getSelectedCurriculum())
        super.onSaveInstanceState(outState)
    }
}
