package app.config2;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.config.domain.AppMessages;
import com.melratra.app.feature.config.domain.Config;
import com.melratra.app.feature.config.domain.FeatureFlags;
import com.melratra.app.feature.config.domain.ModalExclusiveJobs;
import com.melratra.app.feature.config.domain.OnBoardingFirstAccess;
import com.melratra.app.feature.config.domain.ReleaseDetail;
import com.melratra.app.feature.config.domain.Releases;
import com.melratra.app.feature.config.domain.SalaryRange;
import com.melratra.app.feature.config.domain.events.Funnil;
import com.melratra.app.feature.config.domain.events.OnboardingStep;
import com.melratra.app.feature.config.domain.events.ProfessionalExperience;
import com.melratra.app.feature.config.domain.events.UserReturning;
import com.melratra.app.feature.config.domain.events.repository.OnboardingUserReturning;
import com.melratra.app.feature.config.domain.resume.PercentageCv;
import com.melratra.app.feature.job.domain.PpdFilter;
import com.melratra.app.feature.job.domain.TalteVoHighlight;
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail;
import com.melratra.app.feature.user.domain.ConsentContent;
import com.melratra.app.feature.user.domain.LanguagesResponse;
import com.melratra.app.feature.user.domain.ProfileName;
import com.melratra.app.feature.user.education.domain.EducationConfig;

import java.util.ArrayList;
import java.util.List;

import mm.x_2;

import om.s_2;

/**
 * Each method pairs one path with the response type it is decoded into.
 */
public interface ConfigService {

    @om.f("config/v1/user-messages")
    ObservableRequestFlow<x_2<AppMessages>> getMessages();

    @om.f("config/v1/features-flag/android")
    ObservableRequestFlow<x_2<FeatureFlags>> getFeatureFlags();

    @om.f("config/v1/events/android/ga/onboarding")
    ObservableRequestFlow<x_2<OnboardingStep>> getOnboardingStep();

    @om.f("config/v1/events/android/ga/user-inactive")
    ObservableRequestFlow<x_2<UserReturning>> getUserInactive();

    @om.f("config/v1/events/android/ga/onboarding-post-inactive")
    ObservableRequestFlow<x_2<OnboardingUserReturning>> getOnboardingPostInactive();

    /**
     * The path segment and the type keep the spelling funnil. Keep them in step if either is
     * renamed.
     */
    @om.f("config/v1/events/android/ga/funnil")
    ObservableRequestFlow<x_2<Funnil>> getFunnel();

    @om.f("config/v1/events/android/ga/professional-experience")
    ObservableRequestFlow<x_2<ProfessionalExperience>> getProfessionalExperience();

    /**
     * This and the lgpd-terms and all-config calls return SingleRequestFlow. The rest return
     * ObservableRequestFlow.
     */
    @om.f("config/v1/onboarding/first-access-v2")
    SingleRequestFlow<x_2<OnBoardingFirstAccess>> getOnBoardingFirstAccess();

    @om.f("config/v1/salary-ranges")
    ObservableRequestFlow<x_2<List<SalaryRange>>> getSalaryRanges();

    @om.f("config/v1/modal-exclusive-jobs")
    ObservableRequestFlow<x_2<ModalExclusiveJobs>> getModalExclusiveJobs();

    @om.f("config/v1/languages")
    ObservableRequestFlow<x_2<LanguagesResponse>> getLanguages();

    @om.f("config/v1/education-levels")
    ObservableRequestFlow<x_2<EducationConfig>> getEducationLevels();

    @om.f("config/v1/resume/percentage_fill")
    ObservableRequestFlow<x_2<PercentageCv>> getResumePercentage();

    @om.f("config/v1/lgpd-terms")
    SingleRequestFlow<x_2<ConsentContent>> getLgpdTerms();

    @om.f("config/v1/all-config")
    SingleRequestFlow<x_2<Config>> getAllConfig();

    @om.f("config/v1/releases/android")
    ObservableRequestFlow<x_2<Releases>> getReleases();

    /**
     * ConfigRepository keeps this result in TalteVoDetailCache and reuses it until it expires.
     */
    @om.f("config/v1/apply/super-apply-detail")
    ObservableRequestFlow<x_2<TalteVoHighlightDetail>> getTalteVoDetail();

    /**
     * The turbo-info and turbo-success paths decode into the same type, TalteVoHighlight.
     */
    @om.f("config/v1/apply/envio-turbo-info")
    ObservableRequestFlow<x_2<TalteVoHighlight>> getTalteVoTurboInfo();

    @om.f("config/v1/apply/envio-turbo-success")
    ObservableRequestFlow<x_2<TalteVoHighlight>> getTalteVoTurboSuccess();

    /**
     * Declared as ArrayList, not List. Callers that rely on the concrete type break if this is
     * widened.
     */
    @om.f("config/v1/profile-names")
    ObservableRequestFlow<x_2<ArrayList<ProfileName>>> getProfileNames();

    /**
     * The name passed with the parameter must match the {version} placeholder in the path.
     * Renaming only one of them breaks the binding.
     */
    @om.f("config/v1/releases/android/{version}")
    ObservableRequestFlow<x_2<ReleaseDetail>> getReleaseDetail(@s_2("version") String version);

    @om.f("config/v1/search-options")
    ObservableRequestFlow<x_2<PpdFilter>> getSearchOptions();
}
