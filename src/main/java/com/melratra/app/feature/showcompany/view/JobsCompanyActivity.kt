/*
 * Hosts a company's job list: after coloring the status bar, it pops the top back stack entry and
 * then places CompanyJobsFragment into the fragment container without animation.
 */
package com.melratra.app.feature.showcompany.view

import android.os.Bundle

import br.com.melratra.app.vagas.empregos.R

import companyjobs.CompanyJobsFragment

import base.AnimationType
import base.BaseActivity

class JobsCompanyActivity : BaseActivity() {
    override fun getContainerId(): Int = R.id.fragment_container

    override fun getLayoutId() = R.layout.activity_search_unauthenticated

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyStatusBarColor(R.color.blue_800, true)
        with(supportFragmentManager) {
            // Pops the top back stack entry before the jobs fragment is added
            popBackStack()
            // The intent extras go to the fragment unchanged, including the companyName extra that
            // ShowCompanyActivity puts in.
            replaceFragment(CompanyJobsFragment::class.java, intent.extras, AnimationType.NONE, false)
        }
    }
}
