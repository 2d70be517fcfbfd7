// Stands in for a merged Parcelable.ClassLoaderCreator of library saved states. Kind 1 makes
// CheckedSavedState (the checked flag follows the superclass state as one byte).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        // The class loader is dropped here, while library saved-state creators pass it on to read
        // the superclass state.
        return createFromParcel(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source) {
        switch (kind) {
            case 1: {
                CheckedSavedState state = new CheckedSavedState(source);
                state.checked = source.readByte() != 0;
                return (T) state;
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 1:
                return (T[]) new CheckedSavedState[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
