/*
 * Two gender values, each tied to the Android string resource that labels it; getResId returns
 * that resource id for display.
 */
package com.melratra.app.feature.user.domain;

import br.com.melratra.app.vagas.empregos.R;

public enum Gender {
    M(R.string.profile_gender_male),
    F(R.string.profile_gender_female);

    private final int resId;

    Gender(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
