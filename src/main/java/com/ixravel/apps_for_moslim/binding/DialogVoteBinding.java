/*
 * Holds the vote dialog's views as public final fields: title and subtitle text, like and dislike
 * counts, and like, dislike, share, close and copy buttons. A subclass fills them through the
 * protected constructor. The static inflate methods load dialog_fragment_vote through the data
 * binding library and cast the result to this type.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class DialogVoteBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibLike;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibDislike;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibShare;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibCopy;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLikeCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDislikeCount;

    /**
     * Views bind to fields by position, and five parameters share the ImageButton type. Swapping
     * the like and dislike arguments would still compile but would wire each button to the other's
     * field.
     */
    protected DialogVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.ImageButton ibLike
        , android.widget.ImageButton ibDislike
        , android.widget.ImageButton ibShare
        , android.widget.ImageButton ibClose
        , android.widget.ImageButton ibCopy
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvDislikeCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ibLike = ibLike;
        this.ibDislike = ibDislike;
        this.ibShare = ibShare;
        this.ibClose = ibClose;
        this.ibCopy = ibCopy;
        this.tvLikeCount = tvLikeCount;
        this.tvDislikeCount = tvDislikeCount;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogVoteBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller receives a detached root
        // view and must place it in the dialog itself.
        return (DialogVoteBinding)inflateInternal(inflater, R.layout.dialog_fragment_vote, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static DialogVoteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Preferred entry point; it passes the default binding component, which is null unless the
        // app sets one.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
