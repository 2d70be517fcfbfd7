/*
 * Immutable pair of two strings set at construction.
 */
package unnamed;

public final class StringPair {
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String first;
    public final String second;
}
