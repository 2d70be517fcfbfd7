/*
 * Source of elements of one type that reports its size, hands out elements through get and can be
 * closed.
 */
package unnamed;

public interface SizedElementSource {
    int size();
    Class getElementType();
    void close();
    Object get();
}
