// Stands in for the PowerPreference debug UI listener that takes an edited value (the
// PowerPreference debug UI is not on the class path).
package unnamed;

public interface ValueEditListener {
}
