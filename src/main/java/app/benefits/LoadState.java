package app.benefits;

/**
 * Four load phases; JobSuggestionFragment holds IDLE.
 */
public enum LoadState
{
    IDLE,
    LOADING,
    COMPLETED,
    ERROR;
}
