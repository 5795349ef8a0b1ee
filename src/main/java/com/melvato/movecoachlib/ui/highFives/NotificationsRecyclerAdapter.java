/*
 * Binds each Notification in the caller's list to a row showing its text, a background picked by
 * whether its id was registered through addIdToNewNotificationList, and one line per high-fiver.
 * Registered ids are ints while notifications carry string ids, so onBindViewHolder parses the
 * string before looking it up. Registering an id does not redraw anything, so only rows bound
 * afterwards pick up the highlight. Click handling is set again on every bind, and only challenge
 * notifications get a listener that forwards to the Callback.
 */
package com.melvato.movecoachlib.ui.highFives;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.HighFiveData;
import com.melvato.movecoachlib.model.Notification;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the notifications list, drawn from the caller's own list (which the caller changes in
 * place): the text, unviewed ones highlighted, and each high-fiver with the user's follow state. A
 * tap on a challenge notification reports the challenge and whether it has ended.
 */
public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<NotificationsRecyclerAdapter.ViewHolder> {

    public interface Callback {
        /**
         * hasEnded is worked out at tap time, not bind time, so a row bound before the challenge
         * ended still reports it as ended.
         */
        void onChallengeClicked(String challengeId, boolean hasEnded);
    }

    private final List<Notification> items;
    private final Context context;
    private final Callback callback;
    /** Filled from the repository's thread, read on the main thread. */
    private final Set<Integer> newNotificationIds = Collections.synchronizedSet(new HashSet<Integer>());

    public NotificationsRecyclerAdapter(List<Notification> items, Context context, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only records the id; rows already on screen keep their old background until they are bound
     * again.
     */
    public void addIdToNewNotificationList(int notificationId) {
        newNotificationIds.add(notificationId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Notification notification = items.get(position);
        holder.text.setText(notification.text);
        // Integer.parseInt throws NumberFormatException for an id that is not a plain decimal
        // integer; an id of "12" matches a registered 12.
        boolean isNew = newNotificationIds.contains(Integer.parseInt(notification.id));
        // The color is set on both branches because holders are recycled, and a reused holder
        // would otherwise keep the previous row's highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                isNew ? R.color.notification_new_background : R.color.notification_viewed_background));

        // Each high-fiver's line is appended with a newline before every line but the first, so
        // two high fives give "line one\nline two" with no trailing newline.
        StringBuilder highFivers = new StringBuilder();
        for (HighFiveData.HighFive highFive : notification.highFiveData.highFives) {
            String name = highFive.firstName + " " + highFive.lastName;
            if (highFivers.length() > 0) {
                highFivers.append('\n');
            }
            // The literals come first so a null follow value is safe: "notAllowed" shows the bare
            // name, "following" uses high_five_following, and anything else, null included, uses
            // high_five_not_following.
            if ("notAllowed".equalsIgnoreCase(highFive.follow)) {
                highFivers.append(name);
            } else {
                highFivers.append(context.getString("following".equalsIgnoreCase(highFive.follow)
                        ? R.string.high_five_following : R.string.high_five_not_following, name));
            }
        }
        holder.highFivers.setText(highFivers);
        // With no high fives the builder stays empty and the view is set to GONE, so it takes no
        // space in the row.
        holder.highFivers.setVisibility(highFivers.length() > 0 ? View.VISIBLE : View.GONE);

        if (Notification.TYPE_CHALLENGE.equals(notification.type)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // challengeEnd is scaled by 1000, as seconds, before it is compared with the
                    // current time in milliseconds; for example, a challengeEnd of 5 becomes 5000
                    // ms.
                    boolean hasEnded = notification.challengeEnd * 1000 < System.currentTimeMillis();
                    callback.onChallengeClicked(notification.challengeId, hasEnded);
                }
            });
        } else {
            // Android's setOnClickListener marks a view clickable even when the listener is null,
            // so setClickable(false) must follow. Without both calls, a recycled holder from a
            // challenge row would keep its listener.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binds don't search the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView highFivers;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.notification_text);
            highFivers = itemView.findViewById(R.id.high_five_followers_text);
        }
    }
}
