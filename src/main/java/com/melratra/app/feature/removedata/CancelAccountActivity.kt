/*
 * Shows a two-button account-removal screen with a toolbar titled from a string resource. One
 * button closes the screen, and the other opens the email-confirmation activity for a result.
 */
package com.melratra.app.feature.removedata

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.databinding.AbstractTwoButtonsBinding
import res.ResourceColors
import ui.ToolbarUtils

class CancelAccountActivity :
    BaseActivity() {
    private lateinit var binding: AbstractTwoButtonsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }

    /**
     * A back press ends the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The cast assumes the base class inflated this layout into an AbstractTwoButtonsBinding;
        // any other binding type throws ClassCastException.
        binding = getBinding() as AbstractTwoButtonsBinding
        val toolbar = binding!!.removeDataToolbar.layoutToolbar
        toolbar.title = getString(R.string.ic_menu_data_removal)
        toolbar.setTitleTextColor(
            ResourceColors.getColor(
                resources,
                R.color.white
            )
        )

        ToolbarUtils.setupToolbar(this, toolbar)

        binding!!.secondButton.setOnClickListener { v: View? -> finish() }
        binding!!.firstButton.setOnClickListener { v: View? ->
            val intent = Intent(
                this,
                DeleteAccountEmailConfirmActivity::class.java
            )
            // The request code passed is DEFAULT_CODE, which is 0.
            startActivityForResult(
                intent,
                DEFAULT_CODE
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
