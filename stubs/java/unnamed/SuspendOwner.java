// Stands in for the owner of a suspend function (Firebase Sessions / DataStore) whose state machine
// SuspendContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object execute(Object argument, Continuation continuation);
}
