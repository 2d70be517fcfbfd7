package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads, writes and calls the non-public members of library classes that the merged library code
 * (DownloadStore, CallbackRouter, MultiTaskHandler) touched directly and that have no public
 * equivalent. A member is looked up on the owner's class first, then on its superclasses.
 */
public final class LibraryInternals {

    private LibraryInternals() {
    }

    public static Object get(Object owner, String name) {
        try {
            return field(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static Object call(Object owner, String name, Class<?>[] types, Object... args) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Method method;
            try {
                method = type.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            method.setAccessible(true);
            try {
                return method.invoke(owner, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(name, e);
            } catch (InvocationTargetException e) {
                // What the member itself throws reaches the caller unchanged.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(name, cause);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + owner.getClass().getName());
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Try the superclass.
            }
        }
        throw new IllegalStateException("No field " + name + " in " + type.getName());
    }
}
