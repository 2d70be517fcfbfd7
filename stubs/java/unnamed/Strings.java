package unnamed;

// Stands in for the string-joining helpers R8 outlined in Firebase Crashlytics.
public final class Strings {
    private Strings() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWith(String first, String separator, String second) {
        return first + separator + second;
    }
}
