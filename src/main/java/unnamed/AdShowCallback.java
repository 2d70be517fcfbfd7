package unnamed;

/**
 * The step that runs after an ad has been shown, dismissed or skipped. Screens hand one to
 * AdManager.showInterstitial (and the rewarded flow); it runs whether or not an ad appeared.
 */
public interface AdShowCallback {
    void run();
}
