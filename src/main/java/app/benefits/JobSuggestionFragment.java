/*
 * Shows the job suggestions passed in the fragment arguments as a horizontally paged carousel with
 * dot indicators, or a bold underlined footer link when no list was passed. The constructor reads
 * a remote-config flag that decides whether the adapter shows its action buttons. Results for
 * request 535 either switch to the progress state and ask the listener to refresh, or run
 * JobAppliedTask with the presenter. ScrollTrackingListener reads and writes skipNextScroll and
 * analyticsTracked on this fragment to report the first user swipe once.
 */
package app.benefits;

import android.graphics.Typeface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apply.PostApplyController;
import app.base.BaseFragment;
import app.callback2.SuggestionChangeListener;
import app.config.RemoteConfigRef;
import app.databinding.ProgressListBinding;
import app.home.menu.JobAppliedTask;
import app.home.menu.JobSuggestionPresenter;
import app.di.ServiceLocator;
import app.ui.clicks.ScreenClicks;
import app.ui.list.JobSuggestionAdapter;

import br.com.melratra.app.vagas.empregos.R;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class JobSuggestionFragment extends BaseFragment implements JobSuggestionAdapter.JobSuggestionCallbacks
{
    public ProgressListBinding binding;
    public JobSuggestionAdapter adapter;
    public final static int DEFAULT_VALUE = 0;
    public SuggestionChangeListener listener;
    public boolean analyticsTracked = false;
    public boolean skipNextScroll = true;
    /**
     * True when remote config is unavailable, otherwise the value of the remote flag.
     */
    public final boolean detailsButtonEnabled;
    public final LoadState state = LoadState.IDLE;

    public JobSuggestionFragment()
    {
        boolean enabled = DEFAULT_VALUE != 0;
        FirebaseRemoteConfig remote = ServiceLocator.get(RemoteConfigRef.class).remoteConfig;

        if (remote != null) {
            enabled = remote.getBoolean("home_job_recommendation_see_details_button_enabled");
            this.detailsButtonEnabled = enabled;
        } else {
            this.detailsButtonEnabled = true;
        }
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.fragment_job_suggestion;
    }

    @Override
    public final Object createPresenter()
    {
        return new JobSuggestionPresenter();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only results that carry data for request 535 are handled here, and both extras may be
        // set, in which case the refresh and the applied task both run.
        if ((data != null) && requestCode == 535) {

            if (data.getBooleanExtra("JOB_SUGGESTION_CHANGED", false)) {
                // Hides every content view and shows the progress bar until the listener reloads;
                // with no listener set, the progress bar stays up.
                binding.emptyText.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.refresh();
                }
            }

            if (data.getBooleanExtra("JOB_SUGGESTION_APPLIED", false)) {
                JobSuggestionPresenter presenter = (JobSuggestionPresenter) getPresenter();
                new JobAppliedTask(presenter).run();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // onViewCreated and onActivityResult both read the binding made here, so both depend on
        // this running first.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false, null);
        return binding.getRoot();
    }

    @Override
    public final String getScreenName()
    {
        return "JobSuggestionFragment";
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);

        // requireArguments throws when the fragment has no arguments; a missing "suggestions"
        // entry gives null and leads to the footer branch below.
        List<Object> suggestions = (ArrayList<Object>) requireArguments().getSerializable("suggestions");
        if (suggestions != null) {
            binding.container.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);

            adapter = new JobSuggestionAdapter(requireContext(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so any existing one is cleared first; the helper then snaps one item per
            // swipe.
            binding.recyclerView.setOnFlingListener(null);
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.recyclerView);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new CircleIndicatorDecoration());
            binding.recyclerView.addOnScrollListener(new ScrollTrackingListener(this));
            // An empty list hides the whole carousel container.
            if (suggestions.isEmpty()) {
                binding.container.setVisibility(View.GONE);
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
                // The flag is set before the items so the adapter binds rows with it; the list is
                // then shared by reference, not copied.
                adapter.showActions = detailsButtonEnabled;
                adapter.notifyDataSetChanged();
                adapter.ads = (List) suggestions;
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // With no list passed, the alternative content is shown, and a click on the footer is
            // routed to ScreenClicks with code 3.
            binding.container.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerText.setTypeface(null, Typeface.BOLD);

            TextView footerText = binding.footerText;
            footerText.setPaintFlags(footerText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.footerText.setOnClickListener(new ScreenClicks(3, this));
        }
    }
}
