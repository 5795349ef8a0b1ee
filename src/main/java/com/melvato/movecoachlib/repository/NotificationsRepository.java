package com.melvato.movecoachlib.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The user's notifications as the server last gave them, kept on the device so that a fetch need
 * only ask for what changed since the stored summary timestamp. Every instance shares one store:
 * get() emits the current data at once and again after each change.
 */
public class NotificationsRepository {

    private static final String PREFS_NAME = "notifications";
    private static final String KEY_NOTIFICATIONS = "notifications";

    private static BehaviorSubject<NotificationData> subject;

    public Observable<NotificationData> get() {
        return subject().asObservable();
    }

    /**
     * Puts the server's notifications in the store, each replacing the stored one of the same id
     * (a deleted one comes back flagged isDeleted). With replaceAll the store holds only these.
     */
    static synchronized void store(JsonArray notifications, boolean replaceAll) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        if (!replaceAll) {
            for (JsonElement stored : load()) {
                byId.put(stored.getAsJsonObject().get("id").getAsString(), stored.getAsJsonObject());
            }
        }
        for (JsonElement changed : notifications) {
            byId.put(changed.getAsJsonObject().get("id").getAsString(), changed.getAsJsonObject());
        }
        List<JsonObject> sorted = new ArrayList<>(byId.values());
        // newest first
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(date(b), date(a));
            }
        });
        JsonArray all = new JsonArray();
        for (JsonObject n : sorted) {
            all.add(n);
        }
        prefs().edit().putString(KEY_NOTIFICATIONS, all.toString()).apply();
        subject().onNext(toData(all));
    }

    private static synchronized BehaviorSubject<NotificationData> subject() {
        if (subject == null) {
            subject = BehaviorSubject.create(toData(load()));
        }
        return subject;
    }

    private static JsonArray load() {
        return new JsonParser().parse(prefs().getString(KEY_NOTIFICATIONS, "[]")).getAsJsonArray();
    }

    /** Fresh objects on each change, so what one screen sets on them stays its own. */
    private static NotificationData toData(JsonArray notifications) {
        NotificationData data = new NotificationData();
        Gson gson = new Gson();
        for (JsonElement n : notifications) {
            data.notificationList.add(gson.fromJson(n, Notification.class));
        }
        return data;
    }

    private static long date(JsonObject notification) {
        JsonElement date = notification.get("date");
        return date != null && date.isJsonPrimitive() ? date.getAsLong() : 0;
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
