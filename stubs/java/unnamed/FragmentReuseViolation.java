// Stands in for androidx.fragment.app.strictmode.FragmentReuseViolation (fragment 1.3.6 on the class
// path has no strictmode): a fragment reused under a previous id.
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentReuseViolation extends RuntimeException {
    public final Fragment fragment;
    public final String previousFragmentId;

    public FragmentReuseViolation(Fragment fragment, String previousFragmentId) {
        super("Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        this.fragment = fragment;
        this.previousFragmentId = previousFragmentId;
    }
}
