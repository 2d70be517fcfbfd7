// Stands in for the kotlinx.coroutines flow that firebase-sessions maps its settings DataStore flow
// through (kotlinx-coroutines is not on the class path): the upstream flow and its owner.
package unnamed;

public final class ConsentForm implements DataFlow {
    public final Object upstream;
    public final Object owner;

    public ConsentForm(Object upstream, Object owner) {
        this.upstream = upstream;
        this.owner = owner;
    }
}
