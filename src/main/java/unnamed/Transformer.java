/*
 * Contract for turning a TransformSource into some resulting object.
 */
package unnamed;

public interface Transformer {
    public abstract Object transform(TransformSource source);
}
