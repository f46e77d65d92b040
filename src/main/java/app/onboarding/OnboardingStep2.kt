/*
 * Lists the three onboarding steps in order. Each step gives its number, a progress percentage and
 * the status bar configuration shown for it. Progress runs 33, 66 and 100, so the last step reads
 * as complete. Each subtitle names the next step's title, and the last one marks itself as the
 * final stage.
 */
package app.onboarding

enum class OnboardingStep2 {
    PERSONAL_DATA {
        override fun step() = 1

        override fun progress() = 33

        override fun getConfigurationStatusBar() =
            ThemeColorRegistration("Dados de contato", "Próximo: Criando sua senha")
    },
    CREATE_ACCESS {
        override fun step() = 2

        override fun progress() = 66

        override fun getConfigurationStatusBar() =
            ThemeColorRegistration("Senha de acesso", "Próximo: Para os recrutadores")
    },
    PROFESSIONAL_PROFILE {
        override fun step() = 3

        override fun progress() = 100

        override fun getConfigurationStatusBar() =
            ThemeColorRegistration("Para os recrutadores", "Última etapa")
    };

    abstract fun step(): Int
    abstract fun progress(): Int
    abstract fun getConfigurationStatusBar(): ThemeColorRegistration

    /**
     * Without this JvmName, the property's JVM getter would be named getConfigurationStatusBar and
     * clash with the abstract function above.
     */
    @get:JvmName("configurationStatusBarValue")
    val configurationStatusBar: ThemeColorRegistration
        get() = getConfigurationStatusBar()
}
