/*
 * Contract for handling an ActionSource with a TaskHandle, returning any Object.
 */
package unnamed;

public interface ActionHandler {
    Object handle(ActionSource action, TaskHandle task);
}
