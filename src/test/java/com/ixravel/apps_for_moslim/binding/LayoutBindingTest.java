/*
 * Checks every layout listed in the data binding mapper. The mapper's private static lookup table
 * is read by reflection, and each layout is inflated through DataBindingUtil. Its binding must be
 * registered on its root view and must have every public view field and nested binding field
 * filled.
 */
package com.ixravel.apps_for_moslim.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout of the app's mapper inflates into its binding with each bound view in place. */
    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryFieldSet() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("layoutIdLookup");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Fixes the layout count at 31, so adding or removing a bound layout means changing this
        // number.
        assertEquals(31, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            // Each layout is inflated without a parent, so it is checked on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layouts.keyAt(i), null, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the binding's class up to ViewDataBinding, because the public view fields
            // may be declared in a superclass rather than in the concrete class.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Private fields and non-view fields are skipped; a null public field fails
                    // with the layout and field names in the message.
                    if (bound && Modifier.isPublic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
