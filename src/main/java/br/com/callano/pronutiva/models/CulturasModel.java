package br.com.callano.pronutiva.models;

/**
 * One culture of the grid: its title and its drawable.
 */
public class CulturasModel {

    private final String title;
    private final int res;

    public CulturasModel(String title, int res) {
        this.title = title;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }
}
