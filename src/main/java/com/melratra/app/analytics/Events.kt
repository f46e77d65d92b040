/*
 * Collects analytics event identifiers as compile-time constants on one Kotlin singleton, so other
 * code can name an event by symbol instead of retyping its text. Apart from two Long flags, every
 * member is a String constant; there are no methods, no mutable state and no order in which
 * anything must be called. Most values start with ct_, while smaller runs use btn_, Modal_, app_
 * or other forms. A constant's name does not reliably predict the wording or language of its
 * value. Members marked internal are visible only inside the same module; the rest are public.
 */
package com.melratra.app.analytics

/**
 * Because every member is a const val, the compiler copies each value into the code that reads it.
 * Reading a constant therefore does not initialise this object, and editing a value only takes
 * effect in code that is recompiled against the new text.
 */
object Events {

    /**
     * The string value is what travels with the event, not the constant name. Here the two differ
     * in case and in prefix: the value uses a lowercase load_ prefix rather than the ct_ form most
     * entries use.
     */
    const val LOAD_HOME = "load_Home"
    /**
     * This value and the next repeat their constant's own name in upper case. A symbol rename
     * through the IDE changes the name but leaves the quoted text untouched, so the name and the
     * value would then drift apart.
     */
    const val LOAD_JOB_SEARCH = "LOAD_JOB_SEARCH"
    const val SAVE_JOB_SEARCH = "SAVE_JOB_SEARCH"
    const val LOAD_JOB_SEARCHED_UNLOGGED = "ct_Busca-Deslogada_Busca"

    /**
     * This is the only value with an app_ prefix. A filter that selects events by the ct_ prefix
     * will not match it.
     */
    const val JOB_UNLOGGED_SEARCH = "app_PLATAFORMA_busca-deslogada"

    /**
     * This constant and the seven below share the ct_Banner_ prefix. Seven of them continue with
     * Quero_ and one continues with Upgrade_. A prefix match on ct_Banner_ therefore catches all
     * eight of these entries.
     */
    const val CT_BANNER_QUERO_SAIA_NA_FRENTE = "ct_Banner_Quero_Saia_Na_Frente"
    const val CT_BANNER_QUERO_ENVIO_TURBO = "ct_Banner_Quero_Envio_Turbo"
    const val CT_BANNER_QUERO_CHANCES = "ct_Banner_Quero_Chances"
    const val CT_BANNER_QUERO_AUTOENVIO = "ct_Banner_Quero_Autoenvio"
    const val CT_BANNER_QUERO_QUEM_TE_VIU = "ct_Banner_Quero_Quem_Te_Viu"
    const val CT_BANNER_QUERO_COMBINA_COM_VOCE = "ct_Banner_Quero_Combina_Com_Voce"
    const val CT_BANNER_QUERO_VOCE_EM_DESTAQUE = "ct_Banner_Quero_Voce_Em_Destaque"
    const val CT_BANNER_UPGRADE_HIGHLIGHT_PRO_PLAN = "ct_Banner_Upgrade_Highlight_ProPlan"

    const val CT_CONHECER_PLANOS_ANDROID = "ct_Conhecer_Planos_Android"

    // forgot password
    const val CT_SEND_PASSWORD = "ct_Send_Password"
    const val CT_FORGOT_PASSWORD = "ct_Forgot_Password"

    //  error balloon
    const val CT_BALLON_ERROR = "ct_Ballon_Erro"

    // show password
    const val CT_SHOW_PASSWORD = "ct_Show_Password"

    //  login facebook
    const val CT_LOGIN_FACEBOOK = "ct_Login_Facebook"
    /**
     * Unlike the Google pair below, the Facebook failure and success values carry no provider
     * word. A text search for Facebook finds only CT_LOGIN_FACEBOOK, while these two share the
     * generic ct_Login_ stem with CT_LOGIN_USER.
     */
    const val CT_LOGIN_FACEBOOK_FAIL = "ct_Login_Fail"
    const val CT_LOGIN_FACEBOOK_SUCCESSFUL = "ct_Login_Successful"

    // login google
    const val CT_LOGIN_GOOGLE = "ct_Login_Google"
    const val CT_LOGIN_GOOGLE_FAIL = "ct_Login_Google_Fail"
    const val CT_LOGIN_GOOGLE_SUCCESSFUL = "ct_Login_Google_Successful"

    // login user
    const val CT_LOGIN_USER = "ct_Login_User"

    // logout
    const val CT_LOGOUT = "ct_Logout"

    // back button
    const val CT_BACK_PRESSED = "ct_Back_Pressed"

    // open screen login and register
    const val CT_OPEN_LOGIN_SCREEN = "ct_Open_Login_Screen"
    const val CT_OPEN_REGISTER_SCREEN = "ct_Open_Register_Screen"

    // save search
    const val CT_SAVE_SEARCH = "ct_Save_Search"
    const val CT_OPEN_SAVED_SEARCHS = "ct_Open_Saved_Searchs"
    /**
     * These two constants are Long values, not Strings, despite the CT_ naming. They differ only
     * in being 1 and 0. Passing one where a String event name is expected will not compile, and
     * comparing one against a String event name never matches.
     */
    const val CT_SEARCH_FROM_HOME = 1L
    const val CT_SEARCH_DIRECT = 0L
    const val CT_DELETE_SAVED_SEARCH = "ct_Delete_Saved_Search"
    const val CT_SEARCH = "ct_Search"

    //    menu inferior
    const val CT_HOME_FOOTER = "ct_Home_Footer"
    /**
     * This constant and the three below follow the ct_<area>_Footer pattern, together with
     * CT_HOME_FOOTER above them. Adding a new footer tab in the same form keeps the set uniform.
     */
    const val CT_SEARCH_FOOTER = "ct_Search_Footer"
    const val CT_CHATS_FOOTER = "ct_Chats_Footer"
    const val CT_MY_JOBS_FOOTER = "ct_My_Jobs_Footer"
    const val CT_PROFILE_FOOTER = "ct_Profile_Footer"

