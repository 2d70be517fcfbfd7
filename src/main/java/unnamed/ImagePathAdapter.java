package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The photos of the album chosen in the photo picker (ImagePickerViewActivity): a grid of
 * ContentAdapter type 1 rows whose tap selects the photo (ImageSelectListener, the picker itself).
 */
public final class ImagePathAdapter extends Fragment {
    public ArrayList images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        ContentAdapter adapter = new ContentAdapter(1);
        adapter.items = images != null ? images : new ArrayList();
        adapter.host = requireActivity();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
