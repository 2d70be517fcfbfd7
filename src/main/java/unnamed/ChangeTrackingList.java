/*
 * An ArrayList that clears its owner's cached value whenever it is changed, so the owner has to
 * rebuild that value on next use. Each overridden mutator calls invalidate first and only then
 * delegates to ArrayList, so the cache is dropped even if the change itself throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ChangeTrackingList extends ArrayList {
    /**
     * The one object whose cached field this list resets.
     */
    public final CachingOwner owner;

    /**
     * The int is only the initial capacity handed to ArrayList; the list starts empty.
     */
    public ChangeTrackingList(CachingOwner useCaseGroup, int i) {
        super(i);
        this.owner = useCaseGroup;
    }

    @Override
    public final void add(int i, Object obj) {
        invalidate();
        super.add(i, obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        invalidate();
        return super.addAll(collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        invalidate();
        return super.addAll(i, collection);
    }

    @Override
    public final void clear() {
        invalidate();
        super.clear();
    }

    @Override
    public final Object remove(int i) {
        invalidate();
        return super.remove(i);
    }

    @Override
    public final boolean remove(Object obj) {
        invalidate();
        return super.remove(obj);
    }

    @Override
    public final void removeRange(int i, int i2) {
        invalidate();
        super.removeRange(i, i2);
    }

    @Override
    public final Object set(int i, Object obj) {
        invalidate();
        return super.set(i, obj);
    }

    @Override
    public final boolean add(Object obj) {
        invalidate();
        return super.add(obj);
    }

    /**
     * Runs before the mutation, so it fires even when the call changes nothing, such as removing
     * an object that is not in the list.
     */
    public final void invalidate() {
        this.owner.cached = null;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        invalidate();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        invalidate();
        return super.retainAll(collection);
    }
}
