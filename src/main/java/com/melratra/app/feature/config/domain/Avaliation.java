/*
 * Two day counts read from hyphenated JSON keys; each stays 0 when absent.
 */
package com.melratra.app.feature.config.domain;

import com.google.gson.annotations.SerializedName;

public class Avaliation {

    @SerializedName("wait-days-to-show")
    int waitDaysToShow;

    @SerializedName("post-pone-days")
    int postPoneDays;
}
