package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;

/**
 * The search box of SongSearchActivity (kind 3): each change shows only the songs whose name
 * contains the typed text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final SongSearchActivity activity;

    public SearchTextWatcher(SongSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        this.activity.songAdapter.filter(text.toString());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
