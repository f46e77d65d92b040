package m3

/**
 * The registered owner of the A/B tests, looked up from the ServiceLocator. The tests themselves are
 * kept by UserSession under "AB_TESTS"; the home screen's debug option only makes sure it exists.
 */
class AbTestManager
