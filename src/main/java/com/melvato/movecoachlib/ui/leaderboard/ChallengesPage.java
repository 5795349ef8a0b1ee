/*
 * Base class for the challenge and leaderboard pages. onCreateView inflates a page with a rows
 * container and then calls the subclass's load, which issues requests through fetch. Each answer
 * is unwrapped to its "response" object on an io thread and handed to the subclass on the main
 * thread. The subclass then builds the page with addSection and addRow. Every request joins one
 * CompositeSubscription that is cleared in onDestroyView, so answers stop arriving once the view
 * is destroyed. Small helpers format dates, numbers and the user's distance unit for row text.
 */
package com.melvato.movecoachlib.ui.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.Challenge;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A page of the challenges section: rows of text filled from one or more server answers. Pages
 * open one another through their PPChallengesRootFragment.
 */
public abstract class ChallengesPage extends PPBaseFragment {

    private static final String TAG = ChallengesPage.class.getSimpleName();

    /**
     * CompositeSubscription.clear unsubscribes its members but keeps the composite usable, so a
     * recreated view can fetch again with the same field.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Assigned in onCreateView before load runs; subclasses append their sections and rows here.
     */
    protected LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenges_page, container, false);
        rows = view.findViewById(R.id.rows);
        // load may add rows or start requests at once, so it runs only after rows is assigned.
        load(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    /** Asks the server for what the page shows. */
    protected abstract void load(View view);

    /** Opens the page of the challenge with this record id. */
    public void checkForLinkToChallenge(String recordId) {
        // Works only while this page sits inside a PPChallengesRootFragment; see root.
        root().open(PPChallengeFragment.newInstance(recordId));
    }

    /**
     * Casts the parent fragment. A different parent throws ClassCastException, and a missing
     * parent returns null, so the caller's open call fails.
     */
    protected PPChallengesRootFragment root() {
        return (PPChallengesRootFragment) getParentFragment();
    }

    protected static RuncoachApiV2 api() {
        // Creates a new service proxy from the shared Retrofit instance on each call.
        return RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
    }

    /** Hands the answer's "response" to onAnswer on the main thread; a failure adds a row saying so. */
    protected void fetch(Observable<Response<JsonObject>> call, Action1<JSONObject> onAnswer) {
        // Failures in the network call and in response() both go to the error handler. For
        // example, an HTTP 500 answer is not successful, response() throws, and a failure row is
        // appended.
        subscriptions.add(call.map(ChallengesPage::response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAnswer, error -> {
                    Log.e(TAG, "Loading failed: " + error);
                    // The failure row always goes into rows, even when the caller draws its
                    // results in another layout such as the challenges list.
                    addRow(rows, null, getString(R.string.challenges_load_failed), null);
                }));
    }

    /**
     * Needs a successful answer that holds a "response" object; anything else throws and ends in
     * the failure row. The Gson object is converted to org.json by writing it out as text and
     * parsing it again, so {"response":{"x":1}} yields {"x":1}.
     */
    private static JSONObject response(Response<JsonObject> answer) {
        JsonObject response = SafeJsonObject.getJsonObject(answer.body(), "response");
        if (!answer.isSuccessful() || response == null) {
            throw new IllegalStateException("No answer from the server");
        }
        try {
            return new JSONObject(response.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void addSection(LinearLayout parent, String title) {
        // Inflated with attachToRoot false and then added, so the parent's layout params apply and
        // the inflated TextView itself is returned.
        TextView section = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.challenges_section, parent, false);
        section.setText(title);
        parent.addView(section);
    }

    /** Adds a row of text, after a FontAwesome glyph when icon is given; onClick may be null. */
    protected void addRow(LinearLayout parent, String icon, String text, View.OnClickListener onClick) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.challenges_row, parent, false);
        TextView iconView = row.findViewById(R.id.row_icon);
        if (icon != null) {
            iconView.setText(icon);
            FontManager.setTypeface(iconView, FontManager.FONTAWESOME);
        } else {
            iconView.setVisibility(View.GONE);
        }
        ((TextView) row.findViewById(R.id.row_text)).setText(text);
        // Rows without a listener are left non-clickable.
        if (onClick != null) {
            row.setOnClickListener(onClick);
        }
        parent.addView(row);
    }

    /**
     * startMillis and endMillis are read as epoch milliseconds and formatted with
     * App.dateTimeFormatter.
     */
    protected String dates(Challenge challenge) {
        return getString(R.string.challenge_dates,
                new DateTime(challenge.startMillis).toString(App.dateTimeFormatter),
                new DateTime(challenge.endMillis).toString(App.dateTimeFormatter));
    }

    protected static String number(double value) {
        // Grouping with at most two decimals and no trailing zeros; in an English locale 1234.5
        // gives "1,234.5", 3.0 gives "3" and 0.126 gives "0.13".
        return new DecimalFormat("#,##0.##").format(value);
    }

    protected static String unit() {
        // Only the label follows the stored user's metric setting; no value is converted.
        return SharedPrefs.getUser().useMetric() ? "km" : "mi";
    }
}
