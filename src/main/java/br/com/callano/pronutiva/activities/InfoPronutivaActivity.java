/*
 * Shows one of two full-screen info images, picked by the integer extra "PronutivaViewType".
 * PronutivaFragmento sets that extra to 0 from its button and to 1 from its second card. onCreate
 * inflates the layout and fills the view fields first. Then prepareActivity hands the drawables to
 * Helpers and wires the back button.
 */
package br.com.callano.pronutiva.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.helpers.Helpers;

import com.github.chrisbanes.photoview.PhotoView;

public class InfoPronutivaActivity extends AppCompatActivity {

    private ImageView mImageView, mBackgroundForSecond;
    private View mBackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_pronutiva);
        findViewsById();
        prepareActivity();
    }

    private void findViewsById() {
        // The cast needs the layout's view with this id to be a PhotoView; any other view type
        // throws ClassCastException here.
        mImageView = (PhotoView) findViewById(R.id.info_pronutiva_background);
        mBackgroundForSecond = findViewById(R.id.info_pronutiva_background_second_item);
        mBackButton = findViewById(R.id.pronutiva_info_back_button);
    }

    private void prepareActivity() {
        int viewType = getIntent().getIntExtra("PronutivaViewType", 0);

        // A missing extra reads as 0. Values other than 0 and 1 load no image, but the back button
        // is still set up after the switch.
        switch (viewType) {
            case 0:
                new Helpers(getActivity()).useGlideInImageView(mImageView, R.drawable.pronutiva_first_info);
                break;
            case 1:
                new Helpers(getActivity()).useGlideInImageView(mImageView, R.drawable.pronutiva_second_info);
                new Helpers(getActivity()).useGlideInImageView(mBackgroundForSecond, R.drawable.pronutiva_second_info_background);
                break;
        }

        setActions();
    }

    private void setActions() {
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private AppCompatActivity getActivity() {
        return this;
    }
}
