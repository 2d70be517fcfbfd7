package com.google.firebase.crashlytics;

// Stands in for Firebase Crashlytics' CrashlyticsRegistrar (Crashlytics is not on the class
// path); `a` is a static that nothing reads.
public class CrashlyticsRegistrar {
    public static int a;
}
