package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;

import java.util.List;

/** Small helpers for building list rows and the language/country lists. */
public final class InflaterUtil {

    /** Inflates {@code layout} with the inflater of {@code parent}'s context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void addLanguage(String code, String name, String title, boolean selected, List list) {
        list.add(new LanguageModel(code, name, title, selected));
    }

    /** Fills {@code model} with the country name and flag taken from resources. */
    public static void setCountryData(Context context, int nameRes, CountryModel model, int flagRes) {
        model.setCountryName(context.getString(nameRes));
        model.setImage(context.getDrawable(flagRes));
    }

    /** Adds {@code model} to {@code list} and returns a new, empty model for the next country. */
    public static CountryModel addAndCreateNext(List list, CountryModel model) {
        list.add(model);
        return new CountryModel();
    }
}
