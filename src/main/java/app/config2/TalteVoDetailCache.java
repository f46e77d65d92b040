/*
 * Holds one TalteVoHighlightDetail for ConfigRepository, expiring fifteen minutes (900000 ms)
 * after refresh instead of the base five; clear drops the detail.
 */
package app.config2;

import app.cache2.TimedCacheEntry;
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail;

public final class TalteVoDetailCache extends TimedCacheEntry {

    public TalteVoHighlightDetail detail;

    @Override
    public final void clear() {
        this.detail = null;
    }

    @Override
    public final long getLifetime() {
        return 15L * 60000L;
    }
}
