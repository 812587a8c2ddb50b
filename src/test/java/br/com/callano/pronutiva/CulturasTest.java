/*
 * Checks the culture grid in MainActivity and the detail screen that opens when an item is tapped.
 * The field initialisers build a fresh MainActivity and look up its grid for each test instance.
 * Each image is identified by comparing the centre pixel Glide loaded with the drawable's own
 * colour.
 */
package br.com.callano.pronutiva;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.callano.pronutiva.activities.InfoCulturasActivity;
import br.com.callano.pronutiva.activities.MainActivity;
import it.gmariotti.recyclerview.adapter.ScaleInAnimatorAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CulturasTest extends AppTest {

    /**
     * TITLES[i] and IMAGES[i] describe the item at adapter position i, so both arrays must keep
     * the same length and order.
     */
    private static final String[] TITLES = {"Soja", "Café", "Pastagem", "Feijão", "Batata", "Tomate", "Cana", "Algodão"};
    private static final int[] IMAGES = {R.drawable.soja, R.drawable.cafe, R.drawable.pastagem, R.drawable.feijao,
            R.drawable.batata, R.drawable.tomate, R.drawable.cana, R.drawable.algodao};

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.main_fragment_recycler);

    @Test
    public void gridShowsEachCultureWithItsImageInTwoColumns() throws Exception {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getAdapter() instanceof ScaleInAnimatorAdapter);
        assertEquals(TITLES.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.length; i++) {
            // Scrolling and then idling the main looper makes RecyclerView lay out and bind
            // position i, so findViewHolderForAdapterPosition finds a holder for items below the
            // first screen.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(TITLES[i], ((TextView) item.findViewById(R.id.culturas_text)).getText().toString());
            assertEquals(colorOf(IMAGES[i]), loadedColor((ImageView) item.findViewById(R.id.culturas_image)));
        }
    }

    @Test
    public void tappedCultureShowsItsOwnScreenAndBackReturns() throws Exception {
        // Each pair is an adapter position and the drawable its detail screen should show; in
        // TITLES, position 1 is Café and position 3 is Feijão.
        int[][] positionAndScreen = {{1, R.drawable.cafe_screen}, {3, R.drawable.feijao_screen}};
        for (int[] culture : positionAndScreen) {
            grid.findViewHolderForAdapterPosition(culture[0]).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(InfoCulturasActivity.class.getName(), intent.getComponent().getClassName());
            // The tapped position travels as the CulturasViewId extra, and the detail screen must
            // turn it into the matching image.
            assertEquals(culture[0], intent.getIntExtra("CulturasViewId", -1));
            assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

            InfoCulturasActivity info = Robolectric.buildActivity(InfoCulturasActivity.class, intent).setup().get();
            assertEquals(colorOf(culture[1]), loadedColor((PhotoView) info.findViewById(R.id.info_cultura_background)));
            info.findViewById(R.id.culturas_info_back_button).performClick();
            assertTrue(info.isFinishing());
        }
    }

    @Test
    public void missingExtraShowsSoja() throws Exception {
        // With no extra at all, the detail screen is expected to show the soja screen, which
        // belongs to position 0.
        InfoCulturasActivity info = Robolectric.buildActivity(InfoCulturasActivity.class).setup().get();
        assertEquals(colorOf(R.drawable.soja_screen), loadedColor((ImageView) info.findViewById(R.id.info_cultura_background)));
    }
}
