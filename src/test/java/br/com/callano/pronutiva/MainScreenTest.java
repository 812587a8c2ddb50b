/*
 * Checks the main screen's frame. The toolbar acts as the support action bar, and the pager holds
 * a CulturaFragmento followed by a PronutivaFragmento. The TabLayout mirrors the pager with two
 * tabs, whose labels match the adapter titles and use the app's regular font.
 */
package br.com.callano.pronutiva;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import br.com.callano.pronutiva.activities.MainActivity;
import br.com.callano.pronutiva.adapters.MainPagerAdapter;
import br.com.callano.pronutiva.fragmentos.CulturaFragmento;
import br.com.callano.pronutiva.fragmentos.PronutivaFragmento;
import br.com.callano.pronutiva.helpers.StaticFields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Test
    public void toolbarIsActionBarAndTabsFollowPagerInAppFont() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting the title through the action bar and reading it back from the toolbar view shows
        // that the toolbar was installed as the action bar.
        activity.getSupportActionBar().setTitle("Pronutiva!");
        assertEquals("Pronutiva!", ((Toolbar) activity.findViewById(R.id.main_toolbar)).getTitle());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);
        MainPagerAdapter adapter = (MainPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof CulturaFragmento);
        assertTrue(adapter.getItem(1) instanceof PronutivaFragmento);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.main_tab);
        assertEquals(2, tabs.getTabCount());
        String[] titles = {"Culturas", "Pronutiva"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(titles[i], adapter.getPageTitle(i));
            ArrayList<View> labels = new ArrayList<>();
            // Each tab's label view is found by its text, and its font is read from Robolectric's
            // shadow of the typeface, then compared with the family name from StaticFields.
            tabs.findViewsWithText(labels, titles[i], View.FIND_VIEWS_WITH_TEXT);
            Typeface font = ((TextView) labels.get(0)).getTypeface();
            assertEquals(new StaticFields().getFONT_REGULAR(), shadowOf(font).getFontDescription().getFamilyName());
        }
        // Selecting the second tab must move the pager to page 1, which shows the tabs are tied to
        // the pager.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }
}
