package unnamed;

// Stands in for an unidentified library callback merged into ServiceFactory: a function that
// receives an error object.
public interface ThrowingFunction {
    Object a(RethrownException error);
}
