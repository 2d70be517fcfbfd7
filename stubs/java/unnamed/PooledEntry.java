package unnamed;

// Stands in for a Glide pool entry: a key and its value, cleared before the entry is pooled.
public class PooledEntry {
    public Object key;
    public Object value;
}
