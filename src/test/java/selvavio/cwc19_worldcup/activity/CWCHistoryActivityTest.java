/*
 * Checks the history screen once the main looper has delivered its data. It looks for the bottom
 * ad and the eleven finals, and checks that the first row shows the 1975 final's year, teams,
 * scores and result in layout order. Native graphics mode gives real text measurement, which the
 * check on the rotated teams label depends on.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWCHistoryActivityTest {

    @Test
    public void listsTheFinalsWithTeamsCountUpright() {
        Activity history = start(CWCHistoryActivity.class);
        assertTrue(history.findViewById(R.id.adviewbottom) instanceof AdView);
        assertEquals(11, ((RecyclerView) history.findViewById(R.id.rv_worldcup)).getAdapter().getItemCount());

        // Row 0 is the list's first child, which is the first final only while the list sits at
        // the top.
        View final1975 = row(history, R.id.rv_worldcup, 0);
        assertEquals(Arrays.asList("1975", "West Indies", "291/8", "Australia", "274", "West Indies won by 17 runs"),
                texts(final1975));
        // "8" teams, turned by 90 degrees: the label is as wide as the digit is high, so wider than high
        View teams = final1975.findViewById(R.id.tv_tems);
        assertTrue(teams.getWidth() > teams.getHeight() && teams.getHeight() > 0);
    }
}
