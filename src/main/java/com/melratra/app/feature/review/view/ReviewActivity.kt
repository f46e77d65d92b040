/*
 * Hosts ReviewAppFragment for this screen, passing on the star count it gets in the "stars_key"
 * extra. Back navigation leaves the screen, but opens HomeActivity when nothing sits below it in
 * the task.
 */
package com.melratra.app.feature.review.view

import android.os.Bundle

import app.base.BaseActivity
import app.base.TransitionType
import app.review.ReviewAppFragment

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.feature.home.view.HomeActivity

class ReviewActivity : BaseActivity() {

    override fun getContainerId(): Int? = R.id.review_content

    override fun getLayoutId() = R.layout.activity_review

    override fun onBackPressed() {
        super.onBackPressed()
        // Sem activity anterior na pilha: abre a HOME
        if (isTaskRoot) {
            val bundle = Bundle()
            bundle.putString("SELECTED_FRAGMENT", "JOB_SEARCH_ARRAY")
            // HomeActivity is told to show the "JOB_SEARCH_ARRAY" fragment through the
            // "SELECTED_FRAGMENT" extra.
            startActivityWithFlags(HomeActivity::class.java, true, bundle)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle and a missing key both give 0, so the fragment always receives
        // an int.
        val stars = intent.extras?.getInt("stars_key", 0) ?: 0
        setTransparentStatusBar(false)
        val bundle = Bundle().apply {
            putInt("stars_key", stars)
        }
        addFragmentDefault(ReviewAppFragment::class.java, bundle, TransitionType.NONE, false)
    }
}
