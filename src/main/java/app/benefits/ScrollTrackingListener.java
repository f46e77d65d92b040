/*
 * Sends one analytics event the first time the user swipes the suggestion carousel, keeping its
 * flags on the owning fragment so they last as long as that fragment.
 */
package app.benefits;

import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.analytics.AnalyticsManager;
import com.melratra.app.analytics.Event;

public final class ScrollTrackingListener extends RecyclerView.OnScrollListener
{

    public final JobSuggestionFragment owner;

    public ScrollTrackingListener(JobSuggestionFragment jobSuggestionFragment)
    {
        this.owner = jobSuggestionFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // RecyclerView also calls onScrolled with dx = dy = 0 after a layout, so the first call is
        // ignored; the fragment arms this by starting skipNextScroll as true.
        if (owner.skipNextScroll) {
            owner.skipNextScroll = false;
            return;
        }

        if (!owner.analyticsTracked) {
            owner.analyticsTracked = true;
            AnalyticsManager.track(Event.create("ct_Home_Recomendation_Scrolled_Swipe"));
        }
    }
}
