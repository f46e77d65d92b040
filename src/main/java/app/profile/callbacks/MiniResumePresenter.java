/*
 * Presenter for the mini-resume fragment that sends a mini resume update. updateMiniResume shows
 * loading and builds a MiniResumePayload from the id and text. It calls createMiniResume on the
 * repository's ResumeApi endpoint with the CHANGE_THE_RESUME_DATA reason, maps the reply through
 * ResumeInfoMapper, and subscribes with two ScreenResults callbacks coded 26 and 28. It then
 * tracks an analytics event with the curriculum's resume id.
 */
package app.profile.callbacks;

import app.audit.PermissionReason;
import app.callback.BasePresenter;
import app.curriculum.MiniResumeFragment;
import com.melratra.app.analytics.AnalyticsManager;
import com.melratra.app.analytics.Event;
import app.network.ScreenResults;
import com.melratra.app.feature.user.domain.Curriculum;
import com.melratra.app.feature.user.domain.MiniResumePayload;
import com.melratra.app.feature.user.repository.ResumeApi;
import com.melratra.app.feature.user.repository.ResumeInfoMapper;
import com.melratra.app.feature.user.repository.ResumeRepository;
import app.di.ServiceLocator;

public final class MiniResumePresenter extends BasePresenter<MiniResumeFragment> {

    public final ResumeRepository resumeRepository;

    public MiniResumePresenter() {
        this.resumeRepository = ServiceLocator.get(ResumeRepository.class);
    }

    public final void updateMiniResume(Curriculum curriculum, String str, Long l) {
        // Loading is shown before the request is made.
        getView().showLoading();
        ResumeRepository repository = this.resumeRepository;
        MiniResumePayload payload = new MiniResumePayload(l, str);
        io.reactivex.Single request = ((ResumeApi) repository.getEndpoint())
                .createMiniResume(payload, PermissionReason.CHANGE_THE_RESUME_DATA).setRepository(repository).schedule();
        ResumeInfoMapper dispatcher = new ResumeInfoMapper(repository, 0);
        subscribe(new io.reactivex.internal.operators.single.SingleMap<>(request, dispatcher), new ScreenResults(26, this), new ScreenResults(28, this));
        // Tracked on every call, whatever the outcome of the request.
        AnalyticsManager.track(Event.create("ct_Update_Mini_Resume").addLongProperty("resume_id", curriculum.getResumeId()));
    }
}
