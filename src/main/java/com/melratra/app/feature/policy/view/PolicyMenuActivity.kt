/*
 * Lists the app's policies in a vertical RecyclerView separated by dividers. The adapter gets a
 * PolicyMenuOpenWebViewAction, which it can call with an option's string id to open that policy.
 */
package com.melratra.app.feature.policy.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.policy.PolicyMenuAdapter
import ui.ToolbarUtils

/**
 * Menu com as políticas do app.
 */
class PolicyMenuActivity : BaseActivity() {

    /**
     * Lookups are lazy, so they must first run after the content view holding these ids is set;
     * onCreate reads them only after super.onCreate.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.policyToolbar) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.policyList) }
    /**
     * The action is passed as an (Int) -> Unit callback alongside the context.
     */
    private val menuAdapter by lazy {
        PolicyMenuAdapter(
            this,
            PolicyMenuOpenWebViewAction(this)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_menu_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarUtils.setupToolbar(this, toolbar)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Vertical and not reversed, so items run top to bottom in adapter order.
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.adapter = menuAdapter
        // getDrawable can return null; in that case no divider decoration is added and the list
        // still works.
        ContextCompat.getDrawable(this, R.drawable.divisor_list)?.let { divider ->
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(divider)
                }
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
