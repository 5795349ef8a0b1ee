/*
 * Presents one completed workout: it fetches the workout by id off the main thread, caches it in
 * the local repository, and pushes the date, distance, time, pace, splits, rating, notes and a
 * map/photo layout to the view. It also handles photo upload and removal, workout deletion and
 * rating/notes edits. For sharing, it renders the photo or a map snapshot with a stats gradient
 * and logo into PNG files. completedWorkout must be filled by loadWorkoutAndSetView or onRestore
 * before setupView, sharing or editing run. The isFirstLaunch, wasReCreated and showDeletePhoto
 * flags carry lifecycle and photo state across recreation through onSave and onRestore.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.CompletedWorkoutSummary;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.DeleteWorkoutPhoto;
import com.melvato.movecoachlib.repository.DeleteWorkoutThenSyncWorkouts;
import com.melvato.movecoachlib.repository.FetchWorkoutById;
import com.melvato.movecoachlib.repository.UploadWorkout;
import com.melvato.movecoachlib.repository.UploadWorkoutPhoto;
import com.melvato.movecoachlib.ui.ImageWorkerFragment;
import com.melvato.movecoachlib.ui.base.BasePresenter;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.MeasureUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lifecycle hooks from BasePresenter drive it: onViewReady loads or rebuilds the view, onSave and
 * onRestore carry state across recreation, and onDestroy cancels pending work.
 */
public class WorkoutSummaryPresenter extends BasePresenter<WorkoutSummaryView> {

  private final static String TAG = WorkoutSummaryPresenter.class.getSimpleName();

  /**
   * Bundle keys used by onSave and onRestore; ARG_WORKOUT holds the workout id as a string, not
   * the workout itself.
   */
  private static final String ARG_WORKOUT = "ARG_WORKOUT";
  private static final String ARG_FIRST_LAUNCH = "ARG_FIRST_LAUNCH";
  private static final String ARG_SHOW_DELETE_PHOTO_OPTION = "ARG_SHOW_DELETE_PHOTO_OPTION";
  /**
   * Base names handed to ImageWorkerFragment.storeImage, so the map image and the photo image of
   * one share are written to different files.
   */
  private static final String MAP_FILENAME = "workout_map";
  private static final String PHOTO_FILENAME = "workout_photo";

  private static final String ARG_ALLOW_PHOTO_CHANGE = "ARG_ALLOW_PHOTO_CHANGE";

  /**
   * Stays null until a fetch succeeds or onRestore reads the workout back; setupView, the share
   * methods and the edit methods dereference it without a check.
   */
  CompletedWorkout completedWorkout = null;

  private boolean isForCurrentUser;
  private String workoutId;
  private boolean isComingFromWorkoutTracker;
  /**
   * True until setupView runs once. onViewReady uses it to decide whether to fetch, and the fetch
   * callback uses it to offer the edit dialog only on the first display.
   */
  private boolean isFirstLaunch = true;
  /**
   * Set by onRestore and cleared by onDestroy, so a restored presenter rebuilds the view from
   * restored state instead of fetching again.
   */
  private boolean wasReCreated = false;

  private UploadWorkout uploadWorkout = new UploadWorkout();
  private DeleteWorkoutThenSyncWorkouts deleteWorkoutThenSyncWorkouts =
      new DeleteWorkoutThenSyncWorkouts();
  private UploadWorkoutPhoto uploadWorkoutPhoto = new UploadWorkoutPhoto();
  private DeleteWorkoutPhoto deleteWorkoutPhoto = new DeleteWorkoutPhoto();

  /**
   * Collects the fetch, photo upload, photo delete, workout delete and edit subscriptions so
   * onDestroy can cancel all of them together; the share pipelines are not added to it.
   */
  private CompositeSubscription workoutSubscription = new CompositeSubscription();
  private FetchWorkoutById fetchWorkoutById = new FetchWorkoutById();

  /**
   * Tells the photo picker whether to offer removal. It is true when the workout has a non-empty
   * photo URI or after an upload, false after a successful delete, and survives recreation through
   * the bundle.
   */
  boolean showDeletePhoto;

  /**
   * A null or empty workoutId makes onViewReady report an error and stop. isForCurrentUser
   * controls the share and edit buttons and the map/photo layout choice in setupView.
   */
  public WorkoutSummaryPresenter(String workoutId, boolean isForCurrentUser,
      boolean isComingFromWorkoutTracker) {
    this.workoutId = workoutId;
    this.isForCurrentUser = isForCurrentUser;
    this.isComingFromWorkoutTracker = isComingFromWorkoutTracker;
  }

