/*
 * Shows one entry's header picture and description, with an MREC ad below. The entry is picked by
 * the integer saved in shared preferences under MapConstants.prefsKey, with a default of 0. The
 * view fields are filled by ButterKnife.bind, so they must be bound before showPageContent runs.
 * The floating button leads on to GuideActivity.
 */
package com.landaren.maket42.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;
import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;
import com.landaren.maket42.util.MapConstants;

public class DetailActivity extends Activity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img_header)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        AppUtils.applyFont(this, findViewById(android.R.id.content));

        // The MREC container id must be registered before Appodeal.show places the ad into it.
        Appodeal.setMrecViewId(R.id.appodealMrecView);
        Appodeal.show(this, Appodeal.MREC);
        showPageContent(getSharedPreferences(MapConstants.prefsName,MODE_PRIVATE).getInt(MapConstants.prefsKey,0));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume event to Appodeal for the MREC placement on each return to the
        // foreground.
        Appodeal.onResume(this, Appodeal.MREC);
    }


    @OnClick(R.id.fab)
    public void onViewClicked() {
        startActivity(new Intent(this,GuideActivity.class));
    }


    // Indices 2, 6 and 10 have no entry; later indices are shifted down accordingly.
    private void showPageContent(int index){
        // Example: a saved 4 reads slot 3, 8 reads slot 6 and 12 reads slot 9. Values above 12
        // match no branch and leave the layout's own header and text untouched.
        if (index < 2){
            img.setImageDrawable(getDrawable(MapConstants.i_pictures[index]));
            name.setText(MapConstants.i_descResIds[index]);
        }else if (index >2 && index<6){
            img.setImageDrawable(getDrawable(MapConstants.i_pictures[index-1]));
            name.setText(MapConstants.i_descResIds[index-1]);
        }else if (index >6 && index<10){
            img.setImageDrawable(getDrawable(MapConstants.i_pictures[index-2]));
            name.setText(MapConstants.i_descResIds[index-2]);
        }else if (index >10 && index<=12){
            img.setImageDrawable(getDrawable(MapConstants.i_pictures[index-3]));
            name.setText(MapConstants.i_descResIds[index-3]);
        }
    }

}
