package unnamed;

// Stands in for Firebase Crashlytics' BreadcrumbSource (Crashlytics is not on the class path).
public interface BreadcrumbSource {
    void setReporter(TargetHolder targetHolder);
}
