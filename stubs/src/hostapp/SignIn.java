// Stand-in for the host app's sign-in, which this library does not hold: it signs a user in against the
// server (the stub server here) and stores the token and profile in SharedPrefs, as the host app does
// before it opens PPMainActivity.
package hostapp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.UserProfile;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SignIn {

    /** Signs in and stores the session; returns the user, or null when the server refuses. */
    public static UserProfile signIn(String email, String password) throws IOException {
        Request request = new Request.Builder()
                .url(RuncoachAPI.API_BASE_URL + "movecoachapi/v3/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            JsonObject session = SafeJsonObject.getJsonObject(answer, "response");
            if (session == null) {
                return null;
            }
            UserProfile user = new UserProfile(session.get("token").getAsString(),
                    SafeJsonObject.getJsonObject(session, "user"));
            SharedPrefs.setUser(user);
            return user;
        }
    }
}
