/*
 * Consent screen with a toolbar and two buttons. Accepting shows a success toast and opens
 * SplashActivity. Declining shows a non-cancelable dialog whose OK only shows an error toast,
 * leaving the user on this screen. If no network is available at creation, a non-cancelable dialog
 * appears whose single button shows an error toast and finishes the activity. The toolbar menu
 * offers the privacy policy.
 */
package com.landaren.maket42.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.dmoral.toasty.Toasty;

import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;

public class GDPRActivity extends AppCompatActivity {
    @BindView(R.id.app_bar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        ButterKnife.bind(this);
        // The toolbar must be bound by ButterKnife before it can become the action bar, and
        // getSupportActionBar below depends on this call.
        setSupportActionBar(toolbar);

        // Only the network check decides whether the dialog appears. The rest of onCreate runs
        // either way, so the fonts and title are still applied behind it.
        if (!AppUtils.isNetworkAvailable(this))
            new AlertDialog.Builder(GDPRActivity.this)
                    .setIcon(R.drawable.ic_require_inet)
                    .setTitle(R.string.requireInternetTittle)
                    .setMessage(R.string.requireInternetBody)
                    .setPositiveButton(getString(R.string.restart),(di,i) ->onRestartConfirmed(di,i))
                    .setCancelable(false)
                    .create()
                    .show();

        AppUtils.applyFont(this, findViewById(android.R.id.content));
        getSupportActionBar().setTitle(getString(R.string.gdprTittle));


    }

    private void onRestartConfirmed(DialogInterface dialog, int which) {
        Toasty.error(this, getString(R.string.gdprRestart)).show();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gdpr,menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId()==R.id.menu_about){
            AppUtils.openPrivacyPolicy(this);
            return true;
            }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both buttons and branches on the id of the clicked view.
     */
    @OnClick({R.id.btn_gdpr_accept, R.id.btn_gdpr_decline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gdpr_accept:
                Toasty.success(this, getString(R.string.gdprGoodJob)).show();
                // This activity is not finished, so it stays on the back stack under
                // SplashActivity.
                startActivity(new Intent(this, SplashActivity.class));
                break;
            case R.id.btn_gdpr_decline:
                new AlertDialog.Builder(GDPRActivity.this)
                        .setIcon(R.drawable.ic_require_accepting)
                        .setTitle(R.string.gdprRequireAccepting)
                        .setPositiveButton("OK", (d, w) -> onAcceptRequiredOk(d, w))
                        .setCancelable(false)
                        .create()
                        .show();
                break;
        }
    }

    private void onAcceptRequiredOk(DialogInterface dialog, int which) {
        Toasty.error(this, getString(R.string.gdprRestart)).show();
    }
}
