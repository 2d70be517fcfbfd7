package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stands in for protobuf-lite's Internal helpers (protobuf-lite is not on the class path).
public final class ProtoChecks {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoChecks() {}

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
