/*
 * Turns a failed response into a user-facing ErrorMessage, using a messages table fetched once
 * from the config endpoint and then kept in a field. The public getMessage emits the table, either
 * the cached field or the result of a new request, and then runs the lookup in getMessageString,
 * which reads the field itself. The lookup picks the entry for the first service name. If that
 * entry has no HTTP-status table, the error's own text is used; otherwise a message is looked up
 * by status code and then by error code. A failed lookup is reported through ErrorReporter and
 * gives an empty ErrorMessage.
 */
package com.melratra.app.feature.config.handler;

import android.annotation.SuppressLint;

import app.config2.ConfigRepository;
import app.di.ServiceLocator;
import reporting.ErrorReporter;

import com.melratra.app.api.error.MessageNotRegisteredError;
import com.melratra.app.api.error.domain.ApiError;
import com.melratra.app.api.error.domain.MelratraErrorNewApi;
import com.melratra.app.api.error.domain.ResponseError;
import com.melratra.app.feature.config.domain.AppMessages;
import com.melratra.app.feature.config.domain.ErrorMessage;
import com.melratra.app.feature.config.domain.ServiceMessages;

import java.util.Map;

import retrofit2.Response;

import io.reactivex.Observable;

public class AppMessagesHandler {

    private static final String GENERIC_CODE = "GENERIC";

    /**
     * Stays null until a response arrives, and becomes null again when a body is missing, so the
     * next call requests the table again.
     */
    private AppMessages messages;

    @SuppressLint("CheckResult")
    private Observable<AppMessages> getMessages() {
        if (messages == null) {
            ConfigRepository repository = ServiceLocator.get(ConfigRepository.class);

            Observable<Response<AppMessages>> request = repository.getEndpoint().getMessages()
                    .setRepository(repository)
                    .skipErrorTreatment()
                    .cachedOnError("MESSAGES_CACHE")
                    .schedule();

            // Caches the loaded messages, even when the body is missing
            return request.map(response -> {
                AppMessages body = response.body();
                messages = body;
                // RxJava 2 map must not return null, so an empty AppMessages is emitted in place
                // of a missing body.
                return body == null ? new AppMessages() : body;
            });
        } else {
            return Observable.just(messages);
        }
    }

    /** The message for an error from already loaded messages (the mapping getMessage runs). */
    public static ErrorMessage invokeGetMessage(AppMessagesHandler handler, ResponseError responseError, String[] service, AppMessages appMessages) {
        return handler.getMessage(responseError, service, appMessages);
    }

    public Observable<ErrorMessage> getMessage(final ResponseError responseError, String[] service) {
        return getMessages().map(appMessages -> getMessage(responseError, service, appMessages));
    }

    /**
     * Never returns null: a missed lookup is reported and replaced with a blank ErrorMessage.
     */
    private ErrorMessage getMessage(final ResponseError responseError, String[] service, final AppMessages appMessages) {
        ErrorMessage errorMessageMapped = getMessageString(responseError, service);

        if (errorMessageMapped == null) {
            logNotDefinedMessage(responseError);
            return new ErrorMessage();
        }

        return errorMessageMapped;
    }

    private ErrorMessage getMessageString(final ResponseError responseError, String[] service) {
        // Returns null unless at least one error form is present, the service array has an element
        // and the table has loaded; only service[0] is used.
        if ((responseError.getErrorNewApi() != null || responseError.getError() != null)
                && service != null
                && service.length >= 1
                && messages != null) {

            ServiceMessages serviceMessages = messages.getServices().get(service[0]);

            if (serviceMessages == null) {
                return null;
            }

            ApiError apiError = responseError.getError();
            MelratraErrorNewApi error = responseError.getErrorNewApi();

            if (serviceMessages.getHttpStatus() == null) {
                // Since && binds tighter than ||, this gives null if either present error form
                // lacks its text, even when the other form has text.
                if (apiError != null && apiError.getDescription() == null || error != null && error.getError() == null) {
                    return null;
                }

                if (apiError != null && apiError.getDescription() != null) {
                    return getMessage(apiError);
                } else if (error != null && error.getError() != null) {
                    return getMessage(error);
                }
            }

            // The outer map is keyed by the HTTP code from responseError.getCode().
            Map<String, ErrorMessage> httpStatusMessages = serviceMessages.getHttpStatus().get(responseError.getCode());

            if (httpStatusMessages == null) {
                return null;
            }

            // The old-API code wins over the new-API error_code. GENERIC is used only when neither
            // form has a code, so a 404 with code "X" that is missing from the 404 map returns
            // null, not GENERIC.
            if (apiError != null && apiError.getCode() != null) {
                return httpStatusMessages.get(apiError.getCode());
            } else if (error != null && error.getError_code() != null) {
                return httpStatusMessages.get(error.getError_code());
            }

            return httpStatusMessages.get(GENERIC_CODE);
        }

        return null;
    }

    private void logNotDefinedMessage(ResponseError responseError) {

        // Gives "url (code): logMessage" as the text of the reported error.
        String msg = responseError.getUrl() + " (" + responseError.getCode() + "): " + responseError.getLogMessage();

        ErrorReporter reporter = ServiceLocator.get(ErrorReporter.class);

        reporter.report(new MessageNotRegisteredError(msg));
    }

    private ErrorMessage getMessage(ApiError apiError) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setMessage(apiError.getDescription());
        return errorMessage;
    }

    private ErrorMessage getMessage(MelratraErrorNewApi error) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setMessage(error.getError());
        return errorMessage;
    }
}
