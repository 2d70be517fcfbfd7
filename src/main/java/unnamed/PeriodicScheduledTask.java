/*
 * Stores a command and its timing so that schedule can later run it repeatedly on the executor's
 * delegate. Each run goes through a DelegatingTask that is tied to the descriptor passed in. Mode
 * 0 schedules at a fixed rate, and any other mode schedules with a fixed delay, using period as
 * the delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduledTask implements FutureScheduler<KindedWrapper> {
    public final DelegatingScheduledExecutor executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    /**
     * 0 selects fixed-rate scheduling; any other value selects fixed-delay scheduling.
     */
    public final int mode;

    public PeriodicScheduledTask(DelegatingScheduledExecutor scheduler, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.executor = scheduler;
        this.command = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(KindedWrapper taskDescriptor) {
        switch (mode) {
            case 0:
                DelegatingScheduledExecutor scheduler = this.executor;
                DelegatingTask task = new DelegatingTask(scheduler, this.command, taskDescriptor, 0);
                long rate = this.period;
                TimeUnit timeUnit = this.unit;
                // Runs start every period counted from the first start; a run that overruns delays
                // the next one, and runs never overlap.
                ScheduledFuture<?> scheduledFuture = scheduler.delegate.scheduleAtFixedRate(task, this.initialDelay, rate, timeUnit);
                return scheduledFuture;
            default:
                DelegatingScheduledExecutor delayScheduler = this.executor;
                DelegatingTask delayedTask = new DelegatingTask(delayScheduler, this.command, taskDescriptor, 2);
                long delay = this.period;
                TimeUnit delayUnit = this.unit;
                // The gap is counted from the end of one run. With initialDelay 1, period 5 and a
                // 2-second run, runs start at 1, 8 and 15 seconds, where fixed rate would give 1,
                // 6 and 11.
                ScheduledFuture<?> delayedFuture = delayScheduler.delegate.scheduleWithFixedDelay(delayedTask, this.initialDelay, delay, delayUnit);
                return delayedFuture;
        }
    }
}
