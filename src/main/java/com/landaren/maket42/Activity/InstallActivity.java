/*
 * Install screen. A button tap installs the selected entry and then requests an interstitial ad.
 * When that ad is closed, the user is asked to rate the app. The selected entry is fixed once in
 * onCreate from shared preferences. Dismissing the rate dialog, whether by rating or cancelling,
 * shows a success toast. The interstitial callbacks registered in onCreate are removed in
 * onDestroy.
 */
package com.landaren.maket42.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.dmoral.toasty.Toasty;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;
import com.landaren.maket42.util.MapConstants;

public class InstallActivity extends Activity {

    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        ButterKnife.bind(this);
        AppUtils.applyFont(this, findViewById(android.R.id.content));


        Appodeal.setMrecViewId(R.id.appodealMrecView);
        Appodeal.show(this, Appodeal.MREC);

        // Read once in onCreate with a default of 0. The saved value is the Home row, mapped to its
        // entry as in DetailActivity.
        selectedIndex = MapConstants.entryOfRow(getSharedPreferences(MapConstants.prefsName, MODE_PRIVATE).getInt(MapConstants.prefsKey, 0));
        // The callbacks are set on Appodeal as a whole. Only onInterstitialClosed does anything,
        // chaining into the rate dialog.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean b) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                showRateDialog();
            }

            @Override
            public void onInterstitialExpired() {

            }
        });
    }


    @OnClick(R.id.btn_install)
    public void onViewClicked() {
        // The install call runs first; the interstitial is requested only afterwards.
        openItem(selectedIndex);
        Appodeal.show(this, Appodeal.INTERSTITIAL);
    }


    private void openItem(int typeIndex) {


        // The type string decides the branch. An entry whose type resource reads exactly "Map"
        // installs one map by name. Any other type passes the behNameResIds and resNameResIds
        // strings at the same index to installPacks.
        if (getString(MapConstants.typeResIds[typeIndex]).equals("Map"))
            AppUtils.installMap(InstallActivity.this, getString(MapConstants.mapNameResIds[typeIndex]));
        else
            AppUtils.installPacks(InstallActivity.this, getString(MapConstants.behNameResIds[typeIndex]), getString(MapConstants.resNameResIds[typeIndex]));

    }


    public void showRateDialog() {
        // The dialog is cancelable, so back or an outside tap dismisses it without rating. The
        // dismiss listener fires in every case, including after the rate button.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_info)
                .setTitle(R.string.alert_dialog_tittle)
                .setMessage(R.string.alert_dialog_message)
                .setCancelable(true)
                .setOnDismissListener((d) -> showSuccessToast(d))
                .setPositiveButton(getString(R.string.rate_yes), (dial, w) -> rateApp(dial,w))
                .create()
                .show();

    }

    private void showSuccessToast(DialogInterface dialog) {
        Toasty.success(this,getString(R.string.install_successfull)).show();
    }

    private void rateApp(DialogInterface dialog, int which) {
        AppUtils.rateApp(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the callbacks keeps a later interstitial close from calling showRateDialog on
        // this destroyed activity.
        Appodeal.setInterstitialCallbacks(null);
        super.onDestroy();
    }

}
