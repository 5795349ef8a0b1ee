/*
 * Shows the coach row on the today page. The constructor inflates today_coach_row_view into this
 * LinearLayout, finds the header, image and text views, and sets their fonts through FontManager.
 * Tapping the coach container opens an email composer addressed to a support address. Until
 * updateView(Coach) fills in the subtitle and picture, the row shows only what the layout itself
 * holds.
 */
package com.melvato.movecoachlib.ui.today;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Coach;
import com.melvato.movecoachlib.util.FontManager;

public class TodayPageCoachView extends LinearLayout {

    private static final String TAG = TodayPageCoachView.class.getSimpleName();

    private TextView headerIcon;
    private TextView headerTitle;
    private View headerContainer;

    private ImageView coachImage;
    private View coachContainer;

    private TextView coachTitle;
    private TextView coachSubtitle;

    public TodayPageCoachView(Context context) {
        this(context, null);
    }

    public TodayPageCoachView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodayPageCoachView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with this view as the root and attaches the result, so the findViewById calls
        // below search the inflated children.
        inflate(getContext(), R.layout.today_coach_row_view, this);

        headerIcon = findViewById(R.id.today_coach_icon);
        headerTitle = findViewById(R.id.today_coach_header_title);
        headerContainer = findViewById(R.id.today_coach_header_container);

        coachImage = findViewById(R.id.today_coach_image);
        coachContainer = findViewById(R.id.today_coach_container);

        coachTitle = findViewById(R.id.today_coach_title);
        coachSubtitle = findViewById(R.id.today_coach_subtitle);

        FontManager.setTypeface(headerTitle, R.font.today_page_subheader);
        FontManager.setTypeface(headerIcon, FontManager.FONTAWESOME);
        FontManager.setTypeface(coachTitle, FontManager.OPENSANS_BOLD);
        FontManager.setTypeface(coachSubtitle, FontManager.OPENSANS_BOLD);

        coachContainer.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The address comes from a format string filled in with the app_type string. A
                // fixed address replaces it when the App check below returns true.
                String email = context.getString(R.string.settings_email_address, context.getString(R.string.app_type));

                if (App.isRunnersWorld()) {
                    email = "coach@coaching.example";
                }

                String[] addresses = { email };
                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and
                // EXTRA_EMAIL supplies the recipient list.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, addresses);

                // The composer starts only if some activity can handle the intent. On a device
                // without an email app the tap does nothing, rather than throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(App.getContext().getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        });

    }

    public void updateView(Coach coach) {
        // The subtitle is the settings_contact string formatted with the coach's name, so a null
        // coach throws here.
        coachSubtitle.setText(getResources().getString(R.string.settings_contact, coach.name));
        // The picture skips Glide's memory cache, while the disk cache keeps the transformed
        // result.
        Glide
                .with(getContext())
                .load(coach.image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(coachImage);
    }

}
