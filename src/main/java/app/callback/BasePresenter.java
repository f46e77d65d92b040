package app.callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BaseFragment;
import app.base.MvpView;
import app.errors.ErrorReporter;
import app.di.ServiceLocator;
import app.requests.RequestRegistry;

import kl.d_2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ti.Action;
import ti.Consumer;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import xi.f;

/**
 * Holds its view only weakly, so the presenter never keeps a destroyed view alive.
 */
public abstract class BasePresenter<V extends MvpView>
{
    public WeakReference<V> viewReference;

    public static void logError(Throwable th)
    {
        ServiceLocator.get(ErrorReporter.class).report(th);
    }

    /**
     * Exceptions from the action are caught and reported here instead of reaching the caller.
     */
    public final void runGuarded(Action action)
    {
        try {
            new TaskDispatcher(0, this, action).run();
        } catch (Exception e) {
            d_2.U(e);
            io.reactivex.plugins.RxJavaPlugins.b(e);
        }
    }

    public V getView()
    {
        WeakReference<V> weakReference = this.viewReference;
        return weakReference == null ? null : weakReference.get();
    }

    public final void attachView(V v)
    {
        this.viewReference = new WeakReference<>(v);
        RequestRegistry requestRegistry = ServiceLocator.get(RequestRegistry.class);
        // Queued requests are filed under this presenter's toString(); requests stored under
        // another key are not delivered here.
        String key = toString();
        List list = (List) requestRegistry.requests.get(key);
        // The entry is removed before delivery, so each queued request is delivered at most once,
        // even if delivery throws.
        requestRegistry.requests.remove(key);
        List pendingRequests = ((list == null) ? new ArrayList() : list);
        Iterator it = pendingRequests.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RequestRegistry.PendingRequest pendingRequest = (RequestRegistry.PendingRequest) it.next();
            try {
                Consumer<Object> consumer = pendingRequest.listener;
                // A request with a listener gets its result; one without runs its error action
                // instead.
                if (consumer != null) {
                    consumer.accept(pendingRequest.result);
                } else {
                    pendingRequest.error.run();
                }
            } catch (Exception e) {
                d_2.U(e);
                io.reactivex.plugins.RxJavaPlugins.b(e);
            }
        }
    }
    
    public void onStart() { }

    public void onStop() { }

    /**
     * For a fragment a live reference is not enough: it must still have a host activity.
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

    public final f observeResult(Single apiCall, Consumer<Object> consumer, Consumer<Throwable> consumer2)
    {
        CallbackDispatcher dispatcher1 = new CallbackDispatcher(0, this, consumer);
        CallbackDispatcher dispatcher2 = new CallbackDispatcher(0, this, consumer2);
        f observer = new f<>(dispatcher1, dispatcher2);
        apiCall.b(observer);
        return observer;
    }

    public final void subscribeCompletable(Completable completable, Action action, Consumer<Throwable> consumer)
    {
        completable.b(new CallbackCompletableObserver(new TaskDispatcher(0, this, action), new CallbackDispatcher(0, this, consumer)));
    }

    public final void subscribeMaybe(Observable observable, Consumer<Object> consumer, Consumer<Throwable> consumer2)
    {
        observable.h(new CallbackDispatcher(0, this, consumer), new CallbackDispatcher(0, this, consumer2));
    }
}
