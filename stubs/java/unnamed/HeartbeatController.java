// Stands in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController (not in the
// firebase-common on the class path).
package unnamed;

public interface HeartbeatController {
    void registerHeartbeat();
}
