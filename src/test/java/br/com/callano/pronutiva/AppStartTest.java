/*
 * Starts the app the way the launcher does and follows it from the splash screen to the main
 * screen. It finds the launcher activity through the package's launch intent and checks the two
 * splash images Glide loads. It then advances the main looper's clock by two seconds, so that
 * anything the splash posted with up to that delay runs. Finally it checks the MainActivity intent
 * that was started, its fade-in transition and that the splash is finishing, and builds
 * MainActivity from that same intent.
 */
package br.com.callano.pronutiva;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import br.com.callano.pronutiva.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsSplashThenStartsMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class comes from the package manager rather than a fixed name, so the test
        // follows whichever activity is declared for launch.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(colorOf(R.drawable.splash), loadedColor((ImageView) splash.findViewById(R.id.splash_background)));
        assertEquals(colorOf(R.drawable.rodape), loadedColor((ImageView) splash.findViewById(R.id.splash_background_bottom)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ShadowActivity shadow = shadowOf(splash);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.main_tab);
        // The two tab labels are only printed here; MainScreenTest asserts them.
        System.out.println("Started " + main.getClass().getSimpleName() + " with tabs "
                + tabs.getTabAt(0).getText() + " | " + tabs.getTabAt(1).getText());
    }
}
