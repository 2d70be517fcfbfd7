package unnamed;

// Stands in for the datatransport scheduler input of a Dagger factory (transport-runtime
// internals).
public class ScheduleInput {
}
