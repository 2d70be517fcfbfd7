/*
 * Callback that is handed a MenuEvent through onEvent.
 */
package unnamed;

public interface Listener {

   void onEvent(MenuEvent event);
}
