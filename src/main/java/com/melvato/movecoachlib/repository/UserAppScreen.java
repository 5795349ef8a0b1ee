/*
 * Posts the current screen name on the IO scheduler and reports the outcome through Callback on
 * the main thread. Each execute ends in one callback: onSuccess for a 2xx reply whose "status" is
 * "success", and onFail for any other reply or for a stream error.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Tells the server which screen the user is looking at. The callback comes on the main thread.
 */
public class UserAppScreen {

    public void execute(String screenName, final Callback callback) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        api.postUserAppScreen(screenName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> response) {
                        // The HTTP check comes first, so the body's status is only read for 2xx
                        // replies.
                        if (response.isSuccessful() && new SafeJsonObject(response.body()).getString("status").equals("success")) {
                            callback.onSuccess();
                        } else {
                            callback.onFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and other stream errors land here, so the caller sees them as
                        // the same failure as a refused reply.
                        callback.onFail();
                    }
                });
    }

    /**
     * Both methods are called on the main thread, so implementations may touch views directly.
     */
    public interface Callback {
        void onSuccess();

        void onFail();
    }
}
