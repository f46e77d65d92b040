/*
 * Renders job ads as suggestion rows in a RecyclerView. Each bind takes one JobAd from ads and
 * sets its title, activities, first location, summed vacancy count, salary text and several
 * flag-driven icons on a ContentBaseBinding. The salary text comes from a Job built from the ad by
 * JobRepository. ads and showActions are public fields read on every bind, so a caller assigns
 * them and then has the rows rebound.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.JobClickListener;
import app.databinding.ContentBaseBinding;
import app.image.request.TextUtils2;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.job.domain.Job;
import com.melratra.app.feature.job.domain.JobAd;
import com.melratra.app.feature.job.domain.Position;
import com.melratra.app.feature.job.domain.SalaryRangeUtils;
import com.melratra.app.feature.job.repository.JobRepository;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

public final class JobSuggestionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final JobSuggestionCallbacks listener;
    /**
     * When true, every row shows its action button; otherwise the button is GONE. The footer keeps
     * the same click listener either way.
     */
    public boolean showActions;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    public List<JobAd> ads;

    public JobSuggestionAdapter(Context context, JobSuggestionCallbacks listener) {
        super();
        this.context = context;

        // Preloads the default font into the typeface cache
        TypefaceUtils.load(context.getResources().getAssets(), new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
                .getFontPath());

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ads != null ? ads.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobSuggestionViewHolder viewHolder = (JobSuggestionViewHolder) holder;
        JobAd ad = ads.get(position);

        ContentBaseBinding binding = viewHolder.binding;
        // A single listener instance, built from the adapter and this ad, serves both the action
        // button and the footer layout.
        JobClickListener actionListener = new JobClickListener(1, this, ad);
        binding.actionButton.setOnClickListener(actionListener);
        binding.actionButton.setVisibility(this.showActions ? View.VISIBLE : View.GONE);
        binding.footerLayout.setOnClickListener(actionListener);

        // The close icon shows only when the ad has a disabilities entry whose type is not blank.
        if (ad.getDisabilities() != null && !TextUtils2.INSTANCE.isBlank(ad.getDisabilities().getType())) {
            binding.closeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.closeIcon.setVisibility(View.GONE);
        }

        binding.bodyView.setText(ad.getTitle());
        binding.bodyView.setPaintFlags(binding.bodyView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // getActivities must return a non-null string, or toLowerCase throws here. The lowercasing
        // uses the default locale.
        binding.subtitleView.setText(ad.getActivities().toLowerCase());

        List<Position> positions = ad.getPositions();
        // With zero or one position the count line is hidden. With three positions it shows
        // job_more_cities formatted with 3.
        if (positions.size() <= 1) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setText(this.context.getString(R.string.job_more_cities, positions.size()));
            binding.titleView.setVisibility(View.VISIBLE);
        }

        // An ad with no positions hides the whole location block, so positions.get(0) below runs
        // only on a non-empty list.
        if (positions.size() == 0) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);

            Position pos = positions.get(0);
            String location = String.format("%s (%s)", pos.getCity(), pos.getState());
            binding.dateView.setText(location);

            // Quantities 2 and 3 sum to 5, which both picks the plural form and fills its
            // placeholder; " - " is then appended.
            Integer total = 0;
            for (Position position1 : ad.getPositions()) {
                total += position1.getQuantity();
            }

            String positionsDescription = new StringBuilder()
                    .append(this.context.getResources().getQuantityString(R.plurals.jobAdPositions, total, total)).append(" - ").toString();
            binding.messageView.setText(positionsDescription);
        }

        Job job = JobRepository.toJob(ad);

        // A missing or empty salary range is filled from the label resource of its key, but only
        // when a non-empty key exists. The change is made on the Job returned by toJob.
        if ((job.getFaixaSalarial() == null || job.getFaixaSalarial().isEmpty())
                && job.getChaveFaixaSalarial() != null && !job.getChaveFaixaSalarial().isEmpty()) {
            job.setFaixaSalarial(this.context.getString(SalaryRangeUtils.getRangeLabelId(job.getChaveFaixaSalarial())));
        }

        // The negotiable-wages string is passed as the second argument, next to the Job whose
        // range may have just been filled.
        String salaryText = SalaryRangeUtils.getSalaryText(job, this.context.getString(R.string.wages_negotiable));
        binding.headerView.setText(salaryText);

        // The logo image shows only for ads marked as visualized.
        binding.logoImage.setVisibility(ad.isVisualized() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The root of item_job_suggestion must be a LinearLayout, because it is cast to one before
        // the holder is built.
        ContentBaseBinding binding = (ContentBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_suggestion, parent, false, null);
        return new JobSuggestionViewHolder((LinearLayout) binding.getRoot(), binding);
    }

    public interface  JobSuggestionCallbacks {
    }

    public final class JobSuggestionViewHolder extends RecyclerView.ViewHolder {
        public final ContentBaseBinding binding;

        public JobSuggestionViewHolder(LinearLayout linearLayout, ContentBaseBinding contentBaseBinding) {
            super(linearLayout);
            this.binding = contentBaseBinding;
        }
    }
}
