package app.cache2;

import java.util.ArrayList;

public final class CacheRegistry {

    /**
     * Hold this lock around every access to entries, because ArrayList is not synchronized.
     */
    public static final Object lock = new Object();
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public final ArrayList<TimedCacheEntry> entries = new ArrayList<>();

    /** The names some callers use: LOCK for lock, ENTRIES.items for the registry's entries. */
    public static final Object LOCK = lock;
    public static final CacheRegistry ENTRIES = INSTANCE;
    public final ArrayList<TimedCacheEntry> items = entries;
}
