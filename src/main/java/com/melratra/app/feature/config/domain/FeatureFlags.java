/*
 * Gson target for remote switches. A nested Feature holds booleans and two FreemiumPlanApplyStatus
 * values read from snake_case keys, and an Avaliation holds two day counts. Under Gson's default
 * naming these arrive under the field names "features" and "avaliation". The outer class only
 * exposes read accessors, each returning one stored field, so no call order matters. Absent keys
 * leave booleans false, counts 0 and both statuses at DISABLE_LIMIT_APPLY, because every class
 * here has a no-arg constructor for Gson to start from.
 */
package com.melratra.app.feature.config.domain;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags {

    /**
     * Each boolean takes the JSON key in its SerializedName, not its Java name. For example,
     * "p1-p2" fills registrationEnabled, so editing an annotation string changes which key is
     * read.
     */
    public static class Feature {

        @SerializedName("p1-p2")
        boolean registrationEnabled;

        @SerializedName("new_p1-p2_enabled")
        boolean newRegistrationFluxEnabled;

        @SerializedName("carousel_plans")
        boolean carouselPlansEnabled;

        @SerializedName("guest_jobsearch_enable")
        boolean guestJobSearchEnabled;

        @SerializedName("subscription_reactivation")
        boolean reactivationEnabled;

        @SerializedName("subscription_pcd_option")
        boolean pcdOptionEnabled;

        /**
         * These four keys share the limit_apply_campaing prefix exactly as spelled. A payload with
         * any other spelling leaves the flag false.
         */
        @SerializedName("limit_apply_campaing_enabled")
        boolean isLimitApplyEnabled;

        @SerializedName("limit_apply_campaing_checkout_enabled")
        boolean isLimitApplyCampaingCheckoutEnabled;

        @SerializedName("limit_apply_campaing_for_non_trial_users_enabled")
        boolean isLimitApplyCampaignEnabledForNonTrialUser;

        @SerializedName("limit_apply_campaing_upgrade_enabled")
        boolean isUpgradeEnableForFreemiumUsers;

        @SerializedName("screen_no_internet")
        boolean screenNoInternetEnable;

        @SerializedName("screen_request_error")
        boolean screenRequestErrorEnabled;

        @SerializedName("new_melratra_plan_gtm")
        boolean isNewMelratraPlan;

        @SerializedName("facebook_login_enabled")
        boolean isFacebookLoginEnabled;

        @SerializedName("locked_checkout_modal_transparencia")
        boolean isLockedTransparencyModal;

        @SerializedName("locked_checkout_modal_pos_apply")
        boolean isLockedModalPosApply;

        @SerializedName("locked_checkout_banner")
        boolean isLockedHomeCheckoutBanner;

        @SerializedName("locked_checkout_menu")
        boolean isLockedCheckoutMenu;

        @SerializedName("locked_checkout_pos_onboarding")
        boolean isLockedCheckoutPosOnboarding;

        @SerializedName("locked_checkout")
        boolean isLockedCheckout;

        @SerializedName("super_apply_enabled")
        boolean talteVoEnable;

        @SerializedName("enable_review_flux")
        boolean enableReviewFlux;

        @SerializedName("feature_flag_chat_gpt")
        boolean chatGptEnable;

        @SerializedName("landing_page_checkout_enabled")
        boolean lpCheckoutEnabled;

        /**
         * This is the one field the 26-argument constructor does not take, so a Feature built that
         * way reports false here.
         */
        @SerializedName("passwordless_login")
        boolean passwordlessLoginEnabled;

        /**
         * The outer class uses these five getters and reads the remaining flags it exposes
         * straight from the fields. Both routes return the same stored value.
         */
        public boolean isNewRegistrationFluxEnabled() {
            return newRegistrationFluxEnabled;
        }

        public boolean isPasswordlessLoginEnabled() {
            return passwordlessLoginEnabled;
        }

        public boolean isScreenNoInternetEnable() {
            return screenNoInternetEnable;
        }

        public boolean isScreenRequestErrorEnabled() {
            return screenRequestErrorEnabled;
        }

        public boolean isUpgradeEnableForFreemiumUsers() {
            return isUpgradeEnableForFreemiumUsers;
        }

        /**
         * Field initializers run in every constructor before its body. The no-arg path therefore
         * starts at DISABLE_LIMIT_APPLY, and Gson replaces the value only when the key is present.
         */
        @SerializedName("apply_limit_dialog")
        FreemiumPlanApplyStatus applyLimitDialog = FreemiumPlanApplyStatus.DISABLE_LIMIT_APPLY;

        @SerializedName("home_screen_banner_status")
        FreemiumPlanApplyStatus homeScreenBanner = FreemiumPlanApplyStatus.DISABLE_LIMIT_APPLY;

        /**
         * Gson's starting point when deserializing, also used by FeatureFlags(). Every boolean
         * starts false and both statuses start at DISABLE_LIMIT_APPLY.
         */
        public Feature(){}

        /**
         * Arguments are positional and mostly boolean, so a shifted argument still compiles.
         * applyLimitDialog and homeScreenBanner sit 13th and 14th, between
         * screenRequestErrorEnabled and isNewMelratraPlan. passwordlessLoginEnabled is not a
         * parameter.
         */
        public Feature(
                boolean registrationEnabled,
                boolean newRegistrationFluxEnabled,
                boolean carouselPlansEnabled,
                boolean guestJobSearchEnabled,
                boolean reactivationEnabled,
                boolean pcdOptionEnabled,
                boolean isLimitApplyEnabled,
                boolean isLimitApplyCampaingCheckoutEnabled,
                boolean isLimitApplyCampaignEnabledForNonTrialUser,
                boolean isUpgradeEnableForFreemiumUsers,
                boolean screenNoInternetEnable,
                boolean screenRequestErrorEnabled,
                FreemiumPlanApplyStatus applyLimitDialog,
                FreemiumPlanApplyStatus homeScreenBanner,
                boolean isNewMelratraPlan,
                boolean isFacebookLoginEnabled,
                boolean isLockedTransparencyModal,
                boolean isLockedModalPosApply,
                boolean isLockedHomeCheckoutBanner,
                boolean isLockedCheckoutMenu,
                boolean isLockedCheckoutPosOnboarding,
                boolean isLockedCheckout,
                boolean talteVoEnable,
                boolean enableReviewFlux,
                boolean chatGptEnable,
                boolean lpCheckoutEnabled){

            this.registrationEnabled = registrationEnabled;
            this.newRegistrationFluxEnabled = newRegistrationFluxEnabled;
            this.carouselPlansEnabled = carouselPlansEnabled;
            this.guestJobSearchEnabled = guestJobSearchEnabled;
            this.reactivationEnabled = reactivationEnabled;
            this.pcdOptionEnabled = pcdOptionEnabled;
            this.isLimitApplyEnabled = isLimitApplyEnabled;
            this.isLimitApplyCampaingCheckoutEnabled = isLimitApplyCampaingCheckoutEnabled;
            this.isLimitApplyCampaignEnabledForNonTrialUser = isLimitApplyCampaignEnabledForNonTrialUser;
            this.isUpgradeEnableForFreemiumUsers = isUpgradeEnableForFreemiumUsers;
            this.screenNoInternetEnable = screenNoInternetEnable;
            this.screenRequestErrorEnabled = screenRequestErrorEnabled;
            // The initializer defaults are replaced by whatever is passed here, including null.
            this.applyLimitDialog = applyLimitDialog;
            this.homeScreenBanner = homeScreenBanner;
            this.isNewMelratraPlan = isNewMelratraPlan;
            this.isFacebookLoginEnabled = isFacebookLoginEnabled;
            this.isLockedTransparencyModal = isLockedTransparencyModal;
            this.isLockedModalPosApply = isLockedModalPosApply;
            this.isLockedHomeCheckoutBanner = isLockedHomeCheckoutBanner;
            this.isLockedCheckoutMenu = isLockedCheckoutMenu;
            this.isLockedCheckoutPosOnboarding = isLockedCheckoutPosOnboarding;
            this.isLockedCheckout = isLockedCheckout;
            this.talteVoEnable = talteVoEnable;
            this.enableReviewFlux = enableReviewFlux;
            this.chatGptEnable = chatGptEnable;
            this.lpCheckoutEnabled = lpCheckoutEnabled;
        }
    }

    /**
     * Each constructor assigns both fields once. Neither is null after construction unless null is
     * passed to FeatureFlags(Feature).
     */
    private final Feature features;
    private final Avaliation avaliation;

    /**
     * Default instance: all flags false, both statuses DISABLE_LIMIT_APPLY and both day counts 0.
     */
    public FeatureFlags(){
        this.features = new Feature();
        this.avaliation = new Avaliation();
    }

    /**
     * Stores the given Feature reference without copying, so later changes to that object show
     * through the accessors. The Avaliation is always fresh, so both review day counts read 0 on
     * instances built here.
     */
    public FeatureFlags(Feature features) {
        this.features = features;
        this.avaliation = new Avaliation();
    }

    /**
     * Reads Avaliation's package-private field directly. For example,
     * {"avaliation":{"wait-days-to-show":7}} yields 7, and a missing key yields 0.
     */
    public int getNextReviewDays(){
        return avaliation.waitDaysToShow;
    }

    /**
     * Same pattern for "post-pone-days": a value of 3 gives 3, and an absent key gives 0.
     */
    public int getReviewPostponeDays(){
        return avaliation.postPoneDays;
    }

    /**
     * Reads the Feature field directly. The getter-delegating accessors below differ only in
     * style, not in the value returned.
     */
    public boolean isChatGptEnable(){
        return features.chatGptEnable;
    }

    public boolean isFacebookLoginEnable() {
        return features.isFacebookLoginEnabled;
    }

    public boolean isLimitApplyCampaignEnabledForNonTrialUser() {
        return features.isLimitApplyCampaignEnabledForNonTrialUser;
    }

    public boolean isLimitApplyCampaingCheckoutEnabled() {
        return features.isLimitApplyCampaingCheckoutEnabled;
    }

    public boolean isLimitApplyEnabled() {
        return features.isLimitApplyEnabled;
    }

    public boolean isLockedCheckout() {
        return features.isLockedCheckout;
    }

    public boolean isLockedCheckoutMenu() {
        return features.isLockedCheckoutMenu;
    }

    /**
     * The accessor name adds "Checkout", while the field is isLockedModalPosApply. Both refer to
     * the "locked_checkout_modal_pos_apply" key.
     */
    public boolean isLockedCheckoutModalPosApply() {
        return features.isLockedModalPosApply;
    }

    public boolean isLockedCheckoutPosOnboarding() {
        return features.isLockedCheckoutPosOnboarding;
    }

    public boolean isLockedCheckoutTransparencyModal() {
        return features.isLockedTransparencyModal;
    }

    public boolean isLockedHomeCheckoutBanner() {
        return features.isLockedHomeCheckoutBanner;
    }

    public boolean isLpCheckoutEnable(){
        return features.lpCheckoutEnabled;
    }

    /**
     * Goes through Feature's getter rather than the field; either route yields the same
     * newRegistrationFluxEnabled value.
     */
    public boolean isNewRegistrationFluxEnabled() {
        return features.isNewRegistrationFluxEnabled();
    }

    /**
     * Exposes "passwordless_login" outside the package. It returns false for any Feature built
     * with the 26-argument constructor.
     */
    public boolean isPasswordlessLoginEnabled() {
        return features.isPasswordlessLoginEnabled();
    }

    public boolean isReviewFluxEnable(){
        return features.enableReviewFlux;
    }

    public boolean isScreenNoInternetEnabled() {
        return features.isScreenNoInternetEnable();
    }

    public boolean isScreenRequestErrorEnabled() {
        return features.isScreenRequestErrorEnabled();
    }

    public boolean isTalteVoEnable() {
        return features.talteVoEnable;
    }

    /**
     * Backed by the "limit_apply_campaing_upgrade_enabled" key. The accessor name does not contain
     * the key, so trace this flag by its annotation string.
     */
    public boolean isUpgradeEnableForFreemiumUsers() {
        return features.isUpgradeEnableForFreemiumUsers();
    }
}
