package unnamed;

/**
 * A suspend lambda with a fixed arity.
 */
public abstract class RenderableLambda extends SuspendLambdaBase implements HasArity {
    public final int arity;

    public RenderableLambda(int arity, ContinuationRef completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String rendered;
        // Lambdas without a completion are rendered as their signature; the others use the default
        // string.
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            rendered = LambdaRenderer.render(this);
            RuntimeChecks.checkExpression(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }
        return rendered;
    }
}
