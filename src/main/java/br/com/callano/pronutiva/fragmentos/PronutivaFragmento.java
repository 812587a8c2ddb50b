/*
 * Builds the Pronutiva page from two cards and a floating button, and sets three background and
 * demo images once the view exists. Tapping the first card expands or collapses its extra section
 * with an animated transition, swapping it with the expand hint. The button opens
 * InfoPronutivaActivity with view type 0 and fades between screens; the second card opens it with
 * view type 1. View lookups happen in onCreateView before the listeners that use them are set, and
 * image loading waits for onViewCreated.
 */
package br.com.callano.pronutiva.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.activities.InfoPronutivaActivity;
import br.com.callano.pronutiva.helpers.Helpers;

public class PronutivaFragmento extends Fragment {

    private FloatingActionButton mChangeActivityButton;
    private View mFirstCard, mSecondCard, mLayoutExtraView, mExpandImage, mTextImage, mMainLayout;

    /**
     * Handed to Helpers together with resourcesToLoad. Both arrays hold three entries in matching
     * order, the first view id beside the first drawable, so a new image view needs its drawable
     * at the same index.
     */
    private int imageViewsToLoad[] = {R.id.pronutiva_first_item_background, R.id.pronutiva_first_item_demo_image, R.id.pronutiva_second_item_background};
    private int resourcesToLoad[] = {R.drawable.first_item_background, R.drawable.extra_first_info, R.drawable.second_item_background};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_pronutiva, container, false);
        // Must run before setupActions, whose listeners read these fields.
        findViewsByIds(mainView);
        setupActions();

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is in the activity by now, so the activity finds the image views.
        new Helpers(getMainActivity()).setupSomeImageViews(imageViewsToLoad, resourcesToLoad);
    }

    private void setupActions() {
        mSecondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InfoPronutivaActivity.class);
                // View type 1 makes InfoPronutivaActivity load the second info image and its
                // background; this listener sets no fade, unlike the button's.
                intent.putExtra("PronutivaViewType", 1);
                getActivity().startActivity(intent);
            }
        });

        // Toggles the extra info of the first card, hiding the expand hint while it is shown
        mFirstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before any visibility change so the change is animated; mMainLayout must
                // be a ViewGroup for the cast.
                TransitionManager.beginDelayedTransition((ViewGroup) mMainLayout);
                int extraVisibility = mLayoutExtraView.getVisibility();

                // Only VISIBLE counts as expanded. GONE and INVISIBLE both take the else branch
                // and expand the section.
                if (extraVisibility == View.VISIBLE) {
                    mLayoutExtraView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                } else {
                    mLayoutExtraView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                }
            }
        });

        mChangeActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InfoPronutivaActivity.class);
                intent.putExtra("PronutivaViewType", 0);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Shows or hides the expand icon and its text together; each toggle sets them opposite to the
     * extra section.
     */
    private void setVisibility(int visibility) {
        mExpandImage.setVisibility(visibility);
        mTextImage.setVisibility(visibility);
    }

    private void findViewsByIds(View mainView) {
        mFirstCard = mainView.findViewById(R.id.pronutiva_first_card);
        mSecondCard = mainView.findViewById(R.id.pronutiva_second_card);
        mLayoutExtraView = mainView.findViewById(R.id.first_item_extra);
        mChangeActivityButton = mainView.findViewById(R.id.first_item_button);
        mExpandImage = mainView.findViewById(R.id.first_item_expand_image);
        mTextImage = mainView.findViewById(R.id.first_item_text_image);
        mMainLayout = mainView.findViewById(R.id.pronutiva_main_layout);
    }

    private AppCompatActivity getMainActivity() {
        return ((AppCompatActivity) getActivity());
    }
}
