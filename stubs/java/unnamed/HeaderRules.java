// Stands in for OkHttp 4 okhttp3.internal.Util.isSensitiveHeader (absent from OkHttp 3.14.9).
package unnamed;

public final class HeaderRules {
    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization")
                || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization")
                || name.equalsIgnoreCase("Set-Cookie");
    }
}