    // menu de configurações
    const val CT_MENU_OPEN = "ct_Menu_Configuracoes"
    /**
     * The close, subscribe and cancel values extend the open value's root ct_Menu_Configuracoes
     * with an underscore and a hyphenated suffix. A prefix match on the open value therefore also
     * matches these three.
     */
    const val CT_MENU_CLOSE = "ct_Menu_Configuracoes_Fechar"
    const val CT_MENU_SUBSCRIBE = "ct_Menu_Configuracoes_Reativar-Assinatura"
    const val CT_MENU_CONFIGURACOES_CLICK_CANCELAR_ASSINATURA = "ct_Menu_Configuracoes_Cancelar-Assinatura"

    // usuário
    const val CT_EDIT_PROFILE = "ct_Edit_Profile"
    const val CT_SAVE_PROFILE = "ct_Save_Profile"
    const val CT_SELECT_LOCATION = "ct_Select_Location"
    /**
     * Enable, disable and error share the stem ct_<verb>_AutoEnvio_Home. The verb is the only part
     * that changes across the three, so a report can group them by the common ending.
     */
    const val CT_ENABLE_AUTO_ENVIO_HOME = "ct_Enable_AutoEnvio_Home"
    const val CT_DISABLE_AUTO_ENVIO_HOME = "ct_Disable_AutoEnvio_Home"
    const val CT_ERROR_AUTO_ENVIO_HOME = "ct_Error_AutoEnvio_Home"

    // details jobAd
    const val CT_JOB_AD_DETAIL_RECOMMENDATION = "ct_JobAd_Detail_Recommendation"
    /**
     * The two job-ad detail values differ only in their last word, Recommendation versus Search.
     * This lets a single prefix cover both entry points while the suffix tells them apart.
     */
    const val CT_JOB_AD_DETAIL_SEARCH = "ct_JobAd_Detail_Search"
    const val CT_ACCEPT_INTERVIEW = "ct_Accept_Interview"
    const val CT_ACTIVATE_NOTIFICATIONS = "ct_Activate_Notifications"
    const val CT_ADD_COURSE_COMPS = "ct_Add_Course_Comps"
    const val CT_ADD_EDUCATION = "ct_Add_Education"
    const val CT_ADD_EXPERIENCE = "ct_Add_Experience"
    const val CT_ADD_LANGUAGE = "ct_Add_Language"
    const val CT_CANCEL_CHANGE_USER_PHOTO = "ct_Cancel_Change_User_Photo"
    /**
     * The cropped and selected values both continue from ct_User_Photo_.
     * CT_CANCEL_CHANGE_USER_PHOTO above uses a different stem, so a match on ct_User_Photo_ does
     * not include the cancel case.
     */
    const val CT_USER_PHOTO_CROPED = "ct_User_Photo_Croped"
    const val CT_USER_PHOTO_SELECTED = "ct_User_Photo_Selected"
    const val CT_CANCEL_DELETE_COURSE_COMPS = "ct_Cancel_Delete_Course_Comps"
    const val CT_CANCEL_DELETE_EDUCATION = "ct_Cancel_Delete_Education"
    const val CT_CANCEL_DELETE_EXPERIENCE = "ct_Cancel_Delete_Experience"
    const val CT_CANCEL_DELETE_LANGUAGE = "ct_Cancel_Delete_Language"
    const val CT_CANCEL_JOB_POST_APPLY = "ct_Cancel_Job_Post_Apply"
    const val CT_CHANGE_RESUME_WHEN_SENDING = "ct_Change_Resume_when_Sending"
    const val CT_CONFIRM_DELETE_COURSE_COMPS = "ct_Confirm_Delete_Course_Comps"
    const val CT_CONFIRM_DELETE_EDUCATION = "ct_Confirm_Delete_Education"
    const val CT_CONFIRM_DELETE_LANGUAGE = "ct_Confirm_Delete_Language"
    const val CT_DEACTIVATE_NOTIFICATIONS = "ct_Deactivate_Notifications"
    const val CT_DELETE_COURSE_COMPS = "ct_Delete_Course_Comps"
    const val CT_DELETE_EDUCATION = "ct_Delete_Education"
    const val CT_DELETE_LANGUAGE = "ct_Delete_Language"
    const val CT_DISCARD_JOB_POST_APPLY = "ct_Discard_Job_Post_Apply"
    const val CT_LEFT_JOB_NAVIGATION = "ct_Left_Job_Navigation"
    const val CT_OPEN_JOB_POST_APPLY = "ct_Open_Job_Post_Apply"
    const val CT_PHOTO_REPLACED = "ct_Photo_Replaced"
    /**
     * The error value is the success value plus _Error. Any code that checks for the success event
     * with a prefix test would also accept the error event.
     */
    const val CT_PHOTO_REPLACE_ERROR = "ct_Photo_Replaced_Error"
    const val CT_REPLY_MESSAGE = "ct_Reply_Message"
    const val CT_REJECT_INTERVIEW = "ct_Reject_Interview"
    const val CT_RIGHT_JOB_NAVIGATION = "ct_Right_Job_Navigation"
    const val CT_SAVE_COURSE_COMPS = "ct_Save_Course_Comps"
    const val CT_SAVE_EDUCATION = "ct_Save_Education"
    const val CT_SAVE_EXPERIENCE = "ct_Save_Experience"
    const val CT_SAVE_LANGUAGE = "ct_Save_Language"
    const val CT_SAVE_JOB = "ct_Save_Job"
    const val CT_UNSAVE_JOB = "ct_Unsave_Job"
    const val CT_SHARE_JOB = "ct_Share_Job"
    const val CT_UPDATE_COURSE_COMPS = "ct_Update_Course_Comps"
    const val CT_UPDATE_EDUCATION = "ct_Update_Education"
    const val CT_UPDATE_EXPERIENCE = "ct_Update_Experience"
    const val CT_UPDATE_LANGUAGE = "ct_Update_Language"
    /**
     * Five back-button values share ct_Back_Button_ followed by a section name.
     * CT_BACK_BUTTON_INTEREST further down does not follow this stem; its value is
     * ct_Back_Interest.
     */
    const val CT_BACK_BUTTON_COURSE_COMPS = "ct_Back_Button_Course_Comps"
    const val CT_BACK_BUTTON_EDUCATION = "ct_Back_Button_Education"
    const val CT_BACK_BUTTON_EXPERIENCE = "ct_Back_Button_Experience"
    const val CT_BACK_BUTTON_LANGUAGE = "ct_Back_Button_Language"
    const val CT_BACK_BUTTON_MINI_RESUME = "ct_Back_Button_Mini_Resume"
    const val CT_UPDATE_MINI_RESUME = "ct_Update_Mini_Resume"
    const val CT_CREATE_RESUME = "ct_Create_Resume"
    const val CT_VIEW_RESUME_ON_APPLY = "ct_View_Resume_On_Apply"
    /**
     * This value begins with the same ct_Upgrade_Detalhes-do-plano text as CT_UPGRADE_PLAN_SCREEN
     * and the two upgrade constants that follow it. A prefix match on that text covers all four.
     */
    const val CT_LINK_CONSENTS = "ct_Upgrade_Detalhes-do-plano_Link-contrato"
    const val CT_EDIT_INTEREST = "ct_Edit_Interest"
    /**
     * The constant name contains BUTTON, but the value does not. A search for ct_Back_Button_
     * misses this event.
     */
    const val CT_BACK_BUTTON_INTEREST = "ct_Back_Interest"
    const val CT_BACK_PROFILE_EDIT = "ct_Back_Profile_Edit"
    const val CT_SAVE_INTEREST = "ct_Save_Interest"
    const val CT_BTN_PESQUISAR_VAGAS = "ct_Btn_Pesquisar_Vaga"
    const val CT_MORE_CITIES = "ct_More_Cities"
    const val CT_ADDITIONAL_INFO_SAVE = "ct_Additional_Info_Save"
    const val CT_ADDITIONAL_INFO_BACK_BUTTON = "ct_Additional_Info_Back_Button"
    const val CT_ADDITIONAL_INFO_OPEN = "ct_Additional_Info_Open"
    const val CT_ACTIVITY_RESUME_VIEWS_CLICK = "ct_Activities_Resume_Views_Click"
    const val CT_ACTIVITY_RESUME_APPLIES_CLICK = "ct_Activities_Resume_Applies_Click"
    const val CT_PROFILE_PHOTO_CLICK = "ct_Profile_Photo_Click"
    /**
     * In these three the constant names and their values use different words. A search on the
     * name's wording will not find the value, so look the string up as written.
     */
    const val CT_BTN_ABERTAS = "ct_Btn_Open"
    const val CT_BTN_FECHADAS = "ct_Btn_Closed"
    const val CT_BTN_TODAS = "ct_Btn_All"
    /**
     * The two sort values share ct_Job_Search_Sort_. They differ in whether an item was selected
     * or the button was clicked.
     */
    const val CT_JOB_SEARCH_SORT_SELECTED_ITEM = "ct_Job_Search_Sort_Selected_Item"
    const val CT_JOB_SEARCH_SORT_BUTTON_CLICK = "ct_Job_Search_Sort_Button_Click"

