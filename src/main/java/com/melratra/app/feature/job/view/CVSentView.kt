package com.melratra.app.feature.job.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.base.BaseActivity
import app.base.TransitionType
import com.melratra.app.feature.job.domain.ApplyTag
import app.databinding.ImageHtmlBinding
import app.competitiveness2.JobSectionsFragment
import app.text.links.gone
import app.text.links.visible

class CVSentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: ImageHtmlBinding
    private var viewContext: Context

    init {
        // With attachToRoot set to true, the layout's children go straight into this LinearLayout.
        binding = ImageHtmlBinding.inflate(LayoutInflater.from(context), this, true)
        viewContext = context
    }

    fun hideJobAdSent() = gone(binding.layoutJobAdSent)

    /**
     * A null tag hides the section. A non-null tag shows it, sets both texts and wires the image
     * click.
     */
    fun showApplyTag(tag: ApplyTag?, baseActivity: BaseActivity) {
        tag?.let {
            visible(binding.layoutJobAdSent)

            binding.description.text = it.title
            binding.htmlText.text = it.searchText

            // setOnClickListener replaces any earlier listener, so repeated calls do not stack
            // handlers.
            binding.image.setOnClickListener(
                SavedJobsClickHandler(
                    this@CVSentView,
                    baseActivity
                )
            )
        } ?: gone(binding.layoutJobAdSent)
    }

    private class SavedJobsClickHandler(
        private val view: CVSentView,
        private val activity: BaseActivity
    ) : (View) -> Unit {
        override fun invoke(p1: View) {
            view.run {
                openCVApplied()
            }
        }

        private fun CVSentView.openCVApplied() {
            activity.let { at ->
                val bundle = Bundle().apply { putBoolean("OPEN_CV_APPLIES", true) }
                // Opens JobSectionsFragment with OPEN_CV_APPLIES true, no transition and the tag
                // "SAVED_JOBS_SENT".
                at.addFragment(JobSectionsFragment::class.java, bundle, TransitionType.NONE, false, "SAVED_JOBS_SENT")
            }
        }
    }
}
