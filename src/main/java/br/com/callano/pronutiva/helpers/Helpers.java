/*
 * Loads drawable resources into views of the held activity through Glide. View ids and resources
 * are paired by their position in two arrays.
 */
package br.com.callano.pronutiva.helpers;

import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Helpers {

    private AppCompatActivity activity;

    public Helpers(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setupSomeImageViews(int[] imageIdArray, int[] imageResourcesArray) {
        int i = 0;
        for (int id : imageIdArray) {
            // The two arrays are matched by index, so the resource array must be at least as long
            // as the id array, or this throws ArrayIndexOutOfBoundsException.
            useGlideInImageView(activity.findViewById(id), imageResourcesArray[i]);
            i++;
        }
    }

    public void useGlideInImageView(ImageView imageView, int resource) {
        // An id not found in the layout yields null, and that view is skipped.
        if (imageView != null) {
            Glide.with(activity).load(resource).into(imageView);
        }
    }
}
