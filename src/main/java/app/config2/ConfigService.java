/*
 * Declares the GET endpoints of the config API for Retrofit, which generates the implementation at
 * run time and resolves each relative path against the client's base URL. Each method returns a
 * request-flow wrapper around a Retrofit Response of the decoded type. ConfigRepository takes the
 * wrapper, in some cases attaches itself with setRepository, calls schedule, and hands the
 * Response to a mapper whose kind selects the matching type.
 */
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

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {

    @GET("config/v1/user-messages")
    ObservableRequestFlow<Response<AppMessages>> getMessages();

    @GET("config/v1/features-flag/android")
    ObservableRequestFlow<Response<FeatureFlags>> getFeatureFlags();

    /**
     * The five events/android/ga paths share a prefix and each decodes into its own type;
     * OnboardingMapper kind 0, EventsMapper kinds 0 and 1, HighlightReleaseMapper kind 1 and
     * ConsentDetailMapper kind 1 match the onboarding, user-inactive, professional-experience,
     * onboarding-post-inactive and funnil types.
     */
    @GET("config/v1/events/android/ga/onboarding")
    ObservableRequestFlow<Response<OnboardingStep>> getOnboardingStep();

    @GET("config/v1/events/android/ga/user-inactive")
    ObservableRequestFlow<Response<UserReturning>> getUserInactive();

    @GET("config/v1/events/android/ga/onboarding-post-inactive")
    ObservableRequestFlow<Response<OnboardingUserReturning>> getOnboardingPostInactive();

    @GET("config/v1/events/android/ga/funnil")
    ObservableRequestFlow<Response<Funnil>> getFunnel();

    @GET("config/v1/events/android/ga/professional-experience")
    ObservableRequestFlow<Response<ProfessionalExperience>> getProfessionalExperience();

    /**
     * One of three SingleRequestFlow endpoints, with getLgpdTerms and getAllConfig; the others
     * return ObservableRequestFlow.
     */
    @GET("config/v1/onboarding/first-access-v2")
    SingleRequestFlow<Response<OnBoardingFirstAccess>> getOnBoardingFirstAccess();

    /**
     * Decodes a JSON array into a SalaryRange list, which SalaryModalMapper kind 0 unwraps for
     * getSalaryRanges.
     */
    @GET("config/v1/salary-ranges")
    ObservableRequestFlow<Response<List<SalaryRange>>> getSalaryRanges();

    @GET("config/v1/modal-exclusive-jobs")
    ObservableRequestFlow<Response<ModalExclusiveJobs>> getModalExclusiveJobs();

    @GET("config/v1/languages")
    ObservableRequestFlow<Response<LanguagesResponse>> getLanguages();

    @GET("config/v1/education-levels")
    ObservableRequestFlow<Response<EducationConfig>> getEducationLevels();

    @GET("config/v1/resume/percentage_fill")
    ObservableRequestFlow<Response<PercentageCv>> getResumePercentage();

    @GET("config/v1/lgpd-terms")
    SingleRequestFlow<Response<ConsentContent>> getLgpdTerms();

    /**
     * ConfigRepository.getConfig converts this Single to an Observable before mapping.
     */
    @GET("config/v1/all-config")
    SingleRequestFlow<Response<Config>> getAllConfig();

    @GET("config/v1/releases/android")
    ObservableRequestFlow<Response<Releases>> getReleases();

    /**
     * ConfigRepository keeps this result in TalteVoDetailCache and reuses it until it expires.
     */
    @GET("config/v1/apply/super-apply-detail")
    ObservableRequestFlow<Response<TalteVoHighlightDetail>> getTalteVoDetail();

    /**
     * The turbo-info and turbo-success paths decode into the same type, TalteVoHighlight.
     */
    @GET("config/v1/apply/envio-turbo-info")
    ObservableRequestFlow<Response<TalteVoHighlight>> getTalteVoTurboInfo();

    @GET("config/v1/apply/envio-turbo-success")
    ObservableRequestFlow<Response<TalteVoHighlight>> getTalteVoTurboSuccess();

    /**
     * The ArrayList element type matches the Response parameter of
     * ConfigRepository.parseActivityArray.
     */
    @GET("config/v1/profile-names")
    ObservableRequestFlow<Response<ArrayList<ProfileName>>> getProfileNames();

    /**
     * Retrofit substitutes the version argument into the {version} segment, encoding it by
     * default: a value such as beta requests config/v1/releases/android/beta, and a slash inside
     * the value is encoded rather than starting a new segment.
     */
    @GET("config/v1/releases/android/{version}")
    ObservableRequestFlow<Response<ReleaseDetail>> getReleaseDetail(@Path("version") String version);

    @GET("config/v1/search-options")
    ObservableRequestFlow<Response<PpdFilter>> getSearchOptions();
}
