// Stands in for an unidentified library class: the owner whose cached value
// ChangeTrackingList clears.
package unnamed;

public class CachingOwner {
    public Object cached;
}
