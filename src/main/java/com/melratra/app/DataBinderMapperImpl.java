/*
 * Turns an inflated layout's root view into the generated ViewDataBinding for that layout, and
 * turns a root-view tag string back into a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP renumbers
 * 214 R.layout ids as local ids 1 to 214. getDataBinder reads that local id, checks the root
 * view's tag against one exact string, and builds the binding. It handles ids 1 to 50 in its own
 * switch and hands higher ids, in blocks of 50, to four static helpers. InnerLayoutIdLookup.sKeys
 * holds the reverse table, tag to R.layout id, which getLayoutId reads. A layout missing from the
 * lookup table gets a null binding rather than an error.
 */
package com.melratra.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountCancelBinding;
import app.databinding.CancelRegisterBinding;
import app.databinding.ChatBinding;
import app.databinding.PlansBinding;
import app.databinding.TypeCvBinding;
import app.databinding.UserProfileBinding;
import app.databinding.EditProfileBinding;
import app.databinding.RegisterSuccessBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeDrawerBinding;
import app.databinding.SingleFrameBinding2;
import app.databinding.JobAdApplyBinding;
import app.databinding.JobFilterCitiesBinding;
import app.databinding.JobFilterRolesBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.JobSearchOrderBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LiveSearchBinding;
import app.databinding.LocationSelectionBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.FragmentContainerBinding2;
import app.databinding.LoginConsentBindingImpl;
import app.databinding.PolicyBinding2;
import app.databinding.MultiSelectBindingImpl;
import app.databinding.JobDetailHeader;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnBoardingSuccessBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OnBoardingSuccessBinding2;
import app.databinding.PlansScreenBinding;
import app.databinding.PolicyBinding;
import app.databinding.JobSearchListBinding;
import app.databinding.RecoverPasswordBindingImpl;
import app.databinding.RecoverPasswordSuccessBinding;
import app.databinding.RegisterStepsBindingImpl;
import app.databinding.RegisterSuccessBinding2;
import app.databinding.RegisterSuccessBindingImpl;
import app.databinding.ToolbarWebViewBindingImpl;
import app.databinding.RegisterInitialInfoBinding;
import app.databinding.SalaryRangesBinding2;
import app.databinding.SalaryRangesBinding;
import app.databinding.DialogTitleContentBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.SelectCurriculumBinding;
import app.databinding.ProfessionalAreaBinding;
import app.databinding.ForceUpdateBinding;
import app.databinding.UnsubscribeBindingImpl;
import app.databinding.SubscribeStepsBinding;
import app.databinding.PaymentStepsBinding;
import app.databinding.ChatCardBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ImageMarketingBindingImpl;
import app.databinding.JobPositionsBinding;
import app.databinding.SmartAnalysisBinding;
import app.databinding.PricePositionBinding;
import app.databinding.CardCurriculumBinding;
import app.databinding.CommunicationCardBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.CourseCompetenceBinding;
import app.databinding.EducationItemBindingImpl;
import app.databinding.InterestPreferencesBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ProfessionalExperienceBindingImpl;
import app.databinding.RuleLabelBindingImpl;
import app.databinding.ChangeCurriculumBinding;
import app.databinding.ChangePhotoDialogBinding;
import app.databinding.ModalPostApplyBinding;
import app.databinding.ModalDialogBinding;
import app.databinding.ModalTextBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageDialogBinding2;
import app.databinding.DialogTopBarBinding;
import app.databinding.DialogDeleteSavedSearchBinding;
import app.databinding.ActionModalBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.ActionMessageBinding;
import app.databinding.SmartAnalysisBindingImpl;
import app.databinding.JobAdPositionsBindingImpl;
import app.databinding.ModalDescriptionBinding;
import app.databinding.DialogModalBinding;
import app.databinding.ProgressBinding;
import app.databinding.PcdDialogBinding;
import app.databinding.PostApplyModalBinding3;
import app.databinding.ModalBinding;
import app.databinding.ReactivateDialogBinding;
import app.databinding.PaymentBlacklistBinding;
import app.databinding.ReviewDialogBinding;
import app.databinding.SimpleMessageDialogBinding;
import app.databinding.ModalTextBinding2;
import app.databinding.StatusMessageBinding;
import app.databinding.MessageDialogBinding3;
import app.databinding.CvActionsBinding;
import app.databinding.FirstModalPositionBinding;
import app.databinding.PositiveNegativeBinding;
import app.databinding.AccessCredentialBinding;
import app.databinding.ResumeActivityBinding;
import app.databinding.EditAdditionalInfoBinding;
import app.databinding.AppliedJobsBinding;
import app.databinding.CarouselBinding2;
import app.databinding.ItemMessageBinding;
import app.databinding.RecyclerCheckBinding;
import app.databinding.CourseEditBinding;
import app.databinding.EducationFormBinding;
import app.databinding.ProfileExperienceEditBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeNotLoggedBinding;
import app.databinding.ProfileEditInterestBinding;
import app.databinding.JobDetailFragmentBinding;
import app.databinding.JobFilterBinding;
import app.databinding.JobSearchBinding;
import app.databinding.SuggestionsBinding;
import app.databinding.LanguagesFormBinding;
import app.databinding.LastSearchBinding;
import app.databinding.CheckListModalBinding;
import app.databinding.ConfirmModalBinding;
import app.databinding.LoginByCodeBinding;
import app.databinding.LoginByCodeEmailBinding;
import app.databinding.MessagesBinding;
import app.databinding.MiniResumeBinding;
import app.databinding.PostApplyModalBinding2;
import app.databinding.PersonalInfoFragmentBinding;
import app.databinding.ProfessionalProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.TipSectionBinding;
import app.databinding.JobSearchBinding2;
import app.databinding.RecyclerViewEmptyBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewSuccessBinding;
import app.databinding.SavedJobsBinding;
import app.databinding.SavedSearchesBinding2;
import app.databinding.CancellationBannerBinding;
import app.databinding.SectionsTabsBinding;
import app.databinding.SelectPlanBinding;
import app.databinding.CancellationBinding;
import app.databinding.TourShowCaseBinding;
import app.databinding.ShowcaseCardBinding;
import app.databinding.TalteVoTourBinding;
import app.databinding.UpgradePlanBinding;
import app.databinding.CardBinding2;
import app.databinding.PricingPlanHeadersBindingImpl;
import app.databinding.FirstModalBinding;
import app.databinding.HomeLastSearchBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.EmptyResumeBindingImpl;
import app.databinding.ModalDialogBindingImpl;
import app.databinding.JobAdRecommendationBinding;
import app.databinding.InfoStripBinding;
import app.databinding.BenefitsItemBinding;
import app.databinding.CompetitivenessBinding;
import app.databinding.CheckListItemBinding;
import app.databinding.CheckDescriptionBinding;
import app.databinding.HomeDrawerItemBinding;
import app.databinding.JobSearchItemBindingImpl;
import app.databinding.JobSearchBinding3;
import app.databinding.ExpandedSearchBindingImpl;
import app.databinding.JobSuggestionBinding;
import app.databinding.HomeLastSearchBindingImpl2;
import app.databinding.SubLevelRoleBindingImpl;
import app.databinding.PlanCardBinding;
import app.databinding.PlanItemBinding;
import app.databinding.LabelPopupBinding;
import app.databinding.AreaLabelBinding;
import app.databinding.JobDetailsBinding2;
import app.databinding.LockedMessageBinding;
import app.databinding.PlansBinding2;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.SavedJobSearchBinding;
import app.databinding.SavedJobSearchBinding2;
import app.databinding.CancellationBinding2;
import app.databinding.JobSearchItemBinding;
import app.databinding.PlanCardBinding2;
import app.databinding.BenefitItemBinding;
import app.databinding.SearchSettingsBinding;
import app.databinding.CompetitivenessModalBinding;
import app.databinding.CompetitivenessConfirmationBinding;
import app.databinding.EasyQuestionBinding;
import app.databinding.CompetitivenessModalBinding2;
import app.databinding.SimilarJobsBinding;
import app.databinding.AggregatedJobBinding;
import app.databinding.TalteVoModalBinding;
import app.databinding.JobDetailBinding3;
import app.databinding.TalteVoModalBinding2;
import app.databinding.BigLeapModalBinding;
import app.databinding.PostApplyModalBinding4;
import app.databinding.ModalBinding2;
import app.databinding.PostApplyModalBinding;
import app.databinding.EmptyResumeBinding;
import app.databinding.PopupRecyclerBinding;
import app.databinding.BenefitsHeaderBinding;
import app.databinding.SavedSearchesBinding;
import app.databinding.SecondModalBinding;
import app.databinding.SnackbarBinding;
import app.databinding.TermsScreenBindingImpl;
import app.databinding.BackArrowBinding;
import app.databinding.NewPlansCardBindingImpl;
import app.databinding.CurriculumItemBinding;
import app.databinding.ApplySentBindingImpl;
import app.databinding.ChatMessageBinding;
import app.databinding.EducationBinding2;
import app.databinding.ExperienceItemBinding;
import app.databinding.FreemiumPlanBinding;
import app.databinding.ResumeSkillItemBinding;
import databinding.NewPlanItemBinding;
import app.databinding.PlanSelectionBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ConsentBinding;
import app.databinding.PositionItemBinding;
import app.databinding.CourseBinding2;
import app.databinding.HomeSuggestionBinding;
import app.databinding.TipBinding;
import app.databinding.TryAgainModalBinding;
import app.databinding.NoInternetConnectionBindingImpl;

