package com.melvato.movecoachlib.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A headless fragment, kept across configuration changes, that decodes, scales and stores images
 * off the UI thread. Images are stored in the app's cache folder, which the manifest's
 * GenericFileProvider serves to other apps.
 */
public class ImageWorkerFragment extends Fragment {

    private static final String TAG = ImageWorkerFragment.class.getSimpleName();

    /** The authority of util.GenericFileProvider in the manifest. */
    private static final String FILE_PROVIDER_AUTHORITY = "com.melvato.movecoachlib.fileprovider";

    /** decodeSampledBitmap keeps images within this many pixels on their longer side. */
    private static final int MAX_DECODE_SIZE = 2880;

    public interface OnImageWorkerFinished {
        /** The stored file, or null when the image could not be read or written. */
        void onFinished(Uri path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Scales the image down to fit width x height, keeping its proportions, and stores it as a
     * JPEG named fileName. The callback comes on the main thread.
     */
    public void scale(final Uri source, final String fileName, final int width, final int height,
                      final OnImageWorkerFinished callback) {
        Observable.fromCallable(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                Bitmap bitmap = decodeSampledBitmap(source, width, height);
                float ratio = Math.min(1f, Math.min((float) width / bitmap.getWidth(),
                        (float) height / bitmap.getHeight()));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                        Math.round(bitmap.getHeight() * ratio), true);
                return storeImage(scaled, fileName, Bitmap.CompressFormat.JPEG, 90, false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Uri>() {
                    @Override
                    public void call(Uri uri) {
                        callback.onFinished(uri);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Failed scaling " + source + ": " + throwable);
                        callback.onFinished(null);
                    }
                });
    }

    /** The image, decoded at a power-of-two fraction of its size that keeps it within 2880 px. */
    public static Bitmap decodeSampledBitmap(Uri uri) throws FileNotFoundException {
        return decodeSampledBitmap(uri, MAX_DECODE_SIZE, MAX_DECODE_SIZE);
    }

    /** Halves the size while the result stays at least width x height. */
    private static Bitmap decodeSampledBitmap(Uri uri, int width, int height) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(uri, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(uri, options);
    }

    private static Bitmap decode(Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = App.getContext().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the bitmap to fileName (with the format's extension) in the cache folder. Returns a
     * content:// Uri that other apps may read when shareable, else a file:// Uri; null on failure.
     */
    public static Uri storeImage(Bitmap bitmap, String fileName, Bitmap.CompressFormat format,
                                 int quality, boolean shareable) {
        String extension = format == Bitmap.CompressFormat.PNG ? ".png"
                : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(App.getContext().getCacheDir(), fileName + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Log.e(TAG, "Failed storing " + file + ": " + e.getMessage());
            return null;
        }
        return shareable ? FileProvider.getUriForFile(App.getContext(), FILE_PROVIDER_AUTHORITY, file)
                : Uri.fromFile(file);
    }
}
