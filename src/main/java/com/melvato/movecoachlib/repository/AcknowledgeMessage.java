package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Tells the server that a message was shown, so it is not sent again.
 */
public class AcknowledgeMessage {

    /** Emits whether the server took the acknowledgement. */
    public Observable<Boolean> execute(long messageId) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.acknowledgeMessage(messageId).map(new Func1<Response<JsonObject>, Boolean>() {
            @Override
            public Boolean call(Response<JsonObject> response) {
                return response.isSuccessful() && "success".equals(new SafeJsonObject(response.body()).getString("status"));
            }
        });
    }
}
