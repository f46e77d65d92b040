package app.callbacks

import app.databinding.BaseFormBinding
import app.databinding.FormInputsBinding
import app.databinding.JobDetailsBinding

// The names the dispatchers of this package give to views that the bindings hold under other
// names (the view each one is bound to is given by its layout id).

/** fragment_job_detail: job_ad_apply, the apply button's frame. */
internal val JobDetailsBinding.applyButton get() = loadingContainer

/** fragment_job_detail: btn_super_apply, the TalteVo highlight button. */
internal val JobDetailsBinding.talteVoButton get() = subtitleText

/** fragment_job_filter's inputs, by layout id. */
internal val BaseFormBinding.roleInput get() = fourthInput // job_filter_roles
internal val BaseFormBinding.salaryInput get() = fifthInput // job_filter_salary_range
internal val BaseFormBinding.notInformedSalaryCheck get() = secondSwitch // job_filter_not_informed_switch
internal val BaseFormBinding.ppdCheck get() = thirdSwitch // job_filter_ppd_switch
internal val BaseFormBinding.choiceSelectorContainer get() = choiceLayout // job_filter_ppd_container
internal val BaseFormBinding.companyBranchTags get() = sixthInput // job_filter_segment_area

/** activity_edit_profile: profileEditEmail. */
internal val FormInputsBinding.emailInput get() = customInput8
