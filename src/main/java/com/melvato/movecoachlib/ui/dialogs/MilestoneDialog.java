/*
 * Builds a milestone dialog in one static call. The message is the server's text followed by a
 * line with the value, type and verb, and Glide loads the milestone's image into the dialog's
 * view. The dialog has only an OK button.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.MessagesResponse;

import java.text.DecimalFormat;

/**
 * A milestone reached: the server's text, the milestone's value, type and verb, and its image.
 */
public class MilestoneDialog extends AlertDialog {

    private MilestoneDialog(@NonNull Context context) {
        super(context);
    }

    public static MilestoneDialog newInstance(@NonNull Context context, MessagesResponse.MilestoneMessage milestoneMessage) {
        MessagesResponse.MilestoneMessage.Details details = milestoneMessage.details;
        MilestoneDialog dialog = new MilestoneDialog(context);
        dialog.setTitle(R.string.milestone_title);
        // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 10.0 shows as
        // "10", 12.5 as "12.5" and 3.14159 as "3.14".
        dialog.setMessage(details.message + "\n\n" + context.getString(R.string.milestone_value,
                new DecimalFormat("0.##").format(details.value), details.type, details.verbToDisplay));
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // Glide fills the image after the dialog is built, so the dialog can appear before its
        // picture.
        Glide.with(context).load(details.image).into(image);
        dialog.setView(image);
        dialog.setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
        return dialog;
    }
}
