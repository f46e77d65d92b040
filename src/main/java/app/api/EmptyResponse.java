package app.api;

/**
 * Result type for successful calls whose response body is ignored.
 */
public final class EmptyResponse {
    public String value = null;
}
