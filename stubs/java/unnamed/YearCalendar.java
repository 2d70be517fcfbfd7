// Stands in for the package-private state of com.google.android.material.datepicker.MaterialCalendar
// that YearGridAdapter reads: the calendar constraints (start month and year span) and the calendar
// style (year style first, today's year style second).
package unnamed;

import android.widget.TextView;

public class YearCalendar {
    /** CalendarItemStyle: the look it gives an item's text view. */
    public interface ItemStyle {
        void styleItem(TextView item);
    }

    /** CalendarConstraints: first month and number of years. */
    public static final class Constraints {
        /** Month: its year. */
        public static final class Start {
            public final int year;

            public Start(int year) {
                this.year = year;
            }
        }

        public final Start start;
        public final int yearSpan;

        public Constraints(Start start, int yearSpan) {
            this.start = start;
            this.yearSpan = yearSpan;
        }
    }

    /** CalendarStyle: style of a year item and of the current year. */
    public static final class Styles {
        public final ItemStyle first;
        public final ItemStyle second;

        public Styles(ItemStyle first, ItemStyle second) {
            this.first = first;
            this.second = second;
        }
    }

    public final Constraints constraints;
    public final Styles styles;

    public YearCalendar(Constraints constraints, Styles styles) {
        this.constraints = constraints;
        this.styles = styles;
    }
}
