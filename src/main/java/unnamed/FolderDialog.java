/*
 * Lists the folders of a FolderListContent that is shared with the gallery screen, in a dialog
 * with no title that is as wide as the screen. The inner FolderRows adapter reads FOLDERS and
 * selectedFolderIndex each time a row is drawn, so the rows follow the list's current contents. A
 * tap writes the row position into that same object before the listener is called, and that is how
 * the listener learns which folder was picked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderListContent;

/**
 * The gallery's folder list: each row shows the folder's cover, name and image count. A tap makes
 * that folder the selected one and tells the listener, which dismisses the dialog and shows the
 * folder's images.
 */
public final class FolderDialog extends Dialog implements AdapterView.OnItemClickListener {
    public final FolderListContent folderList;
    public final FolderListener listener;

    public FolderDialog(Context context, FolderListContent folderList, FolderListener listener) {
        super(context);
        this.folderList = folderList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_folder_list);
        // It is set after the content, so the window spans the full width and its height follows
        // the list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = findViewById(R.id.lvFolders);
        listView.setAdapter(new FolderRows());
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is the index into FOLDERS, since rows are drawn in list order; it is
        // stored first so the listener reads the new selection.
        folderList.selectedFolderIndex = position;
        listener.onFolderSelected();
    }

    /** One row per folder, in the order the scan found them. */
    private final class FolderRows extends BaseAdapter {
        @Override
        public int getCount() {
            return folderList.FOLDERS.size();
        }

        @Override
        public Object getItem(int position) {
            return folderList.FOLDERS.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; every field below is set again, so nothing from
            // its earlier folder remains.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_folder, parent, false);
            FolderItem folder = folderList.FOLDERS.get(position);
            ImageView cover = row.findViewById(R.id.imgFolderCover);
            TextView name = row.findViewById(R.id.txtFolderName);
            TextView count = row.findViewById(R.id.txtFolderCount);
            name.setText(folder.name);
            count.setText(String.valueOf(folder.mImages.size()));
            Glide.with(getContext()).load(folder.coverImagePath).centerCrop().into(cover);
            // Setting this on each bind also clears a selected state that a recycled row showed
            // for another folder.
            row.setSelected(position == folderList.selectedFolderIndex);
            return row;
        }
    }
}