    // guest cv parser
    const val CT_MODAL_PARSER_UPLOAD = "ct_Modal_Parser_Upload"
    /**
     * Together with CT_MODAL_PARSER_UPLOAD just above, these seven values make up eight entries
     * that all begin with ct_Modal_Parser_. Names ending in _View pair with their action
     * counterparts, for example success view and success click.
     */
    const val CT_MODAL_PARSER_MANUAL = "ct_Modal_Parser_Manual"
    const val CT_MODAL_PARSER_UPLOAD_VIEW = "ct_Modal_Parser_Upload_View"
    const val CT_MODAL_PARSER_SUCCESS_VIEW = "ct_Modal_Parser_Success_View"
    const val CT_MODAL_PARSER_SUCCESS_CLICK = "ct_Modal_Parser_Success_Click"
    const val CT_MODAL_PARSER_ERROR_VIEW = "ct_Modal_Parser_Error_View"
    const val CT_MODAL_PARSER_ERROR_TRY_AGAIN = "ct_Modal_Parser_Error_Try_Again"
    const val CT_MODAL_PARSER_FORMAT_ERROR = "ct_Modal_Parser_Format_Error"

    //  job apply
    const val CT_APPLY_FINISHED_SUCCESS = "ct_Apply_Finished_Success"
    const val CT_AGGREGATED_JOB_APPLY = "ct_Aggregated_Job_Apply"
    /**
     * This is the only step-numbered value in the apply group. No other step number is declared
     * here.
     */
    const val CT_SEND_RESUME_STEP1 = "ct_Send_Resume_step1"

    //  job search
    const val CT_SEARCH_JOB_LOGGED_OUT = "ct_Search_Job_Logged_Out"

    //  open tasting
    const val CT_OPEN_TASTING_SCREEN = "ct_Open_Tasting_Screen"

    //  etiquetas vindas do aplicacao
    const val CT_UPGRADE_PAYMENT_SUCCESS = "ct_Upgrade_Payment_Success"

    //select plan
    const val CT_REGISTER_FINISHED_SUCCESS_NEW_MELRATRA_PLAN = "ct_Register_Finished_Success"
    /**
     * This value holds a hyphen inside its last segment. CT_UPGRADE_SUCCESS_GO_TO_JOBS and
     * CT_UPGRADE_SUCCESS_GO_TO_CV further down extend it with another underscore segment.
     */
    const val CT_UPGRADE_PAGE_SUCCESS = "ct_Upgrade_Page-Sucesso"
    /**
     * The five notification values share ct_Notification_ and differ only in their final word.
     */
    const val CT_NOTIFICATION_DISMISS = "ct_Notification_Dismiss"
    const val CT_NOTIFICATION_OPEN = "ct_Notification_Open"
    const val CT_NOTIFICATION_RECEIVE = "ct_Notification_Receive"
    const val CT_NOTIFICATION_FOREGROUND = "ct_Notification_Foreground"
    const val CT_NOTIFICATION_SETTINGS = "ct_Notification_Settings"

    // safe box
    const val CT_OPEN_SITE_SAFE_BOX_SCREEN = "ct_OpenSiteSafeBoxScreen"
    /**
     * Together with the open constant above, the four safe-box values are written in camel case
     * after ct_, with no underscores between words. Matching them by an underscore-split pattern
     * will fail.
     */
    const val CT_CLOSE_SAFE_BOX_SCREEN = "ct_CloseSafeBoxScreen"
    const val CT_LOAD_SAFE_BOX_SCREEN = "ct_LoadSafeBoxScreen"
    const val CT_TRY_AGAIN_SAFE_BOX_SCREEN = "ct_TryAgainSafeBoxScreen"

