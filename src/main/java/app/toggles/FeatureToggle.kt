package app.toggles

import app.audit.PermissionReason

/** The audit reason sent with a messages request (x-audit-info), under the name ChatPresenter uses. */
typealias FeatureToggle = PermissionReason
