package unnamed;

// Stands in for the string-joining helpers of Firebase Crashlytics.
public final class Strings {
    private Strings() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWith(String first, String separator, String second) {
        return first + separator + second;
    }
}
