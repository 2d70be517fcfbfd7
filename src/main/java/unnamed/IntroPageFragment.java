/*
 * Builds each intro page as a fragment that carries its layout resource id in its arguments
 * bundle. Use newInstance to create one, so the id is still there when the system recreates the
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One page of the intro pager (IntroPagerAdapter): shows the layout given in its arguments.
 */
public final class IntroPageFragment extends Fragment {
    private static final String ARG_LAYOUT = "layout";

    public static IntroPageFragment newInstance(int layoutRes) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, layoutRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself. requireArguments
        // throws if the fragment was created without its arguments.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false);
    }
}
