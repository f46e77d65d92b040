/*
 * Holds the fixed strings the app's analytics code sends, grouped by role. Labels holds short
 * event labels, mostly a kind such as clique, botao or link, then a colon, then a hyphenated slug.
 * Actions holds names of the screens, modals, cards and banners an event belongs to, and Views
 * holds names of screens reported as views. Every entry is a compile-time constant read as
 * GAEvents.Labels.X and the like, with no instance needed and no state kept. A few strings carry a
 * %s placeholder or end in a separator, and are complete only after the caller fills in or appends
 * the rest.
 */
package com.melratra.app.analytics

/**
 * The class has no constructor parameters, fields or methods of its own and only encloses the
 * three objects and the enum. Because every entry is a const val, its string is inlined where it
 * is used, so callers in another module pick up an edited value only after they are recompiled.
 */
class GAEvents {
    /**
     * Keep new labels in the lowercase 'kind:slug' shape used here, with hyphens between words, so
     * they read like their neighbors. Several values below are equal strings under different
     * names, and an event sent with either name carries the same label.
     */
    object Labels {
        /**
         * This entry and ON_VIEW carry no kind and no colon, and PAGE_VIEW alone starts with a
         * capital letter, so an exact comparison must use 'Pageview' as written.
         */
        const val PAGE_VIEW = "Pageview"
        const val ON_VIEW = "onview"
        const val ONBLUR_MENSAGEM_DIRETA = "onblur:mensagem-direta"
        const val ONBLUR_ATIVIDADES = "onblur:atividades"
        const val TEXT_PREECHIMENTO_VAGA = "onblur:buscar-vagas"
        /**
         * Not complete as is, because it holds a %s placeholder for the caller to fill:
         * String.format(CLICK_CARD_VAGA, 3) gives 'clique:card-vaga-3'. Sent unformatted, the
         * label would contain the literal '%s'.
         */
        const val CLICK_CARD_VAGA = "clique:card-vaga-%s"
        /**
         * Has the same string as LINK_AGORA_NAO further down, so events sent with either constant
         * cannot be told apart by label alone.
         */
        const val CLICK_AGORA_NAO_MODAL_VAGAS_SAIA_NA_FRENTE = "link:agora-nao"
        const val CLICK_BOTAO_QUERO_SABER_MAIS = "botao:quero-saber-mais"
        /**
         * Differs from the two 'link:agora-nao' constants only in its kind, so the part before the
         * colon is all that separates these events.
         */
        const val NOT_NOW_CLICK = "clique:agora-nao"
        const val CLICK_CANCEL_MODAL_RETURNING = "clique_link:cancelar"
        const val CLICK_EXIT = "clique:sair"
        /**
         * The slug contains the accented letter 'ç' and is sent exactly so, so a filter or lookup
         * on this label must use the same character rather than a plain 'c'.
         */
        const val CLICK_LINK_CONHECA_O_PLANO_PRO = "link:conheça-o-plano-profissional"
        const val CLIQUE_LINK_AUTO_ENVIO = "clique:link-autoenvio"
        /**
         * Same string as MENU_DESLOGADO_CLIQUE_POLITICAS below.
         */
        const val CLICK_POLICY = "clique:politicas"
        const val LINK_GERENCIAR_BUSCAS_E_VAGAS = "link:gerenciar-busca-e-vagas"
        const val LINK_VEJA_TODOS_OS_ENVIOS_EM_UM_LUGAR = "link:veja-todos-envios-em-um-lugar"
        const val MENU_CLIQUE_FAQ = "link:perguntas-frequentes"
        const val MENU_CLICK_REMOCAO_DADOS = "link:remocao-de-dados"
        const val MENU_CONFIGURACOES_CLICK_CANCELAR_ASSINATURA = "clique:cancelar-assinatura"
        const val LINK_PLANO_PROFISSIONAL = "link:plano-profissional"
        const val LINK_CONSENTS = "link:contrato-de-assinatura"
        const val CLICK_NOTIFICATIONS = "clique:notificacoes-app"
        const val CLICK_REVIEW = "clique:avaliacao-sugestao"
        const val CLICK_SUBSCRIBE = "clique:reativar-assinatura"
        const val CLICK_OK_UNDERSTOOD = "clique:ok-entendi"
        const val CLICK_BTN_OK_ENTENDI = "botao:ok-entendi"
        /**
         * Same string as MENU_DESLOGADO_CLIQUE_FECHAR. It is distinct from BOTAO_FECHAR
         * ('botao:fechar') and CLIQUE_FECHAR ('onclick:fechar'), so three different labels exist
         * for closing.
         */
        const val CLICK_CLOSE = "clique:fechar"
        const val CLICK_PAGINA_DA_VAGA_CANDIDATE_SE_EM_BREVE = "clique:candidate-se-em-breve"
        /**
         * Placeholder form of the label on the line above: String.format(this, "7") yields
         * 'clique:candidate-se-em-breve-7', while the line above is sent as it is.
         */
        const val CLICK_RESULTADO_DA_BUSCA_CANDIDATE_SE_EM_BREVE = "clique:candidate-se-em-breve-%s"
        const val BOTAO_REMOVE_DISLIKE = "botao:remove-nao-curtir-avaliacao"
        const val BOTAO_CONTINUAR = "botao:continuar"
        const val BOTAO_SINCRONIZAR = "botao:sincronizar"
        const val BOTAO_CHECK_CV = "botao:checar-curriculo-avalicao"
        const val BOTAO_CLOSE_CARD_TIPS = "botao:fecha-avaliacao"
        const val BOTAO_FECHAR = "botao:fechar"
        const val BOTAO_TIPS_DISLIKE = "botao:nao-curtir-avaliacao"
        const val BOTAO_TIPS_REMOVE_LIKE = "botao:remover-curtir-avaliacao"
        const val BOTAO_BUSCAR_VAGAS = "botao:buscar-vagas"
        const val BOTAO_PESQUISAR_VAGAS = "botao:pesquisar-vagas"
        const val LINK_PREENCHER_CV = "link:preencher-curriculo"
        const val LINK_PREENCHER_MANUALMENTE = "link:preencher-manualmente"
        const val BOTA_CARREGAR_MEU_CURRICULO = "botao:carregar-meu-curriculo"
        const val BTN_CONHECER_O_AUTOENVIO_DE_CV = "botao:conhecer-o-autoenvio-de-cv"
        const val BOTAO_ASSINAR = "botao:assinar-dialog-pagamento"
        const val BOTAO_VOLTAR_DIALOG_PAGAMENTO = "botao:voltar-dialog-pagamento"
        const val BOTAO_ALTERAR_DADOS = "botao:alterar-dados-dialog-pagamento"
        const val CLICK_FILTRO_ENVIO_CV_CANDIDATURA_FACIL = "onclick:filtro-candidatura-facil"
        /**
         * Uses 'funil' as its kind rather than an interaction such as clique or botao.
         */
        const val FUNIL_PAGAMENTO_PASSAGEM = "funil:passagem"
        /**
         * Ends right after the colon with no slug, so it works only as a prefix: appending "abc"
         * gives 'selecionar:abc', and sent alone it has an empty slug.
         */
        const val UPGRADE_PLAN_SELECT = "selecionar:"
        const val WANT_PROFESSIONAL_PLAN = "clique:quero-plano-profissional"
        const val UPGRADE_SUCCESS_GO_TO_CV = "clique:preencher-cv"
        /**
         * Ends in a hyphen and is likewise a prefix for the caller to append to. Sent alone, the
         * label would end in a bare '-'.
         */
        const val UPGRADE_SUCCESS_PLAN = "upgrade:sucesso-"
        /**
         * Same string as BOTAO_TELA_CV_NAO_VISUALIZADO further down.
         */
        const val UPGRADE_SUCCESS_GO_TO_JOBS = "clique:ver-vagas"
        /**
         * Here the part before the colon names a flow and the part after it an outcome, the
         * opposite order to the click labels. SEND_SUPER_APPLY_SUCCESS and UPGRADE_SUCCESS_PLAN
         * use the same order.
         */
        const val SUCESSO_COMPRAR_SUPER_APPLY = "buy-super-apply:sucesso"
        const val BOTAO_COMPRAR_SUPER_APPLY = "botao:comprar-uma-supercandidatura"
        const val BOTAO_ENVIAR_SUPERCANDIDATURA = "botao:enviar-supercandidatura"
        const val SEND_SUPER_APPLY_SUCCESS = "super-apply:sucesso"
        const val LINK_AUTOENVIO_DE_CURRICULO = "link:autoenvio-de-curriculo"
        /**
         * The colapsar-card pair shares one slug and differs only in the toggle-on or toggle-off
         * kind. The three autoenvio toggles instead use a different slug for each state: ativado,
         * ligado and desligado.
         */
        const val TOGGLE_ON_COLAPSAR_CARD = "toggle-on:colapsar-card"
        const val TOGGLE_OFF_COLAPSAR_CARD = "toggle-off:colapsar-card"
        const val TOGGLE_ON_ENVIO_ATIVADO = "toggle-on:autoenvio-ativado"
        const val TOGGLE_ON_ENVIO_LIGADO = "toggle-on:autoenvio-ligado"
        const val TOGGLE_OFF_ENVIO_DESLIGADO = "toggle-off:autoenvio-desligado"
        const val LINK_VISUALIZAR_VAGA = "link:visualizar-vaga"
        const val LINK_AGORA_NAO = "link:agora-nao"
        const val LINK_ATIVE_O_ENVIO_AUTOMATICO = "link:ative-o-envio-automatico"
        const val CARD_NOVIDADE_SEM_PARSER = "card:novidade-sem-parser"
        const val CARD_NOVIDADE_COM_PARSER = "card:novidade-com-parser"
        const val WANT_INCREASE_MY_CHANCES = "clique:quero-aumentar-minhas-chances"
        /**
         * Two of these four repeat strings defined above: 'clique:fechar' matches CLICK_CLOSE and
         * 'clique:politicas' matches CLICK_POLICY, so the label alone does not separate these
         * events from those.
         */
        const val MENU_DESLOGADO_CLIQUE_FECHAR = "clique:fechar"
        const val MENU_DESLOGADO_CLIQUE_REGISTRAR = "clique:cadastre-se-gratis"
        const val MENU_DESLOGADO_CLIQUE_ENTRAR = "clique:entrar"
        const val MENU_DESLOGADO_CLIQUE_POLITICAS = "clique:politicas"
        const val BOTAO_OPEN_CARD_TIPS = "botao:abre-avalicao"
        /**
         * The kind here is 'app_android_botao', not 'botao'. A filter that matches labels starting
         * with 'botao:' misses this entry and the next one.
         */
        const val BOTAO_USER_ACTIVITY_APPLIES = "app_android_botao:envio-curriculo"
        const val BOTAO_USER_ACTIVITY_VIEWS = "app_android_botao:recrutadores-viram"
        /**
         * Joins two kinds with an underscore, as CLICK_CANCEL_MODAL_RETURNING ('clique_link') and
         * CLICK_BUTTON_HIGHLIGHT do.
         */
        const val BOTAO_VER_VAGAS_DESLOGADO = "clique_botao:ver-vagas"
        const val BOTAO_DETALHES_DA_VAGA_BUSCA_DESLOGADA = "clique:detalhes-da-vaga"
        /**
         * Same string as UPGRADE_SUCCESS_GO_TO_JOBS above.
         */
        const val BOTAO_TELA_CV_NAO_VISUALIZADO = "clique:ver-vagas"
        const val BOTAO_TELA_CV_NAO_VISUALIZADO_VOLTAR = "clique:voltar-a-tela-inicial"
        const val BOTAO_TELA_INCENTIVO_UPGRADE_QUEM_VIU_MEU_CV = "clique:quero-saber-quem-viu-meu-cv"
        /**
         * Same string as TRANSPARENCIA_CLICK_VOLTAR_ANTERIOR further down.
         */
        const val BOTAO_TELA_INCENTIVO_UPGRADE_VOLTAR = "clique:voltar-a-tela-anterior"
        const val CLIQUE_INFO = "onclick:info"
        const val CLIQUE_FECHAR = "onclick:fechar"
        const val CLIQUE_BTN_OBA_ME_INTERESSEI = "botao:oba-me-interessei"
        const val CLIQUE_OBA_ME_INTERESSEI = "onclick:oba-me-interessei"
        const val CLICK_BUTTON_HIGHLIGHT = "clique_botao:quero-me-destacar"
        /**
         * The kind is spelled 'toogle' in this pair and 'toggle' in the colapsar-card pair above,
         * so a filter on one spelling does not match the other.
         */
        const val TOOGLE_ON_COLAPSAR_BANNER = "toogle-on:colapsar-banner"
        const val TOOGLE_OFF_COLAPSAR_BANNER = "toogle-off:colapsar-banner"
        /**
         * Placeholder label: String.format(CLIQUE_CARD, "a") gives 'clique:card-a'. CLIQUE_SITE
         * below works the same way and gives 'clique:site-a'.
         */
        const val CLIQUE_CARD = "clique:card-%s"
        const val LINK_ENCONTRA_OUTRA_VAGA = "link:encontrar-outra-vaga"
        const val CLIQUE_VOLTAR = "clique:voltar"
        const val CLIQUE_VER_VAIS = "clique:ver-mais"
        const val CLIQUE_SITE = "clique:site-%s"
        const val CLIQUE_VAGAS_MESMO_RAMO = "clique:ver-vagas-mesmo-ramo"
        const val CLIQUE_COMPATIBILIDADE = "onclick:compatibilidade"
        const val CLIQUE_POSICAO = "onclick:posicao"
        const val CLIQUE_MOSTRAR_TODAS = "clique:mostrar-todas"
        const val CLIQUE_MOSTRAR_ABERTAS = "clique:mostrar-abertas"
        const val CLIQUE_MOSTRAR_FECHADAS = "clique:mostrar-fechadas"
        const val CLIQUE_TIPO_TODOS = "clique:tipo-todos"
        const val CLIQUE_TIPO_ENVIO_TURBO = "clique:tipo-envio-turbo"
        const val CLIQUE_TIPO_ENVIO_AUTOMATICO = "clique:tipo-envio-automatico"
        const val CLIQUE_TIPO_CANDIDATURA_SIMPLES = "clique:tipo-candidatura-simples"
        /**
         * All seven of these labels share the 'botao:quero' start, and their slugs all differ, so
         * each button keeps a label of its own.
         */
        const val CLIQUE_BNT_QUERO_ENVIO_TURBO = "botao:quero-o-envio-turbo"
        const val CLIQUE_BNT_QUERO_SAIA_NA_FRENTE = "botao:quero-o-saia-na-frente"
        const val CLIQUE_BNT_QUERO_COMBINA_COM_VOCE = "botao:quero-o-combina-com-voce"
        const val CLIQUE_BNT_QUERO_QUEM_TE_VIU = "botao:quero-o-quem-te-viu"
        const val CLIQUE_BNT_QUERO_VOCE_EM_DESTAQUE = "botao:quero-voce-em-destaque"
        const val CLIQUE_BNT_QUERO_SUAS_CHANCES = "botao:quero-o-suas-chances"
        const val CLIQUE_BNT_QUERO_AUTO_ENVIO = "botao:quero-o-autoenvio"
        const val CLIQUE_ABRIR_MENU = "clique:abrir-menu"
        const val CLIQUE_CANDIDATOS = "onclick:candidatos"
        const val CLIQUE_SALVAR_VAGA = "onclick:salvar-vaga"
        /**
         * The 'fazer-analise-inteligente' pair below differs only in kind, with clique for one and
         * botao for the other.
         */
        const val CLIQUE_ABRIR_ANALISE_INTELIGENTE = "clique:abrir-analise-inteligente"
        const val CLIQUE_FECHAR_ANALISE_INTELIGENTE = "clique:fechar-analise-inteligente"
        const val CLIQUE_COMO_ESSA_ANALISE_FUNCIONA = "clique:como-essa-analise-funciona"
        const val CLIQUE_FAZER_ANALISE_INTELIGENTE = "clique:fazer-analise-inteligente"
        const val BOTAO_FAZER_ANALISE_INTELIGENTE = "botao:fazer-analise-inteligente"
        const val CLIQUE_BTN_CURTIR = "botao:curtir"
        const val CLIQUE_BTN_ESSA_VANTAGEM = "botao:quero-essa-vantagem"
        const val CLIQUE_BTN_SALTAR_POSICOES = "botao:quero-saltar-posicoes"
        const val CLIQUE_ABA_VISITAS_AO_CV = "clique:aba-visitas-ao-cv"
        const val CLIQUE_ABA_TE_ENCONTRARAM_PELA_BUSCA = "clique:aba-te-encontraram-pela-busca"
        const val CLIQUE_BTN_TELA_MANTER_CANCELAMENTO = "botao:manter-o-cancelamento"
        const val CLIQUE_BTN_TELA_DESISTIR_CANCELAMENTO = "botao:quero-desistir-do-cancelamento"
        const val CLIQUE_BTN_VOLTAR_VANTAGENS = "botao:voltar-a-ter-todas-vantagens"
        const val CLIQUE_BTN_BANNER_DESISTIR_CANCELAMENTO = "botao:desistir-do-cancelamento"
        const val TELA_CANCELAMENTO_ASSINATURA_VOLTAR = "clique:desistir"
        const val TELA_CANCELAMENTO_ASSINTURA_CONFIRMA_CANCELAR = "clique:quero-cancelar"
        const val BTN_EXCLUIR_VAGAS = "botao:excluir-busca"
        /**
         * Same string as BOTAO_TELA_INCENTIVO_UPGRADE_VOLTAR above.
         */
        const val TRANSPARENCIA_CLICK_VOLTAR_ANTERIOR = "clique:voltar-a-tela-anterior"
        const val CLIQUE_FAVORITAR_BUSCA = "clique:favoritar-busca"
        const val BOTAO_CLIQUE_DETALHE_VAGAS_SIMILARES = "clique:card-vagas-similares"
        const val BOTAO_DESEJA_CONTINUAR_NAO = "botao:deseja-continuar-nao"
        const val BOTAO_DESEJA_CONTINUAR_SIM = "botao:deseja-continuar-sim"
        /**
         * Keeps a capital 'I' in the slug while the other labels are all lowercase, and it is sent
         * with that case.
         */
        const val BOTAO_IR_SITE_EXTERNO = "botao:Ir-para-site-externo"
        const val BOTAO_NAO_MUDEI_DE_IDEIA = "botao:nao-mudei-de-ideia"
        const val BOTAO_NAO_QUERO_SINCRONIZAR = "botao:nao-quero-sincronizar"
        /**
         * This whole value is also the start of longer labels such as BOTAO_QUERO_TESTAR_AGORA and
         * BOTAO_QUERO_TODAS_AS_VANTAGENS, so a starts-with match on it would catch those too. Only
         * an equality check isolates it.
         */
        const val BOTAO_QUERO_MAIS = "botao:quero"
        const val BOTAO_QUERO_TESTAR_AGORA = "botao:quero-testar-agora"
        const val BOTAO_QUERO_TODAS_AS_VANTAGENS = "botao:quero-todas-as-vantagens"
        const val BOTAO_SIM = "botao:sim"
        /**
         * Its value uses the 'clique' kind, not 'botao'.
         */
        const val BOTAO_TENTAR_NOVAMENTE = "clique:tentar-novamente"
        const val BOTAO_TIPS_LIKE = "botao:curtir-avalicao"
        const val BOTAO_VOLTAR = "botao:voltar"
        const val BOTAO_VOLTAR_E_SINCRONIZAR = "botao:voltar-e-sincronizar"
        const val BOTAO_VOLTAR_VAGAS_SIMILARES = "botao:voltar-minha-busca"
        const val BTN_AGGREGATED_JOB_APPLY = "botao:candidatar-no-site-da-empresa"
        const val BTN_QUERO_SABER_QUEM_VIU_MEU_CV = "botao:quero-saber-quem-viu-meu-cv"
        const val BTN_VER_VAGAS = "botao:ver-vagas"
        /**
         * 'botao:curti' is the start of CLIQUE_BTN_CURTIR ('botao:curtir') and BOTAO_TIPS_LIKE, so
         * only an exact comparison keeps these apart.
         */
        const val CLICK_BOTAO_CURTI_MODAL_VAGAS_SAIA_NA_FRENTE = "botao:curti"
        const val CLIQUE_NO_TOUR = "onclick:clique-no-tour"
        /**
         * Unlike CLICK_CARD_VAGA, this has no placeholder and uses the 'onclick' kind, so it is
         * sent unchanged.
         */
        const val ON_CLICK_CARD_VAGA = "onclick:card-vaga"
    }

