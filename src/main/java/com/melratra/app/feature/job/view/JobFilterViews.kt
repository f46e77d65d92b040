package com.melratra.app.feature.job.view

import app.databinding.BaseFormBinding
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

/*
 * The filter screen's inputs (layout fragment_job_filter) under the names the merged dispatchers
 * use; each is the binding field the screen itself fills.
 */

val BaseFormBinding.roleInput: MelratraCustomInput get() = fourthInput
val BaseFormBinding.salaryInput: MelratraCustomInput get() = fifthInput
val BaseFormBinding.companyBranchTags: MelratraCustomInput get() = sixthInput
val BaseFormBinding.companyTags: MelratraCustomInput get() = sixthInput
val BaseFormBinding.notInformedSalaryCheck: MelratraSwitch get() = secondSwitch
val BaseFormBinding.ppdCheck: MelratraSwitch get() = thirdSwitch

/** Shows the text in the input (same as setInputText). */
fun MelratraCustomInput.setValue(text: String?) = setText(text)
val BaseFormBinding.propertiesSecondInput: MelratraCustomInput get() = secondInput
