/*
 * Modal dialog for rating a finished workout and writing notes. Three icon views act as a single
 * choice: each click colours the chosen icon with summary_rating, greys the other two, and sets
 * rating to 1, 2 or 3. A TextWatcher copies the text field into notes, and Save hands rating and
 * notes to the Callback given through setCallback. Both values also go into the instance-state
 * Bundle under ARG_NOTES and ARG_RATING and are read back from it.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.util.FontManager;

public class SummaryEditDialog extends AlertDialog {

    /**
     * Receives the result of Save. rating is 0 when no icon was tapped, and otherwise 1 for sad, 2
     * for meh and 3 for happy.
     */
    public interface Callback {
        void onSave(int rating, String notes);
    }

    private static final String ARG_RATING = "ARG_RATING";
    private static final String ARG_NOTES = "ARG_NOTES";

    public SummaryEditDialog(@NonNull Context context) {
        super(context);
    }

    private Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 0 means no choice yet; the click listeners only ever set 1, 2 or 3.
     */
    private int rating = 0;
    private String notes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, then set as the dialog's whole content view.
        View v = inflater.inflate(R.layout.workout_summary_dialog, null,
                false);

        setContentView(v);

        final TextView sadRating = v.findViewById(R.id.sad_rating);
        final TextView mehRating = v.findViewById(R.id.meh_rating);
        final TextView happyRating = v.findViewById(R.id.happy_rating);

        FontManager.setTypeface(sadRating, FontManager.FONTAWESOME);
        FontManager.setTypeface(mehRating, FontManager.FONTAWESOME);
        FontManager.setTypeface(happyRating, FontManager.FONTAWESOME);

        sadRating.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                sadRating.setTextColor(getContext().getResources().getColor(R.color.summary_rating));
                mehRating.setTextColor(Color.parseColor("#999999"));
                happyRating.setTextColor(Color.parseColor("#999999"));

                // Example: tapping sad and then happy leaves rating at 3, because each listener
                // overwrites the previous choice and recolours all three icons.
                rating = 1;
            }
        });

        mehRating.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mehRating.setTextColor(getContext().getResources().getColor(R.color.summary_rating));
                sadRating.setTextColor(Color.parseColor("#999999"));
                happyRating.setTextColor(Color.parseColor("#999999"));

                rating = 2;
            }
        });

        happyRating.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                happyRating.setTextColor(getContext().getResources().getColor(R.color.summary_rating));
                mehRating.setTextColor(Color.parseColor("#999999"));
                sadRating.setTextColor(Color.parseColor("#999999"));

                rating = 3;
            }
        });

        TextView cancel = v.findViewById(R.id.cancel);
        TextView save = v.findViewById(R.id.save);

        FontManager.setTypeface(cancel, FontManager.OPENSANS_SEMIBOLD);

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no callback set, Save neither reports the values nor dismisses, so the
                // dialog stays open.
                if (callback != null) {
                    callback.onSave(rating, notes);
                    dismiss();
                }
            }
        });

        EditText notesEditText = v.findViewById(R.id.notes);
        // The field starts empty, which matches the initial value of notes.
        notesEditText.setText("", TextView.BufferType.EDITABLE);
        notesEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // Copies the text on each change, so notes holds the field's current content when
                // Save is pressed.
                notes = s == null ? "" : s.toString();
            }
        });

        // Back presses and outside touches no longer dismiss the dialog, which leaves Cancel and
        // Save as the ways to close it.
        setCancelable(false);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Reads the values written by onSaveInstanceState below, under the same keys.
            notes = savedInstanceState.getString(ARG_NOTES);
            rating = savedInstanceState.getInt(ARG_RATING);
        }

    }

    public Bundle onSaveInstanceState() {
        Bundle b = super.onSaveInstanceState();
        // Adds the current choice and text to the dialog's own state Bundle so that
        // onRestoreInstanceState can read them back.
        b.putString(ARG_NOTES, notes);
        b.putInt(ARG_RATING, rating);
        return b;
    }

}