    /**
     * Although named CT_ or BTN_, these seven values start with btn_. The first two of the modal
     * ones use lowercase modal and the third uses Modal, so a case-sensitive match on btn_Modal
     * catches only one of the three. The next constant returns to ct_.
     */
    const val CT_PAGINA_DA_VAGA_CANDIDATE_SE_EM_BREVE = "btn_PaginaDaVaga_CandidateSe"
    const val CT_PAGINA_DA_VAGA_LINK_CONHECA_O_PLANO_PRO = "btn_PaginaDaVaga_PlanoPro"
    const val CT_RESULTADO_DA_BUSCA_CANDIDATE_SE_EM_BREVE = "btn_ResultBusca_Candidate"
    const val CT_RESULTADO_DA_BUSCA_CARD_DA_VAGA = "btn_ResultBusca_CardVaga"
    const val CT_MODAL_VAGAS_SAIA_NA_FRENTE_AGORA_NAO = "btn_modal_SaiaNaFrente_AgoraNao"
    const val CT_MODAL_VAGAS_SAIA_NA_FRENTE_CURTI = "btn_modal_SaiaNaFrente_Curti"
    const val BTN_MODAL_VAGAS_SAIA_NA_FRENTE = "btn_Modal_VagasSaiaNaFrente"
    const val CT_BTN_CLOSE_SUSPENSAO_SEARCH = "ct_Btn_Close_Banner_Suspensao_Search"

    /**
     * The three values beginning ct_Transparencia_Quais-empresas-viram-seu-CV form one parent
     * event plus two action variants. The two Seu-CV groups below repeat that parent-plus-suffix
     * layout.
     */
    const val CT_TRANSPARENCIA_QUAIS_EMPRESAS_VIRAM_SEU_CV_VOLTAR_TELA_ANTERIOR = "ct_Transparencia_Quais-empresas-viram-seu-CV_Voltar-tela-anterior"
    const val CT_TRANSPARENCIA_QUAIS_EMPRESAS_VIRAM_SEU_CV_QUERO_SABER = "ct_Transparencia_Quais-empresas-viram-seu-CV_Quero-saber"
    const val CT_TRANSPARENCIA_QUAIS_EMPRESAS_VIRAM_SEU_CV = "ct_Transparencia_Quais-empresas-viram-seu-CV"
    const val CT_TRANSPARENCIA_SEU_CV_NAO_VISTO_VOLTAR = "ct_Transparencia_Seu-CV-nao-foi-visto_Voltar-tela-inicial"
    const val CT_TRANSPARENCIA_SEU_CV_NAO_VISTO_VER_VAGAS = "ct_Transparencia_Seu-CV-nao-foi-visto_Ver-vagas"
    const val CT_TRANSPARENCIA_SEU_CV_NAO_VISTO = "ct_Transparencia_Seu-CV-nao-foi-visto"
    const val CT_TRANSPARENCIA_SEU_CV_NO_RADAR_VOLTAR = "ct_Transparencia_Seu-CV-no-radar_Voltar-tela-anterior"
    const val CT_TRANSPARENCIA_SEU_CV_NO_RADAR = "ct_Transparencia_Seu-CV-no-radar"
    /**
     * The five competitiveness values share ct_Competitividade_. The two Chances_ variants extend
     * CT_COMPETITIVIDADE_CHANCES, so a prefix match on that value also counts its close and
     * interest actions.
     */
    const val CT_COMPETITIVIDADE_CANDIDATOS = "ct_Competitividade_Candidatos"
    const val CT_COMPETITIVIDADE_POSICAO = "ct_Competitividade_Posicao"
    const val CT_COMPETITIVIDADE_CHANCES = "ct_Competitividade_Chances"
    const val CT_COMPETITIVIDADE_CHANCES_FECHAR = "ct_Competitividade_Chances_Fechar"
    const val CT_COMPETITIVIDADE_CHANCES_ME_INTERESSEI = "ct_Competitividade_Chances_Me_Interessei"
    const val CT_CARD_CVS_ENVIADOS = "ct_Card_Cvs_Enviados"

    // Gerenciar Buscas
    const val CT_GERENCIAR_BUSCAS_HOME = "ct_Gerenciar_Buscas_Home"
    /**
     * The OK-button value is the modal value plus _Ok-entendi. A prefix match on the modal value
     * also catches the button event.
     */
    const val CT_MODAL_NOVO_FUNIL_OK_BUTTON = "ct_Modal-novo-funil_Ok-entendi"
    const val CT_MODAL_NOVO_FUNIL = "ct_Modal-novo-funil"

    // Candidaturas
    const val CT_FILTRO_TIPO_TODOS = "ct_Type_All"
    /**
     * Only the first two filter values use ct_Type_. The auto-send and turbo filters use ct_Btn_
     * instead, so grouping the filters by value prefix needs both stems.
     */
    const val CT_FILTRO_TIPO_CANDIDATURA_SIMPLES = "ct_Type_Simple"
    const val CT_FILTRO_TIPO_ENVIO_AUTO = "ct_Btn_Auto_Envio"
    const val CT_FILTRO_TIPO_ENVIO_TURBO = "ct_Btn_Envio_Turbo"
    const val CT_LINK_ATIVE_ENVIO_AUTOMATICO = "ct_Link_Ative_Envio_Auto"
    const val CT_LISTA_ENVIO_CV = "ct_List_Env_Cv"
    const val CT_LISTA_VAZIA_ENVIO_CV = "ct_List_Vazia_Env_Cv"
    /**
     * The close and open values differ only in their final word. They share
     * ct_Cv_Enviado_Collapse_ with no Viu segment, even though the constant names contain VIU.
     */
    const val CT_CV_ENVIADO_VIU_COLLAPSE_CLOSE = "ct_Cv_Enviado_Collapse_Close"
    const val CT_CV_ENVIADO_VIU_COLLAPSE_OPEN = "ct_Cv_Enviado_Collapse_Open"
    const val CT_MEU_CV_ENVIADOS_VAZIO = "ct_Msg_Cvs_Env_Vazio"
    const val CT_CV_ENVIADO_BTN_CONHECER_AUTOENVIO = "ct_Cv_Enviado_Btn_Conhecer_AE"
    const val CT_CV_ENVIADO_LINK_VEJA_TODOS = "ct_Cv_Enviado_Link_Veja_Todos"

