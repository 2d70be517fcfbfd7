package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A promo slide on the main menu: opens the app link configured for that slide (remote config
 * "AppURL", comma separated, same order as "AppImage").
 */
public final class SliderClickListener implements View.OnClickListener {
    public final SliderImageAdapter adapter;
    public final int position;

    public SliderClickListener(SliderImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClickActions.openUrl((Context) this.adapter.context, ((String) this.adapter.appUrls.get(this.position)).trim());
    }
}
