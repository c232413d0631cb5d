/*
 * Wires DetailActivity's views by hand. The constructor looks up required views in the given root,
 * casts them into the activity's fields, and routes fab clicks to onViewClicked through a
 * debouncing listener. unbind undoes all of this, once.
 */
package com.landaren.maket42.Activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;
    private android.view.View fabView;
    public DetailActivity_ViewBinding(final DetailActivity target, android.view.View view) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(view, com.landaren.maket42.R.id.name, "field 'name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(view, com.landaren.maket42.R.id.img_header, "field 'img'", ImageView.class);
        // fabView is kept in a field so unbind can detach its listener later.
        fabView = Utils.findRequiredView(view, com.landaren.maket42.R.id.fab, "method 'onViewClicked'");
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View arg0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind at most once.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        this.target = null;
        target.name = null;
        target.img = null;
        fabView.setOnClickListener(null);
        fabView = null;

    }
}
