package unnamed;

// Stands in for the two views of Firebase Crashlytics' AnalyticsDeferredProxy (its breadcrumb
// source and its event logger); Crashlytics is not on the class path.
public class AnalyticsProxyView implements BreadcrumbSource {
    public final AnalyticsProxy proxy;
    public TargetHolder reporter;

    public AnalyticsProxyView(AnalyticsProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void setReporter(TargetHolder targetHolder) {
        this.reporter = targetHolder;
    }
}
