/*
 * Loads the app config through the ConfigRepository endpoint and shares it with observers through
 * a PublishSubject. observeConfig starts the load when nothing is loaded or loading and hands back
 * the subject; the request runs on the io scheduler, its mapped result arrives on the Android main
 * thread, and a failure clears the loading flag so a later call retries. The public flags and
 * accessors are the state the DispatchCallback and DispatchRunnable reach through the loader
 * passed to them.
 */
package app.config;

import android.os.Handler;

import com.melratra.app.api.observable.DispatchCallback;
import com.melratra.app.feature.config.domain.Config;

import app.base.DispatchRunnable;
import app.config2.ConfigMapper;
import app.config2.ConfigRepository;
import app.config2.ConfigService;
import app.di.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public final class ConfigLoader {
    public final ConfigRepository configRepository = ServiceLocator.get(ConfigRepository.class);

    public final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
    public Config loadedConfig;
    public boolean wasLoaded = false;
    public PublishSubject<Config> configSubject = PublishSubject.create();
    public boolean loadingConfig = false;

    // Re-emits an already loaded config after a short delay, otherwise starts loading it once.
    public final PublishSubject<Config> observeConfig() {
        boolean wasLoaded = this.wasLoaded;
        // A PublishSubject replays nothing, so a caller subscribing after the load would otherwise
        // miss the config; postedDelay keeps repeated calls from posting more runnables until it
        // is cleared. The no-argument Handler binds to the calling thread's Looper, so this branch
        // needs a thread that has one.
        if (wasLoaded && !postedDelay) {
            postedDelay = true;
            new Handler().postDelayed(new DispatchRunnable(1, this), 100L);
        } else if (!wasLoaded && !loadingConfig) {
            loadingConfig = true;
            if (!wasLoaded) {
                loadConfig();
            }
        }

        return configSubject;
    }

    public boolean postedDelay = false;

    // The names the request callbacks use for the loader's state.
    public boolean getLoaded() { return wasLoaded; }
    public void setLoaded(boolean loaded) { wasLoaded = loaded; }
    public boolean getLoadRequested() { return loadingConfig; }
    public void setLoadRequested(boolean requested) { loadingConfig = requested; }
    public Config getConfig() { return loadedConfig; }
    public void setConfig(Config config) { loadedConfig = config; }
    public boolean getDelayPosted() { return postedDelay; }
    public void setDelayPosted(boolean posted) { postedDelay = posted; }

    /** A failed load ends the request and hands the error to the config's subscribers, if any. */
    private void onLoadFailed(Throwable throwable) {
        loadingConfig = false;
        if (configSubject.hasObservers()) {
            // The subject is swapped before onError because an errored PublishSubject stays
            // terminated; subscribers that react by calling observeConfig again get the fresh one.
            // With no observers the error is dropped and the subject kept.
            PublishSubject<Config> failedSubject = configSubject;
            configSubject = PublishSubject.create();
            failedSubject.onError(throwable);
        }
    }

    private void loadConfig() {
        ConfigRepository repository = configRepository;
        // The mapper runs on the thread that delivers the request result, since observeOn comes
        // after the map; subscribeOn, added last, moves the subscription itself onto the io
        // scheduler. Success goes to DispatchCallback with this loader, errors to onLoadFailed.
        Single request = ((ConfigService) repository.getEndpoint()).getAllConfig().setRepository(repository).schedule_3();
        ConfigMapper mapper = new ConfigMapper(repository, 3);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(request, mapper);
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.internal.operators.single.SingleObserveOn observedOnMain = new io.reactivex.internal.operators.single.SingleObserveOn<>(mapped, mainThread);
        io.reactivex.Scheduler scheduler = this.scheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single subscribed = new io.reactivex.internal.operators.single.SingleSubscribeOn<>(observedOnMain, scheduler);
        subscribed.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new DispatchCallback(4, this), this::onLoadFailed));
    }
}