import br.com.melratra.app.vagas.empregos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id. It declares no instance fields. All of its state is static: the lookup table here and
 * sKeys in the nested class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, valued by local id. SparseIntArray.get returns 0 for a key it lacks,
     * so local ids start at 1 and getDataBinder reads 0 as "not a layout of this mapper". The
     * initial capacity of 214 equals the number of puts below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

    static {
        // Each number here must match a case label and its tag literal in getDataBinder or one of
        // the helpers. Renumbering one side alone either builds the wrong class, throws on the tag
        // check, or falls into a helper's default and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_register, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cv_submission, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_resume, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_receipt, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_not_logged, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_apply, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_filter_cities, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_filter_roles, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_resume_sent, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_search_order_selection, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_search, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_selection, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_consent, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_policy, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mult_select_item, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_plans_screen, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boading_returning_user, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_register_new_user, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plans_screen, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_jobs, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password_success, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_payment_success, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_webview, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_returning_user, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_ranges, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_ranges2, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedulled_cancellation, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_unauthenticated, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_curriculum, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_professional_area, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscribe_account, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscribe_apple, 49);
        // 50 is the last id that getDataBinder's own switch builds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscribre_google_pay, 50);
        // 51 is the first id routed by division: (51 - 1) / 50 = 1 sends it to
        // getDataBinderInternalBranch1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_marketing, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_leap_modal_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_card_chat_gpt, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.competitiveness_position_layout, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_melratra_curriculum_card, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_communication_card, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_additional_info_content, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_course_comps_content, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_education_content, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_interest_content, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_language_content, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_mini_resume_content, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_curriculum_card_professional_experience_content, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_input_rule_label, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_curriculum, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_photo, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confidential_companies, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmacao_cv_upload, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_crm, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_message, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cv_sent, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_top_bar, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_saved_search, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exclusive_jobs_info, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facebook, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_up_cancellation, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_chatgpt_bottom_sheet, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_ad_positions, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_sync_exception, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_synchronization, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parsecv_loading, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pcd, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pos_apply_job_ats, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pos_apply_job_ats_wihout_crm, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reactivate, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_payment_blacklist, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_app, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_message, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_cv, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_cv_error, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_cv_success, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_resume_bottom_double_buttons, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_modal_layout, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_bottom_buttons, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_credential, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_resume, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_info, 99);
        // 100 still gives (100 - 1) / 50 = 1, so it is the last id of
        // getDataBinderInternalBranch1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applied_jobs, 100);
        // 101 gives (101 - 1) / 50 = 2, the first id served by createBindingsFor101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_item, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_on_boarding_success, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_info_rules, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_comps_section, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education_section, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_section, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_not_logged, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_section, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_detail, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_filter, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_search, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_suggestion, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_section, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_search, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_cart, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_cart_supper_apply, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_code_insert_code, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_code_insert_email, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_resume, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_visualization_cv, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_informations, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_profile, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruiter_tips, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_found, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resume_view, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_app, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_success, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_jobs, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_searches, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_cancellation_banner, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sections, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_plan2, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suspension_banner, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_competitiveness, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_super_apply, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_plan_info, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_table_new_plans_screen, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_table_plans_screen, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highlight_top_20, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_last_search, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_bar, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_without_resume, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incentive_upgrade_plan_to_see_companies_dialog_layout, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_state_fragment_job_detail, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_strip, 149);
        // 150 gives 149 / 50 = 2 in integer division, so it stays with createBindingsFor101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefits, 150);
        // 151 gives 150 / 50 = 3, the first id of createBindingsFor151To200.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_feat_competitiveness, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_info_rules, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_step_description, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drawer, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_applies, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_search, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_search_header, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_suggestion, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_search, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mult_select, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_new, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_window, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_professional_area, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_view, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rocket_benefit, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_new_plans_screen, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_plans_screen, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_search, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_search_home, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_jobsearch_banner, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_similar_jobs, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_apply, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suspension_banner_benefit, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_apply_bottom_sheet, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_competitiveness_bottom_sheet, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_competitiveness_confirmation_bottom_sheet, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_easy_application_with_questionnaire_bottom_sheet, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_saw_you_bottom_sheet, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_aggregated_job_bottom_sheet, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_aggregated_job_detail_bottom_sheet, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_super_apply_bottom_sheet, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_detail_question_bottom_sheet, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_super_apply_bottom_sheet, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_big_leap, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_generic_highlights_dialog, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_job_highlights_dialog, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_transparency_dialog, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_without_resume, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_popupwindow, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rocket_banner, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_search_home, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_modal_layout, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_apply_checkout, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_back, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_benfites_new_plans_screen, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_curriculum_item, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cv_sent, 199);
        // 200 gives 199 / 50 = 3, the last id of createBindingsFor151To200.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_message, 200);
        // 201 gives 200 / 50 = 4, the first id of createBindingsFor201To214.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_education_item, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_experience_item, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_freemium_plan_card2, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_language_item, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_plan_melratra, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plan_card2, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plan_card_characteristic, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_policies_consent, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_position_item, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_specialization_item, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sugestion_section, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tips_section, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_no_connection_screen, 213);
        // 214 is the highest id: (214 - 1) / 50 = 4. Ids up to 250 would still compute 4. 251
        // would compute 5, which the dispatch switch in getDataBinder has no case for, so binding
        // would stay null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_processing_request_error, 214);
    }

    /**
     * Builds the binding for local ids 101 to 150. It is public and static, so it can be called
     * without getDataBinder's null-tag check. A null tag then fails the equals test and throws
     * IllegalArgumentException whose message ends in "Received: null". Any id outside 101 to 150
     * returns null through the default branch.
     */
    public static ViewDataBinding createBindingsFor101To150(DataBindingComponent databindingcomponent,
                                                            View view, int localId, Object tag) {
        // Needs no initializer: every case either assigns it or throws, and the default assigns
        // null, so Java's definite-assignment rule is met before the return.
        ViewDataBinding databinding;

        switch (localId) {
            // R.layout.fragment_carousel_item maps to local 101. getDataBinder computes (101 - 1)
            // / 50 = 2 and calls this method, so 101 is the first id it serves.
            case 101: {
                // The literal sits on the left of equals, so a null or non-String tag returns
                // false instead of throwing NullPointerException. Every helper case uses the same
                // form. The whole string must match, including the trailing _0.
                if (!"layout/fragment_carousel_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_carousel_item is invalid. Received: " + tag);
                }
                databinding = new CarouselBinding2(view, databindingcomponent);
                break;
            }
            // Local 102 comes from R.layout.fragment_carousel_on_boarding_success. A root tag
            // naming any other layout throws here rather than building ItemMessageBinding.
            case 102: {
                if (!"layout/fragment_carousel_on_boarding_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_carousel_on_boarding_success is invalid. Received: " + tag);
                }
                databinding = new ItemMessageBinding(view, databindingcomponent);
                break;
            }
            // Local 102 + 1 = 103 comes from fragment_check_info_rules; the item_check_info_rules
            // layout at 152 is a separate entry with its own class.
            case 103: {
                if (!"layout/fragment_check_info_rules_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_check_info_rules is invalid. Received: " + tag);
                }
                databinding = new RecyclerCheckBinding(view, databindingcomponent);
                break;
            }
            // Local 104 (fragment_course_comps_section) builds CourseEditBinding once the tag
            // matches; nothing is constructed for a rejected view.
            case 104: {
                if (!"layout/fragment_course_comps_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_course_comps_section is invalid. Received: " + tag);
                }
                databinding = new CourseEditBinding(view, databindingcomponent);
                break;
            }
            // Local 105 (fragment_education_section) builds EducationFormBinding;
            // view_education_item at 201 uses EducationBinding2 instead.
            case 105: {
                if (!"layout/fragment_education_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_education_section is invalid. Received: " + tag);
                }
                databinding = new EducationFormBinding(view, databindingcomponent);
                break;
            }
            // Local 106 (fragment_experience_section) builds ProfileExperienceEditBinding.
            case 106: {
                if (!"layout/fragment_experience_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_experience_section is invalid. Received: " + tag);
                }
                databinding = new ProfileExperienceEditBinding(view, databindingcomponent);
                break;
            }
            // Local 107 (fragment_home) builds HomeBinding2, which is not the HomeBinding built
            // for activity_home at local 10. Example: (107 - 1) / 50 = 2 routes fragment_home
            // here.
            case 107: {
                if (!"layout/fragment_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                databinding = new HomeBinding2(view, databindingcomponent);
                break;
            }
            // Local 108 (fragment_home_not_logged) builds HomeNotLoggedBinding;
            // activity_home_not_logged at 11 builds HomeDrawerBinding.
            case 108: {
                if (!"layout/fragment_home_not_logged_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_home_not_logged is invalid. Received: " + tag);
                }
                databinding = new HomeNotLoggedBinding(view, databindingcomponent);
                break;
            }
            // Local 109 (fragment_interest_section) builds ProfileEditInterestBinding.
            case 109: {
                if (!"layout/fragment_interest_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_interest_section is invalid. Received: " + tag);
                }
                databinding = new ProfileEditInterestBinding(view, databindingcomponent);
                break;
            }
            // Local 110 (fragment_job_detail) builds JobDetailFragmentBinding; the bottom sheet at
            // 183 with a similar name builds JobDetailBinding3.
            case 110: {
                if (!"layout/fragment_job_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_job_detail is invalid. Received: " + tag);
                }
                databinding = new JobDetailFragmentBinding(view, databindingcomponent);
                break;
            }
            // Local 111 (fragment_job_filter) builds JobFilterBinding; the city and role filter
            // screens are locals 14 and 15.
            case 111: {
                if (!"layout/fragment_job_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_job_filter is invalid. Received: " + tag);
                }
                databinding = new JobFilterBinding(view, databindingcomponent);
                break;
            }
            // Local 112 (fragment_job_search) builds JobSearchBinding, one of three
            // JobSearchBinding classes used by ids 112, 127 and 156.
            case 112: {
                if (!"layout/fragment_job_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_job_search is invalid. Received: " + tag);
                }
                databinding = new JobSearchBinding(view, databindingcomponent);
                break;
            }
            // Local 113 (fragment_job_suggestion) builds SuggestionsBinding; the list row
            // item_job_suggestion is local 158.
            case 113: {
                if (!"layout/fragment_job_suggestion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_job_suggestion is invalid. Received: " + tag);
                }
                databinding = new SuggestionsBinding(view, databindingcomponent);
                break;
            }
            // Local 114 (fragment_language_section) builds LanguagesFormBinding.
            case 114: {
                if (!"layout/fragment_language_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_language_section is invalid. Received: " + tag);
                }
                databinding = new LanguagesFormBinding(view, databindingcomponent);
                break;
            }
            // Local 115 (fragment_last_search) builds LastSearchBinding, distinct from
            // home_last_search at 144 and item_last_search at 159.
            case 115: {
                if (!"layout/fragment_last_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_last_search is invalid. Received: " + tag);
                }
                databinding = new LastSearchBinding(view, databindingcomponent);
                break;
            }
            // Local 116 (fragment_left_cart) builds CheckListModalBinding.
            case 116: {
                if (!"layout/fragment_left_cart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_left_cart is invalid. Received: " + tag);
                }
                databinding = new CheckListModalBinding(view, databindingcomponent);
                break;
            }
            // Local 117 keeps the resource spelling fragment_left_cart_supper_apply. The tag
            // literal must use that exact spelling or every inflate throws.
            case 117: {
                if (!"layout/fragment_left_cart_supper_apply_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_left_cart_supper_apply is invalid. Received: " + tag);
                }
                databinding = new ConfirmModalBinding(view, databindingcomponent);
                break;
            }
            // Local 118 (fragment_login_by_code_insert_code) builds LoginByCodeBinding; the email
            // step is the next id.
            case 118: {
                if (!"layout/fragment_login_by_code_insert_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_login_by_code_insert_code is invalid. Received: " + tag);
                }
                databinding = new LoginByCodeBinding(view, databindingcomponent);
                break;
            }
            // Local 119 (fragment_login_by_code_insert_email) builds LoginByCodeEmailBinding. Its
            // tag differs from 118's only in the last word, and both are compared in full.
            case 119: {
                if (!"layout/fragment_login_by_code_insert_email_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_login_by_code_insert_email is invalid. Received: " + tag);
                }
                databinding = new LoginByCodeEmailBinding(view, databindingcomponent);
                break;
            }
            // Local 120 (fragment_messages) builds MessagesBinding.
            case 120: {
                if (!"layout/fragment_messages_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
                }
                databinding = new MessagesBinding(view, databindingcomponent);
                break;
            }
            // Local 121 (fragment_mini_resume) builds MiniResumeBinding.
            case 121: {
                if (!"layout/fragment_mini_resume_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_mini_resume is invalid. Received: " + tag);
                }
                databinding = new MiniResumeBinding(view, databindingcomponent);
                break;
            }
            // Local 122 (fragment_not_visualization_cv) builds PostApplyModalBinding2. The class
            // is chosen by this case, not by any likeness of names.
            case 122: {
                if (!"layout/fragment_not_visualization_cv_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_not_visualization_cv is invalid. Received: " + tag);
                }
                databinding = new PostApplyModalBinding2(view, databindingcomponent);
                break;
            }
            // Local 123 (fragment_personal_informations) builds PersonalInfoFragmentBinding.
            case 123: {
                if (!"layout/fragment_personal_informations_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_personal_informations is invalid. Received: " + tag);
                }
                databinding = new PersonalInfoFragmentBinding(view, databindingcomponent);
                break;
            }
            // Local 124 (fragment_professional_profile) builds ProfessionalProfileBinding.
            case 124: {
                if (!"layout/fragment_professional_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_professional_profile is invalid. Received: " + tag);
                }
                databinding = new ProfessionalProfileBinding(view, databindingcomponent);
                break;
            }
            // Local 125 (fragment_profile) builds ProfileBinding2.
            case 125: {
                if (!"layout/fragment_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                databinding = new ProfileBinding2(view, databindingcomponent);
                break;
            }
            // Local 126 (fragment_recruiter_tips) builds TipSectionBinding; view_tips_section at
            // 212 builds TipBinding.
            case 126: {
                if (!"layout/fragment_recruiter_tips_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_recruiter_tips is invalid. Received: " + tag);
                }
                databinding = new TipSectionBinding(view, databindingcomponent);
                break;
            }
            // Local 127 (fragment_resume_found) builds JobSearchBinding2.
            case 127: {
                if (!"layout/fragment_resume_found_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_resume_found is invalid. Received: " + tag);
                }
                databinding = new JobSearchBinding2(view, databindingcomponent);
                break;
            }
            // Local 128 (fragment_resume_view) builds RecyclerViewEmptyBinding; item_resume_view
            // at 165 is a separate layout.
            case 128: {
                if (!"layout/fragment_resume_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_resume_view is invalid. Received: " + tag);
                }
                databinding = new RecyclerViewEmptyBinding(view, databindingcomponent);
                break;
            }
            // Local 129 (fragment_review_app) builds ReviewBinding; the dialog_review_app layout
            // at 89 uses ReviewDialogBinding.
            case 129: {
                if (!"layout/fragment_review_app_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_review_app is invalid. Received: " + tag);
                }
                databinding = new ReviewBinding(view, databindingcomponent);
                break;
            }
            // Local 130 (fragment_review_success) builds ReviewSuccessBinding.
            case 130: {
                if (!"layout/fragment_review_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_review_success is invalid. Received: " + tag);
                }
                databinding = new ReviewSuccessBinding(view, databindingcomponent);
                break;
            }
            // Local 131 (fragment_saved_jobs) builds SavedJobsBinding.
            case 131: {
                if (!"layout/fragment_saved_jobs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_saved_jobs is invalid. Received: " + tag);
                }
                databinding = new SavedJobsBinding(view, databindingcomponent);
                break;
            }
            // Local 132 (fragment_saved_searches) builds SavedSearchesBinding2; saved_search_home
            // at 192 builds SavedSearchesBinding.
            case 132: {
                if (!"layout/fragment_saved_searches_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_saved_searches is invalid. Received: " + tag);
                }
                databinding = new SavedSearchesBinding2(view, databindingcomponent);
                break;
            }
            // Local 133 (fragment_scheduled_cancellation_banner) builds CancellationBannerBinding.
            case 133: {
                if (!"layout/fragment_scheduled_cancellation_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scheduled_cancellation_banner is invalid. Received: " + tag);
                }
                databinding = new CancellationBannerBinding(view, databindingcomponent);
                break;
            }
            // Local 134 (fragment_sections) builds SectionsTabsBinding.
            case 134: {
                if (!"layout/fragment_sections_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sections is invalid. Received: " + tag);
                }
                databinding = new SectionsTabsBinding(view, databindingcomponent);
                break;
            }
            // Local 135 (fragment_select_plan2) has the 2 inside the layout name, so the tag
            // carries it before the _0 suffix.
            case 135: {
                if (!"layout/fragment_select_plan2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_select_plan2 is invalid. Received: " + tag);
                }
                databinding = new SelectPlanBinding(view, databindingcomponent);
                break;
            }
            // Local 136 (fragment_suspension_banner) builds CancellationBinding;
            // item_scheduled_jobsearch_banner at 171 builds CancellationBinding2.
            case 136: {
                if (!"layout/fragment_suspension_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_suspension_banner is invalid. Received: " + tag);
                }
                databinding = new CancellationBinding(view, databindingcomponent);
                break;
            }
            // Local 137 (fragment_tour) builds TourShowCaseBinding, the first of three tour
            // layouts at 137 to 139.
            case 137: {
                if (!"layout/fragment_tour_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
                }
                databinding = new TourShowCaseBinding(view, databindingcomponent);
                break;
            }
            // Local 138 (fragment_tour_competitiveness) builds ShowcaseCardBinding.
            case 138: {
                if (!"layout/fragment_tour_competitiveness_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_tour_competitiveness is invalid. Received: " + tag);
                }
                databinding = new ShowcaseCardBinding(view, databindingcomponent);
                break;
            }
            // Local 139 (fragment_tour_super_apply) builds TalteVoTourBinding.
            case 139: {
                if (!"layout/fragment_tour_super_apply_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_tour_super_apply is invalid. Received: " + tag);
                }
                databinding = new TalteVoTourBinding(view, databindingcomponent);
                break;
            }
            // Local 140 (fragment_upgrade_plan_info) builds UpgradePlanBinding.
            case 140: {
                if (!"layout/fragment_upgrade_plan_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_upgrade_plan_info is invalid. Received: " + tag);
                }
                databinding = new UpgradePlanBinding(view, databindingcomponent);
                break;
            }
            // Local 141 (header_table_new_plans_screen) builds CardBinding2; the older
            // header_table_plans_screen is the next id.
            case 141: {
                if (!"layout/header_table_new_plans_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for header_table_new_plans_screen is invalid. Received: " + tag);
                }
                databinding = new CardBinding2(view, databindingcomponent);
                break;
            }
            // Local 142 (header_table_plans_screen) builds PricingPlanHeadersBindingImpl.
            case 142: {
                if (!"layout/header_table_plans_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for header_table_plans_screen is invalid. Received: " + tag);
                }
                databinding = new PricingPlanHeadersBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 143 (highlight_top_20). Its layout name ends in a number, which the tag keeps
            // ahead of the _0 suffix.
            case 143: {
                if (!"layout/highlight_top_20_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for highlight_top_20 is invalid. Received: " + tag);
                }
                databinding = new FirstModalBinding(view, databindingcomponent);
                break;
            }
            // Local 144 (home_last_search) builds HomeLastSearchBindingImpl; item_last_search at
            // 159 builds HomeLastSearchBindingImpl2.
            case 144: {
                if (!"layout/home_last_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_last_search is invalid. Received: " + tag);
                }
                databinding = new HomeLastSearchBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 145 (home_search_bar) builds SearchBarBinding.
            case 145: {
                if (!"layout/home_search_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_search_bar is invalid. Received: " + tag);
                }
                databinding = new SearchBarBinding(view, databindingcomponent);
                break;
            }
            // Local 146 (home_without_resume) builds EmptyResumeBindingImpl, while
            // profile_without_resume at 189 builds EmptyResumeBinding.
            case 146: {
                if (!"layout/home_without_resume_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_without_resume is invalid. Received: " + tag);
                }
                databinding = new EmptyResumeBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 147 (incentive_upgrade_plan_to_see_companies_dialog_layout) builds
            // ModalDialogBindingImpl, not the ModalDialogBinding of local 70.
            case 147: {
                if (!"layout/incentive_upgrade_plan_to_see_companies_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for incentive_upgrade_plan_to_see_companies_dialog_layout is invalid. Received: " + tag);
                }
                databinding = new ModalDialogBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 148 (include_empty_state_fragment_job_detail) builds
            // JobAdRecommendationBinding.
            case 148: {
                if (!"layout/include_empty_state_fragment_job_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_empty_state_fragment_job_detail is invalid. Received: " + tag);
                }
                databinding = new JobAdRecommendationBinding(view, databindingcomponent);
                break;
            }
            // Local 149 (include_info_strip) builds InfoStripBinding.
            case 149: {
                if (!"layout/include_info_strip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for include_info_strip is invalid. Received: " + tag);
                }
                databinding = new InfoStripBinding(view, databindingcomponent);
                break;
            }
            // Local 150 is the last id of this block: (150 - 1) / 50 = 2. The next id, 151, goes
            // to createBindingsFor151To200.
            case 150: {
                if (!"layout/item_benefits_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_benefits is invalid. Received: " + tag);
                }
                databinding = new BenefitsItemBinding(view, databindingcomponent);
                break;
            }
            // An id outside 101 to 150, such as 151 passed in directly, yields null here.
            // getDataBinder never sends such ids, since its division picks the helper by range.
            default: {
                databinding = null;
                break;
            }
        }

        // Returns a new binding or null. A mismatched tag never reaches this line because its case
        // threw first.
        return databinding;
    }

    /**
     * Builds the binding for local ids 151 to 200, in the same check-then-construct shape as the
     * other helpers. It is public and static, so a direct caller skips getDataBinder's null-tag
     * check; a null tag then throws IllegalArgumentException from the equals test. Ids outside the
     * range return null.
     */
    public static ViewDataBinding createBindingsFor151To200(DataBindingComponent databindingcomponent,
                                                            View view, int localId, Object tag) {
        ViewDataBinding databinding;

        switch (localId) {
            // Local 151 (item_card_feat_competitiveness) is the first id here: (151 - 1) / 50 = 3.
            // It builds CompetitivenessBinding.
            case 151: {
                if (!"layout/item_card_feat_competitiveness_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_card_feat_competitiveness is invalid. Received: " + tag);
                }
                databinding = new CompetitivenessBinding(view, databindingcomponent);
                break;
            }
            // Local 152 (item_check_info_rules) builds CheckListItemBinding for the rows of the
            // list whose screen is local 103.
            case 152: {
                if (!"layout/item_check_info_rules_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_check_info_rules is invalid. Received: " + tag);
                }
                databinding = new CheckListItemBinding(view, databindingcomponent);
                break;
            }
            // Local 153 (item_detail_step_description) builds CheckDescriptionBinding.
            case 153: {
                if (!"layout/item_detail_step_description_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_detail_step_description is invalid. Received: " + tag);
                }
                databinding = new CheckDescriptionBinding(view, databindingcomponent);
                break;
            }
            // Local 154 (item_home_drawer) builds HomeDrawerItemBinding.
            case 154: {
                if (!"layout/item_home_drawer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_home_drawer is invalid. Received: " + tag);
                }
                databinding = new HomeDrawerItemBinding(view, databindingcomponent);
                break;
            }
            // Local 155 (item_job_applies) builds JobSearchItemBindingImpl; local 172 builds
            // JobSearchItemBinding, a different class.
            case 155: {
                if (!"layout/item_job_applies_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_job_applies is invalid. Received: " + tag);
                }
                databinding = new JobSearchItemBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 156 (item_job_search) builds JobSearchBinding3.
            case 156: {
                if (!"layout/item_job_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_job_search is invalid. Received: " + tag);
                }
                databinding = new JobSearchBinding3(view, databindingcomponent);
                break;
            }
            // Local 157 (item_job_search_header) builds ExpandedSearchBindingImpl.
            case 157: {
                if (!"layout/item_job_search_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_job_search_header is invalid. Received: " + tag);
                }
                databinding = new ExpandedSearchBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 158 (item_job_suggestion) builds JobSuggestionBinding.
            case 158: {
                if (!"layout/item_job_suggestion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_job_suggestion is invalid. Received: " + tag);
                }
                databinding = new JobSuggestionBinding(view, databindingcomponent);
                break;
            }
            // Local 159 (item_last_search) builds HomeLastSearchBindingImpl2.
            case 159: {
                if (!"layout/item_last_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_last_search is invalid. Received: " + tag);
                }
                databinding = new HomeLastSearchBindingImpl2(view, databindingcomponent);
                break;
            }
            // Local 160 (item_mult_select) builds SubLevelRoleBindingImpl;
            // activity_mult_select_item at 25 builds MultiSelectBindingImpl.
            case 160: {
                if (!"layout/item_mult_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_mult_select is invalid. Received: " + tag);
                }
                databinding = new SubLevelRoleBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 161 (item_plan) builds PlanCardBinding; item_super_apply at 173 builds
            // PlanCardBinding2.
            case 161: {
                if (!"layout/item_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
                }
                databinding = new PlanCardBinding(view, databindingcomponent);
                break;
            }
            // Local 162 (item_plan_new) builds PlanItemBinding.
            case 162: {
                if (!"layout/item_plan_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_plan_new is invalid. Received: " + tag);
                }
                databinding = new PlanItemBinding(view, databindingcomponent);
                break;
            }
            // Local 163 (item_popup_window) builds LabelPopupBinding; the popup's list container
            // is local 190.
            case 163: {
                if (!"layout/item_popup_window_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_popup_window is invalid. Received: " + tag);
                }
                databinding = new LabelPopupBinding(view, databindingcomponent);
                break;
            }
            // Local 164 (item_professional_area) builds AreaLabelBinding.
            case 164: {
                if (!"layout/item_professional_area_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_professional_area is invalid. Received: " + tag);
                }
                databinding = new AreaLabelBinding(view, databindingcomponent);
                break;
            }
            // Local 165 (item_resume_view) builds JobDetailsBinding2.
            case 165: {
                if (!"layout/item_resume_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_resume_view is invalid. Received: " + tag);
                }
                databinding = new JobDetailsBinding2(view, databindingcomponent);
                break;
            }
            // Local 166 (item_rocket_benefit) builds LockedMessageBinding; rocket_banner at 191
            // builds BenefitsHeaderBinding.
            case 166: {
                if (!"layout/item_rocket_benefit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_rocket_benefit is invalid. Received: " + tag);
                }
                databinding = new LockedMessageBinding(view, databindingcomponent);
                break;
            }
            // Local 167 (item_row_new_plans_screen) builds PlansBinding2; activity_checkout at 4
            // builds PlansBinding.
            case 167: {
                if (!"layout/item_row_new_plans_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_row_new_plans_screen is invalid. Received: " + tag);
                }
                databinding = new PlansBinding2(view, databindingcomponent);
                break;
            }
            // Local 168 (item_row_plans_screen) builds SubscriptionPlansBinding.
            case 168: {
                if (!"layout/item_row_plans_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_row_plans_screen is invalid. Received: " + tag);
                }
                databinding = new SubscriptionPlansBinding(view, databindingcomponent);
                break;
            }
            // Local 169 (item_saved_search) builds SavedJobSearchBinding, and its home-screen
            // variant at 170 builds SavedJobSearchBinding2.
            case 169: {
                if (!"layout/item_saved_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_saved_search is invalid. Received: " + tag);
                }
                databinding = new SavedJobSearchBinding(view, databindingcomponent);
                break;
            }
            // Local 170 (item_saved_search_home). This tag and 169's share a prefix, but equals
            // compares them in full, so neither is taken for the other.
            case 170: {
                if (!"layout/item_saved_search_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_saved_search_home is invalid. Received: " + tag);
                }
                databinding = new SavedJobSearchBinding2(view, databindingcomponent);
                break;
            }
            // Local 171 (item_scheduled_jobsearch_banner) builds CancellationBinding2.
            case 171: {
                if (!"layout/item_scheduled_jobsearch_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_scheduled_jobsearch_banner is invalid. Received: " + tag);
                }
                databinding = new CancellationBinding2(view, databindingcomponent);
                break;
            }
            // Local 172 (item_search_result_similar_jobs) builds JobSearchItemBinding.
            case 172: {
                if (!"layout/item_search_result_similar_jobs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_result_similar_jobs is invalid. Received: " + tag);
                }
                databinding = new JobSearchItemBinding(view, databindingcomponent);
                break;
            }
            // Local 173 (item_super_apply) builds PlanCardBinding2.
            case 173: {
                if (!"layout/item_super_apply_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_super_apply is invalid. Received: " + tag);
                }
                databinding = new PlanCardBinding2(view, databindingcomponent);
                break;
            }
            // Local 174 (item_suspension_banner_benefit) builds BenefitItemBinding, not the
            // BenefitsItemBinding of local 150.
            case 174: {
                if (!"layout/item_suspension_banner_benefit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_suspension_banner_benefit is invalid. Received: " + tag);
                }
                databinding = new BenefitItemBinding(view, databindingcomponent);
                break;
            }
            // Local 175 (layout_auto_apply_bottom_sheet) builds SearchSettingsBinding, the first
            // of ten bottom-sheet layouts at 175 to 184.
            case 175: {
                if (!"layout/layout_auto_apply_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_auto_apply_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new SearchSettingsBinding(view, databindingcomponent);
                break;
            }
            // Local 176 (layout_competitiveness_bottom_sheet) builds CompetitivenessModalBinding.
            case 176: {
                if (!"layout/layout_competitiveness_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_competitiveness_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new CompetitivenessModalBinding(view, databindingcomponent);
                break;
            }
            // Local 177 (layout_competitiveness_confirmation_bottom_sheet) builds
            // CompetitivenessConfirmationBinding.
            case 177: {
                if (!"layout/layout_competitiveness_confirmation_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_competitiveness_confirmation_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new CompetitivenessConfirmationBinding(view, databindingcomponent);
                break;
            }
            // Local 178 (layout_easy_application_with_questionnaire_bottom_sheet) builds
            // EasyQuestionBinding.
            case 178: {
                if (!"layout/layout_easy_application_with_questionnaire_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_easy_application_with_questionnaire_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new EasyQuestionBinding(view, databindingcomponent);
                break;
            }
            // Local 179 (layout_how_saw_you_bottom_sheet) builds CompetitivenessModalBinding2, not
            // the class of local 176.
            case 179: {
                if (!"layout/layout_how_saw_you_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_how_saw_you_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new CompetitivenessModalBinding2(view, databindingcomponent);
                break;
            }
            // Local 180 (layout_info_aggregated_job_bottom_sheet) builds SimilarJobsBinding.
            case 180: {
                if (!"layout/layout_info_aggregated_job_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_info_aggregated_job_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new SimilarJobsBinding(view, databindingcomponent);
                break;
            }
            // Local 181 (layout_info_aggregated_job_detail_bottom_sheet) builds
            // AggregatedJobBinding. Its tag extends 180's with _detail, and the exact compare
            // keeps them apart.
            case 181: {
                if (!"layout/layout_info_aggregated_job_detail_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_info_aggregated_job_detail_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new AggregatedJobBinding(view, databindingcomponent);
                break;
            }
            // Local 182 (layout_info_super_apply_bottom_sheet) builds TalteVoModalBinding.
            case 182: {
                if (!"layout/layout_info_super_apply_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_info_super_apply_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new TalteVoModalBinding(view, databindingcomponent);
                break;
            }
            // Local 183 (layout_job_detail_question_bottom_sheet) builds JobDetailBinding3.
            case 183: {
                if (!"layout/layout_job_detail_question_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_job_detail_question_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new JobDetailBinding3(view, databindingcomponent);
                break;
            }
            // Local 184 (layout_success_super_apply_bottom_sheet) builds TalteVoModalBinding2.
            case 184: {
                if (!"layout/layout_success_super_apply_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_success_super_apply_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new TalteVoModalBinding2(view, databindingcomponent);
                break;
            }
            // Local 185 (modal_big_leap) builds BigLeapModalBinding; big_leap_modal_layout at 54
            // builds JobPositionsBinding.
            case 185: {
                if (!"layout/modal_big_leap_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for modal_big_leap is invalid. Received: " + tag);
                }
                databinding = new BigLeapModalBinding(view, databindingcomponent);
                break;
            }
            // Local 186 (modal_generic_highlights_dialog) builds PostApplyModalBinding4.
            case 186: {
                if (!"layout/modal_generic_highlights_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for modal_generic_highlights_dialog is invalid. Received: " + tag);
                }
                databinding = new PostApplyModalBinding4(view, databindingcomponent);
                break;
            }
            // Local 187 (modal_job_highlights_dialog) builds ModalBinding2;
            // dialog_pos_apply_job_ats_wihout_crm at 86 builds ModalBinding.
            case 187: {
                if (!"layout/modal_job_highlights_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for modal_job_highlights_dialog is invalid. Received: " + tag);
                }
                databinding = new ModalBinding2(view, databindingcomponent);
                break;
            }
            // Local 188 (modal_transparency_dialog) builds PostApplyModalBinding, with no numeric
            // suffix, unlike locals 85, 122 and 186.
            case 188: {
                if (!"layout/modal_transparency_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for modal_transparency_dialog is invalid. Received: " + tag);
                }
                databinding = new PostApplyModalBinding(view, databindingcomponent);
                break;
            }
            // Local 189 (profile_without_resume) builds EmptyResumeBinding.
            case 189: {
                if (!"layout/profile_without_resume_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for profile_without_resume is invalid. Received: " + tag);
                }
                databinding = new EmptyResumeBinding(view, databindingcomponent);
                break;
            }
            // Local 190 (recyclerview_popupwindow) builds PopupRecyclerBinding.
            case 190: {
                if (!"layout/recyclerview_popupwindow_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for recyclerview_popupwindow is invalid. Received: " + tag);
                }
                databinding = new PopupRecyclerBinding(view, databindingcomponent);
                break;
            }
            // Local 191 (rocket_banner) builds BenefitsHeaderBinding.
            case 191: {
                if (!"layout/rocket_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for rocket_banner is invalid. Received: " + tag);
                }
                databinding = new BenefitsHeaderBinding(view, databindingcomponent);
                break;
            }
            // Local 192 (saved_search_home) builds SavedSearchesBinding.
            case 192: {
                if (!"layout/saved_search_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for saved_search_home is invalid. Received: " + tag);
                }
                databinding = new SavedSearchesBinding(view, databindingcomponent);
                break;
            }
            // Local 193 (second_modal_layout) builds SecondModalBinding; first_modal_layout is
            // local 95 in getDataBinderInternalBranch1.
            case 193: {
                if (!"layout/second_modal_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for second_modal_layout is invalid. Received: " + tag);
                }
                databinding = new SecondModalBinding(view, databindingcomponent);
                break;
            }
            // Local 194 (simple_text) builds SnackbarBinding.
            case 194: {
                if (!"layout/simple_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
                }
                databinding = new SnackbarBinding(view, databindingcomponent);
                break;
            }
            // Local 195 (super_apply_checkout) builds TermsScreenBindingImpl.
            case 195: {
                if (!"layout/super_apply_checkout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for super_apply_checkout is invalid. Received: " + tag);
                }
                databinding = new TermsScreenBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 196 (toolbar_back) builds BackArrowBinding; app_bar at 52 builds
            // ToolbarBindingImpl.
            case 196: {
                if (!"layout/toolbar_back_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for toolbar_back is invalid. Received: " + tag);
                }
                databinding = new BackArrowBinding(view, databindingcomponent);
                break;
            }
            // Local 197 keeps the resource spelling view_benfites_new_plans_screen in its tag. It
            // builds NewPlansCardBindingImpl.
            case 197: {
                if (!"layout/view_benfites_new_plans_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_benfites_new_plans_screen is invalid. Received: " + tag);
                }
                databinding = new NewPlansCardBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 198 (view_curriculum_item) builds CurriculumItemBinding.
            case 198: {
                if (!"layout/view_curriculum_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_curriculum_item is invalid. Received: " + tag);
                }
                databinding = new CurriculumItemBinding(view, databindingcomponent);
                break;
            }
            // Local 199 (view_cv_sent) builds ApplySentBindingImpl; dialog_cv_sent at 73 builds
            // MessageDialogBinding2.
            case 199: {
                if (!"layout/view_cv_sent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_cv_sent is invalid. Received: " + tag);
                }
                databinding = new ApplySentBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 200 is the last id of this block: (200 - 1) / 50 = 3. It builds
            // ChatMessageBinding.
            case 200: {
                if (!"layout/view_default_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_default_message is invalid. Received: " + tag);
                }
                databinding = new ChatMessageBinding(view, databindingcomponent);
                break;
            }
            // Returns null for any id outside 151 to 200, for example 201 when called directly.
            default: {
                databinding = null;
                break;
            }
        }

        return databinding;
    }

    /**
     * Builds the binding for local ids 201 to 214, the last, partial block: 14 ids instead of 50.
     * It is public and static like the two helpers above, with the same null-tag and out-of-range
     * behaviour.
     */
    public static ViewDataBinding createBindingsFor201To214(DataBindingComponent databindingcomponent,
                                                            View view, int localId, Object tag) {
        ViewDataBinding databinding;

        switch (localId) {
            // Local 201 (view_education_item) is the first id here: (201 - 1) / 50 = 4. It builds
            // EducationBinding2.
            case 201: {
                if (!"layout/view_education_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_education_item is invalid. Received: " + tag);
                }
                databinding = new EducationBinding2(view, databindingcomponent);
                break;
            }
            // Local 202 (view_experience_item) builds ExperienceItemBinding.
            case 202: {
                if (!"layout/view_experience_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_experience_item is invalid. Received: " + tag);
                }
                databinding = new ExperienceItemBinding(view, databindingcomponent);
                break;
            }
            // Local 203 (view_freemium_plan_card2) builds FreemiumPlanBinding. The 2 is part of
            // the layout name and precedes _0 in the tag.
            case 203: {
                if (!"layout/view_freemium_plan_card2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_freemium_plan_card2 is invalid. Received: " + tag);
                }
                databinding = new FreemiumPlanBinding(view, databindingcomponent);
                break;
            }
            // Local 204 (view_language_item) builds ResumeSkillItemBinding.
            case 204: {
                if (!"layout/view_language_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_language_item is invalid. Received: " + tag);
                }
                databinding = new ResumeSkillItemBinding(view, databindingcomponent);
                break;
            }
            // Local 205 (view_new_plan_melratra) builds NewPlanItemBinding, the one binding class
            // imported from the databinding package rather than app.databinding.
            case 205: {
                if (!"layout/view_new_plan_melratra_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_new_plan_melratra is invalid. Received: " + tag);
                }
                databinding = new NewPlanItemBinding(view, databindingcomponent);
                break;
            }
            // Local 206 (view_plan_card2) builds PlanSelectionBinding.
            case 206: {
                if (!"layout/view_plan_card2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_plan_card2 is invalid. Received: " + tag);
                }
                databinding = new PlanSelectionBinding(view, databindingcomponent);
                break;
            }
            // Local 207 (view_plan_card_characteristic) builds SingleTextBinding; local 59 builds
            // SingleTextBinding3.
            case 207: {
                if (!"layout/view_plan_card_characteristic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_plan_card_characteristic is invalid. Received: " + tag);
                }
                databinding = new SingleTextBinding(view, databindingcomponent);
                break;
            }
            // Local 208 (view_policies_consent) builds ConsentBinding.
            case 208: {
                if (!"layout/view_policies_consent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_policies_consent is invalid. Received: " + tag);
                }
                databinding = new ConsentBinding(view, databindingcomponent);
                break;
            }
            // Local 209 (view_position_item) builds PositionItemBinding.
            case 209: {
                if (!"layout/view_position_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_position_item is invalid. Received: " + tag);
                }
                databinding = new PositionItemBinding(view, databindingcomponent);
                break;
            }
            // Local 210 (view_specialization_item) builds CourseBinding2.
            case 210: {
                if (!"layout/view_specialization_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_specialization_item is invalid. Received: " + tag);
                }
                databinding = new CourseBinding2(view, databindingcomponent);
                break;
            }
            // Local 211 keeps the resource spelling view_sugestion_section. It builds
            // HomeSuggestionBinding.
            case 211: {
                if (!"layout/view_sugestion_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_sugestion_section is invalid. Received: " + tag);
                }
                databinding = new HomeSuggestionBinding(view, databindingcomponent);
                break;
            }
            // Local 212 (view_tips_section) builds TipBinding.
            case 212: {
                if (!"layout/view_tips_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_tips_section is invalid. Received: " + tag);
                }
                databinding = new TipBinding(view, databindingcomponent);
                break;
            }
            // Local 213 (window_no_connection_screen) builds TryAgainModalBinding.
            case 213: {
                if (!"layout/window_no_connection_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for window_no_connection_screen is invalid. Received: " + tag);
                }
                databinding = new TryAgainModalBinding(view, databindingcomponent);
                break;
            }
            // Local 214 (window_processing_request_error) is the highest id in the table: (214 -
            // 1) / 50 = 4. It builds NoInternetConnectionBindingImpl.
            case 214: {
                if (!"layout/window_processing_request_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for window_processing_request_error is invalid. Received: " + tag);
                }
                databinding = new NoInternetConnectionBindingImpl(view, databindingcomponent);
                break;
            }
            // Any id outside 201 to 214 gives null, including 215 to 250, which the division would
            // also send here.
            default: {
                databinding = null;
                break;
            }
        }

        return databinding;
    }

    /**
     * Names the other mappers this one depends on. The single entry is the androidx.databinding
     * baseAdapters mapper, so a runtime that merges mappers also consults it. Each call creates a
     * new list and a new mapper instance.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. The R.layout id is converted to a local id. A
     * layout this mapper does not know returns null without touching the view. For a known layout
     * the root's tag must be present and must equal the one string for that id, or an exception is
     * thrown. Example: R.layout.fragment_home gives 107, (107 - 1) / 50 = 2 calls
     * createBindingsFor101To150, and a tag of layout/fragment_home_0 yields HomeBinding2.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                               int layoutId) {
        // Stays null when the layout is unknown, and that null is returned to the caller as "not
        // handled here".
        ViewDataBinding binding = null;
        // A layout id from another module's R class, or any id not put in the static block, gives
        // 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, so an untagged
            // root of an unknown layout returns null instead of throwing.
            final Object tag = view.getTag();
            // A missing tag throws RuntimeException. A present but wrong tag throws the
            // IllegalArgumentException in the matching case instead, so the two failures can be
            // told apart.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Ids 1 to 50 are built inline. Each case either assigns binding and breaks, or
            // throws. With no default branch, ids above 50 pass through untouched and leave
            // binding null for the block below.
            switch (localizedLayoutId) {
                // Local 1 (activity_cancel_account) is the lowest id; 0 never reaches this switch
                // because of the > 0 test. A matching tag breaks out with binding set; any other
                // tag falls to the throw.
                case 1: {
                    if ("layout/activity_cancel_account_0".equals(tag)) {
                        binding = new AccountCancelBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
                }
                // Local 2 (activity_cancel_register) has the same match-then-break, else-throw
                // shape as every inline case. The break leaves only the switch, not the method.
                case 2: {
                    if ("layout/activity_cancel_register_0".equals(tag)) {
                        binding = new CancelRegisterBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_register is invalid. Received: " + tag);
                }
                // Local 3 (activity_chat). A root tagged for another layout, such as
                // layout/activity_cancel_register_0, fails here and throws rather than building a
                // binding of the wrong class.
                case 3: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        binding = new ChatBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                // Local 4 (activity_checkout) builds PlansBinding. The pairing is fixed by this
                // case, not by any likeness between the layout and class names.
                case 4: {
                    if ("layout/activity_checkout_0".equals(tag)) {
                        binding = new PlansBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
                }
                // Local 5 (activity_cv_submission). The compare is exact and case-sensitive, so a
                // tag without the trailing _0 is rejected.
                case 5: {
                    if ("layout/activity_cv_submission_0".equals(tag)) {
                        binding = new TypeCvBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_cv_submission is invalid. Received: " + tag);
                }
                // Local 6 (activity_download_resume) builds UserProfileBinding. Like every case,
                // it passes the DataBindingComponent through unchanged.
                case 6: {
                    if ("layout/activity_download_resume_0".equals(tag)) {
                        binding = new UserProfileBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_download_resume is invalid. Received: " + tag);
                }
                // Local 7 (activity_edit_profile). The binding receives the same root view whose
                // tag was just checked.
                case 7: {
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        binding = new EditProfileBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                // Local 8 (activity_error_receipt) builds RegisterSuccessBinding, a different
                // class from the RegisterSuccessBindingImpl built for local 38.
                case 8: {
                    if ("layout/activity_error_receipt_0".equals(tag)) {
                        binding = new RegisterSuccessBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_error_receipt is invalid. Received: " + tag);
                }
                // Local 9 (activity_forgot_password). A non-String tag object, such as an Integer,
                // never equals the literal and so throws here.
                case 9: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        binding = new ForgotPasswordBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                // Local 10 (activity_home) builds HomeBinding. HomeBinding2, for fragment_home at
                // 107, is built in createBindingsFor101To150.
                case 10: {
                    if ("layout/activity_home_0".equals(tag)) {
                        binding = new HomeBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                // Local 11 (activity_home_not_logged) builds HomeDrawerBinding;
                // fragment_home_not_logged at 108 has its own HomeNotLoggedBinding.
                case 11: {
                    if ("layout/activity_home_not_logged_0".equals(tag)) {
                        binding = new HomeDrawerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_home_not_logged is invalid. Received: " + tag);
                }
                // Local 12 (activity_job) builds SingleFrameBinding2, while local 16 builds
                // SingleFrameBinding. Each id keeps its own class.
                case 12: {
                    if ("layout/activity_job_0".equals(tag)) {
                        binding = new SingleFrameBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job is invalid. Received: " + tag);
                }
                // Local 13 (activity_job_apply). The exception message names the layout and echoes
                // the received tag, so a crash log shows which view was handed in.
                case 13: {
                    if ("layout/activity_job_apply_0".equals(tag)) {
                        binding = new JobAdApplyBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job_apply is invalid. Received: " + tag);
                }
                // Local 14 (activity_job_filter_cities) is paired with 15 for roles; each has its
                // own tag and binding class.
                case 14: {
                    if ("layout/activity_job_filter_cities_0".equals(tag)) {
                        binding = new JobFilterCitiesBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job_filter_cities is invalid. Received: " + tag);
                }
                // Local 15 (activity_job_filter_roles). A view inflated from the cities layout but
                // passed with this layout id carries the cities tag and throws here.
                case 15: {
                    if ("layout/activity_job_filter_roles_0".equals(tag)) {
                        binding = new JobFilterRolesBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job_filter_roles is invalid. Received: " + tag);
                }
                // Local 16 (activity_job_resume_sent) builds SingleFrameBinding, the counterpart
                // of local 12's SingleFrameBinding2.
                case 16: {
                    if ("layout/activity_job_resume_sent_0".equals(tag)) {
                        binding = new SingleFrameBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job_resume_sent is invalid. Received: " + tag);
                }
                // Local 17 (activity_job_search_order_selection). The name must be spelled the
                // same in the tag literal, the message and the sKeys entry.
                case 17: {
                    if ("layout/activity_job_search_order_selection_0".equals(tag)) {
                        binding = new JobSearchOrderBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_job_search_order_selection is invalid. Received: " + tag);
                }
                // Local 18 (activity_language_selection). Reaching any inline case already implies
                // a non-null tag, because that was checked before the switch.
                case 18: {
                    if ("layout/activity_language_selection_0".equals(tag)) {
                        binding = new LanguageSelectionBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
                }
                // Local 19 (activity_live_search). Construction happens only after the tag
                // matches, so no binding is created for a rejected view.
                case 19: {
                    if ("layout/activity_live_search_0".equals(tag)) {
                        binding = new LiveSearchBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_live_search is invalid. Received: " + tag);
                }
                // Local 20 (activity_location_selection) is one of the fifty ids built without
                // leaving getDataBinder.
                case 20: {
                    if ("layout/activity_location_selection_0".equals(tag)) {
                        binding = new LocationSelectionBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_location_selection is invalid. Received: " + tag);
                }
                // Local 21 (activity_login) builds LoginBindingImpl with the same (view,
                // component) pair every case uses.
                case 21: {
                    if ("layout/activity_login_0".equals(tag)) {
                        binding = new LoginBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Local 22 (activity_login_by_code) builds FragmentContainerBinding2; local 44
                // builds FragmentContainerBinding.
                case 22: {
                    if ("layout/activity_login_by_code_0".equals(tag)) {
                        binding = new FragmentContainerBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
                }
                // Local 23 (activity_login_consent). A tag mismatch throws
                // IllegalArgumentException, unlike the RuntimeException thrown earlier for a
                // missing tag.
                case 23: {
                    if ("layout/activity_login_consent_0".equals(tag)) {
                        binding = new LoginConsentBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_login_consent is invalid. Received: " + tag);
                }
                // Local 24 (activity_menu_policy) builds PolicyBinding2, while activity_policy at
                // local 32 builds PolicyBinding.
                case 24: {
                    if ("layout/activity_menu_policy_0".equals(tag)) {
                        binding = new PolicyBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_menu_policy is invalid. Received: " + tag);
                }
                // Local 25 (activity_mult_select_item). The item_mult_select layout at 160 is a
                // separate entry, handled in createBindingsFor151To200.
                case 25: {
                    if ("layout/activity_mult_select_item_0".equals(tag)) {
                        binding = new MultiSelectBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_mult_select_item is invalid. Received: " + tag);
                }
                // Local 26 (activity_new_plans_screen) builds JobDetailHeader. This is the class
                // callers get back for this layout.
                case 26: {
                    if ("layout/activity_new_plans_screen_0".equals(tag)) {
                        binding = new JobDetailHeader(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_new_plans_screen is invalid. Received: " + tag);
                }
                // Local 27 (activity_notification_settings). Unlike the helpers, the inline switch
                // has no default branch that returns null for a known id.
                case 27: {
                    if ("layout/activity_notification_settings_0".equals(tag)) {
                        binding = new NotificationSettingsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
                }
                // Local 28 keeps the resource spelling activity_on_boading_returning_user. The tag
                // literal must use that exact spelling or every inflate of the layout throws.
                case 28: {
                    if ("layout/activity_on_boading_returning_user_0".equals(tag)) {
                        binding = new OnBoardingSuccessBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boading_returning_user is invalid. Received: " + tag);
                }
                // Local 29 (activity_on_boarding) builds OnBoardingBinding. Its neighbours 28 and
                // 30 build OnBoardingSuccessBinding and OnBoardingSuccessBinding2.
                case 29: {
                    if ("layout/activity_on_boarding_0".equals(tag)) {
                        binding = new OnBoardingBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
                }
                // Local 30 (activity_on_boarding_register_new_user). A tag for local 28's layout
                // passed with this id throws, even though the classes share a base name.
                case 30: {
                    if ("layout/activity_on_boarding_register_new_user_0".equals(tag)) {
                        binding = new OnBoardingSuccessBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding_register_new_user is invalid. Received: " + tag);
                }
                // Local 31 (activity_plans_screen) builds PlansScreenBinding; activity_checkout at
                // local 4 builds PlansBinding.
                case 31: {
                    if ("layout/activity_plans_screen_0".equals(tag)) {
                        binding = new PlansScreenBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_plans_screen is invalid. Received: " + tag);
                }
                // Local 32 (activity_policy) is the counterpart of local 24. The two tags differ
                // in full, so neither view can be bound as the other.
                case 32: {
                    if ("layout/activity_policy_0".equals(tag)) {
                        binding = new PolicyBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                }
                // Local 33 (activity_recommended_jobs) builds JobSearchListBinding.
                case 33: {
                    if ("layout/activity_recommended_jobs_0".equals(tag)) {
                        binding = new JobSearchListBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_recommended_jobs is invalid. Received: " + tag);
                }
                // Local 34 (activity_recover_password) builds RecoverPasswordBindingImpl. Local 35
                // below builds RecoverPasswordSuccessBinding for the success layout.
                case 34: {
                    if ("layout/activity_recover_password_0".equals(tag)) {
                        binding = new RecoverPasswordBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
                }
                // Local 35 (activity_recover_password_success). Its tag extends local 34's by
                // _success, and each is matched in full.
                case 35: {
                    if ("layout/activity_recover_password_success_0".equals(tag)) {
                        binding = new RecoverPasswordSuccessBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_recover_password_success is invalid. Received: " + tag);
                }
                // Local 36 (activity_register) builds RegisterStepsBindingImpl.
                case 36: {
                    if ("layout/activity_register_0".equals(tag)) {
                        binding = new RegisterStepsBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                // Local 37 (activity_register_payment_success) builds RegisterSuccessBinding2, one
                // of three RegisterSuccess classes used by ids 8, 37 and 38.
                case 37: {
                    if ("layout/activity_register_payment_success_0".equals(tag)) {
                        binding = new RegisterSuccessBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_register_payment_success is invalid. Received: " + tag);
                }
                // Local 38 (activity_register_success) builds RegisterSuccessBindingImpl.
                case 38: {
                    if ("layout/activity_register_success_0".equals(tag)) {
                        binding = new RegisterSuccessBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
                }
                // Local 39 (activity_register_webview) builds ToolbarWebViewBindingImpl.
                case 39: {
                    if ("layout/activity_register_webview_0".equals(tag)) {
                        binding = new ToolbarWebViewBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_register_webview is invalid. Received: " + tag);
                }
                // Local 40 (activity_returning_user) builds RegisterInitialInfoBinding.
                // activity_on_boading_returning_user at 28 is a different layout.
                case 40: {
                    if ("layout/activity_returning_user_0".equals(tag)) {
                        binding = new RegisterInitialInfoBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_returning_user is invalid. Received: " + tag);
                }
                // Local 41 (activity_salary_ranges) builds SalaryRangesBinding2 while local 42
                // builds SalaryRangesBinding. The pairing is by case, not by suffix.
                case 41: {
                    if ("layout/activity_salary_ranges_0".equals(tag)) {
                        binding = new SalaryRangesBinding2(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_ranges is invalid. Received: " + tag);
                }
                // Local 42 (activity_salary_ranges2). The 2 belongs to the layout name, so in the
                // tag it comes before the _0 suffix.
                case 42: {
                    if ("layout/activity_salary_ranges2_0".equals(tag)) {
                        binding = new SalaryRangesBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_ranges2 is invalid. Received: " + tag);
                }
                // Local 43 keeps the resource spelling activity_schedulled_cancellation and builds
                // DialogTitleContentBinding.
                case 43: {
                    if ("layout/activity_schedulled_cancellation_0".equals(tag)) {
                        binding = new DialogTitleContentBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_schedulled_cancellation is invalid. Received: " + tag);
                }
                // Local 44 (activity_search_unauthenticated) builds FragmentContainerBinding, the
                // counterpart of local 22.
                case 44: {
                    if ("layout/activity_search_unauthenticated_0".equals(tag)) {
                        binding = new FragmentContainerBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_search_unauthenticated is invalid. Received: " + tag);
                }
                // Local 45 (activity_select_curriculum) builds SelectCurriculumBinding. The
                // dialog_change_curriculum layout at 67 has its own class.
                case 45: {
                    if ("layout/activity_select_curriculum_0".equals(tag)) {
                        binding = new SelectCurriculumBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_select_curriculum is invalid. Received: " + tag);
                }
                // Local 46 (activity_select_professional_area). The list item
                // item_professional_area at 164 builds AreaLabelBinding.
                case 46: {
                    if ("layout/activity_select_professional_area_0".equals(tag)) {
                        binding = new ProfessionalAreaBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_select_professional_area is invalid. Received: " + tag);
                }
                // Local 47 (activity_splash) builds ForceUpdateBinding.
                case 47: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        binding = new ForceUpdateBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Local 48 (activity_unsubscribe_account) builds UnsubscribeBindingImpl.
                case 48: {
                    if ("layout/activity_unsubscribe_account_0".equals(tag)) {
                        binding = new UnsubscribeBindingImpl(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_unsubscribe_account is invalid. Received: " + tag);
                }
                // Local 49 (activity_unsubscribe_apple) builds SubscribeStepsBinding.
                case 49: {
                    if ("layout/activity_unsubscribe_apple_0".equals(tag)) {
                        binding = new SubscribeStepsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_unsubscribe_apple is invalid. Received: " + tag);
                }
                // Local 50 keeps the resource spelling activity_unsubscribre_google_pay and is the
                // last inline case. Ids from 51 up match no case and leave binding null.
                case 50: {
                    if ("layout/activity_unsubscribre_google_pay_0".equals(tag)) {
                        binding = new PaymentStepsBinding(view, component);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_unsubscribre_google_pay is invalid. Received: " + tag);
                }
            }
            // binding is null here only for ids 51 to 214, because every inline case either
            // assigned it or threw.
            if (binding == null) {
                // Local ids above 50 are dispatched in groups of 50
                final int code = (localizedLayoutId - 1) / 50;
                // Worked values: 51 and 100 give 1, 101 and 150 give 2, 151 and 200 give 3, 201
                // and 214 give 4. There is no case 0 because ids 1 to 50 never reach here, and no
                // default because no id above 214 is in the table.
                switch (code) {
                    case 1: {
                        binding = getDataBinderInternalBranch1(component, view, localizedLayoutId, tag);
                        break;
                    }
                    case 2: {
                        binding = createBindingsFor101To150(component, view, localizedLayoutId, tag);
                        break;
                    }
                    case 3: {
                        binding = createBindingsFor151To200(component, view, localizedLayoutId, tag);
                        break;
                    }
                    case 4: {
                        binding = createBindingsFor201To214(component, view, localizedLayoutId, tag);
                        break;
                    }
                }
            }
        }
        // Holds a built binding, or null only when the layout id was not in
        // INTERNAL_LAYOUT_ID_LOOKUP. Tag problems end in an exception instead.
        return binding;
    }

    /**
     * Builds the binding for local ids 51 to 100 and returns null for other ids. Unlike the three
     * later helpers it is private, so it is reached only through getDataBinder. There, the tag has
     * already been checked for null.
     */
    private static ViewDataBinding getDataBinderInternalBranch1(DataBindingComponent databindingcomponent,
                                                                View view, int localId, Object tag) {
        ViewDataBinding databinding;

        switch (localId) {
            // Local 51 (adapter_chat) is the first id outside the inline switch: (51 - 1) / 50 = 1
            // selects this method. It builds ChatCardBinding.
            case 51: {
                if (!"layout/adapter_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_chat is invalid. Received: " + tag);
                }
                databinding = new ChatCardBinding(view, databindingcomponent);
                break;
            }
            // Local 52 (app_bar) builds ToolbarBindingImpl; toolbar_back at 196 builds
            // BackArrowBinding.
            case 52: {
                if (!"layout/app_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
                }
                databinding = new ToolbarBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 53 (banner_marketing) builds ImageMarketingBindingImpl.
            case 53: {
                if (!"layout/banner_marketing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for banner_marketing is invalid. Received: " + tag);
                }
                databinding = new ImageMarketingBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 54 (big_leap_modal_layout) builds JobPositionsBinding; modal_big_leap at 185
            // builds BigLeapModalBinding.
            case 54: {
                if (!"layout/big_leap_modal_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for big_leap_modal_layout is invalid. Received: " + tag);
                }
                databinding = new JobPositionsBinding(view, databindingcomponent);
                break;
            }
            // Local 55 (body_card_chat_gpt) builds SmartAnalysisBinding; local 79 builds
            // SmartAnalysisBindingImpl, a different class.
            case 55: {
                if (!"layout/body_card_chat_gpt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for body_card_chat_gpt is invalid. Received: " + tag);
                }
                databinding = new SmartAnalysisBinding(view, databindingcomponent);
                break;
            }
            // Local 56 (competitiveness_position_layout) builds PricePositionBinding.
            case 56: {
                if (!"layout/competitiveness_position_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for competitiveness_position_layout is invalid. Received: " + tag);
                }
                databinding = new PricePositionBinding(view, databindingcomponent);
                break;
            }
            // Local 57 (component_melratra_curriculum_card) builds CardCurriculumBinding, ahead of
            // the curriculum card content layouts at 59 to 65.
            case 57: {
                if (!"layout/component_melratra_curriculum_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_melratra_curriculum_card is invalid. Received: " + tag);
                }
                databinding = new CardCurriculumBinding(view, databindingcomponent);
                break;
            }
            // Local 58 (component_communication_card) builds CommunicationCardBinding.
            case 58: {
                if (!"layout/component_communication_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_communication_card is invalid. Received: " + tag);
                }
                databinding = new CommunicationCardBinding(view, databindingcomponent);
                break;
            }
            // Local 59 (component_curriculum_card_additional_info_content) builds
            // SingleTextBinding3.
            case 59: {
                if (!"layout/component_curriculum_card_additional_info_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_additional_info_content is invalid. Received: " + tag);
                }
                databinding = new SingleTextBinding3(view, databindingcomponent);
                break;
            }
            // Local 60 (component_curriculum_card_course_comps_content) builds
            // CourseCompetenceBinding.
            case 60: {
                if (!"layout/component_curriculum_card_course_comps_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_course_comps_content is invalid. Received: " + tag);
                }
                databinding = new CourseCompetenceBinding(view, databindingcomponent);
                break;
            }
            // Local 61 (component_curriculum_card_education_content) builds
            // EducationItemBindingImpl.
            case 61: {
                if (!"layout/component_curriculum_card_education_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_education_content is invalid. Received: " + tag);
                }
                databinding = new EducationItemBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 62 (component_curriculum_card_interest_content) builds
            // InterestPreferencesBinding.
            case 62: {
                if (!"layout/component_curriculum_card_interest_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_interest_content is invalid. Received: " + tag);
                }
                databinding = new InterestPreferencesBinding(view, databindingcomponent);
                break;
            }
            // Local 63 (component_curriculum_card_language_content) builds LanguageItemBinding;
            // view_language_item at 204 builds ResumeSkillItemBinding.
            case 63: {
                if (!"layout/component_curriculum_card_language_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_language_content is invalid. Received: " + tag);
                }
                databinding = new LanguageItemBinding(view, databindingcomponent);
                break;
            }
            // Local 64 (component_curriculum_card_mini_resume_content) builds TextOnlyBinding.
            case 64: {
                if (!"layout/component_curriculum_card_mini_resume_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_mini_resume_content is invalid. Received: " + tag);
                }
                databinding = new TextOnlyBinding(view, databindingcomponent);
                break;
            }
            // Local 65 (component_curriculum_card_professional_experience_content) builds
            // ProfessionalExperienceBindingImpl.
            case 65: {
                if (!"layout/component_curriculum_card_professional_experience_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_curriculum_card_professional_experience_content is invalid. Received: " + tag);
                }
                databinding = new ProfessionalExperienceBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 66 (component_input_rule_label) builds RuleLabelBindingImpl.
            case 66: {
                if (!"layout/component_input_rule_label_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_input_rule_label is invalid. Received: " + tag);
                }
                databinding = new RuleLabelBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 67 (dialog_change_curriculum) builds ChangeCurriculumBinding, the first of the
            // dialog layouts at 67 to 93.
            case 67: {
                if (!"layout/dialog_change_curriculum_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_change_curriculum is invalid. Received: " + tag);
                }
                databinding = new ChangeCurriculumBinding(view, databindingcomponent);
                break;
            }
            // Local 68 (dialog_change_photo) builds ChangePhotoDialogBinding.
            case 68: {
                if (!"layout/dialog_change_photo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_change_photo is invalid. Received: " + tag);
                }
                databinding = new ChangePhotoDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 69 (dialog_confidential_companies) builds ModalPostApplyBinding.
            case 69: {
                if (!"layout/dialog_confidential_companies_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_confidential_companies is invalid. Received: " + tag);
                }
                databinding = new ModalPostApplyBinding(view, databindingcomponent);
                break;
            }
            // Local 70 (dialog_confirmacao_cv_upload) builds ModalDialogBinding; local 147 builds
            // ModalDialogBindingImpl.
            case 70: {
                if (!"layout/dialog_confirmacao_cv_upload_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_confirmacao_cv_upload is invalid. Received: " + tag);
                }
                databinding = new ModalDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 71 (dialog_crm) builds ModalTextBinding; dialog_upload_cv at 91 builds
            // ModalTextBinding2.
            case 71: {
                if (!"layout/dialog_crm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_crm is invalid. Received: " + tag);
                }
                databinding = new ModalTextBinding(view, databindingcomponent);
                break;
            }
            // Local 72 (dialog_custom_message) builds MessageDialogBinding, the first of three
            // MessageDialogBinding classes at 72, 73 and 93.
            case 72: {
                if (!"layout/dialog_custom_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_custom_message is invalid. Received: " + tag);
                }
                databinding = new MessageDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 73 (dialog_cv_sent) builds MessageDialogBinding2; view_cv_sent at 199 is a
            // separate layout.
            case 73: {
                if (!"layout/dialog_cv_sent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_cv_sent is invalid. Received: " + tag);
                }
                databinding = new MessageDialogBinding2(view, databindingcomponent);
                break;
            }
            // Local 74 (dialog_default_top_bar) builds DialogTopBarBinding.
            case 74: {
                if (!"layout/dialog_default_top_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_default_top_bar is invalid. Received: " + tag);
                }
                databinding = new DialogTopBarBinding(view, databindingcomponent);
                break;
            }
            // Local 75 (dialog_delete_saved_search) builds DialogDeleteSavedSearchBinding.
            case 75: {
                if (!"layout/dialog_delete_saved_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_delete_saved_search is invalid. Received: " + tag);
                }
                databinding = new DialogDeleteSavedSearchBinding(view, databindingcomponent);
                break;
            }
            // Local 76 (dialog_exclusive_jobs_info) builds ActionModalBinding.
            case 76: {
                if (!"layout/dialog_exclusive_jobs_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_exclusive_jobs_info is invalid. Received: " + tag);
                }
                databinding = new ActionModalBinding(view, databindingcomponent);
                break;
            }
            // Local 77 (dialog_facebook) builds CloseDialogBinding.
            case 77: {
                if (!"layout/dialog_facebook_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_facebook is invalid. Received: " + tag);
                }
                databinding = new CloseDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 78 (dialog_give_up_cancellation) builds ActionMessageBinding.
            case 78: {
                if (!"layout/dialog_give_up_cancellation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_give_up_cancellation is invalid. Received: " + tag);
                }
                databinding = new ActionMessageBinding(view, databindingcomponent);
                break;
            }
            // Local 79 (dialog_info_chatgpt_bottom_sheet) builds SmartAnalysisBindingImpl.
            case 79: {
                if (!"layout/dialog_info_chatgpt_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_info_chatgpt_bottom_sheet is invalid. Received: " + tag);
                }
                databinding = new SmartAnalysisBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 80 (dialog_job_ad_positions) builds JobAdPositionsBindingImpl.
            case 80: {
                if (!"layout/dialog_job_ad_positions_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_job_ad_positions is invalid. Received: " + tag);
                }
                databinding = new JobAdPositionsBindingImpl(view, databindingcomponent);
                break;
            }
            // Local 81 (dialog_job_sync_exception) builds ModalDescriptionBinding.
            case 81: {
                if (!"layout/dialog_job_sync_exception_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_job_sync_exception is invalid. Received: " + tag);
                }
                databinding = new ModalDescriptionBinding(view, databindingcomponent);
                break;
            }
            // Local 82 (dialog_job_synchronization) builds DialogModalBinding. Its tag shares a
            // prefix with 81's but differs in full.
            case 82: {
                if (!"layout/dialog_job_synchronization_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_job_synchronization is invalid. Received: " + tag);
                }
                databinding = new DialogModalBinding(view, databindingcomponent);
                break;
            }
            // Local 83 (dialog_parsecv_loading) builds ProgressBinding.
            case 83: {
                if (!"layout/dialog_parsecv_loading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_parsecv_loading is invalid. Received: " + tag);
                }
                databinding = new ProgressBinding(view, databindingcomponent);
                break;
            }
            // Local 84 (dialog_pcd) builds PcdDialogBinding.
            case 84: {
                if (!"layout/dialog_pcd_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_pcd is invalid. Received: " + tag);
                }
                databinding = new PcdDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 85 (dialog_pos_apply_job_ats) builds PostApplyModalBinding3.
            case 85: {
                if (!"layout/dialog_pos_apply_job_ats_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_pos_apply_job_ats is invalid. Received: " + tag);
                }
                databinding = new PostApplyModalBinding3(view, databindingcomponent);
                break;
            }
            // Local 86 keeps the resource spelling dialog_pos_apply_job_ats_wihout_crm and builds
            // ModalBinding.
            case 86: {
                if (!"layout/dialog_pos_apply_job_ats_wihout_crm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_pos_apply_job_ats_wihout_crm is invalid. Received: " + tag);
                }
                databinding = new ModalBinding(view, databindingcomponent);
                break;
            }
            // Local 87 (dialog_reactivate) builds ReactivateDialogBinding.
            case 87: {
                if (!"layout/dialog_reactivate_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_reactivate is invalid. Received: " + tag);
                }
                databinding = new ReactivateDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 88 (dialog_register_payment_blacklist) builds PaymentBlacklistBinding.
            case 88: {
                if (!"layout/dialog_register_payment_blacklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_register_payment_blacklist is invalid. Received: " + tag);
                }
                databinding = new PaymentBlacklistBinding(view, databindingcomponent);
                break;
            }
            // Local 89 (dialog_review_app) builds ReviewDialogBinding; fragment_review_app at 129
            // builds ReviewBinding.
            case 89: {
                if (!"layout/dialog_review_app_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_review_app is invalid. Received: " + tag);
                }
                databinding = new ReviewDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 90 (dialog_simple_message) builds SimpleMessageDialogBinding.
            case 90: {
                if (!"layout/dialog_simple_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_simple_message is invalid. Received: " + tag);
                }
                databinding = new SimpleMessageDialogBinding(view, databindingcomponent);
                break;
            }
            // Local 91 (dialog_upload_cv) builds ModalTextBinding2. Its error and success variants
            // follow at 92 and 93.
            case 91: {
                if (!"layout/dialog_upload_cv_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_cv is invalid. Received: " + tag);
                }
                databinding = new ModalTextBinding2(view, databindingcomponent);
                break;
            }
            // Local 92 (dialog_upload_cv_error) builds StatusMessageBinding.
            case 92: {
                if (!"layout/dialog_upload_cv_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_cv_error is invalid. Received: " + tag);
                }
                databinding = new StatusMessageBinding(view, databindingcomponent);
                break;
            }
            // Local 93 (dialog_upload_cv_success) builds MessageDialogBinding3.
            case 93: {
                if (!"layout/dialog_upload_cv_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_upload_cv_success is invalid. Received: " + tag);
                }
                databinding = new MessageDialogBinding3(view, databindingcomponent);
                break;
            }
            // Local 94 (download_resume_bottom_double_buttons) builds CvActionsBinding.
            case 94: {
                if (!"layout/download_resume_bottom_double_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for download_resume_bottom_double_buttons is invalid. Received: " + tag);
                }
                databinding = new CvActionsBinding(view, databindingcomponent);
                break;
            }
            // Local 95 (first_modal_layout) builds FirstModalPositionBinding; highlight_top_20 at
            // 143 builds FirstModalBinding.
            case 95: {
                if (!"layout/first_modal_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for first_modal_layout is invalid. Received: " + tag);
                }
                databinding = new FirstModalPositionBinding(view, databindingcomponent);
                break;
            }
            // Local 96 (form_bottom_buttons) builds PositiveNegativeBinding.
            case 96: {
                if (!"layout/form_bottom_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_bottom_buttons is invalid. Received: " + tag);
                }
                databinding = new PositiveNegativeBinding(view, databindingcomponent);
                break;
            }
            // Local 97 (fragment_access_credential) builds AccessCredentialBinding.
            case 97: {
                if (!"layout/fragment_access_credential_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_access_credential is invalid. Received: " + tag);
                }
                databinding = new AccessCredentialBinding(view, databindingcomponent);
                break;
            }
            // Local 98 (fragment_activity_resume) builds ResumeActivityBinding.
            case 98: {
                if (!"layout/fragment_activity_resume_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_activity_resume is invalid. Received: " + tag);
                }
                databinding = new ResumeActivityBinding(view, databindingcomponent);
                break;
            }
            // Local 99 (fragment_additional_info) builds EditAdditionalInfoBinding.
            case 99: {
                if (!"layout/fragment_additional_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
                }
                databinding = new EditAdditionalInfoBinding(view, databindingcomponent);
                break;
            }
            // Local 100 is the last id here: (100 - 1) / 50 = 1. It builds AppliedJobsBinding.
            case 100: {
                if (!"layout/fragment_applied_jobs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_applied_jobs is invalid. Received: " + tag);
                }
                databinding = new AppliedJobsBinding(view, databindingcomponent);
                break;
            }
            // Any id outside 51 to 100 yields null. getDataBinder sends only ids in this range, so
            // through that path this branch is not taken.
            default: {
                databinding = null;
                break;
            }
        }

        return databinding;
    }

    /**
     * Handles layouts that inflate to several root views. An empty array returns null at once. For
     * a known layout, the first root must carry a tag or a RuntimeException is thrown. No local id
     * here builds a binding from several roots, so every call that gets past the tag check returns
     * null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
                                               int layoutId) {
        // Checked before view[0] is read, so a zero-length array cannot cause an index error.
        if (view.length == 0) {
            return null;
        }
        // Same R.layout-to-local-id conversion as the single-view method; an unknown id gives 0
        // and skips the tag check.
        int localized = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localized > 0) {
            // Only the first root's tag is read; the other roots in the array are not examined.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts with a tagged first root alike.
        return null;
    }

    /**
     * Names a data binding variable id. No layout here declares variables, so only id 0, the
     * "_all" id that stands for every property, has a name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout id. A null tag, or any string not
     * put in sKeys, gives 0. Example: "layout/fragment_home_0" gives R.layout.fragment_home, which
     * INTERNAL_LAYOUT_ID_LOOKUP then turns into 107, while "layout/fragment_home" without _0 gives
     * 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returning before the map access also means a null tag does not trigger class
        // initialization of InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so sKeys is filled lazily
        // on the first non-null lookup and reused after that.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested class of its own, so its 214-entry table is built only when first used, separately
     * from the SparseIntArray that fills when the outer class loads. Both tables must cover the
     * same layouts for getLayoutId and getDataBinder to agree.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Key is the full tag string, value the R.layout id. A repeated key would replace the
         * earlier id, since HashMap.put overwrites. The puts below hold 53 groups of four plus two
         * single entries, 214 in all.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

        static {
            // Groups follow the same order as the local ids: this first group covers locals 1 to
            // 4, and each later group covers the next four.
            LayoutTags.putFour(R.layout.activity_cancel_account, sKeys, "layout/activity_cancel_account_0",
                    R.layout.activity_cancel_register, "layout/activity_cancel_register_0", R.layout.activity_chat,
                    "layout/activity_chat_0", R.layout.activity_checkout, "layout/activity_checkout_0");
            LayoutTags.putFour(R.layout.activity_cv_submission, sKeys, "layout/activity_cv_submission_0",
                    R.layout.activity_download_resume, "layout/activity_download_resume_0",
                    R.layout.activity_edit_profile, "layout/activity_edit_profile_0", R.layout.activity_error_receipt,
                    "layout/activity_error_receipt_0");
            LayoutTags.putFour(R.layout.activity_forgot_password, sKeys, "layout/activity_forgot_password_0", R.layout.activity_home,
                    "layout/activity_home_0", R.layout.activity_home_not_logged, "layout/activity_home_not_logged_0",
                    R.layout.activity_job, "layout/activity_job_0");
            LayoutTags.putFour(R.layout.activity_job_apply, sKeys, "layout/activity_job_apply_0", R.layout.activity_job_filter_cities,
                    "layout/activity_job_filter_cities_0", R.layout.activity_job_filter_roles,
                    "layout/activity_job_filter_roles_0", R.layout.activity_job_resume_sent,
                    "layout/activity_job_resume_sent_0");
            LayoutTags.putFour(R.layout.activity_job_search_order_selection, sKeys, "layout/activity_job_search_order_selection_0",
                    R.layout.activity_language_selection, "layout/activity_language_selection_0",
                    R.layout.activity_live_search, "layout/activity_live_search_0",
                    R.layout.activity_location_selection, "layout/activity_location_selection_0");
            LayoutTags.putFour(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_login_by_code,
                    "layout/activity_login_by_code_0", R.layout.activity_login_consent,
                    "layout/activity_login_consent_0", R.layout.activity_menu_policy, "layout/activity_menu_policy_0");
            LayoutTags.putFour(R.layout.activity_mult_select_item, sKeys, "layout/activity_mult_select_item_0",
                    R.layout.activity_new_plans_screen, "layout/activity_new_plans_screen_0",
                    R.layout.activity_notification_settings, "layout/activity_notification_settings_0",
                    R.layout.activity_on_boading_returning_user, "layout/activity_on_boading_returning_user_0");
            LayoutTags.putFour(R.layout.activity_on_boarding, sKeys, "layout/activity_on_boarding_0",
                    R.layout.activity_on_boarding_register_new_user, "layout/activity_on_boarding_register_new_user_0",
                    R.layout.activity_plans_screen, "layout/activity_plans_screen_0", R.layout.activity_policy,
                    "layout/activity_policy_0");
            LayoutTags.putFour(R.layout.activity_recommended_jobs, sKeys, "layout/activity_recommended_jobs_0",
                    R.layout.activity_recover_password, "layout/activity_recover_password_0",
                    R.layout.activity_recover_password_success, "layout/activity_recover_password_success_0",
                    R.layout.activity_register, "layout/activity_register_0");
            LayoutTags.putFour(R.layout.activity_register_payment_success, sKeys, "layout/activity_register_payment_success_0",
                    R.layout.activity_register_success, "layout/activity_register_success_0",
                    R.layout.activity_register_webview, "layout/activity_register_webview_0",
                    R.layout.activity_returning_user, "layout/activity_returning_user_0");
            LayoutTags.putFour(R.layout.activity_salary_ranges, sKeys, "layout/activity_salary_ranges_0",
                    R.layout.activity_salary_ranges2, "layout/activity_salary_ranges2_0",
                    R.layout.activity_schedulled_cancellation, "layout/activity_schedulled_cancellation_0",
                    R.layout.activity_search_unauthenticated, "layout/activity_search_unauthenticated_0");
            LayoutTags.putFour(R.layout.activity_select_curriculum, sKeys, "layout/activity_select_curriculum_0",
                    R.layout.activity_select_professional_area, "layout/activity_select_professional_area_0",
                    R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_unsubscribe_account,
                    "layout/activity_unsubscribe_account_0");
            // Covers locals 49 to 52, the four that straddle the boundary between getDataBinder's
            // inline switch and getDataBinderInternalBranch1. The tag table itself has no such
            // split.
            LayoutTags.putFour(R.layout.activity_unsubscribe_apple, sKeys, "layout/activity_unsubscribe_apple_0",
                    R.layout.activity_unsubscribre_google_pay, "layout/activity_unsubscribre_google_pay_0",
                    R.layout.adapter_chat, "layout/adapter_chat_0", R.layout.app_bar, "layout/app_bar_0");
            LayoutTags.putFour(R.layout.banner_marketing, sKeys, "layout/banner_marketing_0", R.layout.big_leap_modal_layout,
                    "layout/big_leap_modal_layout_0", R.layout.body_card_chat_gpt, "layout/body_card_chat_gpt_0",
                    R.layout.competitiveness_position_layout, "layout/competitiveness_position_layout_0");
            LayoutTags.putFour(R.layout.component_melratra_curriculum_card, sKeys, "layout/component_melratra_curriculum_card_0",
                    R.layout.component_communication_card, "layout/component_communication_card_0",
                    R.layout.component_curriculum_card_additional_info_content,
                    "layout/component_curriculum_card_additional_info_content_0",
                    R.layout.component_curriculum_card_course_comps_content,
                    "layout/component_curriculum_card_course_comps_content_0");
            LayoutTags.putFour(R.layout.component_curriculum_card_education_content, sKeys,
                    "layout/component_curriculum_card_education_content_0",
                    R.layout.component_curriculum_card_interest_content,
                    "layout/component_curriculum_card_interest_content_0",
                    R.layout.component_curriculum_card_language_content,
                    "layout/component_curriculum_card_language_content_0",
                    R.layout.component_curriculum_card_mini_resume_content,
                    "layout/component_curriculum_card_mini_resume_content_0");
            LayoutTags.putFour(R.layout.component_curriculum_card_professional_experience_content, sKeys,
                    "layout/component_curriculum_card_professional_experience_content_0",
                    R.layout.component_input_rule_label, "layout/component_input_rule_label_0",
                    R.layout.dialog_change_curriculum, "layout/dialog_change_curriculum_0",
                    R.layout.dialog_change_photo, "layout/dialog_change_photo_0");
            LayoutTags.putFour(R.layout.dialog_confidential_companies, sKeys, "layout/dialog_confidential_companies_0",
                    R.layout.dialog_confirmacao_cv_upload, "layout/dialog_confirmacao_cv_upload_0", R.layout.dialog_crm,
                    "layout/dialog_crm_0", R.layout.dialog_custom_message, "layout/dialog_custom_message_0");
            LayoutTags.putFour(R.layout.dialog_cv_sent, sKeys, "layout/dialog_cv_sent_0", R.layout.dialog_default_top_bar,
                    "layout/dialog_default_top_bar_0", R.layout.dialog_delete_saved_search,
                    "layout/dialog_delete_saved_search_0", R.layout.dialog_exclusive_jobs_info,
                    "layout/dialog_exclusive_jobs_info_0");
            LayoutTags.putFour(R.layout.dialog_facebook, sKeys, "layout/dialog_facebook_0", R.layout.dialog_give_up_cancellation,
                    "layout/dialog_give_up_cancellation_0", R.layout.dialog_info_chatgpt_bottom_sheet,
                    "layout/dialog_info_chatgpt_bottom_sheet_0", R.layout.dialog_job_ad_positions,
                    "layout/dialog_job_ad_positions_0");
            LayoutTags.putFour(R.layout.dialog_job_sync_exception, sKeys, "layout/dialog_job_sync_exception_0",
                    R.layout.dialog_job_synchronization, "layout/dialog_job_synchronization_0",
                    R.layout.dialog_parsecv_loading, "layout/dialog_parsecv_loading_0", R.layout.dialog_pcd,
                    "layout/dialog_pcd_0");
            LayoutTags.putFour(R.layout.dialog_pos_apply_job_ats, sKeys, "layout/dialog_pos_apply_job_ats_0",
                    R.layout.dialog_pos_apply_job_ats_wihout_crm, "layout/dialog_pos_apply_job_ats_wihout_crm_0",
                    R.layout.dialog_reactivate, "layout/dialog_reactivate_0",
                    R.layout.dialog_register_payment_blacklist, "layout/dialog_register_payment_blacklist_0");
            LayoutTags.putFour(R.layout.dialog_review_app, sKeys, "layout/dialog_review_app_0", R.layout.dialog_simple_message,
                    "layout/dialog_simple_message_0", R.layout.dialog_upload_cv, "layout/dialog_upload_cv_0",
                    R.layout.dialog_upload_cv_error, "layout/dialog_upload_cv_error_0");
            LayoutTags.putFour(R.layout.dialog_upload_cv_success, sKeys, "layout/dialog_upload_cv_success_0",
                    R.layout.download_resume_bottom_double_buttons, "layout/download_resume_bottom_double_buttons_0",
                    R.layout.first_modal_layout, "layout/first_modal_layout_0", R.layout.form_bottom_buttons,
                    "layout/form_bottom_buttons_0");
            // Covers locals 97 to 100, the end of the first helper's block. The next group starts
            // at 101.
            LayoutTags.putFour(R.layout.fragment_access_credential, sKeys, "layout/fragment_access_credential_0",
                    R.layout.fragment_activity_resume, "layout/fragment_activity_resume_0",
                    R.layout.fragment_additional_info, "layout/fragment_additional_info_0",
                    R.layout.fragment_applied_jobs, "layout/fragment_applied_jobs_0");
            LayoutTags.putFour(R.layout.fragment_carousel_item, sKeys, "layout/fragment_carousel_item_0",
                    R.layout.fragment_carousel_on_boarding_success, "layout/fragment_carousel_on_boarding_success_0",
                    R.layout.fragment_check_info_rules, "layout/fragment_check_info_rules_0",
                    R.layout.fragment_course_comps_section, "layout/fragment_course_comps_section_0");
            LayoutTags.putFour(R.layout.fragment_education_section, sKeys, "layout/fragment_education_section_0",
                    R.layout.fragment_experience_section, "layout/fragment_experience_section_0",
                    R.layout.fragment_home, "layout/fragment_home_0", R.layout.fragment_home_not_logged,
                    "layout/fragment_home_not_logged_0");
            LayoutTags.putFour(R.layout.fragment_interest_section, sKeys, "layout/fragment_interest_section_0",
                    R.layout.fragment_job_detail, "layout/fragment_job_detail_0", R.layout.fragment_job_filter,
                    "layout/fragment_job_filter_0", R.layout.fragment_job_search, "layout/fragment_job_search_0");
            LayoutTags.putFour(R.layout.fragment_job_suggestion, sKeys, "layout/fragment_job_suggestion_0",
                    R.layout.fragment_language_section, "layout/fragment_language_section_0",
                    R.layout.fragment_last_search, "layout/fragment_last_search_0", R.layout.fragment_left_cart,
                    "layout/fragment_left_cart_0");
            LayoutTags.putFour(R.layout.fragment_left_cart_supper_apply, sKeys, "layout/fragment_left_cart_supper_apply_0",
                    R.layout.fragment_login_by_code_insert_code, "layout/fragment_login_by_code_insert_code_0",
                    R.layout.fragment_login_by_code_insert_email, "layout/fragment_login_by_code_insert_email_0",
                    R.layout.fragment_messages, "layout/fragment_messages_0");
            LayoutTags.putFour(R.layout.fragment_mini_resume, sKeys, "layout/fragment_mini_resume_0",
                    R.layout.fragment_not_visualization_cv, "layout/fragment_not_visualization_cv_0",
                    R.layout.fragment_personal_informations, "layout/fragment_personal_informations_0",
                    R.layout.fragment_professional_profile, "layout/fragment_professional_profile_0");
            LayoutTags.putFour(R.layout.fragment_profile, sKeys, "layout/fragment_profile_0", R.layout.fragment_recruiter_tips,
                    "layout/fragment_recruiter_tips_0", R.layout.fragment_resume_found,
                    "layout/fragment_resume_found_0", R.layout.fragment_resume_view, "layout/fragment_resume_view_0");
            LayoutTags.putFour(R.layout.fragment_review_app, sKeys, "layout/fragment_review_app_0", R.layout.fragment_review_success,
                    "layout/fragment_review_success_0", R.layout.fragment_saved_jobs, "layout/fragment_saved_jobs_0",
                    R.layout.fragment_saved_searches, "layout/fragment_saved_searches_0");
            LayoutTags.putFour(R.layout.fragment_scheduled_cancellation_banner, sKeys,
                    "layout/fragment_scheduled_cancellation_banner_0", R.layout.fragment_sections,
                    "layout/fragment_sections_0", R.layout.fragment_select_plan2, "layout/fragment_select_plan2_0",
                    R.layout.fragment_suspension_banner, "layout/fragment_suspension_banner_0");
            LayoutTags.putFour(R.layout.fragment_tour, sKeys, "layout/fragment_tour_0", R.layout.fragment_tour_competitiveness,
                    "layout/fragment_tour_competitiveness_0", R.layout.fragment_tour_super_apply,
                    "layout/fragment_tour_super_apply_0", R.layout.fragment_upgrade_plan_info,
                    "layout/fragment_upgrade_plan_info_0");
            LayoutTags.putFour(R.layout.header_table_new_plans_screen, sKeys, "layout/header_table_new_plans_screen_0",
                    R.layout.header_table_plans_screen, "layout/header_table_plans_screen_0", R.layout.highlight_top_20,
                    "layout/highlight_top_20_0", R.layout.home_last_search, "layout/home_last_search_0");
            LayoutTags.putFour(R.layout.home_search_bar, sKeys, "layout/home_search_bar_0", R.layout.home_without_resume,
                    "layout/home_without_resume_0", R.layout.incentive_upgrade_plan_to_see_companies_dialog_layout,
                    "layout/incentive_upgrade_plan_to_see_companies_dialog_layout_0",
                    R.layout.include_empty_state_fragment_job_detail,
                    "layout/include_empty_state_fragment_job_detail_0");
            LayoutTags.putFour(R.layout.include_info_strip, sKeys, "layout/include_info_strip_0", R.layout.item_benefits,
                    "layout/item_benefits_0", R.layout.item_card_feat_competitiveness,
                    "layout/item_card_feat_competitiveness_0", R.layout.item_check_info_rules,
                    "layout/item_check_info_rules_0");
            LayoutTags.putFour(R.layout.item_detail_step_description, sKeys, "layout/item_detail_step_description_0",
                    R.layout.item_home_drawer, "layout/item_home_drawer_0", R.layout.item_job_applies,
                    "layout/item_job_applies_0", R.layout.item_job_search, "layout/item_job_search_0");
            LayoutTags.putFour(R.layout.item_job_search_header, sKeys, "layout/item_job_search_header_0", R.layout.item_job_suggestion,
                    "layout/item_job_suggestion_0", R.layout.item_last_search, "layout/item_last_search_0",
                    R.layout.item_mult_select, "layout/item_mult_select_0");
            LayoutTags.putFour(R.layout.item_plan, sKeys, "layout/item_plan_0", R.layout.item_plan_new, "layout/item_plan_new_0",
                    R.layout.item_popup_window, "layout/item_popup_window_0", R.layout.item_professional_area,
                    "layout/item_professional_area_0");
            LayoutTags.putFour(R.layout.item_resume_view, sKeys, "layout/item_resume_view_0", R.layout.item_rocket_benefit,
                    "layout/item_rocket_benefit_0", R.layout.item_row_new_plans_screen,
                    "layout/item_row_new_plans_screen_0", R.layout.item_row_plans_screen,
                    "layout/item_row_plans_screen_0");
            LayoutTags.putFour(R.layout.item_saved_search, sKeys, "layout/item_saved_search_0", R.layout.item_saved_search_home,
                    "layout/item_saved_search_home_0", R.layout.item_scheduled_jobsearch_banner,
                    "layout/item_scheduled_jobsearch_banner_0", R.layout.item_search_result_similar_jobs,
                    "layout/item_search_result_similar_jobs_0");
            LayoutTags.putFour(R.layout.item_super_apply, sKeys, "layout/item_super_apply_0", R.layout.item_suspension_banner_benefit,
                    "layout/item_suspension_banner_benefit_0", R.layout.layout_auto_apply_bottom_sheet,
                    "layout/layout_auto_apply_bottom_sheet_0", R.layout.layout_competitiveness_bottom_sheet,
                    "layout/layout_competitiveness_bottom_sheet_0");
            // Covers locals 177 to 180. Layout names this long wrap over several source lines but
            // remain single string arguments.
            LayoutTags.putFour(R.layout.layout_competitiveness_confirmation_bottom_sheet, sKeys,
                    "layout/layout_competitiveness_confirmation_bottom_sheet_0",
                    R.layout.layout_easy_application_with_questionnaire_bottom_sheet,
                    "layout/layout_easy_application_with_questionnaire_bottom_sheet_0",
                    R.layout.layout_how_saw_you_bottom_sheet, "layout/layout_how_saw_you_bottom_sheet_0",
                    R.layout.layout_info_aggregated_job_bottom_sheet,
                    "layout/layout_info_aggregated_job_bottom_sheet_0");
            LayoutTags.putFour(R.layout.layout_info_aggregated_job_detail_bottom_sheet, sKeys,
                    "layout/layout_info_aggregated_job_detail_bottom_sheet_0",
                    R.layout.layout_info_super_apply_bottom_sheet, "layout/layout_info_super_apply_bottom_sheet_0",
                    R.layout.layout_job_detail_question_bottom_sheet,
                    "layout/layout_job_detail_question_bottom_sheet_0",
                    R.layout.layout_success_super_apply_bottom_sheet,
                    "layout/layout_success_super_apply_bottom_sheet_0");
            LayoutTags.putFour(R.layout.modal_big_leap, sKeys, "layout/modal_big_leap_0", R.layout.modal_generic_highlights_dialog,
                    "layout/modal_generic_highlights_dialog_0", R.layout.modal_job_highlights_dialog,
                    "layout/modal_job_highlights_dialog_0", R.layout.modal_transparency_dialog,
                    "layout/modal_transparency_dialog_0");
            LayoutTags.putFour(R.layout.profile_without_resume, sKeys, "layout/profile_without_resume_0",
                    R.layout.recyclerview_popupwindow, "layout/recyclerview_popupwindow_0", R.layout.rocket_banner,
                    "layout/rocket_banner_0", R.layout.saved_search_home, "layout/saved_search_home_0");
            LayoutTags.putFour(R.layout.second_modal_layout, sKeys, "layout/second_modal_layout_0", R.layout.simple_text,
                    "layout/simple_text_0", R.layout.super_apply_checkout, "layout/super_apply_checkout_0",
                    R.layout.toolbar_back, "layout/toolbar_back_0");
            LayoutTags.putFour(R.layout.view_benfites_new_plans_screen, sKeys, "layout/view_benfites_new_plans_screen_0",
                    R.layout.view_curriculum_item, "layout/view_curriculum_item_0", R.layout.view_cv_sent,
                    "layout/view_cv_sent_0", R.layout.view_default_message, "layout/view_default_message_0");
            LayoutTags.putFour(R.layout.view_education_item, sKeys, "layout/view_education_item_0", R.layout.view_experience_item,
                    "layout/view_experience_item_0", R.layout.view_freemium_plan_card2,
                    "layout/view_freemium_plan_card2_0", R.layout.view_language_item, "layout/view_language_item_0");
            LayoutTags.putFour(R.layout.view_new_plan_melratra, sKeys, "layout/view_new_plan_melratra_0", R.layout.view_plan_card2,
                    "layout/view_plan_card2_0", R.layout.view_plan_card_characteristic,
                    "layout/view_plan_card_characteristic_0", R.layout.view_policies_consent,
                    "layout/view_policies_consent_0");
            // The 53rd group covers locals 209 to 212. Since 53 times 4 is 212, the last two
            // layouts are put one by one below.
            LayoutTags.putFour(R.layout.view_position_item, sKeys, "layout/view_position_item_0", R.layout.view_specialization_item,
                    "layout/view_specialization_item_0", R.layout.view_sugestion_section,
                    "layout/view_sugestion_section_0", R.layout.view_tips_section, "layout/view_tips_section_0");
            // Put directly with the tag as key and the id as value, the reverse of putFour's
            // parameter order.
            sKeys.put("layout/window_no_connection_screen_0", R.layout.window_no_connection_screen);
            sKeys.put("layout/window_processing_request_error_0", R.layout.window_processing_request_error);
        }
    }

    /** Puts four layout ids with their tags into the tag table. */
    static final class LayoutTags {
        /**
         * Puts four tag-to-id entries. The map is the second parameter, between the first id and
         * the first tag, and each id comes before its own tag. Ids are int and tags are String, so
         * the compiler rejects an id swapped with a tag. It cannot catch two ids or two tags
         * swapped with each other, which would silently point those tags at the wrong layouts.
         */
        static void putFour(int id1, HashMap<String, Integer> keys, String tag1, int id2, String tag2, int id3, String tag3,
                int id4, String tag4) {
            keys.put(tag1, id1);
            keys.put(tag2, id2);
            keys.put(tag3, id3);
            keys.put(tag4, id4);
        }
    }
}
