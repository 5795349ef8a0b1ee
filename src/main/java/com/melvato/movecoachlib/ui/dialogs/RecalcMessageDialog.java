package com.melvato.movecoachlib.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.MessagesResponse;

/**
 * The schedule was recalculated for a new fitness level: the server's message, the level now and
 * before and the training pace it gives.
 */
public class RecalcMessageDialog extends AlertDialog {

    private RecalcMessageDialog(@NonNull Context context) {
        super(context);
    }

    public static RecalcMessageDialog newInstance(@NonNull Context context, MessagesResponse.RecalcMessage recalcMessage) {
        MessagesResponse.RecalcMessage.Details details = recalcMessage.details;
        RecalcMessageDialog dialog = new RecalcMessageDialog(context);
        dialog.setTitle(R.string.recalc_title);
        dialog.setMessage(details.message
                + "\n\n" + context.getString(R.string.fitness_level_change, details.vo2, details.lastVo2)
                + "\n" + context.getString(R.string.training_pace, details.pace));
        dialog.setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
        return dialog;
    }
}
