/*
 * Connects GuideActivity's btn_understand view to its onViewClicked through a debouncing click
 * listener. unbind removes that listener and drops the references.
 */
package com.landaren.maket42.Activity;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;
    private android.view.View understandView;

    public GuideActivity_ViewBinding(final GuideActivity target, android.view.View view) {
        this.target = target;
        understandView = Utils.findRequiredView(view, com.landaren.maket42.R.id.btn_understand, "method 'onViewClicked'");
        understandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View arg0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The null check reads the target field, so a second unbind throws IllegalStateException
        // instead of touching the already cleared view.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        else this.target = null;
        understandView.setOnClickListener(null);
        understandView = null;
    }
}
