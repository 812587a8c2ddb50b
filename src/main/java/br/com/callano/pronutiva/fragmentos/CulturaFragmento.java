/*
 * Shows the crop list as a two-column grid. onCreateView inflates the layout, finds the
 * RecyclerView and configures it before returning the view. The CulturasRecyclerAdapter is wrapped
 * in a ScaleInAnimatorAdapter, and the RecyclerView holds the wrapper, not the inner adapter.
 */
package br.com.callano.pronutiva.fragmentos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.adapters.CulturasRecyclerAdapter;

import it.gmariotti.recyclerview.adapter.ScaleInAnimatorAdapter;

public class CulturaFragmento extends Fragment {

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_cultura, container, false);
        mRecyclerView = mainView.findViewById(R.id.main_fragment_recycler);
        setupRecyclerView();
        return mainView;
    }

    private void setupRecyclerView() {
        // Declares that adapter changes do not resize the RecyclerView; the item list behind it is
        // fixed at construction.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setClipToPadding(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        CulturasRecyclerAdapter adapter = new CulturasRecyclerAdapter(getMainActivity());
        ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter<>(adapter, mRecyclerView);

        mRecyclerView.setAdapter(animatorAdapter);
    }

    private AppCompatActivity getMainActivity() {
        // The hosting activity must be an AppCompatActivity, since the adapter takes that type;
        // any other host throws ClassCastException.
        return ((AppCompatActivity) getActivity());
    }
}
