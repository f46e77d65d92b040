/*
 * Serializable record of a named key with a numeric id and a mutable enabled flag; its identity
 * for equality and hashing is the id alone.
 */
package app.network.receiver;

import java.io.Serializable;
import java.util.Objects;

public final class PersistedKey implements Serializable {

	public final long id;
	public final String name;
	/**
	 * Not final and not part of equals, so toggling it never changes where a key sits in a hash
	 * set or map.
	 */
	public boolean enabled;

	public PersistedKey(String name, long id, boolean enabled) {
		this.id = id;
		this.name = name;
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || PersistedKey.class != o.getClass()) return false;
		PersistedKey that = (PersistedKey) o;
		// Equal ids mean equal keys, even if name or enabled differ.
		return Objects.equals(id, that.id);
	}

	@Override
	public final int hashCode() {
		// Hashes only the id, matching equals.
		return Objects.hash(id);
	}
}