  /**
   * Handles four cases: a missing id reports an error; a first launch shows loading and fetches; a
   * restored presenter that already displayed once rebuilds from restored state; otherwise nothing
   * happens because the view is already set up.
   */
  @Override
  protected void onViewReady() {
    super.onViewReady();
    if (workoutId == null || workoutId.isEmpty()) {
      if (getView() != null) {
        getView().handleError();
      }
      return;
    }

    // A presenter saved before its first load restores with isFirstLaunch still true, so it lands
    // here and fetches again.
    if (isFirstLaunch) {
      if (getView() != null) {
        getView().showLoading();
      }
      loadWorkoutAndSetView();
    } else if (wasReCreated) {
      setupView();
    }
  }

  /**
   * Fetches on the io scheduler and delivers on the main thread. On success it turns the summary
   * into a CompletedWorkout, caches it with upload state SUCCESS, derives the photo flag, and
   * calls setupView. Any error goes to handleError. Each call adds a new subscription to
   * workoutSubscription.
   */
  public void loadWorkoutAndSetView() {
    workoutSubscription.add(fetchWorkoutById.execute(workoutId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<CompletedWorkoutSummary>() {
          @Override
          public void call(CompletedWorkoutSummary completedWorkoutSummary) {
            completedWorkout = CompletedWorkout.createFromSummary(completedWorkoutSummary);
            // The stored copy keeps the GPS path, so a restore still shows the map.
            new CompletedWorkoutRepository().storeCompletedWorkout(completedWorkout,
                CompletedWorkoutRepository.UploadState.SUCCESS);
            // A null or empty photo URI means there is nothing to remove, so the picker hides the
            // delete option.
            showDeletePhoto = completedWorkout.getmPhotoUri() != null && !completedWorkout
                .getmPhotoUri().isEmpty();
            // Only the first successful load can open the edit dialog, because setupView clears
            // isFirstLaunch right after; a later refresh never shows it again.
            if (isFirstLaunch) {
              if (isComingFromWorkoutTracker) {
                if (getView() != null) {
                  getView().showEditDetailsDialog();
                }
              }
            }
            setupView();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            if (throwable != null) {
              throwable.printStackTrace();
            }
            if (getView() != null) {
              getView().handleError();
            }
          }
        }));
  }

  /**
   * Refetches and redraws through the same path as the first load, but without calling showLoading
   * first.
   */
  public void refresh() {
    loadWorkoutAndSetView();
  }

  /**
   * Requires completedWorkout to be loaded. Clearing isFirstLaunch first keeps later onViewReady
   * calls from fetching again.
   */
  private void setupView() {
    isFirstLaunch = false;

    if (getView() != null) {
      getView().setShareButtonVisibility(isForCurrentUser);
      getView().setEditButtonVisibility(isForCurrentUser);
    }

    // The owner always gets a picture view, with or without GPS, even when no photo exists.
    // Another user's workout with GPS but no photo gets only the map, and one without GPS gets
    // only the picture view.
    if (isForCurrentUser) {
      // User is looking at their own workout
      if (!completedWorkout.hasGps()) {
        // completedWorkout has no GPS
        if (getView() != null) {
          getView().setupPictureViewWithoutMap(completedWorkout.getmPhotoUri(), isForCurrentUser);
        }
      } else {
        // completedWorkout has GPS
        if (getView() != null) {
          getView().setupMapAndPictureViews(completedWorkout.workoutPath(),
              completedWorkout.getmPhotoUri(), isForCurrentUser);
        }
      }
    } else {
      // Looking at another user's workout
      if (completedWorkout.hasGps()) {
        // Workout has GPS
        if (completedWorkout.hasPhoto()) {
          if (getView() != null) {
            getView().setupMapAndPictureViews(completedWorkout.workoutPath(),
                completedWorkout.getmPhotoUri(), isForCurrentUser);
          }
        } else {
          // Workout has no photo
          if (getView() != null) {
            getView().setupMapViewWithoutPicture(completedWorkout.workoutPath());
          }
        }
      } else {
        // Workout has no GPS
        if (getView() != null) {
          getView().setupPictureViewWithoutMap(completedWorkout.getmPhotoUri(), isForCurrentUser);
        }
      }
    }

    // dateCompleted must match App.dateTimeFormatter or parse throws. The title uses the full
    // month name, the day without padding, and a four-digit year.
    DateTime dt = DateTime.parse(completedWorkout.dateCompleted(), App.dateTimeFormatter);
    String date = dt.toString(DateTimeFormat.forPattern("MMMM d, yyyy"));
    if (getView() != null) {
      getView().setTitle(date);
    }

    // The formatted distance is split on whitespace, and only a result of exactly two tokens
    // (value and unit) reaches the view; any other shape leaves the distance unset.
    String[] distanceArray = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance,
        MeasureUtils.Units.Default, MeasureUtils.Format.Long, MeasureUtils.Format.Long, false,
        completedWorkout.totalDistance()).split("\\s+");
    if (distanceArray.length == 2) {
      if (getView() != null) {
        getView().setDistance(distanceArray[0], distanceArray[1]);
      }
    }

