package com.melvato.movecoachlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored notifications, newest first.
 */
public class NotificationData {
    public List<Notification> notificationList = new ArrayList<>();
}
