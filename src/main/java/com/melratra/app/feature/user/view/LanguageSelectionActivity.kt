/*
 * Shows the languages passed in the EXTRA_LANGUAGES extra as a single-choice list and hands one of
 * them back to the caller. onCreate binds the list, passes the languages to the presenter's view
 * state through runGuarded, and wires the action button to read the presenter's checked items.
 */
package com.melratra.app.feature.user.view

import android.content.Intent

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import app.databinding.ToolbarListBinding2
import app.jobs.adapters.SingleOptionAdapter
import app.profile.callbacks.LanguageSelectionPresenter
import app.toolbar.ToolbarUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Language

class LanguageSelectionActivity : BaseActivity2<Any>() {

    private lateinit var binding: ToolbarListBinding2

    override fun getLayoutId(): Int =
        R.layout.activity_language_selection

    /**
     * Built at construction, before onCreate attaches it to the list. A language without a
     * description gets an empty label.
     */
    val languageAdapter = SingleOptionAdapter<Language>(::getItemLabel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as ToolbarListBinding2
        ToolbarUtils.setupToolbar(this, binding.toolbar)

        binding.recyclerView.apply {
            adapter = languageAdapter
            layoutManager = LinearLayoutManager(this@LanguageSelectionActivity)
        }

        binding.actionButton.setOnClickListener {
            (presenter as LanguageSelectionPresenter).apply {
                // An empty selection does nothing, and the screen stays open.
                getCheckedItemsSet()
                    .takeIf { it.isNotEmpty() }
                    ?.toList()
                    ?.let { viewState.returnResults(it) }
            }
        }

        val languages = intent.getSerializableExtra("EXTRA_LANGUAGES") as ArrayList<Language>
        (presenter as LanguageSelectionPresenter).apply {
            runGuarded(io.reactivex.functions.Action { viewState.showLanguages(languages) })
        }
    }

    private fun getItemLabel(language: Language): String = language.description.orEmpty()

    fun showLanguages(languages: List<Language>) {
        languageAdapter.replaceItems(languages)
    }

    /** Hands the picked language back to the languages editor (result code 568). */
    fun returnResults(languages: List<Language>) {
        // Only the first element is returned, even if several are checked.
        setResult(568, Intent().putExtra("EXTRA_LANGUAGE_RESULT", languages.first()))
        finish()
    }

    override fun createPresenter(): Any {
        return LanguageSelectionPresenter()
    }
}
