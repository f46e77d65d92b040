/*
 * Base for presenters: holds the view through a weak reference and routes RxJava callbacks through
 * CallbackDispatcher and TaskDispatcher objects built with this presenter. The many small methods
 * are alias names and Kotlin overloads, and each ends in runGuarded, subscribeMaybe, observeResult
 * or subscribeCompletable, with Kotlin functions adapted by toConsumer. attachView sets the view
 * and also replays the results that RequestRegistry holds under this presenter's toString() key,
 * so those results reach the new view.
 */
package app.callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BaseFragment;
import reporting.ErrorReporter;
import app.di.ServiceLocator;
import app.requests.RequestRegistry;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BasePresenter<V>
{
    /**
     * Null until attachView; a weak reference, so the presenter does not keep a destroyed view
     * alive.
     */
    public WeakReference<V> viewReference;

    public static void logError(Throwable th)
    {
        ServiceLocator.get(ErrorReporter.class).report(th);
    }

    public final void runGuarded(Action action)
    {
        // Exceptions from the action go to RxJavaPlugins.onError, the global Rx error hook,
        // instead of reaching the caller.
        try {
            new TaskDispatcher(0, this, action).run();
        } catch (Exception e) {
            Exceptions.throwIfFatal(e);
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
    }

    public V getView()
    {
        // Returns null both before attachView and after the view has been garbage collected.
        WeakReference<V> weakReference = this.viewReference;
        return weakReference == null ? null : weakReference.get();
    }

    public V view()
    {
        return getView();
    }

    // The names below are the ones the app's callers use for runGuarded: the action runs now
    // when the view is attached, else when it is attached again.
    public void runOnView(Action action) { runGuarded(action); }

    public void onView(Action action) { runGuarded(action); }

    public void execute(Action action) { runGuarded(action); }

    public void invoke(Action action) { runGuarded(action); }

    public void post(Action action) { runGuarded(action); }

    public void runGuard(Action action) { runGuarded(action); }

    public void dispatch(Action action) { runGuarded(action); }

    public void runOnMainThread(Action action) { runGuarded(action); }

    public void withRetry(Action action) { runGuarded(action); }

    /**
     * Kotlin overload: goes to onView, which wraps the block in a no-argument Action, so this does
     * not call itself again.
     */
    public void runGuarded(Function1<? super V, Unit> block) { onView(block); }

    /** Runs the code on the main thread. */
    public void runOnUiThread(Runnable runnable) { new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable); }

    /** Runs the block with the view, now when it is attached, else when it is attached again. */
    public void onView(Function1<? super V, Unit> block) { runGuarded(() -> block.invoke(getView())); }

    /**
     * Both forward to the Function1 onView; the block receives whatever getView returns when the
     * action runs, which may be null.
     */
    public void withView(Function1<? super V, Unit> block) { onView(block); }

    public void sendToView(Function1<? super V, Unit> block) { onView(block); }

    /**
     * Replaces any earlier view reference, then drains this presenter's pending requests. The
     * entry is removed from the registry before replay, so each stored request is delivered once,
     * even if a callback throws.
     */
    public final void attachView(V v)
    {
        this.viewReference = new WeakReference<>(v);
        RequestRegistry requestRegistry = ServiceLocator.get(RequestRegistry.class);
        String key = toString();
        List list = (List) requestRegistry.requests.get(key);
        requestRegistry.requests.remove(key);
        // A missing entry becomes an empty list, so the loop does nothing.
        List pendingRequests = ((list == null) ? new ArrayList() : list);
        Iterator it = pendingRequests.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RequestRegistry.PendingRequest pendingRequest = (RequestRegistry.PendingRequest) it.next();
            // A request with a listener gets its stored result, and one without runs its error
            // action instead. Each runs in its own try, so one failing callback does not stop the
            // rest.
            try {
                Consumer<Object> consumer = pendingRequest.listener;
                if (consumer != null) {
                    consumer.accept(pendingRequest.result);
                } else {
                    pendingRequest.error.run();
                }
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            }
        }
    }
    
    public void onStart() { }

    public void onStop() { }

    /**
     * A BaseFragment counts as attached only while getHostActivity is non-null; any other view
     * counts while it has not been collected.
     */
    public final boolean isViewAttached()
    {
        WeakReference<V> wr = this.viewReference;
        boolean z = false;
        if (wr == null) {
            return false;
        }
        V v = wr.get();
        if (v instanceof BaseFragment) {
            if (((BaseFragment) v).getHostActivity() != null) {
                z = true;
            }
        } else {
            if (v != null) {
                z = true;
            }
        }
        return z;
    }

    /**
     * The success and error consumers are each wrapped in a CallbackDispatcher bound to this
     * presenter; the returned observer is the Disposable for cancelling the call.
     */
    public final ConsumerSingleObserver observeResult(Single apiCall, Consumer consumer, Consumer consumer2)
    {
        CallbackDispatcher dispatcher1 = new CallbackDispatcher(0, this, consumer);
        CallbackDispatcher dispatcher2 = new CallbackDispatcher(0, this, consumer2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(dispatcher1, dispatcher2);
        apiCall.subscribe(observer);
        return observer;
    }

    public final Disposable observeResult(Observable observable, Consumer consumer, Consumer consumer2)
    {
        return subscribeMaybe(observable, consumer, consumer2);
    }

    /**
     * CallbackCompletableObserver takes the error consumer first and the completion action second,
     * so the dispatchers are passed in that order.
     */
    public final void subscribeCompletable(Completable completable, Action action, Consumer consumer)
    {
        completable.subscribe(new CallbackCompletableObserver(new CallbackDispatcher(0, this, consumer), new TaskDispatcher(0, this, action)));
    }

    /**
     * Subscribes with onNext and onError consumers only, so completion is ignored; the returned
     * Disposable cancels the subscription.
     */
    public final Disposable subscribeMaybe(Observable observable, Consumer consumer, Consumer consumer2)
    {
        return observable.subscribe(new CallbackDispatcher(0, this, consumer), new CallbackDispatcher(0, this, consumer2));
    }

    // Kotlin handlers ((T) -> Unit) in place of either consumer.
    private static Consumer toConsumer(Function1 handler) { return v -> handler.invoke(v); }

    /**
     * Each Function1 is converted with toConsumer and the call goes to the Consumer version; when
     * a Consumer and a Function1 are mixed, only the Function1 is converted.
     */
    public final <T> Disposable subscribeMaybe(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, toConsumer(onNext), toConsumer(onError)); }

    public final <T> Disposable subscribeMaybe(Observable<T> observable, Consumer<? super T> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, toConsumer(onError)); }

    public final <T> Disposable subscribeMaybe(Observable<T> observable, Function1<? super T, Unit> onNext, Consumer<? super Throwable> onError) { return subscribeMaybe(observable, toConsumer(onNext), onError); }

    public final <T> Disposable subscribe(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, onError); }

    public final <T> Disposable subscribe(Observable<T> observable, Consumer<? super T> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, onError); }

    public final <T> Disposable subscribe(Observable<T> observable, Function1<? super T, Unit> onNext, Consumer<? super Throwable> onError) { return subscribeMaybe(observable, onNext, onError); }

    public final <T> Disposable execute(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, onError); }

    public final <T> Disposable observe(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, onError); }

    /**
     * Converts both handlers and calls the Consumer observeResult, whose observer is returned.
     */
    public final <T> ConsumerSingleObserver observeResult(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) { return observeResult(single, toConsumer(onSuccess), toConsumer(onError)); }

    public final <T> ConsumerSingleObserver observeUpdates(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) { return observeResult(single, onSuccess, onError); }

    public final <T> Disposable observeResult(Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) { return subscribeMaybe(observable, onNext, onError); }

    /**
     * The Function0 becomes an Action, and its Unit result is dropped.
     */
    public final void subscribeCompletable(Completable completable, kotlin.jvm.functions.Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) { subscribeCompletable(completable, () -> onComplete.invoke(), toConsumer(onError)); }

    // Other names the callers use for the subscriptions above.
    public final Disposable subscribe(Observable observable, Consumer consumer, Consumer consumer2) { return subscribeMaybe(observable, consumer, consumer2); }

    public final Disposable execute(Observable observable, Consumer consumer, Consumer consumer2) { return subscribeMaybe(observable, consumer, consumer2); }

    public final Disposable observe(Observable observable, Consumer consumer, Consumer consumer2) { return subscribeMaybe(observable, consumer, consumer2); }

    public final Disposable subscribeObservable(Observable observable, Consumer consumer, Consumer consumer2) { return subscribeMaybe(observable, consumer, consumer2); }

    /**
     * Single aliases return the same cancellable observer as observeResult.
     */
    public final ConsumerSingleObserver subscribe(Single single, Consumer consumer, Consumer consumer2) { return observeResult(single, consumer, consumer2); }

    public final ConsumerSingleObserver execute(Single single, Consumer consumer, Consumer consumer2) { return observeResult(single, consumer, consumer2); }

    public final <T> ConsumerSingleObserver execute(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) { return observeResult(single, onSuccess, onError); }

    public final <T> ConsumerSingleObserver subscribe(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) { return observeResult(single, onSuccess, onError); }

    /**
     * Takes the completion action before the error consumer, as subscribeCompletable does.
     */
    public final void subscribe(Completable completable, Action action, Consumer consumer) { subscribeCompletable(completable, action, consumer); }
}
