/*
 * Applies a font asset to every TextView nested inside a TabLayout. setFonts stores the context
 * before the recursive walk, because setFont needs it to reach the assets.
 */
package br.com.callano.pronutiva.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SetupFonts {

    private Context context;

    public void setFonts(TabLayout view, Context context) {
        this.context = context;
        setTabLayoutFonts(view);
    }

    private void setTabLayoutFonts(View view) {
        if (view instanceof TabLayout) {
            setTextViewFonts(view);
        }
    }

    private void setFont(TextView v) {
        if (v != null) {
            // A new Typeface is built from the StaticFields asset path for each TextView found.
            v.setTypeface(Typeface.createFromAsset(context.getAssets(), new StaticFields().getFONT_REGULAR()));
        }
    }

    // Walks the view tree and applies the font to every TextView found
    private void setTextViewFonts(View v) {
        // The cast holds because the only caller passes a TabLayout, which is a ViewGroup.
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof TextView) {
                setFont((TextView) child);
            } else if (child instanceof ViewGroup) {
                setTextViewFonts(child);
            }
        }
    }
}
