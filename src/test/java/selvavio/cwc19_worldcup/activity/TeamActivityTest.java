/*
 * Checks the teams grid, a team's detail and its squad. The grid has three columns and ten teams,
 * and a card click opens the team detail. The detail header shows the team and three figures, and
 * its related matches open the match detail with that match's title and JSON. The squad screen
 * marks the captain with (C) and the keeper with (WK), each followed by a space. The last test
 * feeds the squad screen a hand-built team to show that the marks are found in any letter case,
 * while another status such as vice-captain gets none.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.click;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.startNext;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.ScheduleData;
import selvavio.cwc19_worldcup.model.TeamData;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    @Test
    public void teamsGridOpensTeamDetailWithItsMatches() throws Exception {
        Activity teams = start(TeamActivity.class);
        RecyclerView grid = teams.findViewById(R.id.rv_worldcup);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        // Position 1 is India's card, and a card shows nothing but the team name.
        assertEquals(Arrays.asList("India"), texts(row(teams, R.id.rv_worldcup, 1)));

        row(teams, R.id.rv_worldcup, 1).findViewById(R.id.cv_team).performClick();
        Activity india = startNext(teams);

        // subList(0, 6) stops after the header: back and share labels, the team name and its three
        // figures.
        assertEquals(Arrays.asList("Back", "Share", "India", "2", "121", "7071"), texts(india).subList(0, 6));
        row(india, R.id.rv_related_match, 0).findViewById(R.id.rl_match_schedule).performClick();
        Intent match = shadowOf(india).getNextStartedActivity();
        assertEquals(TabScheduleDetail.class.getName(), match.getComponent().getClassName());
        // The related match's title and venue show that the row hands over its own match, here
        // India's game at Southampton.
        assertEquals("South Africa vs India, Match 8", match.getStringExtra(Constants.scheduleTitle));
        assertEquals("The Rose Bowl, Southampton", new Gson().fromJson(
                match.getStringExtra(Constants.scheduleData), ScheduleData.class).match_venue);
    }

    @Test
    public void squadsOpensTheSquadWithCaptainAndKeeperMarked() throws Exception {
        Activity teams = start(TeamActivity.class);
        row(teams, R.id.rv_worldcup, 0).findViewById(R.id.cv_team).performClick();
        Activity southAfrica = startNext(teams);

        click(southAfrica.findViewById(R.id.tv_squads));
        Activity squad = startNext(southAfrica);

        // Only the header and the first three players are compared, each name followed by its type
        // and the mark, with its space, on the name.
        assertEquals(Arrays.asList("Back", "Share", "South Africa", "Faf du Plessis (C) ", "Batsman",
                "Quinton de Kock (WK) ", "Wicketkeeper-Batsman", "Kagiso Rabada", "Bowler"), texts(squad).subList(0, 9));
    }

    @Test
    public void squadMarksCaptainAndKeeperWhateverTheCase() {
        // One status in upper case, one in lower case and one with a prefix before "captain" test
        // both the case handling and that only captain and keeper statuses are marked.
        TeamData team = new Gson().fromJson("{\"team_name\":\"Sri Lanka\",\"squad\":["
                + "{\"player_name\":\"Dimuth Karunaratne\",\"player_type\":\"Batsman\",\"player_status\":\"CAPTAIN\"},"
                + "{\"player_name\":\"Kusal Perera\",\"player_type\":\"Batsman\",\"player_status\":\"wicketkeeper\"},"
                + "{\"player_name\":\"Lasith Malinga\",\"player_type\":\"Bowler\",\"player_status\":\"Vice-captain\"}]}",
                TeamData.class);
        // The squad screen takes its title and the team JSON from these two extras, so no team
        // detail is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquadListActivity.class)
                .putExtra(Constants.teamTitle, team.team_name)
                .putExtra(Constants.squadData, new Gson().toJson(team));

        Activity squad = start(SquadListActivity.class, intent);

        // get(0) is the name line, and the space after the mark is part of the expected text.
        assertEquals("Dimuth Karunaratne (C) ", texts(row(squad, R.id.rv_worldcup, 0)).get(0));
        assertEquals("Kusal Perera (WK) ", texts(row(squad, R.id.rv_worldcup, 1)).get(0));
        assertEquals("Lasith Malinga", texts(row(squad, R.id.rv_worldcup, 2)).get(0));
    }
}
