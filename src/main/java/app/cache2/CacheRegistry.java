package app.cache2;

import java.util.ArrayList;

public final class CacheRegistry {

    /**
     * Hold this lock around every access to entries, because ArrayList is not synchronized.
     */
    public static final Object lock = new Object();
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public final ArrayList<TimedCacheEntry> entries = new ArrayList<>();
}
