/*
 * Tests the challenges section inside a bare FragmentActivity. PPChallengesRootFragment shows the
 * user's challenges and the company leaderboard. It opens a challenge page, or an office or team
 * board, as child fragments on its own back stack, and popping that stack returns to the list. The
 * static strings build the stub server's leaderboard answers from shared pieces. setUp registers
 * two challenges and three leaderboards, keyed by kind and id. The tests read the screen as the
 * text of every visible TextView, one per line in layout order, and wait for the expected text
 * before checking or tapping.
 */
package com.melvato.movecoachlib.ui.leaderboard;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChallengesSectionTest {

    // Server answers, in the shapes the models parse (lenient JSON: single quotes, bare keys).
    static final String PERSON = "fname:'Ana',lname:'Ruiz',Image:'',athleteid:'7',officeID:'o1',execTeamID:'e1'";
    /**
     * percentComplete 45, goalDistanceAchieved 225 and goalDist 500 produce the board line "45%
     * complete: 225 of 500 mi".
     */
    static final String META = "challengeMeta:{challengeName:'Spring Step-Up',percentComplete:45,goalDist:'500',goalDistanceAchieved:225,Image:'n.png'}";
    static final String STATS = "stats:{tActive:12,tMiles:225.5}";
    static final String MOVERS = "topMovers:[{officeName:'North',athleteMiles:40,points:4," + PERSON + "}]";
    static final String INDIVIDUALS = "individualResults:[{points:3,athleteType:'Runner',goal:'10K',athleteMiles:40," + PERSON + "}]";
    /**
     * Two milestones keyed a and b. Only a has a high-five block, with one person, shown as "1
     * high fives:" and that person. The board lists b first, the later date.
     */
    public static final String MILESTONES = "milestones:{a:" + milestone("9", "2024-04-02",
            ",hi5:{iLike:1,count:1,list:[{athleteid:'8',fname:'Bo',lname:'Li',Image:'',follow:'following',Location:'North'}]}")
            + ",b:" + milestone("12", "2024-04-09", "") + "}";
    /**
     * One office and one exec team, each built by unit(), together with the shared meta, stats,
     * movers and milestones.
     */
    public static final String COMPANY = "{" + META + "," + STATS + ",offices:[" + unit("North", "o1") + "],execs:["
            + unit("Blue Team", "e1") + "]," + MOVERS + "," + MILESTONES + "}";
    /**
     * The office board names its group, which becomes the page's first line, and has an empty
     * milestones object.
     */
    public static final String OFFICE = "{" + META + ",groups:[{name:'North',id:'o1'}]," + STATS + "," + INDIVIDUALS + "," + MOVERS + ",milestones:{}}";
    /**
     * The team board has no milestones key at all.
     */
    public static final String TEAM = "{" + META + ",groups:[{name:'Blue Team',id:'e1',Image:'b.png'}]," + STATS + "," + INDIVIDUALS + "," + MOVERS + "}";

    /**
     * Every unit gets the same numbers. totalMiles 120, activeUsers 6 and distPerActive 20 show as
     * "120 mi · 6 active · 20 mi each".
     */
    static String unit(String name, String id) {
        return "{points:5,distPerActive:20,totalMiles:120,activeUsers:6,distPerTotal:12,totalUsers:10,"
                + "normalizedPoints:1,normalizedPointsActive:1,Image:'',name:'" + name + "',id:'" + id + "'}";
    }

    static String milestone(String id, String date, String hi5) {
        // hi5 is either empty or starts with its own comma, so it joins the object's field list
        // either way.
        return "{" + PERSON + ",team:'North',date:'" + date + "',milestone:'',milestoneID:'" + id + "'" + hi5 + "}";
    }

    private PPChallengesRootFragment root;

    @Before
    public void setUp() throws Exception {
        StubServer server = TestSupport.startSignedIn();
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        server.addChallenge(TOKEN, json("{ID:'c1',name:'Spring Step-Up',start:1711972800,end:1714478400,status:{name:'Active',ID:'2'},"
                + "selectedTypes:[{ID:'1',name:'Run'},{ID:'2',name:'Walk'}],goal:{type:{ID:'1',name:'Distance'},amount:500,unit:'mi',"
                + "label:'no',remaining:275},participants:3,totalParticipants:4,self:{name:'Robin',position:2,currentValue:40,valueLabel:'mi'},"
                + "participantList:[{name:'Ana Ruiz',position:1,currentValue:60,valueLabel:'mi'},{name:'Robin',position:2,currentValue:40,valueLabel:'mi'}]}"));
        // c2 has no goal, counts or participants, and its page shows "Participants: 0 of 0".
        server.addChallenge(TOKEN, json("{ID:'c2',name:'Summer Swim',start:1719835200,end:1722427200,status:{name:'Invited',ID:'1'}}"));
        // The company board is registered with a null id, while the office and team boards use the
        // o1 and e1 ids that tapping their rows looks up.
        server.addLeaderboard(TOKEN, "company", null, json(COMPANY));
        server.addLeaderboard(TOKEN, "subcomp", "o1", json(OFFICE));
        server.addLeaderboard(TOKEN, "exec", "e1", json(TEAM));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new PPChallengesRootFragment();
        // commitNow attaches the fragment before setUp returns, so root.getView() is there when
        // the tests first read the screen.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    private static void collect(View view, StringBuilder out) {
        // Only visible TextViews are collected, so hidden labels never match the expected text.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the text comes out in layout
            // order, which the ordered check in the leaderboard test depends on.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        collect(root.getView(), out);
        return out.toString();
    }

    private String waitFor(String text) throws Exception {
        TestSupport.waitFor(() -> screen().contains(text));
        // The screen is read again after the wait, so the returned text contains the awaited part.
        return screen();
    }

    private TextView find(View view, String prefix) {
        // Returns the first TextView, in depth-first order, whose text starts with prefix, or null
        // if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the parent of the matched text, not the text view itself.
     */
    private void tap(String prefix) {
        ((View) find(root.getView(), prefix).getParent()).performClick();
    }

    private void back() throws Exception {
        // The pop is not immediate, so the method waits until the list heading is back on screen.
        root.getChildFragmentManager().popBackStack();
        waitFor("Your challenges");
    }

    @Test
    public void opensOnTheUsersChallengesAndTheCompanyLeaderboard() throws Exception {
        // A list line joins name, status and date range with middle dots.
        String shown = waitFor("Spring Step-Up · Active · 2024-04-01 – 2024-04-30");
        assertTrue(shown.contains("Summer Swim · Invited"));
        waitFor("45% complete: 225 of 500 mi");
        assertTrue(root.getFragmentByTag() instanceof PPChallengesFragment);
    }

    @Test
    public void aChallengeOpensItsPageAndBackReturnsToTheList() throws Exception {
        waitFor("Summer Swim");
        tap("Spring Step-Up ·");
        String page = waitFor("Participants: 3 of 4");
        // The page text is passed as the failure message, so a mismatch prints what was on screen.
        assertTrue(page, page.contains("Counts: Run, Walk\nGoal: 500 mi (Distance), 275 to go\nYou: #2 with 40 mi\n"));
        assertTrue(page.contains("1. Ana Ruiz 60 mi\n2. Robin 40 mi"));
        assertTrue(root.getFragmentByTag() instanceof PPChallengeFragment);

        back();
        assertEquals(0, root.getChildFragmentManager().getBackStackEntryCount());
        assertTrue(root.getFragmentByTag() instanceof PPChallengesFragment);
    }

    @Test
    public void companyLeaderboardShowsItsSectionsAndOpensOfficesAndTeams() throws Exception {
        String board = waitFor("Milestones");
        String[] inOrder = {"Spring Step-Up\n45% complete", "Overall stats\n", "12 participants\n", "225.5 mi logged\n",
                "Offices\n1. North 120 mi · 6 active · 20 mi each\n", "Teams\n1. Blue Team 120 mi",
                "Top movers\nAna Ruiz (North) 40 mi\n", "2024-04-09 Ana Ruiz (North)\n",
                "2024-04-02 Ana Ruiz (North)\n1 high fives: Bo Li\n"};
        // at only moves forward, so each part must be found after the one before. This checks the
        // sections' order as well as their presence.
        int at = 0;
        for (String part : inOrder) {
            at = board.indexOf(part, at);
            assertTrue(part, at >= 0);
        }

        tap("1. North");
        String office = waitFor("Individual results\n1. Ana Ruiz 40 mi · Runner");
        // The office page begins with its group name, then the challenge name from the shared
        // meta.
        assertTrue(office.startsWith("North\nSpring Step-Up\n"));
        back();
        waitFor("Teams\n1. Blue Team");
        tap("1. Blue Team");
        assertTrue(waitFor("Individual results").startsWith("Blue Team\nSpring Step-Up\n"));
    }

    @Test
    public void aLinkOpensThatChallengesPage() throws Exception {
        waitFor("Your challenges");
        // A link to c2 opens that challenge's page without tapping the list.
        root.getFragmentByTag().checkForLinkToChallenge("c2");
        assertTrue(waitFor("Participants: 0 of 0").startsWith("Summer Swim\n"));

        // c9 is not on the stub server. Its page still opens and shows the error text, leaving two
        // entries on the back stack: c2's page and this one.
        root.getFragmentByTag().checkForLinkToChallenge("c9");
        waitFor("This page could not be loaded.");
        assertEquals(2, root.getChildFragmentManager().getBackStackEntryCount());
    }
}
