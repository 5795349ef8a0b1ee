/*
 * Builds a fitness level dialog from the server's fitness message in one static call. The message
 * has four parts: the server's text, then the level now against before, the training pace, and the
 * workout or race line with distance and time. There is only an OK button, which just closes the
 * dialog.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.util.MeasureUtils;

/**
 * A new fitness level: the server's message, the level now and before, the training pace it gives
 * and the workout or race it comes from.
 */
public class FitnessLevelDialog extends AlertDialog {

    /**
     * Private, so dialogs are only made through newInstance.
     */
    private FitnessLevelDialog(@NonNull Context context) {
        super(context);
    }

    public static FitnessLevelDialog newInstance(@NonNull Context context, MessagesResponse.FitnessMessage fitnessMessage) {
        MessagesResponse.FitnessMessage.Details details = fitnessMessage.details;
        // A race name wins when present; otherwise the workout is named by its log date.
        String from = TextUtils.isEmpty(details.raceName) ? details.logDate : details.raceName;
        // The formatter takes metres, so miles are scaled first, e.g. 2 miles becomes 2 ×
        // METERS_PER_MILE.
        String distance = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance, MeasureUtils.Units.Default,
                details.miles * MeasureUtils.METERS_PER_MILE, false);
        // details.time is passed unconverted to the Time formatter.
        String time = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default,
                details.time, false);
        FitnessLevelDialog dialog = new FitnessLevelDialog(context);
        dialog.setTitle(R.string.fitness_level_title);
        dialog.setMessage(details.message
                + "\n\n" + context.getString(R.string.fitness_level_change, details.vo2, details.lastVo2)
                + "\n" + context.getString(R.string.training_pace, details.pace)
                + "\n" + context.getString(R.string.fitness_level_workout, from, distance, time));
        // A null listener still closes the dialog on OK, because AlertDialog buttons close it by
        // default.
        dialog.setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
        return dialog;
    }
}
