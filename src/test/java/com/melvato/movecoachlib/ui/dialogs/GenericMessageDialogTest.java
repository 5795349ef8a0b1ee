/*
 * Tests the generic message dialog under Robolectric with a signed-in stub server and a plain host
 * activity. shown() builds the message from server-style JSON with Gson, opens the dialog and runs
 * the main looper so its sections are laid out. The tests check that sections follow messageOrder,
 * what the button and the contact line start, that only a dismissible message can be closed, and
 * that a shown message is acknowledged to the server.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The generic message dialog (kept out of the build, with its dialog, until PPMainActivity compiles). */
@RunWith(RobolectricTestRunner.class)
public class GenericMessageDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;

    @Before
    public void setUp() throws Exception {
        TestSupport.startSignedIn();
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Shows a generic message with these details, as the server would send them. */
    private GenericMessageDialog shown(String details) {
        // The details text is inserted as raw JSON, so it must be a complete object. Setting
        // showmessage to true marks the parsed genericMessage to be shown.
        MessagesResponse messages = new Gson().fromJson("{\"message\":{\"showmessage\":true,\"details\":" + details + "}}",
                MessagesResponse.class);
        GenericMessageDialog dialog = GenericMessageDialog.newInstance(host, messages.genericMessage);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Builds a dismissible message whose only section is a button. The destination selects what
     * the button does, and the external link is used only by openExternalLink.
     */
    private GenericMessageDialog withButton(String destination) {
        return shown("{\"messageDismissible\":true,\"messageOrder\":[\"button\"],\"buttonLabel\":\"Go\","
                + "\"buttonDestination\":\"" + destination + "\",\"externalLinkAndroid\":\"https://example.org/news\"}");
    }

    @Test
    public void sectionsShowInTheGivenOrderAndTheMessageIsAcknowledged() throws Exception {
        TestSupport.server.addMessage(TOKEN, "message", json("{\"messageID\":31,\"messageDismissible\":true,"
                + "\"messageOrder\":[\"message\",\"coach\",\"unknown\",\"button\",\"contact\"],\"message\":\"<b>Hello</b> Robin\","
                + "\"buttonLabel\":\"Open plan\",\"buttonDestination\":\"plan\",\"contactCoachText\":\"Ask your coach\"}"));
        // This message comes through the server sync rather than shown(), so it carries a message
        // id that can be acknowledged.
        MessagesResponse messages = ServerMessagesTest.sync();
        GenericMessageDialog dialog = GenericMessageDialog.newInstance(host, messages.genericMessage);
        dialog.show();

        LinearLayout sections = (LinearLayout) dialog.findViewById(R.id.generic_message_dialog_container_root);
        // Five names in messageOrder give four sections: the unknown name is skipped and the rest
        // keep their order.
        assertEquals(4, sections.getChildCount());
        // The message text is HTML, so the bold tags are rendered and only the plain text remains.
        assertEquals("Hello Robin", ((TextView) sections.getChildAt(0)).getText().toString());
        assertEquals("Casey Coach", ((TextView) sections.getChildAt(1).findViewById(R.id.generic_message_dialog_coach_name)).getText().toString());
        assertTrue(sections.getChildAt(1).findViewById(R.id.generic_message_dialog_coach_image) instanceof ImageView);
        assertEquals("Open plan", ((Button) sections.getChildAt(2)).getText().toString());
        assertEquals("Ask your coach", ((TextView) sections.getChildAt(3)).getText().toString());

        // Clearing the messages timestamp before each sync forces a fresh fetch. The loop ends
        // once the server no longer asks for the message to be shown, which proves that showing it
        // sent an acknowledgement.
        TestSupport.waitFor(() -> {
            SharedPrefs.setMessagesTimestamp(0);
            return !ServerMessagesTest.sync().genericMessage.showMessage;
        });
    }

    @Test
    public void buttonOpensTheLinkClosesOrOpensTheAppPage() {
        // openExternalLink starts a view intent for the message's Android link and dismisses the
        // dialog.
        GenericMessageDialog external = withButton("openExternalLink");
        external.findViewById(R.id.generic_message_dialog_button).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/news"), link.getData());
        assertFalse(external.isShowing());

        // The close destination only dismisses the dialog and starts nothing.
        GenericMessageDialog close = withButton("close");
        close.findViewById(R.id.generic_message_dialog_button).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(close.isShowing());

        // Any other destination opens the main activity with a path built from it, here /app/plan.
        withButton("plan").findViewById(R.id.generic_message_dialog_button).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PPMainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/app/plan", page.getData().getPath());
    }

    @Test
    public void contactLineComposesAMailOrShowsTheAddress() {
        String contact = "{\"messageDismissible\":true,\"messageOrder\":[\"contact\"],\"contactCoachText\":\"Ask\"}";
        // With no app able to handle a mailto intent, tapping the contact line shows the coaching
        // address in a toast.
        shown(contact).findViewById(R.id.generic_message_dialog_help_text).performClick();
        assertEquals("movecoach@coaching.example", ShadowToast.getTextOfLatestToast());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        // Registering a handler for ACTION_SENDTO with a mailto URI makes the same tap compose a
        // mail to that address instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        shown(contact).findViewById(R.id.generic_message_dialog_help_text).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"movecoach@coaching.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void onlyADismissibleMessageHasCloseAndLeavesOnBack() {
        // A message that is not dismissible hides the close button and ignores back.
        GenericMessageDialog fixed = shown("{\"messageDismissible\":false,\"messageOrder\":[\"message\"],\"message\":\"Read me\"}");
        assertEquals(View.GONE, fixed.findViewById(R.id.generic_message_dialog_close_button).getVisibility());
        fixed.onBackPressed();
        assertTrue(fixed.isShowing());

        GenericMessageDialog dismissible = shown("{\"messageDismissible\":true,\"messageOrder\":[\"message\"],\"message\":\"Hi\"}");
        dismissible.findViewById(R.id.generic_message_dialog_close_button).performClick();
        assertFalse(dismissible.isShowing());
    }
}
