/*
 * A queued task that starts in state 6 and does nothing when processed.
 */
package unnamed;

public final class IdleTask extends QueuedTask {
    public IdleTask() {
        this.state = 6;
    }

    @Override
    public final void process() {
    }

    @Override
    public final String toString() {
        return "";
    }
}
