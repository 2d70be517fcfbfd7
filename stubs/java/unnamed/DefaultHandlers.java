// Stands in for the firebase-sessions corruption-handler lambda (an empty preferences fallback).
package unnamed;

public final class DefaultHandlers {
    public static final DefaultHandlers INSTANCE = new DefaultHandlers();
}
