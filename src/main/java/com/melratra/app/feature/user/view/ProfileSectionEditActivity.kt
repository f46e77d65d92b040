/*
 * Hosts the editing screen for one section of a Curriculum and sends the edited Curriculum back as
 * the activity result. onCreate reads the CURRICULUM and SECTION_TO_EDIT extras and adds the
 * fragment for that section. applySectionData merges one edited item into the shared curriculum
 * field and then closes the screen. For most sections the merge removes every entry with the same
 * id and appends the new one unless the transaction is DELETE. onBackPressed logs an analytics
 * event named after the section before leaving.
 */
package com.melratra.app.feature.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity2
import app.base.TransitionType
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.domain.Interest
import com.melratra.app.feature.user.domain.ResumeControl
import com.melratra.app.feature.user.domain.ResumeSkill
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.SkillCategory
import com.melratra.app.feature.user.domain.Transaction
import app.curriculum.AdditionalInfoFragment
import app.curriculum.CourseCompsFragment
import app.curriculum.ExperienceSectionFragment
import app.curriculum.MiniResumeFragment
import education.view.EducationFragment
import languagesection.LanguageSectionFragment
import app.profile.callbacks.ProfileSectionEditPresenter
import resume.SkillEntry

class ProfileSectionEditActivity : BaseActivity2<Any>() {

    /**
     * Set only when the CURRICULUM extra deserializes to a Curriculum, so applySectionData needs
     * that extra to have been present.
     */
    lateinit var curriculum: Curriculum

    /**
     * Stays null when the extra is missing or has the wrong type; it picks both the hosted
     * fragment and the back-button event name.
     */
    var sectionToEdit: EditableSections? = null

    override fun getContainerId(): Int? {
        return R.id.home_container
    }

    override fun getLayoutId(): Int = R.layout.activity_profile_section_edit

    override fun createViewModel(): Any = ProfileSectionEditPresenter()

