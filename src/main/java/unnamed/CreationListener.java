package unnamed;

/**
 * Marks the My Creation screen as the host of the creation list (ContentAdapter type 5).
 */
public interface CreationListener {
}
