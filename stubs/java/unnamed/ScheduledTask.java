// Stands in for kotlinx.coroutines.scheduling.Task (kotlinx-coroutines is not on the class path):
// a runnable with its submission time and task context.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public ScheduleInfo scheduleInfo;

    public ScheduledTask(long submissionTime, ScheduleInfo scheduleInfo) {
        this.submissionTime = submissionTime;
        this.scheduleInfo = scheduleInfo;
    }
}
