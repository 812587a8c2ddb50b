/*
 * Shows one culture's image full screen, chosen by the index that the culture grid sends in the
 * "CulturasViewId" extra, and adds a back button. onCreate inflates the layout, then finds the
 * views, then calls prepareActivity, which reads the extra, hands the image view and the resource
 * from StaticFields to Helpers, and wires the back button. The views must be found before
 * prepareActivity runs, or its calls would use null fields.
 */
package br.com.callano.pronutiva.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.helpers.Helpers;
import br.com.callano.pronutiva.helpers.StaticFields;

import com.github.chrisbanes.photoview.PhotoView;

public class InfoCulturasActivity extends AppCompatActivity {

    private ImageView mImageView;
    private View mBackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_culturas_info);
        findViewsByIds();
        prepareActivity();
    }

    private void findViewsByIds() {
        // The cast requires the layout's view to be a PhotoView, although the field only keeps it
        // as a plain ImageView.
        mImageView = (PhotoView) findViewById(R.id.info_cultura_background);
        mBackButton = findViewById(R.id.culturas_info_back_button);
    }

    private void prepareActivity() {
        // This is the position sent by CulturasRecyclerAdapter. If the extra is missing, the index
        // is 0, the first culture.
        int positionOnArray = getIntent().getIntExtra("CulturasViewId", 0);
        new Helpers(getActivity()).useGlideInImageView(mImageView, new StaticFields().getCulture(positionOnArray));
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
