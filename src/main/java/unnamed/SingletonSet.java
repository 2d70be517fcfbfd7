/*
 * An immutable set that always holds exactly one element, stored in a single field. Membership,
 * hashing, iteration, copying and text all come from that one object.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Fills only slot 0 and reports one slot used, so the array passed in must have at least
        // one slot.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // The buffer is the element's text plus two brackets; for an element whose text is "ab",
        // the length is 4 and it is filled as '[', 'a', 'b', ']'.
        String example = this.element.toString();
        int exampleLength = example.length();
        char[] dst = new char[(exampleLength + 2)];
        dst[0] = '[';
        example.getChars(0, exampleLength, dst, 1);
        dst[exampleLength + 1] = ']';
        return new String(dst);
    }
}
