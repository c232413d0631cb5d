/*
 * Routes clicks on InstallActivity's btn_install view to onViewClicked through a debouncing
 * listener. unbind detaches that listener.
 */
package com.landaren.maket42.Activity;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstallActivity_ViewBinding implements Unbinder {
    private InstallActivity target;
    private android.view.View installView;



    public InstallActivity_ViewBinding(final InstallActivity target, android.view.View view) {
        this.target = target;
        installView = Utils.findRequiredView(view, com.landaren.maket42.R.id.btn_install, "method 'onViewClicked'");
        installView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View arg0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target here is the field itself; once it has been set to null, a repeat unbind throws.
        if (target == null){

            throw new IllegalStateException("Bindings already cleared.");
        }
        else{
           target = null;
        }
        installView.setOnClickListener(null);
        installView = null;

    }
}
