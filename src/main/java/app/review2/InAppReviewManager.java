/*
 * Decides when to ask the user for an app review and starts the request, using a key-value store
 * shared with the two day-setting actions. shouldRequestReview compares the stored last-opened
 * time plus NEXT_REVIEW_DAYS against now. requestReview records the current time, then shows the
 * app's own dialog or starts the Play review flow depending on a feature flag.
 */
package app.review2;

import android.content.Context;

import app.review.ReviewAppDialog;

import com.melratra.app.feature.config.domain.FeatureFlags;

import com.google.android.gms.tasks.Task;

import java.util.Date;

import app.callbacks.DispatchingCallback;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.image.request.DateUtils;

import app.base.BaseActivity;

import app.di.ServiceLocator;
import app.storage.KeyValueStore;

public final class InAppReviewManager {

    public boolean shouldRequestReview() {
        Boolean isReviewActive = (Boolean)ServiceLocator.get(KeyValueStore.class).get("IS_REVIEW_ENABLED");

        // Only an explicit FALSE disables reviews; a missing flag counts as enabled.
        if (Boolean.FALSE.equals(isReviewActive)) {
            return false;
        } else {
            Object nextDaysValue = ServiceLocator.get(KeyValueStore.class).get("NEXT_REVIEW_DAYS");
            int days = 5;

            // A stored NEXT_REVIEW_DAYS replaces the 5-day default; a value that is not an integer
            // string makes parseInt throw NumberFormatException.
            if (nextDaysValue != null) {
                days = Integer.parseInt(nextDaysValue.toString());
            }

            Object reviewOpenedDateValue = ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");

            // No recorded opening means a review was never requested, so the answer is yes right
            // away.
            if (reviewOpenedDateValue == null) {
                return true;
            } else {
                Long reviewOpenedDateValueLong = (Long)ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");

                Date reviewAppDate = new Date();
                reviewAppDate.setTime(reviewOpenedDateValueLong);

                long nextReviewTime = DateUtils.INSTANCE.addDays(days, reviewAppDate);
                long currentTime = DateUtils.INSTANCE.currentTimeMillis();

                // E.g. opened at time T with days 5: a check 6 days after T returns true, one 4
                // days after T returns false.
                return nextReviewTime < currentTime;
            }
        }
    }

    public final void requestReview(final BaseActivity baseActivity) {
        // The previous date is read before the current time overwrites it, so the dialog can tell
        // a first request (null) from a repeat.
        Object reviewOpenedDateValue = ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");
        ServiceLocator.get(KeyValueStore.class).put(DateUtils.INSTANCE.currentTimeMillis(), "REVIEW_OPENED_DATE");

        boolean reviewFluxEnabled = ServiceLocator.get(FeatureFlags.class).isReviewFluxEnable();

        if (!reviewFluxEnabled) {
            // The two actions each write NEXT_REVIEW_DAYS, which sets the wait for the next
            // shouldRequestReview check.
            ReviewAppDialog reviewAppDialog = new ReviewAppDialog(
                reviewOpenedDateValue == null, new NewReviewDaysAction(this), new PostponeReviewDaysAction(this)
            );

            if (baseActivity != null) {
                baseActivity.showDialogFragment(reviewAppDialog, null);
            }
        } else {
            Context context = baseActivity.getApplicationContext();

            // Falls back to the activity itself when no application context is returned.
            if (context == null) {
                context = baseActivity;
            }

            ReviewManager reviewInfoTask = ReviewManagerFactory.create(context);
            Task task = reviewInfoTask.requestReviewFlow();

            // Completion, success or failure, goes to the dispatching callback with the manager and
            // activity.
            task.addOnCompleteListener(new DispatchingCallback(14, reviewInfoTask, baseActivity));
        }
    }
}
