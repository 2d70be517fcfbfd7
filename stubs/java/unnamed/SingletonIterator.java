// Stands in for Guava's Iterators.singletonIterator: yields one element once.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonIterator implements Iterator<Object> {
    private final Object element;
    private boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
