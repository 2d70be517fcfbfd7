// Stands in for kotlinx.coroutines.scheduling.TaskContext: whether tasks may block.
package unnamed;

public final class ScheduleInfo {
    public final int taskMode;

    public ScheduleInfo(int taskMode) {
        this.taskMode = taskMode;
    }
}
