package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

// Stands in for firebase-sessions' SessionEvents (firebase-sessions is not on the class path): the
// JSON encoder of session events.
public final class SessionEvents {
    public static final DataEncoder encoder = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private SessionEvents() {}
}
