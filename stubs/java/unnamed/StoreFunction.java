package unnamed;

// Stands in for datatransport's SQLiteEventStore.Function (package-private in transport-runtime):
// a step run on a database or a cursor.
public interface StoreFunction {
    Object apply(Object input);
}
