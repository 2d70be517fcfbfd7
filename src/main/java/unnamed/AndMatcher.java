package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Matches only when every contained matcher matches.
 */
public final class AndMatcher extends CompositeMatcher {

  /**
   * Creates a matcher that combines the given matchers.
   *
   * @param collection the matchers to combine.
   */
  public AndMatcher(Collection<? extends NodeMatcher> collection) {
    matchers.addAll(collection);
    // count is fixed here, so matchers added to the list later are never checked.
    count = matchers.size();
  }

  /**
   * Creates a matcher that combines the given matchers.
   *
   * @param elements the matchers to combine.
   */
  public AndMatcher(NodeMatcher... elements) {
    this(Arrays.asList(elements));
  }

  /**
   * Checks the contained matchers from the last to the first.
   *
   * @return {@code true} if all of them match, otherwise {@code false}.
   */
  @Override
  public final boolean matches(DocumentNode first, DocumentNode second) {
    // Stops at the first matcher that fails. An empty set matches everything.
    int i = count - 1;
    while (i >= 0) {
      if (!((NodeMatcher) matchers.get(i--)).matches(first, second)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final String toString() {
    // Matchers are joined with no separator.
    return CodePointClassifier.join("", matchers);
  }
}
