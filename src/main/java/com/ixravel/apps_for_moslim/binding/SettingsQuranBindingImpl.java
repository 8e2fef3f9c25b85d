/*
 * Creates the binding for the Quran settings layout from its inflated LinearLayout root; it binds
 * no variables. viewsWithIds gives the thirteen id'd controls slots 1 to 13 in layout order,
 * mapBindings fills a fourteen-slot array, and the private constructor reorders those slots into
 * the alphabetical parameter list of SettingsQuranBinding. The root's marker tag is cleared, the
 * binding is stored on the root, and invalidateAll sets the dirty bit and requests a rebind. When
 * used as an include, its invalidateAll, hasPendingBindings and executeBindings are also driven by
 * SettingsBindingImpl.
 */
package com.ixravel.apps_for_moslim.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public class SettingsQuranBindingImpl extends SettingsQuranBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots follow layout order rather than field order: the tafsir checkbox is 1, each radio
        // group precedes its buttons (size group 5, font group 9).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cb_tafsir_muyassar, 1);
        viewsWithIds.put(R.id.cb_language_transliteration, 2);
        viewsWithIds.put(R.id.cb_language_french, 3);
        viewsWithIds.put(R.id.cb_language_english, 4);
        viewsWithIds.put(R.id.rg_change_quran_text_size, 5);
        viewsWithIds.put(R.id.rb_quran_text_size_large, 6);
        viewsWithIds.put(R.id.rb_quran_text_size_medium, 7);
        viewsWithIds.put(R.id.rb_quran_text_size_small, 8);
        viewsWithIds.put(R.id.rg_change_quran_font, 9);
        viewsWithIds.put(R.id.rb_quran_font_mequran, 10);
        viewsWithIds.put(R.id.rb_quran_font_uthman_taha, 11);
        viewsWithIds.put(R.id.rb_quran_font_qalam, 12);
        viewsWithIds.put(R.id.rb_quran_font_arajozzor, 13);
    }
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * All bits set initially, so a parent asking hasPendingBindings gets true before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public SettingsQuranBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen controls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SettingsQuranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: cbLanguageEnglish is the first parameter and reads bindings[4], its mapped
        // slot; rbQuranFontArajozzor, the fifth, reads bindings[13]; the last,
        // rgChangeQuranTextSize, reads bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag, which mapBindings used, before setRootTag records
        // this binding on the view.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because no fields are observed (localFieldCount 0).
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass, since the controls have no bound expressions.
            this.dirtyFlags = 0;
        }
    }
}
