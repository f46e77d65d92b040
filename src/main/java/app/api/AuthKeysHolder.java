/*
 * Mutable holder for a single AuthKeys value, which stays null until code assigns the public
 * field.
 */
package app.api;

import com.melratra.app.feature.config.domain.AuthKeys;

public final class AuthKeysHolder {
    public AuthKeys authKeys = null;
}
