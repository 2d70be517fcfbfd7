package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class NameValueHeaders implements Iterable<Pair<String, String>> {

    public final String[] namesAndValues;

    public NameValueHeaders(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Compara headers por contenido (no por referencia).
     */
    @Override public boolean equals(Object other) {
        // Both equals and hashCode rest on array content, so equal instances hash alike; name case
        // matters here even though getValue ignores it.
        return other instanceof NameValueHeaders
                && Arrays.equals(namesAndValues, ((NameValueHeaders) other).namesAndValues);
    }

    /**
     * Calcula el hashCode basado en el array de pares.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    /**
     * Busca el valor de un nombre (ignorando mayúsculas/minúsculas), empezando por el último par.
     */
    public String getValue(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Starts at the last name slot and steps back by 2, so with duplicates the latest value
        // wins; e.g. a length of 4 visits index 2 and then 0.
        int index = this.namesAndValues.length - 2;
        // This gives the lowest slot the loop reaches. For an empty array, index is -2 and last is
        // 0, so the loop is skipped and null is returned.
        int last = ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
        if (last <= index) {
            while(true) {
                if (name.equalsIgnoreCase(this.namesAndValues[index])) {
                    return this.namesAndValues[index + 1];
                }

                if (index == last) {
                    break;
                }

                index += -2;
            }
        }

        return null;
    }

    /** Devuelve el nombre en la posición index. */
    public String nameAt(int index) {
        // Pair i sits at slots 2i and 2i+1, e.g. pair 1 uses slots 2 and 3.
        return namesAndValues[index * 2];
    }

    /** Devuelve el valor en la posición index. */
    public String valueAt(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** Número de elementos (pares nombre/valor). */
    public int size() {
        // A trailing entry with no partner, in an odd-length array, is not counted.
        return namesAndValues.length / 2;
    }


    /**
     * Construye un string tipo:
     *   Name: Value\n
     *   Name: Value\n
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        int size = this.size();
        // Guarded by size > 0, so an empty header set yields an empty string.
        if (size > 0) {
            int next = 0;

            while(true) {
                int index = next;
                ++next;

                String name = this.nameAt(index);
                String value = this.valueAt(index);
                // Los valores de nombres sensibles se ocultan
                if (HeaderRules.isSensitive(name)) {
                    value = "██";
                }
                builder.append(name)
                        .append(": ")
                        .append(value)
                        .append("\n");
                if (next >= size) {
                    break;
                }

            }
        }
        String result = builder.toString();
        return result;
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        int size = size();
        // All pairs are built at this call, so the iterator walks a snapshot of the array's
        // current contents.
        Pair<String, String>[] pairs = new Pair[size];
        for (int i = 0; i < size; i++) {
            String name  = nameAt(i);
            String value = valueAt(i);
            Pair<String, String> item = new Pair<>(name, value);
            pairs[i] = item;
        }
        return ArrayIteratorKt.iterator(pairs);
    }

    public HeadersBuilder newBuilder(){
        HeadersBuilder builder = new HeadersBuilder();
        // The builder receives the flat sequence in its original alternating order.
        builder.entries.addAll((Collection) Arrays.asList(namesAndValues));
        return builder;
    }
}
