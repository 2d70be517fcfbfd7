// Stands in for an unidentified library callback type that CallbackWrapper takes.
package unnamed;

public interface WrapperCallback {
}
