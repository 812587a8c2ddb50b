/*
 * Feeds a fixed list of eight crops into a RecyclerView, each cell showing a title and an image
 * loaded with Glide. The list is built once in the constructor and nothing here changes it
 * afterwards, so getItemCount returns eight. Tapping a cell opens InfoCulturasActivity with the
 * cell's position as the "CulturasViewId" extra and a fade transition. The activity passed in
 * serves both Glide and navigation.
 */
package br.com.callano.pronutiva.adapters;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.activities.InfoCulturasActivity;
import br.com.callano.pronutiva.models.CulturasModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CulturasRecyclerAdapter extends RecyclerView.Adapter<CulturasRecyclerAdapter.ViewHolder> {

    private final List<CulturasModel> culturasModelList = new ArrayList<>();
    private final AppCompatActivity activity;

    public CulturasRecyclerAdapter(AppCompatActivity activity) {
        this.activity = activity;
        loadItens();
    }

    /**
     * The order here sets the id each crop sends to InfoCulturasActivity, from 0 for Soja to 7 for
     * Algodão. Reordering or inserting entries changes which id a crop opens with.
     */
    private void loadItens() {
        culturasModelList.add(new CulturasModel("Soja", R.drawable.soja));
        culturasModelList.add(new CulturasModel("Café", R.drawable.cafe));
        culturasModelList.add(new CulturasModel("Pastagem", R.drawable.pastagem));
        culturasModelList.add(new CulturasModel("Feijão", R.drawable.feijao));
        culturasModelList.add(new CulturasModel("Batata", R.drawable.batata));
        culturasModelList.add(new CulturasModel("Tomate", R.drawable.tomate));
        culturasModelList.add(new CulturasModel("Cana", R.drawable.cana));
        culturasModelList.add(new CulturasModel("Algodão", R.drawable.algodao));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // passed so the layout params resolve against it.
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_culturas_item, parent, false);
        return new ViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTitle.setText(culturasModelList.get(position).getTitle());
        Glide.with(activity).load(culturasModelList.get(position).getRes()).into(holder.mImageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InfoCulturasActivity.class);
                // getAdapterPosition is read when the click happens, not taken from the bind-time
                // position, which can be stale once the holder is reused; tapping Feijão sends 3.
                intent.putExtra("CulturasViewId", holder.getAdapterPosition());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return culturasModelList.size();
    }

    private AppCompatActivity getActivity() {
        return activity;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mImageView;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.culturas_text);
            mImageView = itemView.findViewById(R.id.culturas_image);
        }
    }
}
