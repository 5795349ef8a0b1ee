/*
 * Shows the stored user's name and picture from SharedPrefs. While the fragment is resumed, it
 * fetches personal bests and puts the first two into a child fragment. onCreateView must run
 * before onResume, because the fetch callback writes into the views found there. onPause drops any
 * pending request, so a late response does not reach a paused fragment. A tap on the picture asks
 * the host, cast to ProfilePicActivity, to pick a new one. updateProfilePic is public, so a new
 * picture can be shown without rebuilding the view.
 */
package com.melvato.movecoachlib.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.UserProfile;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.ProfilePicActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.MeasureUtils;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The profile tab: the user's picture (a tap changes it) and name, and the personal bests card.
 * It must sit in a ProfilePicActivity, which uploads the new picture.
 */
public class PPProfileFragment extends PPBaseFragment {

    private static final String TAG = PPProfileFragment.class.getSimpleName();

    private ImageView mProfilePic;
    private View mPersonalBestsWrapper;
    /**
     * clear() in onPause unsubscribes everything but leaves the composite usable, so each onResume
     * can add a fresh request. unsubscribe() would make later additions end at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public PPProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ppprofile, container, false);
        mProfilePic = view.findViewById(R.id.profile_pic);
        mPersonalBestsWrapper = view.findViewById(R.id.personal_bests_wrapper);
        TextView name = view.findViewById(R.id.user_name);

        UserProfile user = SharedPrefs.getUser();
        // Trimming drops the joining space when one part is empty: first "Ann" and last "" give
        // "Ann".
        name.setText((user.firstName + " " + user.lastName).trim());
        FontManager.setTypeface(name, FontManager.OPENSANS_BOLD);
        FontManager.setTypeface(view.findViewById(R.id.personal_bests_title), FontManager.OPENSANS_SEMIBOLD);
        updateProfilePic(user.image);

        // The cast happens at tap time and throws if the host is not a ProfilePicActivity. The
        // token is also read at tap time, not when the view was built.
        mProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProfilePicActivity) getActivity()).promptSetProfilePic(SharedPrefs.getLastUserToken());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        // The request runs on the io scheduler and is handled on the main thread, because
        // showPersonalBests touches views and fragments.
        subscriptions.add(api.getPersonalBests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> response) {
                        JsonObject body = response.body();
                        // A null body, for example on an error status, or a missing or non-array
                        // "response" leaves the card hidden without a log. Only thrown errors
                        // reach the logger below.
                        if (body != null && body.has("response") && body.get("response").isJsonArray()) {
                            showPersonalBests(body.getAsJsonArray("response"));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Failed loading personal bests: " + throwable);
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    /** Shows the picture at path; an empty path keeps the placeholder. */
    public void updateProfilePic(String path) {
        // Glide is skipped for null or "", so whatever image the layout already holds stays.
        if (path != null && !path.isEmpty()) {
            Glide.with(this).load(path).placeholder(R.drawable.profile_pic_placeholder).into(mProfilePic);
        }
    }

    /** The first two records side by side; without any the card stays hidden. */
    private void showPersonalBests(JsonArray records) {
        if (records.size() == 0) {
            return;
        }
        String[] left = stat(records.get(0).getAsJsonObject());
        // With a single record, the right half is four nulls passed into newInstance.
        String[] right = records.size() > 1 ? stat(records.get(1).getAsJsonObject()) : new String[4];
        // commitAllowingStateLoss does not throw when the state has already been saved, but the
        // transaction can then be lost.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.personal_bests_container, PPProfilePersonalBestsFragment.newInstance(
                        left[0], left[1], left[2], left[3], right[0], right[1], right[2], right[3]))
                .commitAllowingStateLoss();
        // The card is shown only after at least one record arrived. It is never hidden again, so
        // it stays visible on later resumes.
        mPersonalBestsWrapper.setVisibility(View.VISIBLE);
    }

    /** Time, name, date and distance of a record, as the card shows them. */
    private static String[] stat(JsonObject record) {
        // The order is time, name, date, distance, matching the argument order used for each half
        // in newInstance. A missing key makes get() return null, and the following call throws.
        return new String[]{
                MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default,
                        record.get("time").getAsDouble(), false),
                record.get("name").getAsString(),
                record.get("date").getAsString(),
                MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance, MeasureUtils.Units.Default,
                        record.get("meters").getAsDouble(), false)};
    }
}
