// Stands in for an unidentified library type that Transformer reads.
package unnamed;

public interface TransformSource {
}
