// Stands in for an unidentified library type (R8-merged) that Transformer reads.
package unnamed;

public interface TransformSource {
}
