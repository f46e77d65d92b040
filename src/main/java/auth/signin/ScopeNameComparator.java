/*
 * Orders Scope objects by the compareTo of their e fields, without a shared instance.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Scope) first).e.compareTo(((Scope) second).e);
    }
}
