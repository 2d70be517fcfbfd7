package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import java.util.List;

/**
 * Span sizes of the grids. 0 GreetingAnimatedListActivity and 2 StoryListActivity (two columns):
 * a native-ad row (viewType 2) takes the whole width, a frame one column. 1
 * SongListDownloadActivity (one column): every row takes the one column.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object activity;

    public SpanLookup(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        List rows;
        switch (this.kind) {
            case 0:
                rows = ((GreetingAnimatedListActivity) this.activity).frames;
                break;
            case 2:
                rows = ((StoryListActivity) this.activity).frameList;
                break;
            default:
                return 1;
        }
        return ((FrameModel) rows.get(position)).getViewType() == 2 ? 2 : 1;
    }
}
