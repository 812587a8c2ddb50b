/*
 * Holds the regular font's asset path and an ordered table of eight drawable screens, read by
 * index.
 */
package br.com.callano.pronutiva.helpers;

import br.com.callano.pronutiva.R;

public class StaticFields {

    private final String FONT_REGULAR = "fonts/OpenSans-Regular.ttf";

    private final int[] culture = new int[]{
            R.drawable.soja_screen, R.drawable.cafe_screen, R.drawable.pastagem_screen,
            R.drawable.feijao_screen, R.drawable.batata_screen, R.drawable.tomate_screen,
            R.drawable.cana_screen, R.drawable.algodao_screen
    };

    public String getFONT_REGULAR() {
        return FONT_REGULAR;
    }

    public int getCulture(int position) {
        // Positions run from 0 to 7; any other position throws ArrayIndexOutOfBoundsException.
        return culture[position];
    }
}
