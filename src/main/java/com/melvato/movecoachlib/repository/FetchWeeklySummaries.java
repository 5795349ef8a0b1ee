/*
 * Requests week totals for a range, sending both ends formatted with App.dateTimeFormatter. Each
 * entry of the "response" object becomes a WeeklySummary holding a display label and the start of
 * the entry's day. The list is stored in WeeklySummaryRepository before it is passed on. The store
 * runs in doOnNext, so it happens only once something subscribes and only after the whole map
 * succeeded.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.melvato.movecoachlib.util.DateUtil;
import com.melvato.movecoachlib.util.MeasureUtils;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Fetches the week totals of a date range (one per week, keyed by the week's Sunday) and stores
 * them, so the calendar's live query shows them. A failed answer ends in onError.
 */
public class FetchWeeklySummaries {

    public Observable<List<WeeklySummary>> execute(DateTime firstDay, DateTime lastDay) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        final WeeklySummaryRepository repository = new WeeklySummaryRepository();
        return api.getWeeklySummaries(firstDay.toString(App.dateTimeFormatter), lastDay.toString(App.dateTimeFormatter))
                .map(response -> {
                    // Only the body's status decides success; the HTTP code appears just in the
                    // error message.
                    JsonObject weeks = "success".equals(new SafeJsonObject(response.body()).getString("status"))
                            ? SafeJsonObject.getJsonObject(response.body(), "response") : null;
                    if (weeks == null) {
                        throw new IllegalStateException("Weekly summaries not fetched: HTTP " + response.code());
                    }
                    List<WeeklySummary> summaries = new ArrayList<>();
                    // One summary per key of the response object, in the order Gson's JsonObject
                    // iterates them.
                    for (Map.Entry<String, JsonElement> week : weeks.entrySet()) {
                        JsonObject totals = week.getValue().getAsJsonObject();
                        // The server's miles are multiplied by METERS_PER_MILE because
                        // stringWithMeasureType takes meters. A missing "miles" or "time" key
                        // makes get() return null and the getAsDouble call throw, which ends in
                        // onError.
                        String distance = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance, MeasureUtils.Units.Default,
                                totals.get("miles").getAsDouble() * MeasureUtils.METERS_PER_MILE, false);
                        String time = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default,
                                totals.get("time").getAsDouble(), false);
                        // The label is fixed English text followed by the calendar_day_stats
                        // string filled with distance and time. The key must parse for
                        // parseDateTimeStartOfDay.
                        summaries.add(new WeeklySummary("Weekly Totals: " + App.getContext().getString(R.string.calendar_day_stats, distance, time),
                                DateUtil.parseDateTimeStartOfDay(week.getKey())));
                    }
                    return summaries;
                })
                .doOnNext(repository::store);
    }
}
