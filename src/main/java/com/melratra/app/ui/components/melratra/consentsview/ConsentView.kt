/*
 * Container that inflates view_policies_consent as its own child and exposes the resulting
 * SwitchRowBinding. Callers reach the consent row's views through it, but only this class can
 * replace it.
 */
package com.melratra.app.ui.components.melratra.consentsview

import br.com.melratra.app.vagas.empregos.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.SwitchRowBinding

class ConsentView(context: Context, attrSet: AttributeSet) :
    ConstraintLayout(context, attrSet) {

    lateinit var binding: SwitchRowBinding
        private set

    init {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_policies_consent, this, true)
    }

}