    /**
     * Most values join segments with underscores and the words within a segment with hyphens, and
     * a few use a colon instead. Many strings here equal entries in Views, so a screen reported as
     * a view and an event on that screen can carry the same name. Editing one constant leaves its
     * twin unchanged.
     */
    object Actions {
        /**
         * The value joins two hyphenated names with a slash into one string.
         * Views.ADICIONAR_EXPERIENCIA_PROFISSIONAL holds the same string.
         */
        const val ADICIONAR_EXPERIENCIA_PROFISSIONAL =
            "adicionar-experiencia-profissional/editar-experiencia-profissional"
        const val TRANSPARENCIA_SEU_CV_AINDA_NAO_FOI_VISTO = "transparencia_seu-cv-ainda-nao-foi-visto"
        const val TRANSPARENCIA_FIQUE_SABENDO_QUAIS_EMPRESAS_VIRAM_SEU_CV = "transparencia_fique-sabendo-quais-empresas-viram-seu-cv"
        const val TRANSPARENCIA_SEU_CV_ESTA_NO_RADAR_DAS_EMRPESAS = "transparencia_seu-cv-esta-no-radar-das-empresas"
        /**
         * Same string as Views.ONBOARDING_SUCCESS_STEP_4, under a different name.
         */
        const val ONBOARDING_STEP_4_HIGHLIGHT = "onboarding-boas-vindas_step4_apareca-em-destaque-para-recrutadores"
        const val HOME_CARDS_CVS = "home_cards-cvs"
        /**
         * These two home-transparencia entries put a colon between their segments, where most
         * actions use an underscore.
         */
        const val HOME_TRANSPARENCIA_ENVIO_CURRICULO = "home-transparencia:envio-curriculo"
        const val HOME_TRANSPARENCIA_RECRUTADORES_VIRAM = "home-transparencia:recrutadores-viram"
        const val HOME_GERENCIAR_BUSCA_E_VAGA = "home-gerenciar-busca-e-vagas"
        const val MENU_LOGADO = "menu_logado"
        const val CARD_QUEM_TE_VIU = "card-quem-te-viu"
        const val MODAL_SAIA_NA_FRENTE = "modal-saia-na-frente"
        const val MODAL_TIME_RESULTADO_BUSCA = "modal-time-resultado_busca"
        const val BUSCA_RESULTADO_DA_BUSCA = "busca_resultado-da-busca"
        /**
         * Placeholder action: String.format(BUSCA_PAGINA_DA_VAGA, "x") gives
         * 'busca_pagina-da-vaga-x'.
         */
        const val BUSCA_PAGINA_DA_VAGA = "busca_pagina-da-vaga-%s"
        const val MODAL_TIME_BUSCA_SALVA = "modal-time-busca"
        const val MODAL_TIME_PAG_CV = "modal-time-pagina_cv"
        const val MODAL_TIME_HOME = "modal-time-home"
        const val MODAL_EMPRESAS_CONFIDENCIAIS = "modal-empresas-confidenciais"
        const val TOUR_QUEM_TE_VIU = "tour-quem-te-viu"
        const val TOUR_COMPETITIVIDADE = "tour-competitividade"
        const val MODAL_TRANSPARENCIA = "modal-empresas-viram-seu-perfil"
        const val MODAL_GENERICA = "modal-destaque-generico-vantagem"
        const val CANCEL_MODAL_REGISTER = "p1-cadastro_cadastro-candidato_step1"
        const val BUSCA_DESLOGADA_ON_ONBOARD_STEP1 = "busca-deslogada_onboarding_step1_crie-uma-conta-gratuita"
        const val BUSCA_DESLOGADA_ON_ONBOARD_STEP2 = "busca-deslogada_onboarding_step2_hora-do-curriculo"
        const val BUSCA_DESLOGADA_ON_ONBOARD_STEP3 = "busca-deslogada_onboarding_step3_candidate-se-as-vagas"
        const val BUSCA_DESLOGADA_DETALHE_VAGAS = "busca-deslogada_busca-de-vagas"
        const val SUA_SUPER_CANDIDATURA_ENVIADA_MODAL = "sua-super-candidatura-foi-enviada_modal-super-apply"
        const val QUEM_VIU_MEU_CV_LISTA_DE_EMPRESAS = "quem-viu-meu-cv_lista-de-empresas"
        const val PERFIL_MODAL_EMPRESAS_QUE_VIRAM_SEU_PERFIL = "perfil_modal-empresas-que-viram-seu-perfil"
        const val BUSCAS_SALVAS_DETALHES_DA_BUSCA = "buscas-salvas_detalhes-da-busca"
        const val BUSCA_BUSCAR_VAGAS_SINCRONIZE_ESCOLHA_BUSCAS = "busca_buscar-vagas_sincronize-escolha-5-buscas"
        /**
         * Contains the accented 'ã' and is matched only with that character. Views holds the same
         * string under the same name.
         */
        const val BUSCA_BUSCAR_VAGAS_SINCRONIZE_MODAL_NAO_QUERO_SINCRONIZAR = "busca_buscar-vagas_sincronize_modal-não-quero-sincronizar"
        const val BUSCA_BUSCAR_VAGAS_MODAL_SINCRONIZE = "busca_buscar-vagas_modal-sicronize"
        const val BUSCA_BUSCAR_VAGAS_MODAL_SINCRONIZE_EXCECAO = "busca_buscar-vagas_modal-sicronize-excecao"
        const val OQUE_E_SUPER_CANDIDATURA_MODAL = "o-que-e-a-supercandidatura_modal-super-apply"
        const val CARD_BENEFICIOS_MELRATRA = "card-beneficios-melratra"
        const val MODAL_PARSER_CV = "modal-parser-cv"
        const val MODAL_PARSER_CV_MANUAL = "modal-parser-cv-manual"
        const val MODAL_PARSER_ERROR_READ_ACTION = "modal-parser-erro-leitura"
        const val MODAL_PARSER_SUCCESS_ACTION = "modal-parser-sucesso"
        /**
         * Shares its name with the Labels constant of the same name but not its value, so
         * references must be qualified with Labels or Actions. Its 'menu_configuracoes' uses an
         * underscore, while Views.MENU_CONFIGURACOES uses a hyphen.
         */
        const val MENU_CONFIGURACOES_CLICK_CANCELAR_ASSINATURA = "menu_configuracoes"
        const val FILTRO_ENVIO_CV_CANDIDATURA_FACIL = "filtro-vaga-candidatura-facil"
        const val UPGRADE_PLAN = "upgrade-detalhes-do-plano"
        const val MENU_DESLOGADO = "menu_deslogado"
        const val DETALHE_DA_COMPRA_ADQUIRIR_SUPER_APPLY = "detalhes-da-compra_adquirir-super-apply"
        const val DETALHES_DO_ENVIO = "detalhes-do-envio"
        const val MEUS_CVS_ENVIADOS = "meus-cvs-enviados"
        const val CARD_CVS_ENVIADOS = "card-cvs-enviados"
        const val CARD_HOME_BUSCA_VAGA = "card-home-busca-vaga"
        const val CARD_HOME_BUSCA_AUTO_ENVIO = "card-home-busca-autoenvio"
        const val MODAL_NOVO_FUNIL = "modal-novo-funil_temos-uma-informacao"
        const val NOVIDADE_CHATGTP_ANALISE_INTELIGENTE = "novidade-chatgpt-analise-inteligente"
        const val NOVIDADE_CHATGPT_ANALISER_FUNCIONA = "novidade-chatgpt-analise-funciona"
        const val MENSAGEM_CHATGPT_COM_PARSER = "mensagem-chatgpt-com-parser"
        const val MENSAGEM_CHATGPT_SEM_PARSER = "mensagem-chatgpt-sem-parser"
        const val HOME_DESLOGADO = "home_deslogada"
        /**
         * This constant and the next hold one identical string, which is also
         * Views.TELA_CANCELAMENTO_ASSINATURA. Only a label can separate the two events, for
         * example Labels.TELA_CANCELAMENTO_ASSINATURA_VOLTAR ('clique:desistir') versus
         * 'clique:quero-cancelar'.
         */
        const val TELA_CANCELAMENTO_ASSINTURA_CONFIRMA_CANCELAR = "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve"
        const val TELA_CANCELAMENTO_ASSINATURA_VOLTAR = "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve"
        const val BANNER_CARD_BENEFICIOS_MELRATRA = "banner-card-beneficios-melratra"
        /**
         * Three of these seven use the prefix 'avalicao' and four use 'avaliacao'. The strings are
         * sent exactly so, and a filter on one prefix does not match the other.
         */
        const val CHECK_CV = "avalicao:checar-curriculo"
        const val CLOSE_CARD_TIPS = "avalicao:fecha-conteudo-avaliacao"
        const val OPEN_CARD_TIPS = "avalicao:abre-conteudo-avalicao"
        const val TIPS_DISLIKE = "avaliacao:nao-curtir"
        const val TIPS_LIKE = "avaliacao:curtir"
        const val TIPS_REMOVE_DISLIKE = "avaliacao:remover-nao-curtir"
        const val TIPS_REMOVE_LIKE = "avaliacao:remover-curtir"
        const val LEFT_CART_PAYMENT_ACTION = "upgrade-detalhes-do-plano_poxa-nao-va-embora"
        const val UPGRADE_PAYMENT_SUCCESS_ACTION = "upgrade-parabens-assinatura-realizada-com-sucesso"
        const val UPGRADE_RECEIPT_SEND_ERROR = "upgrade-nosso-sistema-nao-identificou-seu-pagamento"
        const val DETALHE_COMPRA_SUPER_APPLY_DESISTENCIA = "detalhes-da-compra_adquirir-super-apply_desistencia"
        /**
         * Each of these first three has a counterpart below that adds 'modal-' in front of the
         * same string, such as MODAL_COMPETITIVIDADE_CANDIDATOS.
         */
        const val COMPETITIVIDADE_CANDIDATOS = "competitividade-canditados"
        const val COMPETITIVIDADE_POSICAO = "competitividade-posicao"
        const val COMPETITIVIDADE_COMPATIBILIDADE = "competitividade-compatibilidade"
        const val COMPETITIVIDADE_INFORMACOES = "competitividade-informacoes"
        const val MODAL_BIG_LEAP = "modal-big-leap-pule-posicoes"
        const val MODAL_TOP_20 = "modal-top20-pule-na-frente"
        const val MODAL_COMPETITIVIDADE_CANDIDATOS = "modal-competitividade-canditados"
        const val MODAL_COMPETITIVIDADE_POSICAO = "modal-competitividade-posicao"
        const val MODAL_COMPETITIVIDADE_COMPATIBILIDADE = "modal-competitividade-compatibilidade"
        const val MODAL_COMPETITIVIDADE_DESCUBRA_CHANCES_VAGA = "modal-competitividade-descubra-chances-vaga"
        const val MODAL_COMPETITIVIDADE_SALVAR_VAGA_CRM = "modal-competitividade-salvar-vaga-crm"
        const val MODAL_QUEM_VIU_SEU_PERFIL = "modal-quem-viu-seu-perfil"
        const val MODAL_CVS_ENVIADOS_BOA_DECISAO_CRM = "modal-cvs-enviados-boa-decisao-crm"
        const val MODAL_CANDIDATURA_INICIADA_EMPRESA_ATS = "modal-candidatura-iniciada-empresa-ats"
        const val DETALHES_DA_BUSCA_AUTOENVIO_DISPONIVEL = "detalhes-da-busca_autoenvio-disponivel"
        const val DETALHES_DA_BUSCA_AUTOENVIO_INDISPONIVEL_PLANO_GRATUITO = "detalhes-da-busca_autoenvio-indisponivel_plano-gratuito"
        const val DETALHES_DA_BUSCA_AUTOENVIO_INDISPONIVEL_PREENCHER_CV = "detalhes-da-busca_autoenvio-indisponivel_preencher-cv"
        /**
         * These busca entries and MODAL_BUSCA_SUSP_CRM mirror the ACTION_* home entries at the end
         * of this object word for word. The only change is 'busca' in place of 'home'; for example
         * 'tela-busca-cancelamento-plano' matches 'tela-home-cancelamento-plano'.
         */
        const val TELA_BUSCA_CANCEL_PLANO = "tela-busca-cancelamento-plano"
        const val MODAL_BUSCA_DESISTIU_CANCEL_PLANO = "modal-busca-desistiu-cancelamento-plano"
        const val ENVIAR_SUPER_APPLY = "enviar-curriculo_super-apply"
        const val BANNER_BUSCA_CANCEL_PLANO = "banner-busca-cancelamento-plano"
        const val BANNER_BUSCA_SUSP_PLANO = "banner-busca-suspensao-plano"
        const val AGGREGATED_JOB_DETAIL_ACTION = "detalhes-da-vaga_vagas-agregadas"
        const val DETALHE_DA_VAGA_SUPER_APPLY = "detalhe-da-vaga_super-apply"
        const val MODAL_CANDIDATURA_INICIADA_ATS = "modal-candidatura-iniciada-ats"
        const val MODAL_BUSCA_SUSP_CRM = "modal-busca-suspensao-boa-decisao-crm"

