package unnamed;

import java.io.IOException;

public final class EventEncoder implements FieldEncoder {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey CODE_KEY = FieldKey.of("code");
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public void encode(Object value, Object output) throws IOException {
        // value must be a SignalRecord and output an EncoderContext, or this throws
        // ClassCastException.
        SignalRecord signal = (SignalRecord) ((SignalData) value);
        EncoderContext context = (EncoderContext) output;
        String name = signal.name;
        context.add(NAME_KEY, name);
        String code = signal.code;
        context.add(CODE_KEY, code);
        // The address is written as a long, not a string.
        context.addLong(ADDRESS_KEY, signal.address);
    }
}
