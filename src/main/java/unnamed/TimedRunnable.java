/*
 * Wraps a Runnable as a scheduled task, stamped with its submission time and schedule info. run
 * executes the block, and toString shows the class name, the hex identity, the time and the info.
 */
package unnamed;

public final class TimedRunnable extends ScheduledTask {
    public final Runnable block;

    public TimedRunnable(Runnable block, long now, ScheduleInfo info) {
        super(now, info);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.scheduleInfo.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + ObjectIds.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.scheduleInfo + "]";
    }
}
