package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

// Stands in for kotlinx.coroutines JobImpl: the Job element that a scope without one gets. It is
// stored under TemplateFiles.KEY (the Job key).
public class DefaultJob extends AbstractCoroutineContextElement {
    public final Object parent;

    public DefaultJob(Object parent) {
        super(TemplateFiles.KEY);
        this.parent = parent;
    }
}
