package unnamed;

/**
 * Holds a reference to a {@link Target}.
 */
public final class TargetHolder {
  /**
   * Fixed at construction; the holder never switches targets.
   */
  public final Target target;

  public TargetHolder(Target target) {
    this.target = target;
  }
}
