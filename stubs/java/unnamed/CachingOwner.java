// Stands in for an unidentified library class (R8-merged): the owner whose cached value
// ChangeTrackingList clears.
package unnamed;

public class CachingOwner {
    public Object cached;
}
