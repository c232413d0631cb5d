/*
 * Main screen hosting HomeFragment and AboutFragment in fragment_container, switched by a bottom
 * navigation bar, with an Appodeal ad placed via appodealBannerView. The first HomeFragment is
 * added only on a fresh start. Each later navigation tap builds a new fragment and replaces the
 * current one, pushing an entry onto the back stack.
 */
package com.landaren.maket42.Activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landaren.maket42.Fragment.AboutFragment;
import com.landaren.maket42.Fragment.HomeFragment;
import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {


    /**
     * The field initializer creates the listener; onCreate attaches it after ButterKnife has bound
     * navigation.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> switchFragment(item);
    public List<NativeAd> nativeAds = new ArrayList<>(3);
    HomeFragment homeFragment;
    AboutFragment aboutFragment;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AppUtils.applyFont(this, findViewById(android.R.id.content));
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, 64);

        navigation.setOnNavigationItemSelectedListener(navListener);
        // The first fragment is added without a back stack entry, so back from it leaves the
        // activity. A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        homeFragment = new HomeFragment();
        ft.add(R.id.fragment_container, homeFragment).commit();
    }

    /**
     * Returning true marks the tapped item as selected. Any id other than the two menu items
     * returns false and leaves the started transaction uncommitted.
     */
    private boolean switchFragment(MenuItem item) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        switch (item.getItemId()) {
            case R.id.menu_home:
                homeFragment = new HomeFragment();
                // Each tap pushes a back stack entry, so tapping Home three times takes three back
                // presses to return to the first fragment.
                ft.replace(R.id.fragment_container, homeFragment).addToBackStack(null).commit();
                return true;
            case R.id.menu_about:
                aboutFragment = new AboutFragment();
                ft.replace(R.id.fragment_container, aboutFragment).addToBackStack(null).commit();
                return true;
        }
        return false;
    }

}
