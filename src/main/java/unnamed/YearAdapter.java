/*
 * Lists one row per year in the calendar constraints' span, starting at the start year. Each row
 * shows its year, has a content description worded differently for the current year, and takes the
 * current-year style or the normal one.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerAdapterBase {
    public final YearCalendar calendarState;

    public YearAdapter(YearCalendar materialCalendar) {
        this.calendarState = materialCalendar;
    }

    @Override
    public final int getItemCount() {
        return this.calendarState.constraints.yearSpan;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        YearViewHolder holder = (YearViewHolder) baseViewHolder;
        YearCalendar materialCalendar = this.calendarState;
        // Position 0 is the start year: with start 2000 and a span of 5, positions 0 to 4 show
        // 2000 to 2004.
        int year = materialCalendar.constraints.start.year + position;
        // Formatting with the default locale can produce that locale's digits rather than ASCII
        // ones.
        holder.textView.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(year)}));
        TextView textView = holder.textView;
        Context context = textView.getContext();
        // Field 1 is Calendar.YEAR, so this compares today's year with the row's year.
        if (CalendarUtils.today().get(1) == year) {
            textView.setContentDescription(String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)));
        } else {
            textView.setContentDescription(String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        }
        YearCalendar.Styles styles = materialCalendar.styles;
        YearCalendar.ItemStyle style;
        if (CalendarUtils.today().get(1) == year) {
            style = styles.second;
        } else {
            style = styles.first;
        }
        style.styleItem(textView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout's root must be a TextView, or the cast throws ClassCastException.
        return new YearViewHolder((TextView) InflaterUtil.inflate(viewGroup, R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
