/*
 * Parcelable that holds one long, is compared by value and is written to a parcel as that single
 * long. Instances are created through an IndexedParcelCreator built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable implements Parcelable {

    public final long value;

    public LongParcelable(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongParcelable)) return false;
        LongParcelable that = (LongParcelable) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Boxes the long into a one-element array, which gives 31 + Long.hashCode(value).
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    public static final Creator<LongParcelable> CREATOR = new IndexedParcelCreator(5);
}
