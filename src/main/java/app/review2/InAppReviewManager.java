package app.review2;

import android.content.Context;
import android.util.Log;

import app.review.ReviewAppDialog;

import com.melratra.app.feature.config.domain.FeatureFlags;
import com.google.android.play.core.review.ReviewException;

import app.tasks.Task;
import app.tasks.TaskCompletion;
import app.tasks.TaskSource;

import java.util.Date;

import app.callbacks.DispatchingCallback;

import app.inappreview.PlayReviewManager;
import app.inappreview.ReviewFlowRequest;
import app.inappreview.ReviewService;

import app.listeners.TaskRemovalListener;

import app.playcore.PlayCoreLogger;
import app.playcore.ServiceConnectionManager;
import app.playcore.ServiceRequestRunnable;

import app.image.request.DateUtils;

import app.base.BaseActivity;

import app.di.ServiceLocator;
import app.storage.KeyValueStore;

public final class InAppReviewManager {

    /**
     * Only an explicit false disables the review; a missing flag counts as enabled. Returns true
     * if no review was opened yet, or if more than NEXT_REVIEW_DAYS (default 5) have passed since.
     */
    public static boolean shouldRequestReview() {
        Boolean isReviewActive = (Boolean)ServiceLocator.get(KeyValueStore.class).get("IS_REVIEW_ENABLED");

        if (Boolean.FALSE.equals(isReviewActive)) {
            return false;
        } else {
            Object nextDaysValue = ServiceLocator.get(KeyValueStore.class).get("NEXT_REVIEW_DAYS");
            int days = 5;

            if (nextDaysValue != null) {
                days = Integer.parseInt(nextDaysValue.toString());
            }

            Object reviewOpenedDateValue = ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");

            if (reviewOpenedDateValue == null) {
                return true;
            } else {
                // The stored date must be a Long of epoch millis, or this cast throws.
                Long reviewOpenedDateValueLong = (Long)ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");

                Date reviewAppDate = new Date();
                reviewAppDate.setTime(reviewOpenedDateValueLong);

                // If opened at time T with 30 days, the prompt is allowed only once now is later
                // than T plus 30 days. Equal times do not qualify.
                long nextReviewTime = DateUtils.addDays(days, reviewAppDate);
                long currentTime = DateUtils.currentTimeMillis();

                return nextReviewTime < currentTime;
            }
        }
    }

    public final void requestReview(final BaseActivity baseActivity) {
        ServiceLocator.get(KeyValueStore.class).put(DateUtils.currentTimeMillis(), "REVIEW_OPENED_DATE");

        boolean reviewFluxEnabled = ServiceLocator.get(FeatureFlags.class).isReviewFluxEnable();

        if (!reviewFluxEnabled) {
            Object reviewOpenedDateValue = ServiceLocator.get(KeyValueStore.class).get("REVIEW_OPENED_DATE");

            ReviewAppDialog reviewAppDialog = new ReviewAppDialog(
                reviewOpenedDateValue == null, new NewReviewDaysAction(this), new PostponeReviewDaysAction(this)
            );

            if (baseActivity != null) {
                baseActivity.showDialogFragment(reviewAppDialog, null);
            }
        } else {
            // This path dereferences baseActivity directly, so it needs a non-null activity.
            Context context = baseActivity.getApplicationContext();

            // Falls back to the activity itself when there is no application context.
            if (context == null) {
                context = baseActivity;
            }

            PlayReviewManager reviewInfoTask = new PlayReviewManager(new ReviewService(context));

            ReviewService reviewService = reviewInfoTask.service;
            PlayCoreLogger logger = ReviewService.logger;
            Object[] objArr;
            logger.log("requestInAppReview (%s)", reviewService.packageName);

            Task task;

            // With no connection manager the task fails at once with ReviewException, so the
            // completion listener below still runs.
            if (reviewService.connectionManager == null) {
                objArr = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", objArr));
                }

                task = TaskCompletion.forException(new ReviewException());
            } else {
                TaskSource taskSource = new TaskSource<>();

                ServiceConnectionManager connectionManager = reviewService.connectionManager;
                ReviewFlowRequest request = new ReviewFlowRequest(reviewService, taskSource, taskSource);

                // The task is registered as pending before the request is posted, and the removal
                // listener drops it on completion.
                synchronized (connectionManager.lock) {
                    connectionManager.pendingTasks.add(taskSource);
                    taskSource.task.addOnCompleteListener(new TaskRemovalListener(connectionManager, taskSource));
                }

                synchronized (connectionManager.lock) {
                    // connectionCount is incremented on every request; a prior value above zero
                    // only leads to a log line.
                    if (connectionManager.connectionCount.getAndIncrement() > 0) {
                        PlayCoreLogger connectionLogger = connectionManager.logger;
                        objArr = new Object[0];
                        connectionLogger.getClass();
                        if (Log.isLoggable("PlayCore", 3)) {
                            PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", objArr);
                        }
                    }
                }

                // The request runs on the connection manager's handler, not on the caller's
                // thread.
                connectionManager.getHandler().post(new ServiceRequestRunnable(connectionManager, taskSource, request));
                task = taskSource.task;
            }

            // Both branches end here, and completion, success or failure, goes to the dispatching
            // callback with the manager and activity.
            task.addOnCompleteListener(new DispatchingCallback(14, reviewInfoTask, baseActivity));
        }
    }
}