    if (getView() != null) {
      String time = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time,
          MeasureUtils.Units.Default, completedWorkout.totalSeconds(), false);
      // A zero duration formats as "0", which is shown as "0:00" instead.
      if (time.equalsIgnoreCase("0")) {
        time = "0:00";
      }
      getView().setTime(time);
    }

    // An empty pace (zero pace or a value outside the allowed range) is shown as "0:00", but its
    // unit text is still passed.
    String pace = getPaceOverlayText(completedWorkout);
    String paceUnits = getPaceUnitsOverlayText(completedWorkout);

    if (getView() != null) {
      getView().setPace(pace.isEmpty() ? "0:00" : pace, paceUnits);
    }

    if (!completedWorkout.resultHistory().isEmpty()) {
      if (getView() != null) {
        getView().showSplits(completedWorkout.resultHistory());
      }
    } else {
      if (getView() != null) {
        getView().hideSplits();
      }
    }

    if (getView() != null) {
      getView().setRating(completedWorkout.rating());
    }

    // Empty notes show a gray hint to the owner and stay blank for others. Stored notes equal to
    // the text "null" in any case are also shown blank.
    if (completedWorkout.notes().isEmpty()) {
      if (isForCurrentUser) {
        if (getView() != null) {
          getView().setNotesColorGray();
          getView().setNotes("Edit workout to add notes.");
        }
      } else {
        if (getView() != null) {
          getView().setNotes("");
        }
      }
    } else {
      if (getView() != null) {
        getView().setNotesColorBlack();
        getView()
            .setNotes(completedWorkout.notes().equalsIgnoreCase("null") ? "" : completedWorkout
                .notes());
      }
    }

    if (getView() != null) {
      getView().hideLoading();
    }
  }

  public void onExitClicked() {
    if (getView() != null) {
      getView().navigateToHomeScreen();
    }
  }

  /**
   * Saves only the id and two flags, not the workout, so onRestore depends on the local copy
   * cached by loadWorkoutAndSetView.
   */
  @Override protected void onSave(@NonNull Bundle bundle) {
    super.onSave(bundle);
    // The id is saved as a string and parsed back with Long.valueOf in onRestore. Before the first
    // load there is none, and onRestore leaves the workout to be fetched again.
    if (completedWorkout != null) {
      bundle.putString(ARG_WORKOUT, completedWorkout.id());
    }
    // Saving isFirstLaunch lets a restored presenter that already showed the workout skip the
    // fetch; showDeletePhoto keeps the picker's remove option consistent.
    bundle.putBoolean(ARG_FIRST_LAUNCH, isFirstLaunch);
    bundle.putBoolean(ARG_SHOW_DELETE_PHOTO_OPTION, showDeletePhoto);
  }

  /**
   * Reads the workout back from the local repository by the saved id and marks the presenter
   * recreated, so the next onViewReady calls setupView. A non-numeric saved id makes Long.valueOf
   * throw NumberFormatException.
   */
  @Override protected void onRestore(@NonNull Bundle bundle) {
    super.onRestore(bundle);
    if (bundle != null) {
      if (bundle.getString(ARG_WORKOUT) != null) {
        completedWorkout = new CompletedWorkoutRepository()
            .getCompletedWorkout(Long.valueOf(bundle.getString(ARG_WORKOUT)));
      }
      isFirstLaunch = bundle.getBoolean(ARG_FIRST_LAUNCH);
      showDeletePhoto = bundle.getBoolean(ARG_SHOW_DELETE_PHOTO_OPTION);
      wasReCreated = true;
    }
  }

  /**
   * Unsubscribing cancels any pending fetch, upload, delete or edit, so their callbacks cannot
   * reach the view after destruction.
   */
  @Override protected void onDestroy() {
    workoutSubscription.unsubscribe();
    workoutSubscription.clear();
    wasReCreated = false;
    super.onDestroy();
  }

  public void promptPhotoPicker() {
    if (getView() != null) {
      getView().promptPhotoPicker(showDeletePhoto);
    }
  }

  /**
   * Re-encodes the picked image, then uploads it. On success it records the upload's URL and id on
   * the workout and shows the picked image. A null result or an error shows the upload error. When
   * photoUri is null, only showLoading runs.
   */
  public void onPhotoSelected(final Uri photoUri) {
    if (getView() != null) {
      getView().showLoading();
    }
    if (photoUri != null) {
      // Runs on the io scheduler because the subscribeOn below applies to the whole chain,
      // including this callable. It decodes a sampled bitmap and writes it as a JPEG at quality
      // 100.
      Observable<File> getFileFromImageObservable = Observable.fromCallable(new Callable<File>() {
        @Override public File call() throws Exception {
          File imageFile = new File(
              App.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share.jpg");
          // Every selection overwrites the same share.jpg in the app's external pictures
          // directory. try-with-resources closes the stream even when compress or flush fails.
          try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            ImageWorkerFragment.decodeSampledBitmap(photoUri)
                .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
          } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed write returns null in place of the file, and that null is what flatMap
            // hands to execute2.
            imageFile = null;
          } catch (IOException e) {
            e.printStackTrace();
            imageFile = null;
          }
          return imageFile;
        }
      });

      workoutSubscription.add(getFileFromImageObservable.flatMap(new Func1<File, Observable<Pair<String, String>>>() {
            @Override public Observable<Pair<String, String>> call(File file) {
              return uploadWorkoutPhoto.execute2(workoutId, file);
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Pair<String, String>>() {
            @Override public void call(Pair<String, String> result) {
              if (result != null) {
                showDeletePhoto = true;
                // The upload result's URL becomes the workout's photo URI and its id the photo id
                // that removing the photo sends. The view shows the local photoUri rather than the
                // uploaded one.
                completedWorkout.setmPhotoUri(result.first);
                completedWorkout.setmPhotoId(result.second);
                if (getView() != null) {
                  getView().showPhoto(photoUri);
                }
              } else {
                if (getView() != null) {
                  getView().showPhotoUploadError();
                }
              }
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              if (throwable != null) {
                throwable.printStackTrace();
              }
              if (getView() != null) {
                getView().showPhotoUploadError();
              }
            }
          }));
    }
  }

  /**
   * Deletes by the photo id from the fetched workout or the last upload. true clears the photo URI
   * to empty, hides the remove option and shows the default photo; false or an error shows the
   * delete error.
   */
  public void onPictureRemovedSelected() {
    if (getView() != null) {
      getView().showLoading();
    }
    workoutSubscription.add(deleteWorkoutPhoto.execute(completedWorkout.getmPhotoId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Boolean>() {
          @Override public void call(Boolean deleted) {
            if (deleted) {
              showDeletePhoto = false;
              completedWorkout.setmPhotoUri("");
              if (getView() != null) {
                getView().showDefaultPhoto();
              }
            } else {
              if (getView() != null) {
                getView().showDeletePhotoError();
              }
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            if (throwable != null) {
              throwable.printStackTrace();
            }
            if (getView() != null) {
              getView().showDeletePhotoError();
            }
          }
        }));
  }

  /** A share image that could not be made ends the share with the loading view hidden. */
  private final Action1<Throwable> hideLoadingOnShareError = new Action1<Throwable>() {
    // Shared by the three image-share paths, so a failed render or store hides loading and shares
    // nothing. It calls getView without a null check.
    @Override public void call(Throwable throwable) {
      throwable.printStackTrace();
      getView().hideLoading();
    }
  };

  /**
   * Glide loads the photo at its original size, the overlay is rendered and stored as a PNG, and
   * the file URI is shared with the text. If the view is gone when the bitmap arrives, nothing is
   * shared.
   */
  public void sharePhoto(final Activity activity) {
    final String shareText = App.formatShareMessageWithVerb(completedWorkout);
    Glide.with(App.getContext()).load(completedWorkout.getmPhotoUri()).asBitmap()
        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
          @Override
          public void onResourceReady(final Bitmap resource,
              GlideAnimation glideAnimation) {
            if (getView() != null) {
              getFileForPhotoWithOverlay(resource, completedWorkout, false)
                  .subscribe(new Action1<Uri>() {
                    @Override
                    public void call(Uri photoFile) {
                      getView().hideLoading();
                      App.share(activity, shareText, photoFile);
                    }
                  }, hideLoadingOnShareError);
            }
          }
        });
  }

  /**
   * Loads the photo first and then asks the view for the map. When getMap returns false or the map
   * is null, it falls back to a text-only share. Otherwise it snapshots the map, renders both
   * overlays, and zip waits for both files before sharing them with the map first and the photo
   * second.
   */
  public void shareWorkoutAndPhoto(final Activity activity) {
    final String shareText = App.formatShareMessageWithVerb(completedWorkout);
    Glide.with(App.getContext()).load(completedWorkout.getmPhotoUri()).asBitmap()
        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
          @Override
          public void onResourceReady(final Bitmap resource,
              GlideAnimation glideAnimation) {
            if (!getView().getMap(new OnMapReadyCallback() {
              @Override
              public void onMapReady(GoogleMap googleMap) {
                if (googleMap != null) {
                  googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap snapshot) {
                      Observable<Uri> mapFile =
                          getFileForPhotoWithOverlay(snapshot, completedWorkout, true);
                      Observable<Uri> photoFile =
                          getFileForPhotoWithOverlay(resource, completedWorkout, false);
                      // zip emits once, only after both Observables have emitted. An error from
                      // either one goes to hideLoadingOnShareError.
                      Observable.zip(mapFile, photoFile, new Func2<Uri, Uri, Uri[]>() {
                        @Override
                        public Uri[] call(Uri mapFile,
                            Uri photoFile) {
                          return new Uri[] { mapFile, photoFile };
                        }
                      }).subscribe(new Action1<Uri[]>() {
                        @Override
                        public void call(Uri[] files) {
                          getView().hideLoading();
                          App.shareWithPhoto(activity, shareText, files[0], files[1]);
                        }
                      }, hideLoadingOnShareError);
                    }
                  });
                } else {
                  getView().hideLoading();
                  App.share(activity, shareText);
                }
              }
            })) {
              getView().hideLoading();
              App.share(activity, shareText);
            }
          }
        });
  }

  /**
   * Shares only the formatted text, with no image.
   */
  public void shareWithNoMapNoPhoto(Activity activity) {
    final String shareText = App.formatShareMessageWithVerb(completedWorkout);
    getView().hideLoading();
    App.share(activity, shareText);
  }

  /**
   * Snapshots the map, overlays the stats and shares the PNG. A null map shares text only. If
   * there is no view, nothing runs at all, and loading is not hidden.
   */
  public void shareWorkout(final Activity activity) {
    final String shareText = App.formatShareMessageWithVerb(completedWorkout);

    // Shares the text alone when no map is available
    if (getView() != null && !getView().getMap(new OnMapReadyCallback() {
      @Override public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
          googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override public void onSnapshotReady(Bitmap bitmap) {
              getFileForPhotoWithOverlay(bitmap, completedWorkout, true)
                  .subscribe(new Action1<Uri>() {
                    @Override public void call(Uri file) {
                      getView().hideLoading();
                      App.share(activity, shareText, file);
                    }
                  }, hideLoadingOnShareError);
            }
          });
        } else {
          getView().hideLoading();
          App.share(activity, shareText);
        }
      }
    })) {
      getView().hideLoading();
      App.share(activity, shareText);
    }
  }

  /**
   * Builds a cold Observable, so the overlay is drawn only when it is subscribed to. The work runs
   * on the computation scheduler and the URI is delivered on the main thread. isMap chooses both
   * the overlay layout and the file name.
   */
  final Observable<Uri> getFileForPhotoWithOverlay(final Bitmap src,
      final CompletedWorkout completedWorkout, final boolean isMap) {
    return Observable.fromCallable(new Callable<Uri>() {
      @Override public Uri call() throws Exception {
        return ImageWorkerFragment.storeImage(
            addWorkoutOverlayToImage(src, completedWorkout, isMap),
            isMap ? MAP_FILENAME : PHOTO_FILENAME, Bitmap.CompressFormat.PNG, 100, true);
      }
    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Copies src into a new bitmap of the same size and config, then draws a dark gradient strip
   * along the bottom, the stats when the image is wide enough, and the brand logo in the
   * bottom-right corner.
   */
  private Bitmap addWorkoutOverlayToImage(final Bitmap src,
      CompletedWorkout completedWorkout, boolean isMap) {
    final int w = src.getWidth();
    final int h = src.getHeight();

    final Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
    final Canvas canvas = new Canvas(result);
    canvas.drawBitmap(src, 0, 0, null);

    final int gradHeight = 120;
    // The gradient covers the bottom 120 px; for an image 1080 px tall it runs from y=960 to
    // y=1080 and is clamped outside that range.
    final int startY = h - gradHeight, endY = h;

    final Paint backgroundPaint = new Paint();

    Shader shader =
        new LinearGradient(0, startY, 0, endY,
            new int[] {
                App.getContext().getResources()
                    .getColor(R.color.share_overlay_gradient_start),
                App.getContext().getResources()
                    .getColor(R.color.share_overlay_gradient_end)
            }, new float[] { 0, 1 }, Shader.TileMode.CLAMP);

    backgroundPaint.setShader(shader);

    canvas.drawRect(0, startY, w, endY, backgroundPaint);

    final Paint workoutInfoPaint = new Paint();
    workoutInfoPaint.setColor(Color.WHITE);
    workoutInfoPaint.setTypeface(FontManager.getTypeface(FontManager.OPENSANS_BOLD));
    workoutInfoPaint.setTextSize(56);
    workoutInfoPaint.setAntiAlias(true);
    workoutInfoPaint.setUnderlineText(false);

    final Paint workoutInfoUnitsPaint = new Paint();
    workoutInfoUnitsPaint.setColor(Color.WHITE);
    workoutInfoUnitsPaint.setTypeface(FontManager.getTypeface(FontManager.OPENSANS_BOLD));
    workoutInfoUnitsPaint.setTextSize(30);
    workoutInfoUnitsPaint.setAntiAlias(true);
    workoutInfoUnitsPaint.setUnderlineText(false);

    final Paint workoutInfoLabelPaint = new Paint();
    workoutInfoLabelPaint.setColor(Color.WHITE);
    workoutInfoLabelPaint.setTypeface(FontManager.getTypeface(FontManager.OPENSANS_SEMIBOLD));
    workoutInfoLabelPaint.setTextSize(20);
    workoutInfoLabelPaint.setAntiAlias(true);
    workoutInfoLabelPaint.setUnderlineText(false);

    // Stats appear only on images wider than 1250 px for a map or 1000 px for a photo; narrower
    // images get only the gradient and the logo. On a map, the stats start 250 px further right.
    final int minimumWidthToShowStats;
    if (isMap) {
      minimumWidthToShowStats = 1250;
    } else {
      minimumWidthToShowStats = 1000;
    }

    if (src.getWidth() > minimumWidthToShowStats) {
      int startingLeft = 0;
      if (isMap) {
        startingLeft = 250;
      }

      // Column x positions: 25, 255 and 485 for a photo, and 275, 505 and 735 for a map.
      int firstTextLeft = startingLeft + 25;
      int secondTextLeft = startingLeft + 255;
      int thirdTextLeft = startingLeft + 485;

      // Values sit on a baseline 44 px above the bottom and labels on one 18 px above it. Units
      // follow each value after a 4 px gap, measured with the value paint.
      int spaceBetweenWorkoutStatAndUnits = 4;
      int spaceBetweenWorkoutStatAndLabel = 44;
      int spaceBetweenWorkoutStatLabelAndBottom = 18;

      String distanceOverlayString = getDistanceOverlayText(completedWorkout);
      String timeOverlayString = getTimeOverlayText(completedWorkout);
      String paceOverlayString = getPaceOverlayText(completedWorkout);

      String distanceUnitOverlayString = getDistanceUnitOverlayText(completedWorkout);
      String paceUnitOverlayText = getPaceUnitsOverlayText(completedWorkout);

      if (!TextUtils.isEmpty(distanceOverlayString)) {
        canvas.drawText(distanceOverlayString, firstTextLeft, h - spaceBetweenWorkoutStatAndLabel,
            workoutInfoPaint);
        canvas.drawText(distanceUnitOverlayString,
            firstTextLeft + workoutInfoPaint.measureText(distanceOverlayString)
                + spaceBetweenWorkoutStatAndUnits, h - spaceBetweenWorkoutStatAndLabel,
            workoutInfoUnitsPaint);
        canvas.drawText("Distance", firstTextLeft, h - spaceBetweenWorkoutStatLabelAndBottom,
            workoutInfoLabelPaint);
      } else {
        // A missing distance moves time into the first column and pace into the second. If time is
        // also missing, the next branch moves pace to the first column: 25, 255 becomes 25, 25.
        thirdTextLeft = secondTextLeft;
        secondTextLeft = firstTextLeft;
      }

      if (!TextUtils.isEmpty(timeOverlayString)) {
        canvas.drawText(timeOverlayString, secondTextLeft, h - spaceBetweenWorkoutStatAndLabel,
            workoutInfoPaint);
        canvas.drawText("Time", secondTextLeft, h - spaceBetweenWorkoutStatLabelAndBottom,
            workoutInfoLabelPaint);
      } else {
        // A missing time moves pace into whatever column time would have used.
        thirdTextLeft = secondTextLeft;
      }

      if (!TextUtils.isEmpty(paceOverlayString)) {
        canvas.drawText(paceOverlayString, thirdTextLeft, h - spaceBetweenWorkoutStatAndLabel,
            workoutInfoPaint);
        canvas.drawText(paceUnitOverlayText,
            thirdTextLeft + workoutInfoPaint.measureText(paceOverlayString)
                + spaceBetweenWorkoutStatAndUnits, h - spaceBetweenWorkoutStatAndLabel,
            workoutInfoUnitsPaint);
        canvas.drawText("Pace", thirdTextLeft, h - spaceBetweenWorkoutStatLabelAndBottom,
            workoutInfoLabelPaint);
      }
    }

    ////
    //// Logo Branding
    ////

    final int logoSize = 120;

    // Chooses the Runcoach or Movecoach white logo, then overrides it with the Runners World
    // overlay when that flag is set. The cast below throws ClassCastException if the drawable is
    // not a BitmapDrawable.
    Drawable logo = App.getContext().getResources()
        .getDrawable(App.isRuncoach()
            ? R.drawable.runcoach_logo_white
            : R.drawable.movecoach_logo_white);

    if (App.isRunnersWorld()) {
      logo = App.getContext().getResources()
          .getDrawable(R.drawable.runnersworld_overlay);
    }

    Bitmap logoMap = ((BitmapDrawable) logo).getBitmap();

    int logoWidth = logoMap.getWidth();
    int logoHeight = logoMap.getHeight();

    int tweakLogo = App.isRuncoach() ? 0 : 20;

    // The logo keeps its aspect ratio, so a 250x100 logo becomes 300 px wide. The scaled size is
    // reduced by tweakLogo on both axes, so outside Runcoach it is 20 px smaller, e.g. 280x100.
    Bitmap resized = Bitmap.createScaledBitmap(logoMap,
        (logoWidth * logoSize / logoHeight) - tweakLogo,
        logoSize - tweakLogo, false);

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
    // The x position uses the width scaled to 120 px tall without the tweak, so a 250x100 logo on
    // a 1080x1080 image starts at (780, 960). At 280x100 outside Runcoach, that leaves a 20 px gap
    // at the right and bottom.
    canvas.drawBitmap(resized,
        src.getWidth() - (logoWidth * logoSize / logoHeight),
        src.getHeight() - logoSize, paint);

    return result;
  }

  /**
   * Requests distance with Format.Short first and Format.None second; the overlay draws this text
   * right after the distance value as its unit.
   */
  private String getDistanceUnitOverlayText(CompletedWorkout completedWorkout) {
    return MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance,
        MeasureUtils.Units.Default, MeasureUtils.Format.Short,
        MeasureUtils.Format.None,
        false, completedWorkout.totalDistance());
  }

  /**
   * Zero distance yields an empty string, which makes the overlay drop the distance column and
   * shift the others left.
   */
  private String getDistanceOverlayText(CompletedWorkout completedWorkout) {
    return completedWorkout.totalDistance() == 0
        ? "" : MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance,
        MeasureUtils.Units.Default, MeasureUtils.Format.None,
        MeasureUtils.Format.Long,
        false, completedWorkout.totalDistance());
  }

  /**
   * Zero seconds yields an empty string, which drops the time column from the overlay.
   */
  private String getTimeOverlayText(CompletedWorkout completedWorkout) {
    return completedWorkout.totalSeconds() == 0 ? ""
        : MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time,
            MeasureUtils.Units.Default, completedWorkout.totalSeconds(),
            false);
  }

  /**
   * Workout type "34" uses per-100-yard units and type "43" uses speed units. Every other type
   * uses per-km or per-mile pace. The user's metric setting picks between the km and mile forms.
   */
  private String getPaceUnitsOverlayText(CompletedWorkout completedWorkout) {
    return "34".equals(completedWorkout.workoutType()) ? "/100 yd" : "43".equals(
        completedWorkout.workoutType())
        ? SharedPrefs.getUser().useMetric() ? "km/h" : "mi/h"
        : SharedPrefs.getUser().useMetric() ? "/km"
            : "/mi";
  }

  /**
   * A zero totalPace returns empty for every type. Otherwise the pace is computed by type, and
   * values outside each branch's range also return empty.
   */
  private String getPaceOverlayText(CompletedWorkout completedWorkout) {
    String paceString = "";
    if (completedWorkout.totalPace() == 0) {
      return paceString;
    } else if ("34".equals(completedWorkout.workoutType())) {
      // Example: 1000 distance over 1200 s gives 1093.61 yards and 109.73 s per 100 yards, which
      // formats as "1:49".
      double yards = completedWorkout.totalDistance() * 1.09361;
      double timePerHundredYardsInSeconds = (completedWorkout.totalSeconds() / yards) * 100;

      // More than 30000 s per 100 yards, a negative value, or NaN (for example 0/0) leaves the
      // pace blank.
      if (timePerHundredYardsInSeconds > 30000.0 ||
          timePerHundredYardsInSeconds < 0 || Double.isNaN(timePerHundredYardsInSeconds)) {
        // Pace is too slow or too fast to display on stats table. Leave it blank
      } else {
        int timePerHundredYardsMinutes = (int) (timePerHundredYardsInSeconds / 60);
        int timePerHundredYardsSeconds =
            (int) (timePerHundredYardsInSeconds - (timePerHundredYardsMinutes * 60));
        paceString = String.format("%d:%02d", timePerHundredYardsMinutes, timePerHundredYardsSeconds);
      }
    } else if ("43".equals(completedWorkout.workoutType())) {
      // Speed is distance/1000 divided by hours. Example: 10000 over 3600 s gives 10 km/h, which
      // becomes 6.21 mi/h for non-metric users.
      double speed = (completedWorkout.totalDistance() / 1000) / (
          (completedWorkout.totalSeconds() / 60) / 60);
      boolean speedIsInvalid = speed > 100.0 || speed < 0
          || Double.isNaN(speed);
      if (speedIsInvalid) {
        // Speed is too fast or too slow to display. Leave it blank
      } else {
        double displaySpeed = speed;
        if (!SharedPrefs.getUser().useMetric()) {
          displaySpeed *= .621371;
        }
        // Uses the default locale's number format with at least one integer digit and at most two
        // fraction digits, so 6.21371 becomes "6.21".
        NumberFormat nf = DecimalFormat.getInstance();
        nf.setMinimumIntegerDigits(1);
        nf.setMaximumFractionDigits(2);
        paceString = nf.format(displaySpeed);
      }
    } else {
      paceString =
          MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Pace, MeasureUtils.Units.Default,
              MeasureUtils.Format.None, MeasureUtils.Format.Short, false,
              completedWorkout.totalPace());
    }

    return paceString;
  }

  /**
   * Builds a one-line summary: the distance value and unit, four spaces and the time, then four
   * spaces, the pace and a localized km or mile pace unit. The pace part is added only when both
   * time and pace are non-empty.
   */
  private String getOverlayTextFromWorkout(CompletedWorkout completedWorkout) {
    StringBuilder textToOverlay = new StringBuilder();

    String[] distanceArray = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance,
        MeasureUtils.Units.Default, MeasureUtils.Format.Short, MeasureUtils.Format.Long,
        false, completedWorkout.totalDistance()).split("\\s+");
    if (distanceArray.length == 2) {
      textToOverlay.append(distanceArray[0]);
      textToOverlay.append(" ");
      textToOverlay.append(distanceArray[1]);
    }

    String time = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time,
        MeasureUtils.Units.Default, completedWorkout.totalSeconds(), false);
    // A zero duration formats as "0"; it becomes empty here, which also suppresses the pace part
    // below.
    if (time.equalsIgnoreCase("0")) {
      time = "";
    }
    textToOverlay.append("    ");
    textToOverlay.append(time);

    String pace = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Pace,
        MeasureUtils.Units.Default, MeasureUtils.Format.None, MeasureUtils.Format.Short, false,
        completedWorkout.totalPace());
    int paceUnitStringId = R.string.completed_workout_pace_miles;
    if (SharedPrefs.getUser().useMetric()) {
      paceUnitStringId = R.string.completed_workout_pace_kms;
    }
    if (!time.equals("") && !pace.equals("")) {
      textToOverlay.append("    ");
      textToOverlay.append(pace);
      textToOverlay.append(App.getContext().getString(paceUnitStringId));
    }
    return textToOverlay.toString();
  }

  public void onDeleteWorkoutClicked() {
    if (getView() != null) {
      getView().promptDeleteWorkout();
    }
  }

  /**
   * Deletes the workout, then syncs workouts on the io scheduler. On success it navigates home. An
   * error shows the delete error and leaves the user on this screen.
   */
  public void deleteWorkout() {
    if (getView() != null) {
      getView().showLoading();
    }
    workoutSubscription.add(
        deleteWorkoutThenSyncWorkouts.execute(workoutId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean aBoolean) {
                if (getView() != null) {
                  getView().navigateToHomeScreen();
                }
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                if (throwable != null) {
                  throwable.printStackTrace();
                }
                if (getView() != null) {
                  getView().showDeleteWorkoutError();
                }
              }
            }));
  }

  /**
   * Writes the new rating and notes into completedWorkout before uploading it. The view shows them
   * only when the upload returns a non-null id; a null id or an error shows the edit error.
   */
  public void onDetailsEdited(final int rating, final String notes,
      Activity activity) {
    completedWorkout.rating(rating);
    completedWorkout.notes(notes);
    if (getView() != null) {
      getView().showLoading();
    }

    workoutSubscription.add(uploadWorkout.execute(completedWorkout)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<String>() {
          @Override public void call(String id) {
            if (id == null) {
              if (getView() != null) {
                getView().showEditWorkoutError();
              }
            } else {
              if (getView() != null) {
                getView().hideLoading();
                if (getView() != null) {
                  getView().setRating(rating);
                  getView().setNotes(notes);
                }
              }
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            if (throwable != null) {
              throwable.printStackTrace();
            }
            if (getView() != null) {
              getView().showEditWorkoutError();
            }
          }
        }));
  }
}
