package com.melratra.app.feature.config.domain;

import qg.b_2;

/**
 * Both ints are 0 when unset. FeatureFlags reads them directly through package access.
 */
public class Avaliation {

    @b_2("wait-days-to-show")
    int waitDaysToShow;

    @b_2("post-pone-days")
    int postPoneDays;
}
