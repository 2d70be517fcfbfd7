/*
 * Suspend lambda base that records its arity and builds its own toString. With no completion
 * continuation it uses Kotlin reflection's lambda rendering; otherwise it uses the SuspendLambda
 * default.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class RenderableLambda extends SuspendLambda implements FunctionBase<Object> {
    public final int arity;

    public RenderableLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String rendered;
        if (getCompletion() == null) {
            // Reading the static field makes sure ReflectionHolder is initialized before
            // rendering.
            ReflectionHolder.factory.getClass();
            rendered = Reflection.renderLambdaToString((FunctionBase) this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }
        return rendered;
    }
}
