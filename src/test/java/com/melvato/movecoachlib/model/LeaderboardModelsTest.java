/*
 * Parses the leaderboard JSON fixtures from ChallengesSectionTest into the four leaderboard model
 * types and checks which fields each constructor fills. Each test builds a model from a fixture,
 * then from edited copies that drop or rename one section. This shows how far each parse gets
 * before it stops and whether missing lists come out empty or null. setUp signs in through
 * TestSupport before every test and tearDown stops it, so every model is built while signed in.
 */
package com.melvato.movecoachlib.model;

import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvato.movecoachlib.ui.leaderboard.ChallengesSectionTest.COMPANY;
import static com.melvato.movecoachlib.ui.leaderboard.ChallengesSectionTest.MILESTONES;
import static com.melvato.movecoachlib.ui.leaderboard.ChallengesSectionTest.OFFICE;
import static com.melvato.movecoachlib.ui.leaderboard.ChallengesSectionTest.TEAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardModelsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /**
     * Joins milestone ids with single spaces so that order can be checked as one string; items 12
     * then 9 give "12 9", trim drops the trailing space, and an empty list gives an empty string.
     */
    private static String ids(java.util.List<MilestonesItem> items) {
        StringBuilder out = new StringBuilder();
        for (MilestonesItem item : items) {
            out.append(item.milestoneId).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void company() throws Exception {
        PPCompanyLeaderboardData board = new PPCompanyLeaderboardData(new JSONObject(
                COMPANY.replace("Image:'n.png'}", "Image:'n.png',normalized:1}")));
        assertEquals("6/10", board.officeResults.get(0).activeTotal);
        assertEquals(12, board.officeResults.get(0).avgDistance, 0);
        assertEquals("o1", board.officeResults.get(0).officeId);
        assertEquals("e1", board.teamResults.get(0).execId);
        // The points lists stay null for this fixture, while the list sections it lacks come out
        // empty rather than null.
        assertNull(board.officePointsResults);
        assertNull(board.topMoverPointsItems);
        // Milestones keep the fixture's order, 12 then 9, and the second one carries a high-five
        // list whose first entry has a location.
        assertEquals("12 9", ids(board.milestonesItems));
        assertEquals("North", board.milestonesItems.get(1).highFiveData.highFives.get(0).location);
        assertEquals("mi logged", board.overallStatsItems.get(1).title);

        // Without the required team rankings the parse stops there: no movers, no milestones.
        board = new PPCompanyLeaderboardData(new JSONObject(COMPANY.replace("execs:", "teams:")));
        // One office result shows the parse got past the offices before it stopped.
        assertEquals(1, board.officeResults.size());
        assertTrue(board.topMoverItems.isEmpty() && board.milestonesItems.isEmpty());

        // Nobody has reached a milestone yet.
        board = new PPCompanyLeaderboardData(new JSONObject(COMPANY.replace(MILESTONES, "milestones:{}")));
        // An empty milestones object gives an empty list, not null.
        assertTrue(board.milestonesItems.isEmpty());
    }

    @Test
    public void subcompany() throws Exception {
        // The unedited fixture read as a subcompany board gives a bare "6" total and an average of
        // 20, and the id lands in subcompId rather than officeId.
        PPsubcompanyLeaderboardData board = new PPsubcompanyLeaderboardData(new JSONObject(COMPANY));
        assertEquals("6", board.officeResults.get(0).activeTotal);
        assertEquals(20, board.officeResults.get(0).avgDistance, 0);
        assertEquals("o1", board.officeResults.get(0).subcompId);
        assertEquals("North", board.topMoverItems.get(0).teamName);
        assertEquals("12 9", ids(board.milestonesItems));
        assertEquals("North", board.milestonesItems.get(1).highFiveData.highFives.get(0).location);

        board = new PPsubcompanyLeaderboardData(new JSONObject(COMPANY.replace(MILESTONES, "milestones:{}")));
        assertTrue(board.milestonesItems.isEmpty());
    }

    @Test
    public void office() throws Exception {
        // The office fixture fills the header from the office's name, id and image and from the
        // challenge title.
        PPsubcompLeaderboardData board = new PPsubcompLeaderboardData(new JSONObject(OFFICE));
        assertEquals("North", board.challengesOfficeHeader.title);
        assertEquals("Spring Step-Up", board.challengesOfficeHeader.challengeTitle);
        assertEquals("o1", board.challengesOfficeHeader.officeId);
        assertEquals("n.png", board.challengesOfficeHeader.officeImageUrl);
        // Rankings are strings with a trailing period.
        assertEquals("1.", board.individualResultsItems.get(0).ranking);
        assertEquals("North", board.topMoverItems.get(0).teamName);
        assertEquals("e1", board.topMoverItems.get(0).execTeamId);
        // The stats title is the long form here, where the company board gives "mi logged".
        assertEquals("miles logged", board.overallStatsItems.get(1).title);
        assertTrue(board.milestonesItems.isEmpty());

        // Milestones here are required: without them the parse fails after the movers.
        board = new PPsubcompLeaderboardData(new JSONObject(OFFICE.replace(",milestones:{}", "")));
        // The one mover read before the failure is kept, so sections parsed earlier survive a
        // later failure.
        assertEquals(1, board.topMoverItems.size());
    }

    @Test
    public void team() throws Exception {
        // The team header takes its title, id and image from the first group and also carries the
        // challenge distance as a number.
        PPExecLeaderboardData board = new PPExecLeaderboardData(new JSONObject(TEAM));
        assertEquals("Blue Team", board.challengesExecHeader.title);
        assertEquals("e1", board.challengesExecHeader.execId);
        assertEquals("b.png", board.challengesExecHeader.execImageUrl);
        assertEquals(500, board.challengesExecHeader.challengeDistance);
        assertEquals("Ana Ruiz", board.individualResultsItems.get(0).name);
        // As on the company board, the points variant stays null when the fixture has no points
        // data.
        assertNull(board.individualResultsPointsItems);
        assertEquals(1, board.topMoverItems.size());
        assertTrue(board.milestonesItems.isEmpty());

        // An empty groups list leaves even the header unread.
        board = new PPExecLeaderboardData(new JSONObject(TEAM.replace("groups:[{name:'Blue Team',id:'e1',Image:'b.png'}]", "groups:[]")));
        // The header object still exists with a null title, and the results list is empty rather
        // than null.
        assertNull(board.challengesExecHeader.title);
        assertTrue(board.individualResultsItems.isEmpty());
    }
}
