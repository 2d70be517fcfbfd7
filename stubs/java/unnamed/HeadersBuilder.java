// Stands in for the OkHttp 4 Headers.Builder (OkHttp 3.14.9 on the class path builds okhttp3.Headers,
// not NameValueHeaders): names and values interleaved in entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeadersBuilder {
    public final List<String> entries = new ArrayList<>(20);

    /** Adds a pair without checking the name, trimming the value (addLenient). */
    public HeadersBuilder add(String name, String value) {
        entries.add(name);
        entries.add(value.trim());
        return this;
    }

    public NameValueHeaders build() {
        return new NameValueHeaders(entries.toArray(new String[0]));
    }
}
