/*
 * Shows one web page inside a fragment and lets the page's script trigger native actions. The
 * static launchers put a URL, title and flags into an intent. onCreate reads them, or a parcelable
 * details object when the custom-URL action is set, and places WebViewFragment under FRAG_TAG. The
 * save menu item finds the fragment by that tag and runs the page's saveWebView script. The
 * fragment's @JavascriptInterface methods let the page close the screen, download into the public
 * Downloads folder, open an external login or store page, schedule fitness sync and query the step
 * sensor. Back navigation walks the web history unless history is ignored or the cancel button is
 * turned off.
 */
package com.melvato.movecoachlib.ui;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.DataManager;
import com.melvato.movecoachlib.IsStepCounterAvailable;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.ScheduleGoogleFitSyncAlarm;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.Log;

import java.io.File;
import java.io.IOException;

public class PPWebViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String FRAG_TAG = "FRAG_TAG";
    private static final String TAG = "PPWebViewActivity";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_SAVE_BTN = "EXTRA_SAVE_BTN";
    /**
     * The key text ends with a space, so every writer and reader of this extra must go through the
     * constant rather than a typed literal.
     */
    private static final String EXTRA_IGNORE_HISTORY = "EXTRA_IGNORE_HISTORY ";
    private static final String EXTRA_YOUTUBE = "EXTRA_YOUTUBE";
    /**
     * Read by onCreateOptionsMenu, so it must be set in onCreate before the menu is built.
     */
    private boolean mHasSaveBtn;
    /**
     * When false, onBackPressed does nothing, which disables both the back key and the up arrow.
     */
    private boolean hasCancelButton = true;
    /**
     * When true, back closes the screen at once instead of stepping back through the page history.
     */
    private boolean ignoreHistory = false;
    private static final String ACTION_CUSTOM_URL = "ACTION_CUSTOM_URL";
    private static final String EXTRA_URL_DETAILS = "EXTRA_URL_DETAILS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pplayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        String url;
        String title = "";

        // Without extras there is no URL, so the screen closes and no fragment or title is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            // The action picks the scheme: the custom-URL action carries a details parcel, and any
            // other intent carries separate URL, title and flag extras.
            if (getIntent().getAction() != null && getIntent().getAction().equals(
                    ACTION_CUSTOM_URL)) {
                MessagesResponse.CustomUrlMessage.Details details = getIntent().getParcelableExtra(
                        EXTRA_URL_DETAILS);
                url = details.url;
                // The button string sets both flags, e.g. "saveAndCancel" gives save and cancel,
                // "save" gives save with cancel off and no up arrow, and any other value gives
                // cancel only.
                mHasSaveBtn = details.button.equals("saveAndCancel") ||
                        details.button.equals("save");
                hasCancelButton = !details.button.equals("save");
                if (!hasCancelButton) actionBar.setDisplayHomeAsUpEnabled(false);
            } else {
                url = bundle.getString(EXTRA_URL);
                // Only this path reads a title; the custom-URL path leaves the toolbar title
                // empty.
                title = bundle.getString(EXTRA_TITLE);
                mHasSaveBtn = bundle.getBoolean(EXTRA_SAVE_BTN, false);
                ignoreHistory = bundle.getBoolean(EXTRA_IGNORE_HISTORY, false);
            }
            // The fixed tag lets onOptionsItemSelected find this fragment later; a missing video
            // flag reads as false, and the commit does not throw if state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    WebViewFragment.newInstance(url, bundle.getBoolean(EXTRA_YOUTUBE)), FRAG_TAG)
                    .commitAllowingStateLoss();
            // Hides the built-in title so the custom TextView in the toolbar layout is the only
            // title shown.
            actionBar.setDisplayShowTitleEnabled(false);
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
            FontManager.setTypeface(toolbar, FontManager.OPENSANS_BOLD);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (mHasSaveBtn) {
            // The save item exists only when mHasSaveBtn is set, so its id can reach
            // onOptionsItemSelected only in that case.
            getMenuInflater().inflate(R.menu.menu_ppsave_btn, menu);
            menu.findItem(R.id.action_save);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        final int id = item.getItemId();

        // The up arrow goes through onBackPressed, so it follows the same cancel and history rules
        // as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_save) {
            // Save only runs the page's script; any follow-up, such as closing, comes back from
            // the page through the interface methods.
            WebViewFragment frag = (WebViewFragment)
                    getSupportFragmentManager().findFragmentByTag(FRAG_TAG);
            if (frag != null) frag.saveWebView();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        if (hasCancelButton) {
            if (ignoreHistory) {
                finish();
            } else {
                // Looks up the web view by id in the activity's view tree, which includes the
                // fragment's views once they are attached.
                WebView webview = findViewById(R.id.webview);
                if (webview != null && webview.canGoBack()) {
                    Log.d(TAG, "going back in webview");
                    webview.goBack();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Takes the custom-URL path in onCreate, so title, history and video extras are not read.
     */
    public static void startActivity(Context context,
                                     MessagesResponse.CustomUrlMessage.Details details) {
        Intent intent = new Intent(context, PPWebViewActivity.class);
        intent.putExtra(EXTRA_URL_DETAILS, details);
        intent.setAction(ACTION_CUSTOM_URL);
        context.startActivity(intent);
    }

    /**
     * Leaves the video extra unset, which onCreate reads as false.
     */
    public static void startActivity(Context c, String url, String title, boolean hasSaveBtn,
                                     boolean ignoreHistory) {
        Intent intent = new Intent(App.getContext(), PPWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SAVE_BTN, hasSaveBtn);
        intent.putExtra(EXTRA_IGNORE_HISTORY, ignoreHistory);

        c.startActivity(intent);
    }

    public static void startActivity(Context c, String url, String title, boolean hasSaveBtn,
                                     boolean ignoreHistory, boolean isYoutubeVideo) {
        Intent intent = new Intent(App.getContext(), PPWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SAVE_BTN, hasSaveBtn);
        intent.putExtra(EXTRA_IGNORE_HISTORY, ignoreHistory);
        intent.putExtra(EXTRA_YOUTUBE, isYoutubeVideo);

        c.startActivity(intent);
    }

    /**
     * Opens a plain page with no save button, with history navigation and with the video flag off.
     */
    public static void startActivity(Context c, String url, String title) {
        startActivity(c, url, title, false, false, false);
    }

    /**
     * Serves as the web view fragment and as the object whose annotated methods the page script
     * calls.
     */
    public static class WebViewFragment extends PPBaseWebViewFragment {
        private static final String ARG_URL = "ARG_URL";
        private static final String ARG_YOUTUBE = "EXTRA_YOUTUBE";

        private IsStepCounterAvailable isStepCounterAvailable = new IsStepCounterAvailable();
        private DataManager dataManager = DataManager.getInstance();

        /**
         * Arguments go in a bundle so they are kept when the system recreates the fragment.
         */
        public static WebViewFragment newInstance(String url, boolean isYoutubeVideo) {
            WebViewFragment fragment = new WebViewFragment();
            final Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putBoolean(ARG_YOUTUBE, isYoutubeVideo);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Set before the base view is created and before initWebview, so the flag is in place
            // for both.
            isYoutubeVideo = getArguments().getBoolean(ARG_YOUTUBE);

            View view = super.onCreateView(inflater, container, savedInstanceState);
            initWebview(getArguments().getString(ARG_URL), this);
            return view;
        }

        public void saveWebView() {
            Log.d(TAG, "saveWebView()");
            // Calls a global saveWebView function in the loaded page and gets no result back.
            mWebview.loadUrl("javascript:saveWebView();");
        }

        @JavascriptInterface
        public void closeWebView() {
            Log.d(TAG, "closeWebView()");
            getActivity().finish();
        }

        @JavascriptInterface
        public void downloadFile(String url, String filename) {
            Log.d(TAG, "downloadFile(" + url + ")");

            Log.d(TAG, "saving to downloads: " + filename);
            // The filename is checked before any request is built. A missing name, or one that
            // resolves outside Downloads, is logged and the download is dropped.
            if (filename == null || !isInsideDownloads(filename)) {
                Log.e(TAG, "download filename outside downloads folder: " + filename);
                return;
            }
            // The url argument is appended straight to the API base, so the page must pass a path
            // relative to it.
            String fullUrl = RuncoachAPI.API_BASE_URL + url;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fullUrl));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, filename);
            DownloadManager dm = (DownloadManager) App.getContext().getSystemService(
                    Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }

        /**
         * Both paths are canonicalized and the target must start with the base plus a separator.
         * "plan.pdf" passes, while "../x", the folder itself and a sibling like "Downloads2/a"
         * fail; an IOException also counts as outside.
         */
        private static boolean isInsideDownloads(String filename) {
            File base = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            try {
                String basePath = base.getCanonicalPath();
                String targetPath = new File(base, filename).getCanonicalPath();
                return targetPath.startsWith(basePath + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        @JavascriptInterface
        public boolean doesSupportGoogleFit() {
            // Returns true on every call, with no device check.
            return true;
        }

        @JavascriptInterface
        public void onGoogleFitSyncEnabled() {
            ScheduleGoogleFitSyncAlarm scheduleGoogleFitSyncAlarm = new
                    ScheduleGoogleFitSyncAlarm();
            // Passes the application context, so the job does not depend on this fragment's
            // lifetime.
            scheduleGoogleFitSyncAlarm.execute(App.getContext());
        }

        @JavascriptInterface
        public void launchFitbitAuth() {
            // The login URL carries the saved user token, a return scheme for coming back to the
            // app, and the device type.
            String url = getString(R.string.api_base_url) + "fitbitLogin.php?token=" +
                    SharedPrefs.getLastUserToken() +
                    "&returnScheme=" +
                    getString(R.string.fitbit_scheme) + "&device=android";
            // The url carries the user token, so it is not logged
            Log.i(TAG, "Launching chrome for fitbit login");

            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A new task is needed because the browser is launched outside this activity's task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        }

        @JavascriptInterface
        public void onClickedGoogleFitMarketLink() {
            // Tries the store app's market scheme first and falls back to the web page when no app
            // handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.fitness")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
            }
        }

        @JavascriptInterface
        public boolean hasStepSensor() {
            // Delegates to the sensor check with the fragment's context.
            return isStepCounterAvailable.execute(getContext());
        }

        @JavascriptInterface
        public void onSyncStepCounter() {
            // Hands the step sync to the shared DataManager instance.
            dataManager.syncStepCounter();
        }
    }
}