    // Transparência
    const val CT_TRANSPARENCY_ABA_RESUMEFOUND = "ct_Transparency_Aba_ResumeFound"
    /**
     * The two tab values share ct_Transparency_Aba_. The back and auto-send values beside them use
     * ct_Transparency_ alone.
     */
    const val CT_TRANSPARENCY_ABA_RESUMESEEN = "ct_Transparency_Aba_ResumeSeen"
    const val CT_TRANSPARENCY_BACK = "ct_Transparency_back"
    const val CT_TRANSPARENCY_AUTO_ENVIO = "ct_Transparency_Auto_Envio"

    // Saia Na Frente
    const val CT_TOUR_COMPETITIVIDADE = "ct_Tour_Competitividade"
    const val CT_TOUR_COMPETITIVIDADE_CLIQUE_TOUR = "ct_Tour_Competitividade_Clique_Tour"
    const val CT_TOUR_COMPETITIVIDADE_FECHAR = "ct_Tour_Competitividade_Fechar"
    const val CT_COMPETITIVIDADE_INFO = "ct_Competitividade_Info"
    const val CT_COMPETITIVIDADE_SALVAR_VAGA = "ct_Competividade_Salvar_Vaga"
    const val CT_COMPETITIVIDADE_SALVAR_VAGA_MODAL = "ct_Competividade_Salvar_Vaga_Modal"
    const val CT_COMPETITIVIDADE_SALVAR_VAGA_FECHAR = "ct_Competividade_Salvar_Vaga_Fechar"
    const val CT_COMPETITIVIDADE_COMPATIBILIDADE = "ct_Competiviidade_Compatibilidade"

    // QuemViuSeuCv
    const val CT_TRANSPARENCY_QUEMVIUSEUCV = "ct_Transparency_QuemViuSeuCV"
    /**
     * Four values here begin ct_Quem_Te_Viu_. Tour and collapse each have an open-style entry and
     * a close entry.
     */
    const val CT_QUEM_TE_VIU_TOUR = "ct_Quem_Te_Viu_Tour"
    const val CT_QUEM_TE_VIU_COLLAPSE_OPEN = "ct_Quem_Te_Viu_Collapse_Open"
    const val CT_QUEM_TE_VIU_TOUR_CLOSE = "ct_Quem_Te_Viu_Tour_Close"
    const val CT_QUEM_TE_VIU_COLLAPSE_CLOSE = "ct_Quem_Te_Viu_Collapse_Close"

    /**
     * This value ends with an underscore, unlike most entries. Any text a caller appends lands
     * directly after that separator, so the appended part should not start with another
     * underscore.
     */
    const val CT_ACKNOWLEDGE_PURCHASE_STATUS = "ct_Acknowledge_Purchase_Status_"

    const val CT_ACCEPT_LGPD_TERMS = "ct_Accept_Lgpd_Terms"

    //  home
    const val CT_HOME_OPEN_SEARCH_FILTER = "ct_Home_Open_Search_Filter"
    const val CT_HOME_OPEN_LAST_SAVED_SEARCH = "ct_Home_Open_Last_Saved_Search"
    const val CT_HOME_RECOMMENDATION_OPEN = "ct_Home_Recommendation_Open"
    const val CT_HOME_RECOMENDATION_SCROLLED_SWIPE = "ct_Home_Recomendation_Scrolled_Swipe"

    /**
     * The register values name a step with Go_To_ or Back_To_ plus a target. Personal data appears
     * with letter suffixes A, B and C, and the back direction is declared for all three letters.
     */
    const val CT_REGISTER_FINISHED_START = "ct_Register_Finished_Start"
    const val CT_REGISTER_GO_TO_SELECT_PLAN = "ct_Register_Go_To_Select_Plan"
    const val CT_REGISTER_GO_TO_PERSONAL_DATA_C = "ct_Register_Go_To_Personal_Data_C"
    const val CT_REGISTER_GO_TO_ROLE = "ct_Register_Go_To_Role"
    const val CT_REGISTER_BACK_TO_PERSONAL_DATA_A = "ct_Register_Back_To_Personal_Data_A"
    const val CT_REGISTER_BACK_TO_PERSONAL_DATA_B = "ct_Register_Back_To_Personal_Data_B"
    const val CT_REGISTER_BACK_TO_PERSONAL_DATA_C = "ct_Register_Back_To_Personal_Data_C"

//    Purchase

    //    Google Purchase
    const val CT_BUY_GOOGLE_PRODUCT_SUCCESS = "ct_Buy_Google_Product_Success"
    /**
     * The SKU and can-subscribe pairs each split into a _Success and an _Error variant that share
     * the stem before it.
     */
    const val CT_SKUS_DETAILS_SUCCESS = "ct_Skus_Details_Success"
    const val CT_SKUS_DETAILS_ERROR = "ct_Skus_Details_Error"
    const val CT_SUCCESS_CAN_SUBSCRIBE = "ct_Success_Can_Subscribe"
    const val CT_ERROR_CAN_SUBSCRIBE = "ct_Error_Can_Subscribe"

    ///    Super Apply
    const val CT_PRODUCT_NULL_GOOGLE = "ct_Product_Null_Google"
    const val CT_ITEM_ALREADY_OWNED = "ct_Item_Already_Owned"
    const val CT_TWO_MELRATRA_ONE_GOOGLE = "ct_Two_Melratra_One_Google"
    const val CT_TWO_ACCOUNT_GOOGLE = "ct_Two_Account_Google"
    const val CT_ERROR_CHECKOUT = "ct_Error_Checkout"
    const val CT_APP_RATING = "ct_App_Rating"
    const val CT_APP_FEEDBACK = "ct_App_Feedback"
    const val CT_CLIQUE_BTN_VISUALIZAR_VAGA = "ct_Link_visualizar_vaga"
    const val CT_PRIVACY_POLICY = "ct_Privacy_Policy"
    const val CT_USER_CANCELED = "ct_User_Canceled"
    /**
     * This value and the next two name device-condition events. This object only holds their text;
     * nothing here decides when they are produced.
     */
    const val CT_EMULATOR_DEVICE = "ct_Emulator_Device"
    const val CT_FRIDA_SERVER_RUNNING = "ct_Frida_Server_Running"
    const val CT_ROOTED_DEVICE = "ct_Rooted_Device"


