/*
 * Continuation that carries the suspended state of SuspendOwner.execute: label records where to
 * resume, and the other fields keep values across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final SuspendOwner owner;

    public CoroutineScope scope;

    public DataKey key;

    public Object arg0;

    public Object result;

    public Object arg1;

    public Object arg2;

    public int label;

    public SuspendContinuation(
            SuspendOwner owner,
            Continuation completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so execute can tell this call apart from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
