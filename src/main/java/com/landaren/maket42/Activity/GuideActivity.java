/*
 * Guide screen between the detail page and the install page. It shows an MREC ad and one button
 * that opens InstallActivity. ButterKnife.bind must run so that clicks on that button reach
 * onViewClicked.
 */
package com.landaren.maket42.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;
import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        AppUtils.applyFont(this, findViewById(android.R.id.content));

        // The container id is set before show so the ad lands in this layout's MREC view.
        Appodeal.setMrecViewId(R.id.appodealMrecView);
        Appodeal.show(this, Appodeal.MREC);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Appodeal.onResume(this, Appodeal.MREC);
    }


    @OnClick(R.id.btn_understand)
    public void onViewClicked() {
        startActivity(new Intent(this,InstallActivity.class));
    }
}
