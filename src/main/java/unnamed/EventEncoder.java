/*
 * Firebase ObjectEncoder that writes a signal record's name, code and address under three fixed
 * field keys. The single shared INSTANCE keeps no per-call state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();
    /**
     * These strings become the keys in the encoded output, so renaming them changes the encoded
     * form.
     */
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public void encode(Object value, Object output) throws IOException {
        // value must be a SignalRecord and output an ObjectEncoderContext, or this throws
        // ClassCastException.
        SignalRecord signal = (SignalRecord) ((SignalData) value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        String name = signal.name;
        context.add(NAME_KEY, name);
        String code = signal.code;
        context.add(CODE_KEY, code);
        context.add(ADDRESS_KEY, signal.address);
    }
}
