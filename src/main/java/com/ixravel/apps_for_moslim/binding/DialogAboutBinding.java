/*
 * Holds the three text views of the about dialog for code that fills them in. A subclass such as
 * PermissionsInfoBindingImpl picks the views out of the inflated tree and passes them to the
 * constructor. The static inflate methods load dialog_fragment_about and cast the binding to this
 * type.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class DialogAboutBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPermissionLocation;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPermissionStorage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Order is location permission, storage permission, then version. Subclasses must pass views
     * in this order.
     */
    protected DialogAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPermissionLocation
        , android.widget.TextView tvPermissionStorage
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPermissionLocation = tvPermissionLocation;
        this.tvPermissionStorage = tvPermissionStorage;
        this.tvVersion = tvVersion;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogAboutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself. The cast throws if the layout is bound to a class that does not extend this
        // one.
        return (DialogAboutBinding)inflateInternal(inflater, R.layout.dialog_fragment_about, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static DialogAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
