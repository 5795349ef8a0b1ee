/*
 * Lets the user pick a profile photo with the camera or from the gallery, shrinks it and uploads
 * it. promptSetProfilePic stores the upload token and starts one of two result requests.
 * onActivityResult turns the camera thumbnail or the scaled gallery image into a file URI through
 * ImageWorkerFragment. doUploadPhoto re-encodes that image as a JPEG file, posts it as a multipart
 * part on an IO thread and reads the returned picture path. Cancellations and failures call
 * onSetProfilePicComplete with an empty string, and a successful upload passes it the returned
 * path. The token is kept across recreation through the saved state bundle.
 */
package com.melvato.movecoachlib.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfilePicActivity extends AppCompatActivity {
    private static final String TAG = "ProfilePicActivity";

    /**
     * Request codes let onActivityResult tell the camera result from the gallery result.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;

    /**
     * Passed as both target dimensions when scaling a gallery image.
     */
    private static final int PROFILE_PIC_SIZE = 500;

    private static final String STATE_USER_TOKEN = "STATE_USER_TOKEN";

    /**
     * Tag used to find the worker fragment again after the activity is recreated.
     */
    private static final String IMAGE_WORKER_FRAGMENT = "IMAGE_WORKER_FRAGMENT";

    /**
     * Set in promptSetProfilePic, saved and restored with instance state, and sent with each
     * upload.
     */
    private String mToken;
    private ImageWorkerFragment mImageWorkerFragment;

    /**
     * Base name given to both storeImage and scale for the intermediate image.
     */
    private static final String TEMP_PROFILE_PIC_FILENAME = "profile_pic";

    /**
     * Hook for subclasses; receives the server's picture path on success or an empty string on
     * cancel or failure.
     */
    protected void onSetProfilePicComplete(String url) {/*DO NOTHING*/}

    /**
     * Holds the upload subscription so onDestroy can unsubscribe it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses an existing worker found by tag, so a recreated activity does not add a second
        // one.
        mImageWorkerFragment = (ImageWorkerFragment) getSupportFragmentManager().findFragmentByTag(
                IMAGE_WORKER_FRAGMENT);
        if (mImageWorkerFragment == null) {
            mImageWorkerFragment = new ImageWorkerFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(mImageWorkerFragment, IMAGE_WORKER_FRAGMENT)
                    .commitAllowingStateLoss();
        }

        // Restores the token, because the result can arrive in a recreated activity after
        // promptSetProfilePic ran in the old one.
        if (savedInstanceState != null) {
            mToken = savedInstanceState.getString(STATE_USER_TOKEN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(STATE_USER_TOKEN, mToken);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera intent is started without an output URI, so the result carries only a small
        // bitmap under the "data" extra.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (data.getExtras() != null && data.getExtras().get("data") != null) {
                Bitmap bmp = (Bitmap) data.getExtras().get("data");
                // Writes the thumbnail at JPEG quality 100 and uploads the resulting URI.
                Uri thumbnailPath = ImageWorkerFragment.storeImage(
                        bmp, TEMP_PROFILE_PIC_FILENAME, Bitmap.CompressFormat.JPEG, 100, false);
                doUploadPhoto(thumbnailPath);
            } else {
                Log.e(TAG, "Failed getting thumbnail bmp from camera intent");
                onSetProfilePicComplete("");
            }

        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // The picker returns a content URI, which is scaled before upload.
            Uri imageUri = data.getData();
            // The upload starts only from the worker's callback, once the scaled file URI is
            // ready.
            mImageWorkerFragment.scale(imageUri, TEMP_PROFILE_PIC_FILENAME, PROFILE_PIC_SIZE,
                    PROFILE_PIC_SIZE,
                    new ImageWorkerFragment.OnImageWorkerFinished() {
                        @Override
                        public void onFinished(Uri path) {
                            doUploadPhoto(path);
                        }
                    });
        } else if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            // Bail on the callback if it didn't work
            onSetProfilePicComplete("");
        }
    }

    /**
     * Uploads still in flight go on while the screen is paused and are unsubscribed only here.
     */
    @Override
    protected void onDestroy() {
        // clear unsubscribes the pending upload and leaves the container usable.
        subscriptions.clear();
        super.onDestroy();
    }

    /**
     * Needs mToken to be set, and calls onSetProfilePicComplete exactly once from whichever
     * callback ends the request.
     */
    private void doUploadPhoto(final Uri uri) {
        Log.d(TAG, "Uploading photo to API: " + uri);

        // A null URI means the image could not be stored or scaled, so the hook gets an empty
        // string and no request is made.
        if (uri == null) {
            onSetProfilePicComplete("");
            return;
        }

        // The dialog cannot be cancelled, so it stays up until one of the two subscribe callbacks
        // dismisses it.
        final ProgressDialog progressDlg = new ProgressDialog(this);
        progressDlg.setMessage(getString(R.string.upload_photo_progress_dlg_message));
        progressDlg.setIndeterminate(true);
        progressDlg.setCancelable(false);
        progressDlg.show();

        // Builds the API interface from the shared adapter's older Retrofit instance on each
        // upload.
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create
                (RuncoachApiV2.class);

        // fromCallable delays the decode and file write until subscription, so with
        // subscribeOn(io) they run off the main thread.
        Observable<MultipartBody.Part> getFileFromImageObservable = Observable.fromCallable(new
                                                                                                    Callable<MultipartBody.Part>() {
                                                                                                        @Override
                                                                                                        public MultipartBody.Part call() throws
                                                                                                                Exception {
                                                                                                            App.getContext()
                                                                                                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
                                                                                                            // Uses a fixed name in the app's pictures folder, so
                                                                                                            // each upload writes over the previous file.
                                                                                                            File imageFile = new
                                                                                                                    File(App.getContext()
                                                                                                                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                                                                                                         "share.jpg");
                                                                                                            // try-with-resources closes the stream, and
                                                                                                            // rethrowing sends the error to the subscriber's
                                                                                                            // error callback instead of uploading a partial
                                                                                                            // file.
                                                                                                            try (FileOutputStream fileOutputStream = new FileOutputStream(
                                                                                                                        imageFile)) {
                                                                                                                ImageWorkerFragment.decodeSampledBitmap(
                                                                                                                        uri).compress(
                                                                                                                        Bitmap.CompressFormat.JPEG,
                                                                                                                        100,
                                                                                                                        fileOutputStream);
                                                                                                                fileOutputStream.flush();
                                                                                                            } catch (FileNotFoundException e) {
                                                                                                                e.printStackTrace();
                                                                                                                throw e;
                                                                                                            } catch (IOException e)  {
                                                                                                                e.printStackTrace();
                                                                                                                throw e;
                                                                                                            }
                                                                                                            // The part is named "photo" and keeps the file name
                                                                                                            // share.jpg as its filename.
                                                                                                            RequestBody requestFile =
                                                                                                                    RequestBody.create(
                                                                                                                            MediaType.parse(
                                                                                                                                    "multipart/form-data"),
                                                                                                                            imageFile);
                                                                                                            return MultipartBody.Part.createFormData(
                                                                                                                    "photo",
                                                                                                                    imageFile.getName(),
                                                                                                                    requestFile);
                                                                                                        }
                                                                                                    });

        // flatMap feeds the built part into the upload call, and observeOn makes both callbacks
        // run on the main thread where the dialog and hook live.
        subscriptions.add(getFileFromImageObservable.flatMap(photoPart -> api
                .uploadProfilePicture(
                        mToken, photoPart))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<JsonObject>>() {
                               @Override
                               public void call(Response<JsonObject> jsonObjectResponse) {
                                   if(progressDlg != null && progressDlg.isShowing()) {
                                       progressDlg.dismiss();
                                   }
                                   // Success needs an HTTP success, a body and a status field
                                   // equal to "success" ignoring case. For example,
                                   // {"status":"SUCCESS","response":{"picPath":"p.jpg"}} passes
                                   // "p.jpg" to the hook.
                                   if (jsonObjectResponse.isSuccessful() && jsonObjectResponse
                                           .body() != null && jsonObjectResponse.body().has(
                                           "status") && jsonObjectResponse
                                           .body().getAsJsonPrimitive("status").getAsString()
                                           .equalsIgnoreCase("success")) {
                                       JsonObject response = jsonObjectResponse.body()
                                               .getAsJsonObject("response");

                                       // A success status without response.picPath falls through
                                       // to the error display below.
                                       if (response != null && response.has("picPath")) {
                                           onSetProfilePicComplete(response.get("picPath")
                                                   .getAsString());
                                           return;
                                       }
                                   }

                                   // Reached for HTTP errors, a non-success status or a missing
                                   // picPath, and the body passed here may be null.
                                   App.displayResponseError(ProfilePicActivity.this,
                                                            jsonObjectResponse.body());
                                   onSetProfilePicComplete("");
                               }
                           }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       if(progressDlg != null && progressDlg.isShowing()) {
                                           progressDlg.dismiss();
                                       }
                                       // File write failures and network errors both end here,
                                       // with no body to show.
                                       App.displayResponseError(ProfilePicActivity.this, null);
                                       onSetProfilePicComplete("");
                                   }
                               }
                )
        );
    }

    /**
     * Call to open the existing prompt to allow user to set profile picture.
     *
     * @param token String used for uploading profile image to api
     */
    public void promptSetProfilePic(final String token) {
        // The token is stored before the dialog opens, because the upload happens later from
        // onActivityResult.
        mToken = token;

        Log.i(TAG, "prompt set profile pic");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.edit_profile_photo_dialog_title)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onSetProfilePicComplete("");
                    }
                })
                .setItems(R.array.edit_profile_photo_dialog_options,
                          new DialogInterface.OnClickListener() {
                              // Index 0 opens the camera and any other index opens the gallery, so
                              // this must match the order of the options array.
                              public void onClick(DialogInterface dialog, int which) {
                                  // The 'which' argument contains the index position
                                  // of the selected item
                                  if (which == 0) {
                                      // Take photo with camera
                                      Intent intent = new Intent(
                                              MediaStore.ACTION_IMAGE_CAPTURE);
                                      Environment
                                              .getExternalStoragePublicDirectory(
                                                      android.os.Environment.DIRECTORY_PICTURES);
                                      startActivityForResult(intent, REQUEST_CAMERA);
                                  } else {
                                      // Take photo from gallery
                                      Intent intent = new Intent();
                                      // Show only images, no videos or anything else
                                      intent.setType("image/*");
                                      // GET_CONTENT with the image type asks for an existing
                                      // image.
                                      intent.setAction(Intent.ACTION_GET_CONTENT);
                                      // Always show the chooser (if there are multiple options
                                      // available)
                                      Intent newIntent = Intent.createChooser(intent, null);
                                      // The chooser wraps the intent so the user can pick among
                                      // the apps that handle it.
                                      startActivityForResult(newIntent, REQUEST_GALLERY);
                                  }
                              }
                          }

                );
        // The dialog drives the rest of the flow through startActivityForResult and its cancel
        // listener.
        AlertDialog alert = builder.create();
        alert.show();
    }
}