        /**
         * Both MODAL_EXPLICATIVO entries start with Views.MODAL_EXPLICATIVO_CHATGPT and add one
         * suffix for the step.
         */
        const val MODAL_EXPLICATIVO_CHATGPT_FAZER_ANALISE = "modal-explicativo-chatgpt-fazer-analise"
        const val MODAL_EXPLICATIVO_CHATGPT_FECHAR = "modal-explicativo-chatgpt-fechar"
        const val MODAL_CHATGPT_QUERO_TESTAR_AGORA = "modal-chatgpt-quero-testar-agora"
        const val MODAL_CHATGPT_FECHAR = "modal-chatgpt-fechar"
        const val NOVIDADE_CHATGPT_FAZER_ANALISE_INTELIGENTE = "novidade-chatgpt-fazer-analise-inteligente"

        /**
         * The first three of these equal Views.PAGE_VIEW_TELA_CANCELAMENTO,
         * PAGE_VIEW_MODAL_DESISTIU_CANCELAMENTO and PAGE_VIEW_MODAL_SUSPENSAO_CRM respectively.
         */
        const val ACTION_TELA_CANCELAMENTO = "tela-home-cancelamento-plano"
        const val ACTION_MODAL_CANCELAMENTO = "modal-home-desistiu-cancelamento-plano"
        const val ACTION_MODAL_SUSPENSAO_CRM = "modal-home-suspensao-boa-decisao-crm"
        const val ACTION_BANNER_CANCELAMENTO = "banner-home-cancelamento-plano"
        const val ACTION_BANNER_SUSPENSAO_PLANO = "banner-home-suspensao-plano"

