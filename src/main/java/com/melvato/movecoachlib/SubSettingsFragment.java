/*
 * Settings screen fragment. onCreateView wires the rows: web pages, logout, an audio-feedback
 * switch stored in SharedPrefs, and a profile-privacy switch that pushes changes to the server. It
 * then opens a deep-linked sub-page if a path was passed in. Each onResume calls getData, which
 * shows a loading fragment, zips the user-profile request with the coach request, caches the
 * parsed profile and sets the privacy switch. In parallel, a subscription request fills the
 * subscription row through SubscriptionSettingsAction. A failure of either request swaps in
 * PPDisconnectedFragment, and onPause clears the shared CompositeSubscription that holds both
 * requests.
 */
package com.melvato.movecoachlib;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melvato.movecoachlib.model.Coach;
import com.melvato.movecoachlib.model.UserProfile;
import com.melvato.movecoachlib.repository.FetchSubscriptionInfo;
import com.melvato.movecoachlib.repository.coach.CoachRepository;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.PPDisconnectedFragment;
import com.melvato.movecoachlib.ui.PPLoadingFragment;
import com.melvato.movecoachlib.ui.PPWebViewActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.SafeJsonObject;
import com.google.gson.JsonObject;

import butterknife.ButterKnife;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment to display settings
 */
public class SubSettingsFragment extends PPBaseFragment {

    private static final String TAG = SubSettingsFragment.class.getSimpleName();
    /**
     * Bundle key for the deep-link path. newInstance writes it, and onCreateView reads it and then
     * removes it.
     */
    private static final String ARG_PATH = "ARG_PATH";

    /**
     * Supplies the coach Observable that getData zips with the profile request. The zip function
     * ignores the Coach, so this source only gates when the combined data is emitted.
     */
    private CoachRepository coachRepository = new CoachRepository();
    /**
     * Shows the Private or Public text. Both the switch listener and getData's success handler set
     * it.
     */
    TextView mProfilePrivacyLabel;
    private SwitchCompat mProfilePrivacySwitch;
    private View mSettingsView;
    /**
     * Holds the profile and subscription request subscriptions for the current resume. onPause
     * clears it, and the next onResume refills it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * This is the same settings_container view that receives the loading and disconnected child
     * fragments; both error handlers make it visible.
     */
    private View disconnectedView;

    // Bound by SubSettingsFragment_ViewBinding; SubscriptionSettingsAction fills the subscription row.
    View privacyPolicy;
    View termsAndConditions;
    View logout;
    View subscriptionSettingsContainer;
    View subscriptionSettingsTextTop;
    Button subscriptionSettingsManageButton;
    TextView subscriptionEndDate;
    TextView subscriptionName;
    View subscriptionDivider;

