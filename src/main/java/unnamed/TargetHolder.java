package unnamed;

/**
 * Holds the Crashlytics core that the analytics breadcrumb and event loggers report to.
 */
public final class TargetHolder {
  /**
   * Fixed at construction; the holder never switches targets.
   */
  public final CrashCore target;

  public TargetHolder(CrashCore target) {
    this.target = target;
  }
}
