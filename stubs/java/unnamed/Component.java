// Stands in for the datatransport runtime scheduling.Scheduler role of DefaultScheduler (the real
// interface's schedule() is implemented elsewhere by the library).
package unnamed;

public interface Component {
}
