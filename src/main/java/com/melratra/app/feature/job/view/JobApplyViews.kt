package com.melratra.app.feature.job.view

import app.databinding.RoleSearchBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The apply screen's views (layout activity_job_apply) under the names the screen uses, looked up
 * by their ids.
 */

val RoleSearchBinding.jobAdApplyQuestions: androidx.recyclerview.widget.RecyclerView
    get() = root.findViewById(R.id.job_ad_apply_questions)

val RoleSearchBinding.jobAdApplySubmit: com.melratra.app.ui.components.melratra.tintbutton.TintButton
    get() = root.findViewById(R.id.job_ad_apply_submit)

val RoleSearchBinding.jobAdTalteVoSubmit: android.widget.Button
    get() = root.findViewById(R.id.jobAdTalteVoSubmit)

val RoleSearchBinding.layoutDescriptionJob: android.widget.LinearLayout
    get() = root.findViewById(R.id.layoutDescriptionJob)

val RoleSearchBinding.successCheckoutTalteVo: androidx.constraintlayout.widget.ConstraintLayout
    get() = root.findViewById(R.id.successCheckoutTalteVo)

val RoleSearchBinding.talteVoLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = root.findViewById(R.id.talteVoLayout)

val RoleSearchBinding.talteVoTitle: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.talteVoTitle)

val RoleSearchBinding.viewCurriculum: android.widget.TextView
    get() = root.findViewById(R.id.view_curriculum)


/** The chosen curriculum's profile name is shown as the resume input's text. */
fun com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput.setProfileName(name: String?) = setText(name)

/** Turns the input into a picker showing the drawer's icon at its end (see IconDrawer). */
fun com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput.setIconDrawer(drawer: app.custominput.IconDrawer) {
    drawer.invoke(this)
}

/** Same as setIconDrawer; the apply screen's resume input uses this name. */
fun com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput.setEndIcon(drawer: app.custominput.IconDrawer) =
    setIconDrawer(drawer)

/** The selector's options, under the getter name the filter screen uses. */
fun com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector.getOptions(): List<app.network.receiver.PersistedKey> = options