    const val CT_FUNIL_PASSAGEM = "ct_Funil_Passagem"
    const val CT_UPGRADE_PLAN_SCREEN = "ct_Upgrade_Detalhes-do-plano"
    const val CT_WANT_PROFESSIONAL_PLAN = "ct_Upgrade_Detalhes-do-plano_Quero-Plano-Pro"
    /**
     * This value ends with a hyphen. Text appended to it follows the hyphen directly.
     */
    const val CT_UPGRADE_PLAN_SELECT = "ct_Upgrade_Detalhes-do-plano_Selecionar-"
    /**
     * Several cancellation events come as a base value and a Search twin. The twin is not always
     * the base plus _Search: the giving-up modal, for example, shortens Cancelamento to Cancel.
     * Because of this, one value cannot be derived from the other by adding a suffix.
     */
    const val CT_BTN_MODAL_SUSPENSAO = "ct_Btn_Banner_Suspensao"
    const val CT_BTN_MODAL_SUSPENSAO_SEARCH = "ct_Btn_Banner_Suspensao_Search"
    const val CT_BTN_MODAL_DESISTIU_CANCELAMENTO = "ct_Btn_Modal_desistiu_Cancelamento"
    const val CT_BTN_MODAL_DESISTIU_CANCELAMENTO_SEARCH = "ct_Btn_Modal_desistiu_Cancel_Search"
    const val CT_BTN_TELA_MANTER_CANCELAMENTO_SEARCH = "ct_Btn_Tela_Manter_Cancel_Seach"
    const val CT_BTN_TELA_DESISTIR_CANCELAMENTO_SEARCH = "ct_Btn_Tela_Desistir_Cancel_Search"
    const val CT_BTN_TELA_MANTER_CANCELAMENTO = "ct_Btn_Tela_Manter_Cancelamento"
    const val CT_BTN_TELA_DESISTIR_CANCELAMENTO = "ct_Btn_Tela_Desistir_Cancelamento"
    const val CT_SCREEN_MODAL_DESISTIU_CANCELAMENTO = "ct_Screen_Modal_Desistiu_cancelamento"
    const val CT_SCREEN_MODAL_DESISTIU_CANCELAMENTO_SEARCH = "ct_Screen_Modal_Desistiu_cancel_Search"
    /**
     * These two screen events have only a Search form. No base counterpart is declared in this
     * object.
     */
    const val CT_SCREEN_DESISTIR_CANCEL_SEARCH = "ct_Screen_Desistir_Cancel_Search"
    const val CT_SCREEN_CLOSE_CANCEL_SEARCH = "ct_Screen_Close_Cancel_Search"
    const val CT_SCREEN_TELA_CANCELAMENTO = "ct_Screen_Tela_Cancelamento"
    const val CT_SCREEN_TELA_CANCELAMENTO_SEARCH = "ct_Screen_Tela_Cancel_Search"
    const val CT_TRASNAPRENCY_CONFIDENTIAL_COMPANY = "ct_Trasnaprency_confidential_company"
    const val CT_MODAL_QUEM_VIU_SEU_PERFIL = "ct_Modal_Quem_Viu_Seu_Perfil"
    const val CT_BTN_QUERO_SABER_MAIS_MODAL = "ct_Btn_Quero_Saber_Mais_Modal"
    const val CT_BTN_QUERO_SABER_QUEM_VIU_MEU_CV = "ct_Btn_Quero_Saber_Quem_Viu"
    const val CT_TRANSPARENCY_SEGMENT_CLICK = "ct_Transparency_Segment_Click"
    const val CT_TRANSPARENCY_SITE_CLICK = "ct_Transparency_Site_Click"
    const val CT_CANCEL_FEEDBACK_FROM_DIALOG = "ct_Cancel_Feedback_From_Dialog"
    const val CT_SEND_FEEDBACK_FROM_DIALOG = "ct_Send_Feedback_From_Dialog"
    const val CT_SEND_FEEDBACK = "ct_Send_Feedback"
    const val CT_UNSUBSCRIBE_GOOGLE = "ct_Cancelar-Assinatura_Passo-a-passo"
    const val CT_UNSUBSCRIBE_GOOGLE_OK = "ct_Cancelar-Assinatura_Passo-a-passo_Ok-entendi"
    /**
     * These two are internal. Both extend CT_UPGRADE_PAGE_SUCCESS with a further segment, so a
     * prefix match on the page-success value catches them as well.
     */
    internal const val CT_UPGRADE_SUCCESS_GO_TO_JOBS = "ct_Upgrade_Page-Sucesso_Ver-vagas"
    internal const val CT_UPGRADE_SUCCESS_GO_TO_CV = "ct_Upgrade_Page-Sucesso_Preencher-CV"

    const val CT_RESEND_RECEIPT_SUCCESS = "ct_Resend_receipt_success"
    const val CT_RESEND_RECEIPT_FAIL = "ct_Resend_receipt_fail"

