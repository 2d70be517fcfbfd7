// Stands in for Material's YearGridAdapter.ViewHolder (package-private): one year's TextView.
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public YearViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
