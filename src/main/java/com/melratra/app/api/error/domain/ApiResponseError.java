package com.melratra.app.api.error.domain;

import com.melratra.app.feature.config.domain.ErrorMessage;

/** A failed response together with the user-facing message found for it (null when none was looked up). */
public class ApiResponseError {
    public final ErrorMessage errorMessage;
    public final ResponseError error;

    public ApiResponseError(ErrorMessage errorMessage, ResponseError error) {
        this.errorMessage = errorMessage;
        this.error = error;
    }
}