    /**
     * The three super-apply error values and the success value all end in Super_Apply. Each places
     * a different description before that ending.
     */
    const val CT_ERROR_LOAD_PRODUCTS_GOOGLE_SUPER_APPLY = "ct_Error_Load_ProductsGoogle_Super_Apply"
    const val CT_ERROR_POST_CHECKOUT_API_SUPER_APPLY = "ct_Error_Post_Checkout_API_Super_Apply"
    const val CT_ERROR_LOAD_DATA_SUPER_APPLY = "ct_Error_LoadData_Super_Apply"
    const val CT_SUPER_APPLY_SUCCESS = "ct_Super_Apply_Success"
    /**
     * These twenty values drop the ct_ prefix and start with Modal_. Each modal has a base view
     * value followed by action variants that add a suffix, so a prefix match on a base value also
     * counts its actions.
     */
    const val MODAL_TRANSPARENCIA_POS_APPLY = "Modal_Transp_PosApply"
    const val MODAL_TRANSPARENCIA_POS_APPLY_QUERO_SABER = "Modal_Transp_PosApply_SaberMais"
    const val MODAL_TRANSPARENCIA_POS_APPLY_FECHAR = "Modal_Transp_PosApply_Fechar"
    const val MODAL_TRANSPARENCIA_POS_APPLY_AGORA_NAO = "Modal_Transp_PosApply_AgoraNao"
    const val MODAL_EMPRESAS_VIRAM_SEU_PERFIL = "Modal_EmpresasViram"
    const val MODAL_EMPRESAS_VIRAM_SEU_PERFIL_QUERO_SABER = "Modal_EmpresasViram_QueroSaber"
    const val MODAL_EMPRESAS_VIRAM_SEU_PERFIL_AGORA_NAO = "Modal_EmpresasViram_AgoraNao"
    const val MODAL_SAIA_NA_FRENTE_POS_APPLY = "Modal_Saia_Na_Frente_PosApply"
    const val MODAL_SAIA_NA_FRENTE_POS_APPLY_AGORA_NAO = "Modal_Saia_Na_Frente_PosApply_Agora_Nao"
    const val MODAL_SAIA_NA_FRENTE_POS_APPLY_FECHAR = "Modal_Saia_Na_Frente_PosApply_Fechar"
    const val MODAL_SAIA_NA_FRENTE_POS_APPLY_CURTI = "Modal_Saia_Na_Frente_PosApply_Curti"
    const val MODAL_BIG_LEAP_POS_APPLY = "Modal_BigLeap_PosApply"
    const val MODAL_BIG_LEAP_POS_APPLY_SALTAR = "Modal_BigLeap_PosApply_Saltar"
    const val MODAL_BIG_LEAP_POS_APPLY_AGORA_NAO = "Modal_BigLeap_PosApply_Agora_Nao"
    const val MODAL_GENERICA_POS_APPLY = "Modal_Generica_PosApply"
    const val MODAL_GENERICA_POS_APPLY_AGORA_NAO = "Modal_Generica_PosApply_AgoraNao"
    const val MODAL_GENERICA_POS_APPLY_QUERO = "Modal_Generica_PosApply_Quero"
    const val MODAL_TOP_VINTE_POS_APPLY = "Modal_Top_Vinte_PosApply"
    const val MODAL_TOP_VINTE_POS_APPLY_INTERESSEI = "Modal_Top_Vinte_PosApply_Interessei"
    const val MODAL_TOP_VINTE_POS_APPLY_AGORA_NAO = "Modal_Top_Vinte_PosApply_Agora_Nao"

    /**
     * The two values differ only by Com versus Sem, under ct_Modal_.
     */
    const val CT_MODAL_VAGA_COM_QUESTIONARIO = "ct_Modal_Com_Quest"
    const val CT_MODAL_VAGA_SEM_QUESTIONARIO = "ct_Modal_Sem_Quest"

    /**
     * These three internal values share ct_Upgrade_Modal-Poxa-nao-va-embora. The not-now and
     * increase-chances actions extend the view value with an underscore segment.
     */
    internal const val CT_LEFT_CART_PAYMENT_VIEW = "ct_Upgrade_Modal-Poxa-nao-va-embora"
    internal const val CT_LEFT_CART_NOT_NOW = "ct_Upgrade_Modal-Poxa-nao-va-embora_Agora-nao"
    internal const val CT_LEFT_CART_WANT_INCREASE_MY_CHANCES = "ct_Upgrade_Modal-Poxa-nao-va-embora_Aumentar-chances"

    /**
     * The back and confirm values extend the first value with _Desisti and _Quero-cancelar. All
     * three are internal.
     */
    internal const val CT_CANCELAMENTO_ASSINATURA = "ct_Cancelar-Assinatura_Quem-sabe"
    internal const val CT_CANCELAMENTO_ASSINATURA_VOLTAR = "ct_Cancelar-Assinatura_Quem-sabe_Desisti"
    internal const val CT_CANCELAMENTO_ASSINATURA_CONFIRMA_CANCELAMENTO = "ct_Cancelar-Assinatura_Quem-sabe_Quero-cancelar"

    /**
     * Six internal resume values. Change, download and view end in On_Profile or on_Profile with
     * differing case, while the three suggestion values use their own stems.
     */
    internal const val CT_CHANGE_RESUME_ON_PROFILE = "ct_Change_Resume_on_Profile"
    internal const val CT_DOWNLOAD_RESUME_ON_PROFILE = "ct_Download_Resume_On_Profile"
    internal const val CT_VIEW_RESUME_ON_PROFILE = "ct_View_Resume_On_Profile"
    internal const val CT_GET_SUGGESTED_RESUME = "ct_Get_Suggested_Resume"
    internal const val CT_USE_SUGGESTED_RESUME = "ct_Use_Suggestion"
    internal const val CT_CANCEL_SUGGESTED_RESUME = "ct_Cancel_Suggestion"

    const val CT_CLICK_CARD_VAGA = "ct_Click_Card_Vaga"

    // details jobAd Banner Continue Send Resume
    const val CT_LINK_AGORA_NAO_MODAL = "ct_Link_Agora_Nao_Modal"
    /**
     * This value uses the btn_ prefix even though it sits among ct_ modal entries.
     */
    const val BTN_DECISION_MODAL = "btn_Decision_Modal"
    const val CT_VIEW_MODAL_TIME = "ct_View_Modal_Time"
    const val CT_ACTION_BTN_MODAL_TIME = "ct_Action_Btn_Modal_Time"
    /**
     * This value is written in camel case after ct_, unlike the underscore-separated values around
     * it.
     */
    const val CT_DID_TAP_CLOSE_MODAL_TIME = "ct_didTapCloseModalTime"
    const val CT_MODAL_CRM_TRANSPARENCY = "ct_Modal_Crm_Transparency"
    const val CT_MODAL_CRM_TRANSPARENCY_CLOSE = "ct_Modal_Crm_Transparency_Close"

    /**
     * The success value starts with the purchase value's text. A prefix match on
     * ct_Buy_Super_Apply therefore also counts the success event.
     */
    const val CT_BUY_SUPER_APPLY = "ct_Buy_Super_Apply"
    const val CT_BUY_SUPER_APPLY_SUCCESS = "ct_Buy_Super_Apply_Succes"

