/*
 * Base for reflective references to a callable, holding its receiver, owner class, name and
 * signature. Subclasses supply the reflected callable through compute, and cachedReference is
 * transient, so it is not serialized. getOwner maps the owner class to a Kotlin declaration
 * container.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements KCallable, Serializable {

    public final Object receiver;

    public transient KCallable cachedReference;

    public final Class ownerClass;

    public final String name;

    public final String signature;

    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable compute();

    public final KDeclarationContainer getOwner() {
        Class ownerClass = this.ownerClass;
        if (ownerClass == null) {
            return null;
        }
        // Top-level owners become a PackageReference with an empty module name, others a
        // ClassReference; a null owner class gives null.
        if (this.isTopLevel) {
            ReflectionHolder.factory.getClass();
            return new PackageReference(ownerClass, "");
        }
        ReflectionHolder.factory.getClass();
        return new ClassReference(ownerClass);
    }
}
