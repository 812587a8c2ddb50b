/*
 * Hosts the main screen: a toolbar installed as the support action bar, above a tab strip and a
 * ViewPager with two pages, the crop grid and the Pronutiva page. onCreate looks up the views
 * before setupViewPager runs. setupViewPager fills and attaches the adapter, then links the tabs
 * and applies fonts through SetupFonts.
 */
package br.com.callano.pronutiva.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import br.com.callano.pronutiva.R;
import br.com.callano.pronutiva.adapters.MainPagerAdapter;
import br.com.callano.pronutiva.fragmentos.CulturaFragmento;
import br.com.callano.pronutiva.fragmentos.PronutivaFragmento;
import br.com.callano.pronutiva.helpers.SetupFonts;

public class MainActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewsById();
        setupViewPager();
    }

    private void findViewsById() {
        mViewPager = findViewById(R.id.main_pager);
        mTabLayout = findViewById(R.id.main_tab);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
    }

    private void setupTabLayout() {
        mTabLayout.setupWithViewPager(mViewPager);
        new SetupFonts().setFonts(mTabLayout, getActivity());
    }

    private void setupViewPager() {
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Pages are added in this order with their title strings, so Culturas is the first page
        // and Pronutiva the second.
        mainPagerAdapter.addFragment(new CulturaFragmento(), "Culturas");
        mainPagerAdapter.addFragment(new PronutivaFragmento(), "Pronutiva");
        mViewPager.setAdapter(mainPagerAdapter);
        // The tabs are linked once the pager has its pages, so they exist when the fonts are set.
        setupTabLayout();
    }

    private AppCompatActivity getActivity() {
        return this;
    }
}
