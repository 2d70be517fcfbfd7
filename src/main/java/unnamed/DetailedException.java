package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An exception whose detail message, when one is given, must not be empty.
 */
public final class DetailedException extends Exception {
  /**
   * @param detailMessage a non-empty detail message.
   * @throws IllegalArgumentException if {@code detailMessage} is null or empty.
   */
  public DetailedException(String detailMessage) {
    // A null or empty message throws IllegalArgumentException before the exception is built.
    super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"));
  }

  /**
   * This form leaves the detail message null.
   */
  public DetailedException() {
  }
}
