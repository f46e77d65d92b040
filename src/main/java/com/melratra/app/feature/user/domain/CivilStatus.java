/*
 * Marital status codes, each tied to the string resource id of its display label, which getResId
 * returns.
 */
package com.melratra.app.feature.user.domain;

import br.com.melratra.app.vagas.empregos.R;

public enum CivilStatus {
    S(R.string.profile_civil_status_single),
    C(R.string.profile_civil_status_married),
    V(R.string.profile_civil_status_widower),
    E(R.string.profile_civil_status_separated),
    D(R.string.profile_civil_status_divorced);

    private final int resId;

    CivilStatus(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
