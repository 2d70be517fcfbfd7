/*
 * Makes the tapped country the single selected row: every country in the adapter's list is
 * cleared, then this row's country is marked and the list redrawn.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;

import java.util.List;

/**
 * A tap on a country row (MultiViewAdapter kind 1): that country becomes the only selected one.
 */
public final class CountryRowClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final int position;
    public final CountryModel country;
    public final int kind;

    public CountryRowClickListener(MultiViewAdapter adapter, int position, CountryModel country, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.country = country;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Clearing every row first means only this country stays selected, whatever was set
        // before.
        List countries = this.adapter.items;
        for (int i = 0; i < countries.size(); i++) {
            ((CountryModel) countries.get(i)).setSelect(false);
        }
        this.country.setSelect(true);
        // The whole list is rebound because the row selected before can be anywhere in it.
        this.adapter.notifyDataSetChanged();
    }
}