    /**
     * Sections without their own case, and a null section, log the same event name as
     * ADDITIONAL_INFO.
     */
    override fun onBackPressed() {
        val eventBackButton =
            when (sectionToEdit) {
                EditableSections.INTEREST -> {
                    Event.create("ct_Back_Interest")
                }
                EditableSections.LANGUAGE -> {
                    Event.create("ct_Back_Button_Language")
                }
                EditableSections.EXPERIENCE -> {
                    Event.create("ct_Back_Button_Experience")
                }
                EditableSections.EDUCATION -> {
                    Event.create("ct_Back_Button_Education")
                }
                EditableSections.COURSE_COMPS -> {
                    Event.create("ct_Back_Button_Course_Comps")
                }
                EditableSections.MINI_RESUME -> {
                    Event.create("ct_Back_Button_Mini_Resume")
                }
                EditableSections.ADDITIONAL_INFO -> {
                    Event.create("ct_Additional_Info_Back_Button")
                }
                else -> {
                    Event.create("ct_Additional_Info_Back_Button")
                }
            }
        // Without this check, reading the lateinit field would throw when the intent carried no
        // usable curriculum; the event is also skipped when resumeId is null.
        if (::curriculum.isInitialized) {
            curriculum.resumeId?.toLong()?.let { resumeId ->
                eventBackButton?.addLongProperty("resume_id", resumeId)
                eventBackButton?.let { AnalyticsManager.track(it) }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        intent?.let { intent ->
            val currentCurriculum = try { intent.extras?.getSerializable("CURRICULUM") } catch (ex: Exception) { null } as? Curriculum
            currentCurriculum?.let {
                curriculum = it
            }
            sectionToEdit = try { intent?.getSerializableExtra("SECTION_TO_EDIT") } catch (ex: Exception) { null } as? EditableSections
            // The whole extras bundle, including CURRICULUM and SECTION_TO_EDIT, is handed to the
            // fragment as its arguments.
            val bundle = intent.extras

            // An unknown or null section adds no fragment, so the container stays empty.
            when (sectionToEdit) {
                EditableSections.EDUCATION -> {
                    addFragmentDefault(
                        EducationFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }

                EditableSections.COURSE_COMPS -> {
                    addFragmentDefault(
                        CourseCompsFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }

                EditableSections.LANGUAGE -> {
                    addFragmentDefault(
                        LanguageSectionFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }

                EditableSections.INTEREST -> {
                    addFragmentDefault(
                        InterestSectionFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }
                EditableSections.EXPERIENCE -> {
                    addFragmentDefault(
                        ExperienceSectionFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }
                EditableSections.MINI_RESUME -> {
                    addFragmentDefault(
                        MiniResumeFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }
                EditableSections.ADDITIONAL_INFO -> {
                    addFragmentDefault(
                        AdditionalInfoFragment::class.java,
                        bundle,
                        TransitionType.NONE,
                        false
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Each call merges one item and then finishes, so one run of this screen applies one edit. For
     * example, an UPDATE of education id 7 removes the stored id 7 entry and appends the new one,
     * moving it to the end of the list. An ADD whose id matches nothing removes nothing and
     * appends. A DELETE only removes.
     */
    fun applySectionData(data: SectionData) {
        when (data.section) {
            EditableSections.LANGUAGE -> {
                // When the bundle lacks the key, the list stays unchanged, but the result is still
                // set and the screen still closes.
                data.data.takeIf {
                    it.getSerializable("LANGUAGE") != null
                }?.let {
                    val languageToChange = try { it.getSerializable("LANGUAGE") } catch (ex: Exception) { null } as? SkillEntry
                    // A non-DELETE entry with no level is skipped without any change, so the level
                    // used below is non-null whenever an item is added.
                    if (data.transaction != Transaction.DELETE && languageToChange?.level == null) return@let
                    val iterator = curriculum.resumeSkills.iterator()
                    while (iterator.hasNext()) {
                        val resumeSkill = iterator.next()
                        // Languages are matched by skill id, not by a resume-skill id.
                        if (resumeSkill.skill.skillId == languageToChange?.skill?.skillId) {
                            iterator.remove()
                        }
                    }
                    if (data.transaction != Transaction.DELETE) {
                        // The new ResumeSkill takes its id from the level's skillLevelId and
                        // always gets the same fixed category.
                        curriculum.resumeSkills.add(
                            languageToChange!!.level?.let { level ->
                                ResumeSkill(level.skillLevelId.toLong(),
                                    languageToChange.skill, languageToChange.level, SkillCategory(4, "Idiomas"))
                            }
                        )
                    }
                }
            }
            EditableSections.MINI_RESUME -> {
                // Replaces the whole curriculum; this hard cast throws if the bundle lacks a
                // Curriculum under this key.
                curriculum = data.data.getSerializable("CURRICULUM") as Curriculum
            }
            EditableSections.EDUCATION -> {
                data.data.takeIf {
                    it.getSerializable("EDUCATION") != null
                }?.let {
                    val educationToChange = try { it.getSerializable("EDUCATION") } catch (ex: Exception) { null } as? Education
                    val iterator = curriculum.educations.iterator()
                    while (iterator.hasNext()) {
                        val education = iterator.next()
                        // Matches on educationId, so more than one stored entry with that id is
                        // removed.
                        if (education.educationId == educationToChange!!.educationId) {
                            iterator.remove()
                        }
                    }
                    if (data.transaction != Transaction.DELETE) {
                        curriculum.educations.add(educationToChange)
                    }
                }
            }
            EditableSections.COURSE_COMPS -> {
                data.data.takeIf {
                    it.getSerializable("COURSE_COMPS") != null
                }?.let {
                    val courseComp = try { it.getSerializable("COURSE_COMPS") } catch (ex: Exception) { null } as? CourseComps
                    val iterator = curriculum.courseComps.iterator()
                    while (iterator.hasNext()) {
                        val comp = iterator.next()
                        // Course entries are matched by id.
                        if (comp.id == courseComp!!.id) {
                            iterator.remove()
                        }
                    }
                    if (data.transaction != Transaction.DELETE) {
                        curriculum.courseComps.add(courseComp)
                    }
                }
            }
            EditableSections.EXPERIENCE -> {
                applyExperienceData(data)
            }
            EditableSections.INTEREST -> {
                // A bundle without a usable Interest leaves the five copied fields unchanged.
                val interest = try { data.data.getSerializable("INTEREST") } catch (ex: Exception) { null } as? Interest

                interest?.let {
                    with(curriculum) {
                        goal = it.goal
                        goalId = it.goalId
                        professionalAreas = it.professionalAreas
                        hierarchicalLevels = it.hierarchicalLevels
                        salaryRange = it.salaryRange
                    }
                }
                // Runs even when interest is null, which resets resumeControl to 0.
                curriculum.resumeControl = ResumeControl(interest?.showSalaryRange ?: 0)
            }
            else -> {}
        }

        val resultIntent = Intent()

        // Only ADD, UPDATE and DELETE are copied into the result; any other value leaves
        // TRANSACTION out.
        when (data.transaction) {
            Transaction.ADD -> {
                resultIntent.putExtra("TRANSACTION", Transaction.ADD)
            }
            Transaction.UPDATE -> {
                resultIntent.putExtra("TRANSACTION", Transaction.UPDATE)
            }
            Transaction.DELETE -> {
                resultIntent.putExtra("TRANSACTION", Transaction.DELETE)
            }
            else -> {}
        }
        // The curriculum is always returned, including when the section branch changed nothing.
        resultIntent.putExtra("CURRICULUM", curriculum)
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    /**
     * Applies the same remove-then-append merge to experiences, keyed by experienceId.
     */
    fun applyExperienceData(data: SectionData) {
        data.data.takeIf {
            it.getSerializable("EXPERIENCE") != null
        }?.let {
            val experienceToChange = try { it.getSerializable("EXPERIENCE") } catch (ex: Exception) { null } as? Experience
            val iterator = curriculum.experiences.iterator()
            while (iterator.hasNext()) {
                val experience = iterator.next()
                if (experience.experienceId == experienceToChange!!.experienceId) {
                    iterator.remove()
                }
            }
            if (data.transaction != Transaction.DELETE) {
                curriculum.experiences.add(experienceToChange)
            }
        }
    }
}
