/*
 * Maps each route constant to its relative URL path string.
 */
package app.routes

enum class RoutePath(val path: String) {
    SAVED_JOBS(path = "/aviso-vagas/listagem/"),
    MESSAGES(path = "/gen/messages/"),
    PROFILE(path = "/area-candidato/meus-curriculos/"),
    UPGRADE(path = "/pagamento-candidato/")
}
