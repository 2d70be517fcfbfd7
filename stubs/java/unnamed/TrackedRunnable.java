// Stands in for a Picasso-style BitmapHunter: the unit of work FutureTrackingExecutor runs.
package unnamed;

public interface TrackedRunnable extends Runnable {
}
