/*
 * For every screen density, inflates each layout listed in DataBinderMapperImpl.LAYOUT_ID_TO_CODE
 * through DataBindingUtil. It then uses reflection to find any View field or nested binding field
 * that was left null. Problems are collected instead of thrown, so one run reports every broken
 * layout in every density. The final assertion prints them all.
 */
package com.telvodor.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the mapper lists, in every density folder, inflates into its binding class with all views bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        List<String> faults = new ArrayList<>();
        for (String density : new String[] {"mdpi", "tvdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"}) {
            // The qualifier picks that density's resource folders. The context and inflater are
            // rebuilt after it, so inflation uses the new configuration.
            RuntimeEnvironment.setQualifiers(density);
            // Wraps the application in an AppCompat theme, because AppCompat widgets in the
            // layouts fail to inflate without one.
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                    androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < DataBinderMapperImpl.LAYOUT_ID_TO_CODE.size(); i++) {
                int layoutId = DataBinderMapperImpl.LAYOUT_ID_TO_CODE.keyAt(i);
                String name = density + " " + context.getResources().getResourceEntryName(layoutId);
                try {
                    // The FrameLayout parent supplies layout params, and false keeps the view
                    // unattached.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                    if (binding == null) {
                        faults.add(name + ": no binding");
                        continue;
                    }
                    // Walks up the class chain to ViewDataBinding, so fields of both the generated
                    // binding class and its Impl subclass are checked. ViewDataBinding's own
                    // fields are left out.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field field : c.getDeclaredFields()) {
                            boolean bound = View.class.isAssignableFrom(field.getType())
                                    || ViewDataBinding.class.isAssignableFrom(field.getType());
                            // Static fields hold no inflated views, so they are skipped.
                            if (bound && !Modifier.isStatic(field.getModifiers())) {
                                field.setAccessible(true);
                                if (field.get(binding) == null) {
                                    faults.add(name + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                                }
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // A layout that throws is recorded together with its density, and the loop
                    // goes on to the next layout.
                    faults.add(name + ": " + e);
                }
            }
        }
        // The message is every fault joined by line breaks, so one failure lists them all.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
