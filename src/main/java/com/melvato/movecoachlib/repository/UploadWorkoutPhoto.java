/*
 * Uploads a JPEG file as a multipart request: the workout id goes as one part and the file as the
 * "photo" part. The stored image's URL and id are then read from the reply's "response" object.
 * Nothing is sent until the returned Observable is subscribed, and no scheduler is set here.
 */
package com.melvato.movecoachlib.repository;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Sends a JPEG as a logged workout's photo.
 */
public class UploadWorkoutPhoto {

    /** Emits the photo's URL (first) and id (second), or fails when the server refuses it. */
    public Observable<Pair<String, String>> execute2(String workoutId, File jpeg) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        // The form part keeps the file's own name, and OkHttp streams the file from disk when the
        // request body is written.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", jpeg.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
        // The id is wrapped as a text/plain part, so it travels in the same multipart body as the
        // photo.
        return api.uploadWorkoutPhoto(RequestBody.create(MediaType.parse("text/plain"), workoutId), photo)
                .map(new Func1<Response<JsonObject>, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> call(Response<JsonObject> response) {
                        JsonObject image = SafeJsonObject.getJsonObject(response.body(), "response");
                        if (!response.isSuccessful() || image == null) {
                            throw new IllegalStateException("The server refused the photo");
                        }
                        // Neither field is checked: if either is missing, get returns null and the
                        // call throws, which fails the stream the same way a refusal does.
                        return new Pair<>(image.get("imageUrl").getAsString(), image.get("imageId").getAsString());
                    }
                });
    }
}
