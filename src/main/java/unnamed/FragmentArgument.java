package unnamed;

/**
 * Adds nothing to FragmentReuseViolation; the fragment and key go straight to its constructor.
 */
public final class FragmentArgument extends FragmentReuseViolation{
    
    public FragmentArgument(androidx.fragment.app.Fragment fragment, String key) {
        super(fragment, key);
    }

}
