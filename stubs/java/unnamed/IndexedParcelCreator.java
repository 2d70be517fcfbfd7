// Stands in for a merged library Parcelable.Creator. Kind 5 makes unnamed.LongParcelable (one
// long), found by name so this class does not depend on it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    private Class<?> type() {
        try {
            return Class.forName("unnamed.LongParcelable");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object newInstance(long value) {
        try {
            return type().getConstructor(long.class).newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source) {
        switch (kind) {
            case 5:
                return (T) newInstance(source.readLong());
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 5:
                return (T[]) java.lang.reflect.Array.newInstance(type(), size);
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
