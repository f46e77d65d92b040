/*
 * Time-based cache entries: each instance adds itself once to CacheRegistry's shared list under
 * CacheRegistry.lock. refresh stamps lastUpdated with the clock in milliseconds, and isExpired
 * tests whether lastUpdated plus getLifetime (five minutes by default) has passed.
 */
package app.cache2;

import java.util.Date;

import app.di.ServiceLocator;
import app.image.request.DateProvider;

public abstract class TimedCacheEntry {
    public long lastUpdated;

    public TimedCacheEntry() {
        // each entry is registered only once in the shared registry
        synchronized (CacheRegistry.lock) {
            CacheRegistry registry = CacheRegistry.INSTANCE;

            if (!registry.entries.contains(this)) {
                registry.entries.add(this);
            }
        }
    }

    public long getLifetime() {
        return 5L * 60000L;
    }

    /**
     * An entry never refreshed has lastUpdated 0, so it reads as expired.
     */
    public final boolean isExpired() {
        long expiresAt = lastUpdated + getLifetime();
        ServiceLocator.get(DateProvider.class);
        return expiresAt < new Date().getTime();
    }

    public final void refresh() {
        ServiceLocator.get(DateProvider.class);
        lastUpdated = new Date().getTime();
    }

    public abstract void clear();
}
