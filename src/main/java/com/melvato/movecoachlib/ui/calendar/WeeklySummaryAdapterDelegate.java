/*
 * Renders weekly-summary rows in the calendar list as a single line of text. The list adapter asks
 * isForViewType which delegate owns a position, calls onCreateViewHolder to inflate a row, then
 * calls onBindViewHolder to fill it from the WeeklySummary at that position.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.melvato.movecoachlib.util.AdapterDelegate;
import com.melvato.movecoachlib.util.FontManager;

import java.util.List;

public class WeeklySummaryAdapterDelegate implements AdapterDelegate<List<CalendarItem>> {

    private static final String TAG = WeeklySummaryAdapterDelegate.class.getSimpleName();

    @Override
    public boolean isForViewType(@NonNull List<CalendarItem> items, int position) {
        // Claims a position only when its item is a WeeklySummary. The cast in onBindViewHolder
        // relies on the adapter sending only such positions here, since any other item would throw
        // ClassCastException.
        return items.get(position) instanceof WeeklySummary;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_calendar_row_weekly_summary, parent, false);
        return new WeeklySummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<CalendarItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        WeeklySummary weeklySummary = (WeeklySummary) items.get(position);

        WeeklySummaryViewHolder weeklySummaryViewHolder = (WeeklySummaryViewHolder) holder;
        weeklySummaryViewHolder.summaryText.setText(weeklySummary.weeklyStatsDescription);
    }

    public class WeeklySummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView summaryText;

        public WeeklySummaryViewHolder(View itemView) {
            super(itemView);

            // Looked up and styled once per holder, so a recycled row only has its text swapped on
            // bind.
            summaryText = itemView.findViewById(R.id.summary_text);
            FontManager.setTypeface(summaryText, FontManager.OPENSANS_SEMIBOLD);
        }
    }
}