    internal const val CT_OPEN_COLLAPSE_BANNER = "ct_Open_Collapse_Banner"
    internal const val CT_CLOSE_COLLAPSE_BANNER = "ct_Close_Collapse_Banner"

    /**
     * The saved-search cancel and confirm values and the chat click are internal, so only code in
     * this module can refer to them.
     */
    internal const val CT_CANCEL_SAVED_SEARCH = "ct_Cancel_Saved_Search"
    internal const val CT_CONFIRM_SAVED_SEARCH = "ct_Confirm_Saved_Search"
    internal const val CT_CHAT_CLICK = "ct_Chat_Click"

    /**
     * The OK value is the error value plus _Ok-entendi, so a prefix match on the error value also
     * matches the OK.
     */
    internal const val CT_RECEIPT_SEND_ERROR = "ct_Upgrade_Erro-envio-recibo"
    internal const val CT_RECEIPT_SEND_ERROR_OK = "ct_Upgrade_Erro-envio-recibo_Ok-entendi"

    /**
     * The connection-error and CRM suspension entries come in view/close or load/close pairs. The
     * suspension pair also has a _Search variant.
     */
    const val CT_LOAD_CONNECTION_ERROR_SCREEN = "ct_Load_Connection_Error_Screen"
    const val CT_CLOSE_CONNECTION_ERROR_SCREEN = "ct_Close_Connection_Error_Screen"
    const val CT_CLOSE_CRM_SUSPENSION_DIALOG = "ct_Close_Crm_Suspension_dialog"
    const val CT_VIEW_CRM_SUSPENSION_DIALOG = "ct_View_Crm_Suspension_dialog"
    const val CT_CLOSE_CRM_SUSPENSION_DIALOG_SEARCH = "ct_Close_Crm_Suspension_dialog_Search"
    const val CT_VIEW_CRM_SUSPENSION_DIALOG_SEARCH = "ct_View_Crm_Suspension_dialog_Search"

    /**
     * The three A/B-test values share ct_AB_Test_. Success, error and no-success are told apart
     * only by their final segment.
     */
    internal const val CT_BTN_BANNER_CANCELAMENTO = "ct_Btn_Banner_Cancelamento"
    internal const val CT_AB_TEST_SUCCESS = "ct_AB_Test_Success"
    internal const val CT_AB_TEST_ERROR = "ct_AB_Test_Error"
    internal const val CT_BLOCKED_INSECURE_NETWORK = "ct_BlockedInsecureNetwork"
    internal const val CT_AB_TEST_NO_SUCCESS = "ct_AB_Test_No_Success"

    /**
     * Like the purchase-status value earlier, this value ends with an underscore. Appended text
     * follows it without a further separator.
     */
    internal const val CT_PURCHASE_BILLING_RESPONSE_CODE = "ct_Purchase_Billing_Response_Code_"

    // chatGtp
    internal const val CT_CHATGPT_PREENCHIMENTO_ATIVIDADES = "ct_Chatgpt_Preenchimento_Atividades"
    internal const val CT_CHATGPT_MODAL_EXPLICATIVA_VIEW = "ct_ChatGtp_Modal_Explicativa_View"
    internal const val CT_CHATGPT_MODAL_EXPLICATIVA_FAZER_ANALISE = "ct_ChatGtp_Modal_Explicativa_Fazer_Analise"
    internal const val CT_CHATGPT_MODAL_EXPLICATIVA_FECHAR = "ct_ChatGtp_Modal_Explicativa_Fechar"
    internal const val CT_CHATGPT_FAZER_ANALISE_INTELIGENTE = "ct_Chatgpt_Fazer_Analise_Inteligente"
    internal const val CT_CHATGPT_COMO_ANALISE_FUNCIONA = "ct_Chatgpt_Como_Analise_Funciona"
    internal const val CT_CHATGPT_ANALISE_COLLAPSE_ABRIR = "ct_Chatgpt_Analise_Collapse_Abrir"
    internal const val CT_CHATGPT_ANALISE_COLLAPSE_FECHAR = "ct_Chatgpt_Analise_Collapse_Fechar"
    internal const val CT_CHATGPT_TOUR_VIEW = "ct_Chatgpt_Tour_View"
    internal const val CT_CHATGPT_TOUR_QUERO_TESTAR = "ct_Chatgpt_Tour_Quero_Testar"
    internal const val CT_CHATGPT_TOUR_FECHAR = "ct_Chatgpt_Tour_Fechar"
    internal const val CT_CHATGPT_CARD_INFO_COM_PARSER = "ct_Chatgpt_Card_Info_Com_Parser"
    internal const val CT_CHATGPT_CARD_INFO_SEM_PARSER = "ct_Chatgpt_Card_Info_Sem_Parser"

    /**
     * This value follows the ct_Back_Button_ stem used by the resume-section back buttons above.
     */
    internal const val CT_BACK_BUTTON_JOB_POST_APPLY = "ct_Back_Button_Job_Post_Apply"

    // tips
    const val CT_TIPS_OPEN = "ct_Tips_Open"
    /**
     * The seven tips values share ct_Tips_. The remove variants start with a lowercase remove, so
     * case-sensitive matching treats them apart from Like and Dislike.
     */
    const val CT_TIPS_CLOSE = "ct_Tips_Close"
    const val CT_TIPS_LIKE = "ct_Tips_Like"
    const val CT_TIPS_DISLIKE = "ct_Tips_Dislike"
    const val CT_TIPS_REMOVE_LIKE = "ct_Tips_remove_Like"
    const val CT_TIPS_REMOVE_DISLIKE = "ct_Tips_remove_Dislike"
    const val CT_TIPS_VIEW_CV = "ct_Tips_View_CV"

    /**
     * The three internal manual-modal values share ct_Modal_Manual_. They split into a view event
     * and the Yes and No answers.
     */
    internal const val CT_MODAL_MANUAL_VIEW = "ct_Modal_Manual_View"
    internal const val CT_MODAL_MANUAL_YES = "ct_Modal_Manual_Yes"
    internal const val CT_MODAL_MANUAL_NO = "ct_Modal_Manual_No"
}
