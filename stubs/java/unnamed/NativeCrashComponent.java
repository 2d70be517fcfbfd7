package unnamed;

// Stands in for Firebase Crashlytics' CrashlyticsNativeComponent (Crashlytics is not on the class
// path).
public interface NativeCrashComponent {
}
