/*
 * Shows a workout photo, or a default drawable, together with a capture hint whose visibility
 * follows allowPhotoChange. newInstance stores the photo URI and the flag as arguments. onCreate
 * reads them and lets a saved KEY_PHOTO_URI override the URI, so a photo set after creation
 * survives recreation. update only stores new values; onResume then redraws from the fields,
 * falling back to setDefaultPhoto when there is no URI.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.Log;

public class WorkoutSummaryPictureFragment extends PPBaseFragment {
    private static final String TAG = "WorkoutSummaryPictureFragment";

    public static final String ARG_ALLOW_PHOTO_CHANGE = "arg_allow_photo_change";
    public static final String ARG_PHOTO_URI = "arg_photo_uri";

    private static final String KEY_PHOTO_URI = "KEY_PHOTO_URI";

    private boolean allowPhotoChange;
    private Uri photoUri;

    private ImageView photo;
    private TextView photoText;

    public static WorkoutSummaryPictureFragment newInstance(Uri photoUri, boolean allowPhotoChange) {
        Log.i(TAG, "newInstance");

        WorkoutSummaryPictureFragment fragment = new WorkoutSummaryPictureFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_ALLOW_PHOTO_CHANGE, allowPhotoChange);

        args.putParcelable(ARG_PHOTO_URI, photoUri);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, hashCode() + " onCreate");

        this.allowPhotoChange = getArguments().getBoolean(ARG_ALLOW_PHOTO_CHANGE, false);
        this.photoUri = getArguments().getParcelable(ARG_PHOTO_URI);

        if(savedInstanceState != null) {
            // Saved state wins over the arguments, because setPhoto or setDefaultPhoto may have
            // changed photoUri since newInstance.
            this.photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_workout_summary_picture, container, false);

        photo = view.findViewById(R.id.workout_image);
        photoText = view.findViewById(R.id.capture_photo_text);
        photoText.setVisibility(allowPhotoChange ? View.VISIBLE : View.GONE);

        FontManager.setTypeface(photoText, FontManager.OPENSANS_SEMIBOLD);

        // Null and empty URIs are skipped here; onResume applies the default picture for them.
        if(photoUri != null && !photoUri.toString().isEmpty()) {
            setPhoto(photoUri);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PHOTO_URI, photoUri);
    }

    public void setPhoto(Uri path) {
        // Uses photoText and photo, so this may run only after onCreateView has created those
        // views.
        photoText.setVisibility(View.GONE);
        photoUri = path;

        // A URI with an empty path is loaded as null. A failed load shows workout_summary_photo
        // instead.
        Uri uri = path.getPath().isEmpty() ? null : path;

        // Both caches are skipped, so each load reads whatever the URI currently holds rather than
        // an earlier copy.
        Glide
                .with(this)
                .load(uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.workout_summary_photo)
                .into(photo);

    }

    @Override
    public void onResume() {
        super.onResume();

        photoText.setVisibility(allowPhotoChange ? View.VISIBLE : View.GONE);

        if(photoUri != null && !photoUri.toString().isEmpty()) {
            setPhoto(photoUri);
        } else {
            setDefaultPhoto();
        }

    }

    /**
     * Only stores the values; the views change on the next onResume.
     */
    public void update(Uri path, boolean allowPhotoChange) {
        this.allowPhotoChange = allowPhotoChange;
        this.photoUri = path;
    }

    public void setDefaultPhoto() {
        // The hint is shown when changes are allowed but never hidden here; onResume sets its
        // visibility before calling this.
        if(allowPhotoChange) {
            photoText.setVisibility(View.VISIBLE);
        }

        photoUri = null;
        photo.setImageDrawable(getResources().getDrawable(R.drawable.workout_summary_photo));
    }

}
