package unnamed;

/**
 * Stand-in for the event type of an unidentified outside library's listener interface
 * (unnamed.Listener); nothing in the app raises it.
 */
public class MenuEvent {
}
