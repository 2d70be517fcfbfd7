// Stands in for kotlinx.coroutines.scheduling TasksKt: the task context of blocking (I/O) work.
package unnamed;

public final class MainLooper {
    public static final ScheduleInfo defaultInfo = new ScheduleInfo(1);
}
