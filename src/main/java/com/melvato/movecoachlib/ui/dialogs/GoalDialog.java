/*
 * Builds a goal reached dialog in one static call. The message shows the logged value with its
 * units, and Glide loads the goal's image into a view below it. "Set new goal" calls the callback,
 * and Close only closes the dialog.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.MessagesResponse;

/**
 * A goal reached: the distance logged with its units and the goal's image; "set new goal" hands
 * over to the callback.
 */
public class GoalDialog extends AlertDialog {

    private GoalDialog(@NonNull Context context) {
        super(context);
    }

    public static GoalDialog newInstance(@NonNull Context context, MessagesResponse.GoalMessage goalMessage,
                                         final Callback callback) {
        MessagesResponse.GoalMessage.Details details = goalMessage.details;
        GoalDialog dialog = new GoalDialog(context);
        dialog.setTitle(R.string.goal_title);
        dialog.setMessage(context.getString(R.string.goal_logged, details.value, details.units));
        // adjustViewBounds lets the image keep its aspect ratio once Glide fills it in later.
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        Glide.with(context).load(details.image).into(image);
        dialog.setView(image);
        // The callback is used only on this click, so a null callback fails only if this button is
        // pressed.
        dialog.setButton(BUTTON_POSITIVE, context.getString(R.string.goal_set_new), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                callback.onSetNewGoalPressed();
            }
        });
        // The null listener means Close only closes the dialog.
        dialog.setButton(BUTTON_NEGATIVE, context.getString(R.string.message_close), (OnClickListener) null);
        return dialog;
    }

    public interface Callback {
        void onSetNewGoalPressed();
    }
}
