/*
 * Binds MainActivity's navigation field to the BottomNavigationView with id navigation, failing if
 * the view is missing or of another type. unbind clears the field once and throws if called again.
 */
package com.landaren.maket42.Activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landaren.maket42.R;

public class MainActivity_ViewBinding implements Unbinder{
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, android.view.View view) {
        this.target = target;
        target.navigation = Utils.findRequiredViewAsType(view,R.id.navigation,"field 'navigation'",BottomNavigationView.class);
    }



    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");
        else
            this.target = null;
        target.navigation = null;
    }
}
