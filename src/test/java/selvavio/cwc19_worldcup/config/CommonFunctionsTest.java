/*
 * Checks the static lookups in CommonFunctions that turn a team code, ground name or final key
 * into a drawable id, pinning case handling and each lookup's fallback drawable. One test also
 * checks that the shared progress field is null once the schedule screen has started.
 */
package selvavio.cwc19_worldcup.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.Screens;
import selvavio.cwc19_worldcup.activity.ScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFunctionsTest {

    @Test
    public void progressBarTakenAwayKeepsNoDialogOfItsScreen() {
        Screens.start(ScheduleActivity.class);
        // progress is read through the class, so it is static and shared by every screen.
        assertNull(CommonFunctions.progress);
    }

    @Test
    public void teamFlagByCodeInAnyCaseElseBlank() {
        assertEquals(R.drawable.bg_fl_rsa, CommonFunctions.getTeamFlag("RSA"));
        // Upper-case RSA and lower-case afg both resolve, and the unknown code sco falls back to
        // the transparent blank.
        assertEquals(R.drawable.bg_fl_afg, CommonFunctions.getTeamFlag("afg"));
        assertEquals(R.drawable.ic_blank_tranparent, CommonFunctions.getTeamFlag("sco"));
    }

    @Test
    public void headFlagByCodeElseBlank() {
        assertEquals(R.drawable.bg_head_sa, CommonFunctions.getTeamHeadFlag("rsa"));
        assertEquals(R.drawable.bg_head_bang, CommonFunctions.getTeamHeadFlag("Ban"));
        assertEquals(R.drawable.ic_blank_tranparent, CommonFunctions.getTeamHeadFlag("ire"));
    }

    @Test
    public void teamBackgroundByCodeElseWorldCup() {
        assertEquals(R.drawable.bg_wi, CommonFunctions.getTeamBG("WI"));
        // Unlike the flag lookups, an unknown code here gives the World Cup background, not the
        // blank.
        assertEquals(R.drawable.bg_cwc, CommonFunctions.getTeamBG("zim"));
    }

    @Test
    public void teamIconByCodeElseBlank() {
        assertEquals(R.drawable.bg_team_sa, CommonFunctions.getTeamIcon("rsa"));
        assertEquals(R.drawable.bg_team_nz, CommonFunctions.getTeamIcon("NZ"));
        assertEquals(R.drawable.ic_blank_tranparent, CommonFunctions.getTeamIcon("ned"));
    }

    @Test
    public void venueImageByGroundElseGround() {
        assertEquals(R.drawable.v_lords, CommonFunctions.getVenueBG("lord"));
        assertEquals(R.drawable.v_riverside, CommonFunctions.getVenueBG("Riverside"));
        // An unknown ground gets the generic ground image rather than a blank.
        assertEquals(R.drawable.ic_ground, CommonFunctions.getVenueBG("Edgbaston"));
    }

    @Test
    public void winnerImageByFinalElseTrophy() {
        assertEquals(R.drawable.iccind83, CommonFunctions.getHistory("IND83"));
        assertEquals(R.drawable.iccaus15, CommonFunctions.getHistory("aus15"));
        // Keys resolve in any case, and one with no image, as eng19, gives the trophy.
        assertEquals(R.drawable.trofy, CommonFunctions.getHistory("eng19"));
    }
}
