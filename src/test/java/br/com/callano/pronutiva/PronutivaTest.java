/*
 * Checks the Pronutiva cards shown in MainActivity and the info screen they open. The first card
 * expands on one click and collapses on the next. The second card and the first card's floating
 * button start InfoPronutivaActivity with view types 1 and 0, and an unknown type leaves the info
 * image empty. openInfo clicks, checks the recorded intent and builds the info activity from it.
 */
package br.com.callano.pronutiva;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.callano.pronutiva.activities.InfoPronutivaActivity;
import br.com.callano.pronutiva.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PronutivaTest extends AppTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from a fresh,
     * collapsed first card.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void cardsLoadTheirImages() throws Exception {
        assertEquals(colorOf(R.drawable.first_item_background), loadedColor(image(activity, R.id.pronutiva_first_item_background)));
        activity.findViewById(R.id.pronutiva_first_card).performClick(); // the demo image shows once expanded
        assertEquals(colorOf(R.drawable.extra_first_info), loadedColor(image(activity, R.id.pronutiva_first_item_demo_image)));
        assertEquals(colorOf(R.drawable.second_item_background), loadedColor(image(activity, R.id.pronutiva_second_item_background)));
    }

    @Test
    public void firstCardExpandsAndCollapses() {
        View card = activity.findViewById(R.id.pronutiva_first_card);
        card.performClick();
        assertFirstCard(View.VISIBLE, View.GONE);
        card.performClick();
        assertFirstCard(View.GONE, View.VISIBLE);
    }

    @Test
    public void secondCardOpensSecondInfo() throws Exception {
        InfoPronutivaActivity info = openInfo(R.id.pronutiva_second_card, 1);
        assertEquals(colorOf(R.drawable.pronutiva_second_info), loadedColor(image(info, R.id.info_pronutiva_background)));
        assertEquals(colorOf(R.drawable.pronutiva_second_info_background),
                loadedColor(image(info, R.id.info_pronutiva_background_second_item)));
    }

    @Test
    public void floatingButtonOpensFirstInfoAndBackReturns() throws Exception {
        InfoPronutivaActivity info = openInfo(R.id.first_item_button, 0);
        // The fade-in is recorded on the main activity, because that activity started the info
        // screen.
        assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(colorOf(R.drawable.pronutiva_first_info), loadedColor(image(info, R.id.info_pronutiva_background)));
        info.findViewById(R.id.pronutiva_info_back_button).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void unknownTypeLoadsNoImage() throws Exception {
        // View type 2 belongs to neither card, so no image is expected, and loadedColor returns 0
        // once its ten-second wait runs out.
        Intent intent = new Intent(activity, InfoPronutivaActivity.class).putExtra("PronutivaViewType", 2);
        InfoPronutivaActivity info = Robolectric.buildActivity(InfoPronutivaActivity.class, intent).setup().get();
        assertEquals(0, loadedColor(image(info, R.id.info_pronutiva_background)));
    }

    private InfoPronutivaActivity openInfo(int clicked, int viewType) {
        activity.findViewById(clicked).performClick();
        // Under Robolectric the click only records the started intent on the shadow, so the info
        // activity has to be built here from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoPronutivaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(viewType, intent.getIntExtra("PronutivaViewType", -1));
        InfoPronutivaActivity info = Robolectric.buildActivity(InfoPronutivaActivity.class, intent).setup().get();
        // Both info screens need a zoomable PhotoView as their background, not a plain ImageView.
        assertTrue(info.findViewById(R.id.info_pronutiva_background) instanceof PhotoView);
        return info;
    }

    /**
     * extra is the expected visibility of the expanded section, and hint is the expected
     * visibility of both hint images, which take the opposite value.
     */
    private void assertFirstCard(int extra, int hint) {
        assertEquals(extra, activity.findViewById(R.id.first_item_extra).getVisibility());
        assertEquals(hint, activity.findViewById(R.id.first_item_expand_image).getVisibility());
        assertEquals(hint, activity.findViewById(R.id.first_item_text_image).getVisibility());
    }

    private static ImageView image(android.app.Activity activity, int id) {
        return (ImageView) activity.findViewById(id);
    }
}
