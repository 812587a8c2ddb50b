/*
 * Shows a splash screen with two images for two seconds. It then opens MainActivity with a fade
 * and finishes itself.
 */
package br.com.callano.pronutiva.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.helpers.Helpers;

public class SplashActivity extends AppCompatActivity {

    /**
     * The view ids are listed in the same order as the drawables in resourcesToLoad, and both
     * arrays are passed together to Helpers.setupSomeImageViews.
     */
    private int imageViewsToLoad[] = {R.id.splash_background, R.id.splash_background_bottom};
    private int resourcesToLoad[] = {R.drawable.splash, R.drawable.rodape};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Helpers(getActivity()).setupSomeImageViews(imageViewsToLoad, resourcesToLoad);
        delayStart();
    }

    private void delayStart() {
        final int DELAY_TIME = 2000;

        // A Handler created without a looper argument uses the calling thread's looper, here the
        // main thread, so run executes on the UI thread after DELAY_TIME milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish takes the splash off the back stack, so pressing back in MainActivity
                // does not return to it.
                finish();
            }
        }, DELAY_TIME);
    }

    private AppCompatActivity getActivity() {
        return this;
    }
}
