package app.api;

/**
 * Result type for successful calls whose response body is ignored.
 */
public final class EmptyResponse {
    public String value = null;
    /** The message some answers carry (e.g. the interviews PATCH), shown to the user when present. */
    public String message = null;
}
