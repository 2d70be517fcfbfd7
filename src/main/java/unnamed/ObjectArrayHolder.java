/*
 * Abstract holder for an object array and an untyped tag.
 */
package unnamed;

public abstract class ObjectArrayHolder {
    public Object[] values;
    public Object tag;
}