    /**
     * Builds the fragment with an optional deep-link path, kept in the arguments. The first
     * onCreateView reads it to open a sub-page right away.
     */
    public static SubSettingsFragment newInstance(String path) {
        SubSettingsFragment fragment = new SubSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PATH, path);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Framework constructor. onCreateView reads ARG_PATH from the arguments bundle, which
     * newInstance supplies.
     */
    public SubSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_ppsubsettings, container, false);
        // The settings list is hidden at the start of each getData and shown again only when the
        // profile load succeeds.
        mSettingsView = view.findViewById(R.id.settings);
        // This must run before the listeners below, because it fills privacyPolicy,
        // termsAndConditions, logout and the subscription views through
        // SubSettingsFragment_ViewBinding.
        ButterKnife.bind(this, view);
        disconnectedView = view.findViewById(R.id.settings_container);

        View accountSettings = view.findViewById(R.id.account_settings);
        View accountSettingsText = view.findViewById(R.id.account_settings_text);
        View accountSettingsArrow = view.findViewById(R.id.account_settings_arrow);

        View scheduleHistory = view.findViewById(R.id.schedule_history);
        View scheduleHistoryText = view.findViewById(R.id.schedule_history_text);
        View scheduleHistoryArrow = view.findViewById(R.id.schedule_history_arrow);

        View audioFeedbackText = view.findViewById(R.id.audio_feedback_text);
        final TextView audioFeedbackLabel = view.findViewById(R.id.audio_feedback_label);
        SwitchCompat audioFeedbackSwitch = view.findViewById(R.id.audio_feedback_switch);

        View profilePrivacyText = view.findViewById(R.id.profile_privacy_text);
        mProfilePrivacyLabel = view.findViewById(R.id.profile_privacy_label);
        mProfilePrivacySwitch = view.findViewById(R.id.profile_privacy_switch);

        // Row titles use the semibold text face, and the arrows use the icon font so that their
        // glyphs render as icons.
        FontManager.setTypeface(accountSettingsText, FontManager.OPENSANS_SEMIBOLD);
        FontManager.setTypeface(scheduleHistoryText, FontManager.OPENSANS_SEMIBOLD);
        FontManager.setTypeface(audioFeedbackText, FontManager.OPENSANS_SEMIBOLD);
        FontManager.setTypeface(profilePrivacyText, FontManager.OPENSANS_SEMIBOLD);

        FontManager.setTypeface(accountSettingsArrow, FontManager.FONTAWESOME);
        FontManager.setTypeface(scheduleHistoryArrow, FontManager.FONTAWESOME);

        accountSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToAccountSettings();
            }
        });

        scheduleHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToScheduleAndHistory();
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy policy and terms pages use fixed URLs, while the account, schedule
                // and sync pages below are built from the cached user's id.
                PPWebViewActivity.startActivity(getActivity(), RuncoachAPI.PRIVACY_POLICY_URL, getString(R.string.settings_privacy_policy));
            }
        });

        termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPWebViewActivity.startActivity(getActivity(), RuncoachAPI.TERMS_URL, getString(R.string.settings_terms_and_conditions));
            }
        });

        // LogoutClickListener receives this fragment so that its dialog handlers can later reach
        // the fragment's activity.
        logout.setOnClickListener(new LogoutClickListener(this));

        // The saved value is applied before the listener is attached, so this initial setChecked
        // does not write the same value back to SharedPrefs.
        audioFeedbackSwitch.setChecked(SharedPrefs.enableAudio());
        audioFeedbackLabel.setText(SharedPrefs.enableAudio() ? R.string.settings_enabled : R.string.settings_disabled);
        audioFeedbackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                audioFeedbackLabel.setText(isChecked ? R.string.settings_enabled : R.string.settings_disabled);
                SharedPrefs.enableAudio(isChecked);
            }
        });

        // getData later calls setChecked with the loaded value. Whenever that changes the switch
        // state, this listener also runs and sends the value to the server.
        mProfilePrivacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mProfilePrivacyLabel.setText(isChecked ? R.string.settings_private : R.string.settings_public);
                UserProfile user = SharedPrefs.getUser();
                // Only the showProfile field of the object returned by SharedPrefs.getUser changes
                // here; setUser is not called. The strings "Private" and "Public" are the values
                // sent to the API.
                user.showProfile = isChecked ? "Private" : "Public";
                // A new RuncoachApiV2 client is built from the older Retrofit instance on every
                // toggle.
                RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
                // Not added to subscriptions, so leaving the screen does not cancel it.
                api.setUserProfile(user.showProfile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Response<JsonObject>>() {
                            @Override
                            public void call(Response<JsonObject> jsonObjectResponse) {
                                // Response is ignored
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are ignored
                            }
                        });
            }
        });

        // The path is matched case-insensitively against the string resources. A null or
        // unrecognised path just shows the settings list. It is used once: a recreated view does
        // not open the page again.
        String path = getArguments().getString(ARG_PATH);
        getArguments().remove(ARG_PATH);
        if (path != null) {
            // For example, a path equal to the path_sync_service string in any letter case opens
            // the sync-device page, which no click listener in this fragment opens.
            if (path.equalsIgnoreCase(getString(R.string.path_account_settings))) {
                navigateToAccountSettings();
            } else if (path.equalsIgnoreCase(getString(R.string.path_sync_service))) {
                navigateToSyncDevice();
            } else if (path.equalsIgnoreCase(getString(R.string.path_schedule_history))) {
                navigateToScheduleAndHistory();
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data reloads on every resume, so returning from a web page or a subscription screen
        // shows fresh profile and subscription data.
        getData();
    }

    private void getData() {
        // The list is hidden and PPLoadingFragment is put into the container.
        // commitAllowingStateLoss lets this commit go through even after state has been saved.
        mSettingsView.setVisibility(View.GONE);
        getChildFragmentManager().beginTransaction().
                replace(R.id.settings_container, new PPLoadingFragment()).commitAllowingStateLoss();

        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        Observable<Response<JsonObject>> userInfoObservable = api.getUserProfile()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Threading for this source is left to CoachRepository. The zip needs one item from each
        // source before it emits.
        Observable<Coach> coachObservable = coachRepository.getCoach();

        // If either source fails, the error action below runs. If the coach source completes
        // without an item, nothing is emitted and the loading fragment stays.
        Observable<CombinedSettingsPageData> combinedDataObservable = Observable
                .zip(userInfoObservable, coachObservable, new Func2<Response<JsonObject>, Coach, CombinedSettingsPageData>() {
                    @Override
                    public CombinedSettingsPageData call(Response<JsonObject> jsonObjectResponse, Coach coach) {
                        CombinedSettingsPageData combinedSettingsPageData = new CombinedSettingsPageData();

                        // A non-successful HTTP status is thrown as an error, so it takes the same
                        // disconnected-screen path as a network failure.
                        if (!jsonObjectResponse.isSuccessful()) {
                            throw new RuntimeException("Unsuccessful response for movecoachapi/v3/user/profile/");
                        }
                        JsonObject result = jsonObjectResponse.body();

                        SafeJsonObject json = new SafeJsonObject(result);
                        // For example, a body whose status is "success" and which has a response
                        // object is accepted. Any other status, or a missing response, is thrown
                        // as an error.
                        String status = json.getString("status");

                        SafeJsonObject response = json.getSafeJsonObject("response");

                        if (status.equals("success") && response != null) {
                            JsonObject jsonUser = SafeJsonObject.getJsonObject(result, "response");
                            // The profile is built with the token last saved in SharedPrefs and
                            // stored back there, so the navigate methods read this fresh copy.
                            UserProfile user = new UserProfile(SharedPrefs.getLastUserToken(), jsonUser);
                            SharedPrefs.setUser(user);
                            combinedSettingsPageData.userProfile = user;
                        } else {
                            throw new RuntimeException("Unsuccessful response for /movecoachapi/v3/user/profile/");
                        }

                        return combinedSettingsPageData;
                    }
                });

        subscriptions.add(combinedDataObservable.subscribe(new Action1<CombinedSettingsPageData>() {
            @Override
            public void call(CombinedSettingsPageData combinedSettingsPageData) {
                UserProfile user = combinedSettingsPageData.userProfile;
                // setChecked fires the privacy listener only when the state changes. The label is
                // also set here so that it is correct when the state stays the same.
                mProfilePrivacySwitch.setChecked(user.isPrivateProfile());
                mProfilePrivacyLabel.setText(user.isPrivateProfile() ? R.string.settings_private : R.string.settings_public);
                // The loading icon is looked up on the fragment's view when data arrives. Without
                // it no crossfade happens, and the settings list stays hidden.
                View loadingView = getView().findViewById(R.id.loading_icon);
                if (loadingView != null) {
                    App.crossfadeViews(mSettingsView, loadingView);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                try {
                    // PPDisconnectedFragment replaces the loading fragment in the same container,
                    // fading in and out.
                    getChildFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(
                                    R.anim.support_fade_in,
                                    R.anim.support_fade_out)
                            .replace(R.id.settings_container, new PPDisconnectedFragment())
                            .commitAllowingStateLoss();
                    disconnectedView.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                    // Views may already be gone
                }
            }
        }));

        // Subscription info loads independently of the profile zip. Success fills the subscription
        // row; failure shows the same disconnected screen through SubscriptionErrorAction.
        subscriptions.add(new FetchSubscriptionInfo().execute().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionSettingsAction(this), new SubscriptionErrorAction(this)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() unsubscribes pending requests but keeps the composite usable, so onResume can
        // add to it again.
        subscriptions.clear();
    }

    private void navigateToScheduleAndHistory() {
        // Each navigate method formats a RuncoachAPI URL template with the cached user's id, so
        // SharedPrefs must hold a user when it runs.
        String url = String.format(RuncoachAPI.SCHEDULE_HISTORY_URL, SharedPrefs.getUser().userId);
        String title = getString(R.string.settings_schedule_history);
        PPWebViewActivity.startActivity(getActivity(), url, title, true, false);
    }

    private void navigateToAccountSettings() {
        String url = String.format(RuncoachAPI.ACCOUNT_SETTINGS_URL, SharedPrefs.getUser().userId);
        String title = getString(R.string.settings_account_settings);
        PPWebViewActivity.startActivity(getActivity(), url, title, true, false);
    }

    private void navigateToSyncDevice() {
        String url = String.format(RuncoachAPI.SYNC_DEVICE_URL, SharedPrefs.getUser().userId);
        String title = getString(R.string.settings_sync_device);
        // The sync page passes the two flags in the opposite order (false, true) from the account
        // and schedule pages; PPWebViewActivity defines what they mean.
        PPWebViewActivity.startActivity(getActivity(), url, title, false, true);
    }

    /**
     * Result of the zip. It carries only the profile, and the coach value is dropped.
     */
    static class CombinedSettingsPageData {
        public UserProfile userProfile;
    }

    /**
     * Shows the disconnected screen when loading subscription data fails.
     */
    static class SubscriptionErrorAction implements Action1<Throwable> {
        /**
         * The fragment whose child fragment manager and disconnectedView are used on failure.
         */
        final SubSettingsFragment fragment;

        SubscriptionErrorAction(SubSettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(Throwable throwable) {
            // This follows the same recovery as the profile error handler in getData. Being
            // static, it holds the fragment explicitly, as SubscriptionSettingsAction does.
            throwable.printStackTrace();
            try {
                fragment.getChildFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.support_fade_in,
                                R.anim.support_fade_out)
                        .replace(R.id.settings_container, new PPDisconnectedFragment())
                        .commitAllowingStateLoss();
                fragment.disconnectedView.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                // Views may already be gone
            }
        }
    }
}
