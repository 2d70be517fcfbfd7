package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;

import java.util.Comparator;

/**
 * Orders the country list (CountryActivity) by country name; kind 0 is that order.
 */
public final class CountryComparator implements Comparator<Object> {
    public final int kind;

    public CountryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((CountryModel) first).getCountryName().compareTo(((CountryModel) second).getCountryName());
    }
}
