package app.config;

import android.os.Handler;

import com.melratra.app.api.observable.DispatchCallback;
import com.melratra.app.feature.config.domain.Config;

import app.base.DispatchRunnable;
import app.config2.ConfigMapper;
import app.config2.ConfigRepository;
import app.config2.ConfigService;
import app.di.ServiceLocator;
import app.startup.ListenerAdapter;

import io.reactivex.Single;

public final class ConfigLoader {
    public final ConfigRepository configRepository = ServiceLocator.get(ConfigRepository.class);

    public final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.a;
    public Config loadedConfig;
    public boolean wasLoaded = false;
    public final ij.a_2<Config> configSubject = new ij.a_2<>();
    public boolean loadingConfig = false;

    // Re-emits an already loaded config after a short delay, otherwise starts loading it once.
    public final ij.a_2 observeConfig() {
        boolean wasLoaded = this.wasLoaded;
        if (wasLoaded && !postedDelay) {
            postedDelay = true;
            // Handler() binds to the calling thread's Looper and throws on a thread without one.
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

    private void loadConfig() {
        ConfigRepository repository = configRepository;
        // The request is mapped, observed on the main thread and subscribed on this.scheduler;
        // both callbacks receive this loader.
        Single request = ((ConfigService) repository.getEndpoint()).getAllConfig().setRepository(repository).schedule_3();
        ConfigMapper mapper = new ConfigMapper(repository, 3);
        bj.f mapped = new bj.f<>(request, mapper);
        io.reactivex.android.schedulers.HandlerScheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.a();
        io.reactivex.internal.operators.single.SingleObserveOn observedOnMain = new io.reactivex.internal.operators.single.SingleObserveOn<>(mapped, mainThread);
        io.reactivex.Scheduler scheduler = this.scheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single subscribed = new io.reactivex.internal.operators.single.SingleSubscribeOn<>(observedOnMain, scheduler);
        subscribed.b(new xi.f<>(new DispatchCallback(4, this), new ListenerAdapter(5, this)));
    }
}
