// Stands in for the firebase-sessions kotlin SuspendLambda (the catch block of the settings flow).
package unnamed;

public final class DataMapper {
    public final int arity;
    public final Object completion;

    public DataMapper(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }
}
