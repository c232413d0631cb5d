/*
 * Binds GDPRActivity's toolbar field and routes clicks on both consent buttons to its
 * onViewClicked. The clicked view is passed along so the activity can tell the buttons apart. Each
 * listener debounces repeated taps, and unbind clears the toolbar field and both listeners.
 */
package com.landaren.maket42.Activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GDPRActivity_ViewBinding implements Unbinder{
    private GDPRActivity target;
    private android.view.View acceptView;
    private android.view.View declineView;

    public GDPRActivity_ViewBinding(final GDPRActivity target, android.view.View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, com.landaren.maket42.R.id.app_bar, "field 'toolbar'", Toolbar.class);
        // Both button views are kept in fields so unbind can remove their listeners.
        acceptView = Utils.findRequiredView(view, com.landaren.maket42.R.id.btn_gdpr_accept, "method 'onViewClicked'");

        acceptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View arg0) {
                target.onViewClicked(arg0);
            }
        });
        declineView = Utils.findRequiredView(view, com.landaren.maket42.R.id.btn_gdpr_decline, "method 'onViewClicked'");
        declineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View arg0) {
                target.onViewClicked(arg0);
            }
        });
    }

    @Override
    public void unbind() {

        GDPRActivity target = this.target;
        // Calling unbind twice throws here, before anything is cleared.
        if (target == null){
            throw  new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
        }


        // The local copy of target is used because the field was already set to null above.
        target.toolbar = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        declineView.setOnClickListener(null);
        declineView = null;

    }
}
