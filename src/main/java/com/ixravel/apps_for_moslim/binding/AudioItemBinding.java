/*
 * Holds direct references to the card, image button and two text views of the R.layout.item_audio
 * layout, and turns an inflated copy of that layout into one of these bindings. The three-argument
 * inflate passes the default binding component to the four-argument form, which has
 * ViewDataBinding.inflateInternal inflate the layout and return the concrete binding for it.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class AudioItemBinding extends NoVariablesBinding {
	public final CardView cardView;
	public final ImageButton button;
	public final TextView primaryText;
	public final TextView secondaryText;

	protected AudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageButton button, TextView primaryText, TextView secondaryText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.button = button;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

	/**
	 * Unlike the screen bindings, this takes a parent and an attach flag, so the inflated item can
	 * get layout params from the parent while staying detached when attachToParent is false.
	 */
	public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
		// inflateInternal is generic, so its result is returned as an AudioItemBinding with no
		// explicit cast.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, parent, attachToParent, component);
	}
}
