/*
 * Shows a full-screen message built from a server-supplied generic message, with sections stacked
 * in the order the message lists them. newInstance stores the message, and onCreate reads it to
 * inflate a coach header, an HTML body, an action button and a contact link into one vertical
 * container. The message's dismissible flag controls both back-button cancelling and whether the
 * close icon is shown. Building the dialog also sends an acknowledgement for the message id in the
 * background; its result and any error are ignored.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.repository.AcknowledgeMessage;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;

import rx.schedulers.Schedulers;

public class GenericMessageDialog extends Dialog {
    private static final String TAG = GenericMessageDialog.class.getSimpleName();
    /**
     * Used once per onCreate to report the message id as seen.
     */
    private AcknowledgeMessage acknowledgeMessage = new AcknowledgeMessage();

    private TextView coachName;
    private ImageView coachImage;
    private TextView content;
    private Button genericButton;
    private TextView helpText;
    private TextView closeButton;
    /**
     * Private so callers must go through newInstance; onCreate reads genericMessage, so that field
     * must be set before the dialog is shown.
     */
    private GenericMessageDialog(@NonNull Context context) {
        // The no-title theme keeps the window free of a title bar so the layout can fill the
        // screen.
        super(context, android.R.style.Theme_NoTitleBar);
    }
    private static final String SECTION_COACH = "coach";
    private static final String SECTION_MESSAGE = "message";
    private static final String SECTION_BUTTON = "button";
    private static final String SECTION_CONTACT = "contact";
    /**
     * Stores the message before the dialog is shown, so onCreate finds genericMessage non-null.
     */
    public static GenericMessageDialog newInstance(@NonNull Context context, MessagesResponse.GenericMessage genericMessage) {
        GenericMessageDialog genericMessageDialog = new GenericMessageDialog(context);
        genericMessageDialog.genericMessage = genericMessage;
        return genericMessageDialog;
    }
    private MessagesResponse.GenericMessage genericMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.generic_message_dialog, null, false);
        LinearLayout rootLinearLayout = root.findViewById(R.id.generic_message_dialog_container_root);
        // Each entry appends its section to the container, so list order is vertical order. Names
        // matching no case are skipped, and a name that is absent produces no section at all.
        for(String section: genericMessage.details.messageOrder){
            switch (section){
                case SECTION_COACH:
                    inflater.inflate(R.layout.generic_message_dialog_coach_view, rootLinearLayout, true);
                    coachName = rootLinearLayout.findViewById(R.id.generic_message_dialog_coach_name);

                    coachName.setText(genericMessage.details.coach);

                    coachImage = rootLinearLayout.findViewById(R.id.generic_message_dialog_coach_image);

                    // Caching is turned off in both memory and disk, so the coach image is fetched
                    // again each time the dialog is built.
                    Glide.with(getContext())
                            .load(genericMessage.details.coachImage)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache( true )
                            .into(coachImage);
                    break;
                case SECTION_MESSAGE:
                    inflater.inflate(R.layout.generic_message_dialog_content_view, rootLinearLayout, true);
                    content = rootLinearLayout.findViewById(R.id.generic_message_dialog_content);

                    // The message body is HTML, so tags render as formatting rather than showing
                    // as text.
                    content.setText(Html.fromHtml(genericMessage.details.message));
                    break;
                case SECTION_BUTTON:
                    inflater.inflate(R.layout.generic_message_dialog_button_view, rootLinearLayout, true);
                    genericButton = rootLinearLayout.findViewById(R.id.generic_message_dialog_button);

                    genericButton.setText(genericMessage.details.buttonLabel);
                    genericButton.setOnClickListener(view -> {
                        // The destination is matched case-insensitively, so "OpenExternalLink"
                        // also opens the external URL. Any other value is treated as an in-app
                        // link.
                        if("openExternalLink".equalsIgnoreCase(genericMessage.details.buttonDestination)){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(genericMessage.details.externalLinkAndroid));
                            // NEW_TASK lets the start succeed even if the dialog's context is not
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            dismiss();
                        }
                        else {
                            String destination = genericMessage.details.buttonDestination;
                            navigateToAppLinkFromString(destination);
                            dismiss();
                        }
                    });
                    break;
                case SECTION_CONTACT:
                    inflater.inflate(R.layout.generic_message_dialog_contact_view, rootLinearLayout, true);
                    helpText = rootLinearLayout.findViewById(R.id.generic_message_dialog_help_text);

                    helpText.setText(genericMessage.details.contactCoachText);
                    helpText.setOnClickListener(view -> {
                        // The support address comes from a string resource formatted with the app
                        // type. The App.isRunnersWorld() case replaces it with a fixed address.
                        String email = getContext().getString(R.string.settings_email_address, getContext().getString(R.string.app_type));
                        if(App.isRunnersWorld()){
                            email = "coach@coaching.example";
                        }
                        String[] addresses = new String[1];
                        addresses[0] = email;

                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // SENDTO with a bare mailto: URI limits the chooser to email apps. The
                        // recipient is passed through EXTRA_EMAIL instead of the URI.
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                        // Starting the intent only when some activity resolves it avoids an
                        // ActivityNotFoundException on devices with no email app.
                        if (intent.resolveActivity(App.getContext().getPackageManager()) != null) {
                            getContext().startActivity(intent);
                        }else {

                            // With no email app, the address is shown in a toast so the user can
                            // still copy it down.
                            Toast.makeText(getContext(), email,Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        }
        closeButton = root.findViewById(R.id.generic_message_dialog_close_button);
        // One flag drives two things: whether back or outside-touch cancels the dialog, and
        // whether the close icon is usable or removed from layout.
        boolean isCancellable = genericMessage.details.messageDismissible;
        setCancelable(isCancellable);
        if(isCancellable){
            closeButton.setOnClickListener(view -> dismiss());
        }else {
            closeButton.setVisibility(View.GONE);
        }

        // The close control's text is a glyph, so it needs the FontAwesome typeface to render as
        // an icon.
        FontManager.setTypeface(closeButton, FontManager.FONTAWESOME);

        setContentView(root);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The transparent window background and cleared dim flag let only the layout's own
        // background show. MATCH_PARENT makes the window fill the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The acknowledgement runs on the io scheduler. Both callbacks are empty, so a failed
        // acknowledgement is silent and does not affect the dialog.
        acknowledgeMessage.execute(genericMessage.details.messageId)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(aBoolean -> {}, error -> {});

    }

    /**
     * "close" (any case) starts nothing; the caller dismisses either way. Any other value opens
     * PPMainActivity with a URI of scheme https and path /app/<link>, with no host. For example,
     * "plans" gives path /app/plans. appLink must be non-null.
     */
    private void navigateToAppLinkFromString(String appLink){
        if(!appLink.equalsIgnoreCase("close")){
            Intent i = new Intent(getContext(), PPMainActivity.class);
            Uri uri = new Uri.Builder().path("/app/"+appLink).scheme("https").build();
            i.setData(uri);
            getContext().startActivity(i);
        }
    }
}
