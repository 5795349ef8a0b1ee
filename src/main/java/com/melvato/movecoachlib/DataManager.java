package com.melvato.movecoachlib;

import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.model.MessagesResponse;

/**
 * Syncs with the server: pending messages and, once a day, the subscription check. Callbacks come
 * on the main thread.
 */
public class DataManager {

    private static DataManager instance;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void sync(Callback callback) {
    }

    public interface Callback {
        void onNewMessage(MessagesResponse messages);

        void onSubscriptionVerification(SubscriptionVerification result);
    }
}
