// Stands in for Glide's GlideSuppliers.memorize supplier (not in Glide 4.12.0): asks the wrapped
// supplier once, on the first get(), and keeps the value.
package unnamed;

public final class MemoizedValue {
    private final ValueSupplier supplier;
    private volatile Object value;

    public MemoizedValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                }
            }
        }
        return value;
    }
}
