/*
 * Casts target and argument to the types its branch needs, so the pair given at construction must
 * match taskType or run() throws ClassCastException. Branches 2, 4 and the default catch any
 * exception: branch 2 hands it to the error handler, while 4 and the default complete the task
 * source with it in place of a result.
 */
package app.motion;

import android.content.Intent;
import android.graphics.Typeface;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import app.concurrent.SafeExecutor;
import app.iid.InstanceIdInternal;
import app.res.ResourceColors;
import app.tasks.TaskSource;

// Runs one of several small deferred actions, selected by taskType.
public final class TaskRunnable implements Runnable {

    /**
     * Values 1, 2, 3 and 4 pick their own branches; any other value, including 0, runs the default
     * branch.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object argument = this.argument;
        Object target = this.target;

        switch (taskType) {
            case 1 :  ((ResourceColors.FontCallback)target).onFontRetrieved((Typeface)argument);
                break;
            case 2 : {
                Runnable runnable = (Runnable) target;
                SafeExecutor.ErrorHandler errorHandler = (SafeExecutor.ErrorHandler) argument;
                // Exceptions from the wrapped runnable are caught here, so they reach the error
                // handler and do not leave run().
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((SafeExecutor.DefaultErrorHandler) errorHandler).onError(e);
                }
                break;
            }
            case 3 : {
                Intent intent = (Intent) argument;
                com.google.firebase.messaging.l_2.a(intent);
                break;
            }
            case 4 : {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskSource taskSource = (TaskSource) argument;
                Store store = FirebaseMessaging.m;
                try {
                    InstanceIdInternal instanceId = messaging.b;
                    com.google.firebase.messaging.Metadata.c(messaging.a);
                    // The token is deleted before the null result is set, so the task completes
                    // successfully only after deleteToken returns without throwing.
                    instanceId.deleteToken();
                    taskSource.setResult(null);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                break;
            }
            default : {
                com.google.firebase.messaging.q_2 provider = (com.google.firebase.messaging.q_2) target;
                TaskSource taskSource = (TaskSource) argument;
                try {
                    // provider.a() runs on the current thread; its return value becomes the task
                    // result, or its exception fails the task.
                    taskSource.setResult(provider.a());
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                break;
            }
        }
    }
}