        /**
         * Uses a colon between its two segments, like the home-transparencia entries.
         */
        const val FUNIL_PAGAMENTO = "cadastro-candidato:funil-pagamento"
    }

    /**
     * Many values repeat an Actions string exactly, often under a different name, such as
     * MODAL_TOP_VINTE and Actions.MODAL_TOP_20. A change made to one constant of such a pair must
     * be repeated in the other for the pair to keep matching.
     */
    object Views {
        /**
         * Same string as Actions.MODAL_PARSER_SUCCESS_ACTION, and MODAL_PARSER_ERROR_READ_VIEW
         * below equals Actions.MODAL_PARSER_ERROR_READ_ACTION.
         */
        const val MODAL_PARSER_SUCCESS_VIEW = "modal-parser-sucesso"
        const val MODAL_PARSER_FORMAT_ERROR = "modal-parser-erro-formato"
        const val MODAL_PARSER_DESEJA_CONTINUAR = "modal-parser-deseja-continuar"
        const val MODAL_PARSER_CV_UPLOAD = "modal-parser-cv-upload"
        const val MODAL_PARSER_ERROR_READ_VIEW = "modal-parser-erro-leitura"
        const val MENU_CONFIGURACOES = "menu-configuracoes"
        /**
         * Same strings as Actions.MODAL_SAIA_NA_FRENTE and, on the next line,
         * Actions.MODAL_TRANSPARENCIA.
         */
        const val MODAL_SAIA_NA_FRENTE_POS_APPLY = "modal-saia-na-frente"
        const val MODAL_TRANSPARENCIA_POS_APPLY = "modal-empresas-viram-seu-perfil"
        const val MODAL_VAGAS_AGGREGADAS = "modal-alerta-candidatura-externa"
        const val PAGE_VIEW_MODAL_DESISTIU_CANCELAMENTO = "modal-home-desistiu-cancelamento-plano"
        const val PAGE_VIEW_MODAL_SUSPENSAO_CRM = "modal-home-suspensao-boa-decisao-crm"
        const val PAGE_VIEW_TELA_CANCELAMENTO = "tela-home-cancelamento-plano"
        const val MODAL_CRM_BOA_DECISAO = "modal-crm_boa-decisao"
        const val NEW_TELA_DE_PLANOS = "nova-tela-de-planos"
        /**
         * These upgrade views equal, in turn, Actions.UPGRADE_PAYMENT_SUCCESS_ACTION,
         * LEFT_CART_PAYMENT_ACTION, UPGRADE_PLAN and UPGRADE_RECEIPT_SEND_ERROR, with other
         * constants lying in between.
         */
        const val UPGRADE_PAYMENT_SUCCESS = "upgrade-parabens-assinatura-realizada-com-sucesso"
        const val ONBOARDING_SUCCESS_STEP_1 = "onboarding-boas-vindas_step1_cv-criou-um-cadastro-gratuito"
        const val ONBOARDING_SUCCESS_STEP_2 = "onboarding-boas-vindas_step2_preencha-e-mantenha-seu-cv-atualizado"
        const val ONBOARDING_SUCCESS_STEP_4 = "onboarding-boas-vindas_step4_apareca-em-destaque-para-recrutadores"
        /**
         * Same string as the two cancellation constants in Actions.
         */
        const val TELA_CANCELAMENTO_ASSINATURA = "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve"
        const val LEFT_CART_PAYMENT_VIEW = "upgrade-detalhes-do-plano_poxa-nao-va-embora"
        const val UPGRADE_PLAN_SCREEN = "upgrade-detalhes-do-plano"
        const val UPGRADE_RECEIPT_SEND_ERROR = "upgrade-nosso-sistema-nao-identificou-seu-pagamento"
        const val UNSUBSCRIBE_GOOGLE = "cancelar-assinatura_passo-a-passo"
        const val ADICIONAR_EXPERIENCIA_PROFISSIONAL =
            "adicionar-experiencia-profissional/editar-experiencia-profissional"
        const val BUSCA_BUSCAR_VAGAS_SINCRONIZE_ESCOLHA_BUSCAS = "busca_buscar-vagas_sincronize-escolha-5-buscas"
        /**
         * Contains the accented 'ã', like its twin in Actions.
         */
        const val BUSCA_BUSCAR_VAGAS_SINCRONIZE_MODAL_NAO_QUERO_SINCRONIZAR = "busca_buscar-vagas_sincronize_modal-não-quero-sincronizar"
        const val BUSCA_BUSCAR_VAGAS_MODAL_SINCRONIZE = "busca_buscar-vagas_modal-sicronize"
        const val BUSCA_BUSCAR_VAGAS_MODAL_SINCRONIZE_EXCECAO = "busca_buscar-vagas_modal-sicronize-excecao"
        const val BUSCA_MODAL_O_QUE_E_VAGAS_SAIA_NA_FRENTE = "busca_modal-o-que-e-vagas-saia-na-frente"
        const val DETALHES_DA_BUSCA_AUTOENVIO_DISPONIVEL = "detalhes-da-busca_autoenvio-disponivel"
        const val DETALHES_DA_BUSCA_AUTOENVIO_INDISPONIVEL_PLANO_GRATUITO = "detalhes-da-busca_autoenvio-indisponivel_plano-gratuito"
        const val DETALHES_DA_BUSCA_AUTOENVIO_INDISPONIVEL_PREENCHER_CV = "detalhes-da-busca_autoenvio-indisponivel_preencher-cv"
        const val DETALHES_DO_ENVIO_SUAS_RESPOSTAS = "detalhes-do-envio_suas-respostas"
        const val DETALHES_DO_ENVIO_VAGAS_SEM_QUESTIONARIO = "detalhes-do-envio_vagas-sem-questionario"
        const val MODAL_BUSCA_SUSP_CRM = "modal-busca-suspensao-boa-decisao-crm"
        const val MODAL_BUSCA_DESISTIU_CANCEL_PLANO = "modal-busca-desistiu-cancelamento-plano"
        const val TELA_BUSCA_CANCEL_PLANO = "tela-busca-cancelamento-plano"
        const val MEUS_CVS_ENVIADOS = "meus-cvs-enviados"
        /**
         * Each of these three adds an underscore and one more segment to MEUS_CVS_ENVIADOS: vazio,
         * erro and filtro-vazio.
         */
        const val MEUS_CVS_ENVIADOS_VAZIO = "meus-cvs-enviados_vazio"
        const val MEUS_CVS_ENVIADOS_ERRO = "meus-cvs-enviados_erro"
        const val MEUS_CVS_ENVIADOS_FILTRO_VAZIO = "meus-cvs-enviados_filtro-vazio"
        const val DETALHE_VAGA_SUPER_APPLY = "detalhe-da-vaga_super-apply"
        const val MODAL_BIG_LEAP = "modal-big-leap-pule-posicoes"
        const val MODAL_TOP_VINTE = "modal-top20-pule-na-frente"
        const val MODAL_DESTAQUE_GENERICO = "modal-destaque-generico-vantagem"
        /**
         * Same string as Actions.TRANSPARENCIA_SEU_CV_AINDA_NAO_FOI_VISTO, under a different name.
         */
        const val NOT_VISUALIZATION_CV = "transparencia_seu-cv-ainda-nao-foi-visto"
        const val PERFIL_MODAL_EMPRESAS_QUE_VIRAM_SEU_PERFIL = "perfil_modal-empresas-que-viram-seu-perfil"
        const val TRANSPARENCIA_FIQUE_SABENDO_QUAIS_EMPRESAS_VIRAM_SEU_CV = "transparencia_fique-sabendo-quais-empresas-viram-seu-cv"
        const val TRANSPARENCIA_SEU_CV_ESTA_NO_RADAR_DAS_EMRPESAS = "transparencia_seu-cv-esta-no-radar-das-empresas"

        /**
         * This value is the shared start of Actions.MODAL_EXPLICATIVO_CHATGPT_FAZER_ANALISE and
         * MODAL_EXPLICATIVO_CHATGPT_FECHAR.
         */
        const val MODAL_EXPLICATIVO_CHATGPT = "modal-explicativo-chatgpt"
        const val MODAL_CHATGPT_EXPERIENCIA = "modal-chatgpt-experiencia"
        const val MENSAGEM_ALERTA_PARSER_PREENCHIMENTO = "mensagem-alerta-parser-preenchimento"
    }

    /**
     * Each entry fixes its integer in dimension when it is declared, and USER_ID carries 20.
     * Callers read that field rather than ordinal, which is 0 for USER_ID, so adding or reordering
     * entries does not change the number sent.
     */
    enum class Dimensions(val dimension: Int) {
        USER_ID(20),
    }
}
