/*
 * Ties each salary band constant to a string resource id held in label, so a band can be shown as
 * text.
 */
package com.melratra.app.feature.job.domain

import br.com.melratra.app.vagas.empregos.R

enum class SalaryRangeLabel(val label: Int) {
    /**
     * UNDER_1000 and TO_1000 both point at R.string.to_1000, so the label alone cannot tell these
     * two bands apart.
     */
    UNDER_1000(R.string.to_1000),
    TO_1000(R.string.to_1000),
    FROM_1001_TO_2000(R.string.from_1000),
    FROM_2001_TO_3000(R.string.from_2000),
    FROM_3001_TO_4000(R.string.from_3000),
    FROM_4001_TO_5000(R.string.from_4000),
    FROM_5001_TO_6000(R.string.from_5000),
    FROM_6001_TO_7000(R.string.from_6000),
    FROM_7001_TO_8000(R.string.from_7000),
    FROM_8001_TO_9000(R.string.from_8000),
    FROM_9001_TO_10000(R.string.from_9000),
    FROM_10001_TO_15000(R.string.from_10000),
    FROM_15001_TO_20000(R.string.from_15000),
    OVER_20000(R.string.over_20000),
    INDIFFERENT(R.string.indifferent_salary)
}
