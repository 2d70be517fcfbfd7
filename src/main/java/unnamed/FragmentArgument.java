package unnamed;

/**
 * Adds nothing to HI; the fragment and key go straight to its constructor.
 */
public final class FragmentArgument extends HI{
    
    public FragmentArgument(androidx.fragment.app.Fragment fragment, String key) {
        super(fragment, key);
    }

}
