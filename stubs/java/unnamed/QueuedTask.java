// Stands in for an unidentified library task base: an int state and a process() step.
package unnamed;

public abstract class QueuedTask {
    public int state;

    public abstract void process();
}
