/*
 * Orders job ad questions by questionId, ascending. compareValues sorts a null id, if allowed,
 * before any other.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.JobAdQuestion

class QuestionIdComparator : Comparator<JobAdQuestion> {

    override fun compare(o1: JobAdQuestion, o2: JobAdQuestion): Int {
        return compareValues(o1.questionId, o2.questionId)
    }
}
