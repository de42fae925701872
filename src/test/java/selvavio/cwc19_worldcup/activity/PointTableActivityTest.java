/*
 * Checks that the points table, once its data has arrived, shows the back, share and title labels
 * first and then rows in standing order. Each row reads the team followed by seven figures ending
 * with the net run rate, with India in row 0 and Pakistan in row 4.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointTableActivityTest {

    @Test
    public void showsTheTableInOrder() {
        Activity table = start(PointTableActivity.class);

        assertEquals(Arrays.asList("Back", "Share", "Points Table"), texts(table).subList(0, 3));
        assertEquals(Arrays.asList("India", "9", "7", "1", "0", "1", "15", "+0.809"),
                texts(row(table, R.id.rv_pointable, 0)));
        assertEquals(Arrays.asList("Pakistan", "9", "5", "3", "0", "1", "11", "-0.430"),
                texts(row(table, R.id.rv_pointable, 4)));
    }
}
