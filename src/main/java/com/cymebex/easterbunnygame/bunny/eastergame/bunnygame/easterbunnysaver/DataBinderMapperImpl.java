/*
 * Maps the app's two data-binding layouts to their binding classes. A static table turns a layout
 * resource ID into a local index, and getDataBinder switches on that index. It checks the root
 * view's tag before building the binding. A second table maps tag strings back to layout IDs, so
 * the two tables must be changed together when a layout is added.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityMainBinding;
import databinding.DiGameOverBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource IDs and values are the local indexes 1 and 2 used by the switch in
     * getDataBinder. A key that is not present reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray layoutToId = new SparseIntArray(2);
        layoutToId.put(R.layout.activity_main, 1);
        layoutToId.put(R.layout.di_game_over, 2);
        layoutIds = layoutToId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper from the library is returned as the only dependency.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
        // An unknown layout gives 0, which skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(viewId);
        if (localizedLayoutId > 0) {
            // The tag must match exactly, for example layout/activity_main_0 for index 1. A null
            // tag or any other string throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/di_game_over_0".equals(tag)) {
                        return new DiGameOverBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for di_game_over is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are mapped, so every ID gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag or for a tag not in layoutIdsByTag, which matches the 0 that
        // layoutIds gives for an unknown layout.
        int tmpVal;
        if (tag == null) {
            tmpVal = 0;
        } else {
            Integer tmpInt = LayoutIdLookup.layoutIdsByTag.get(tag);
            tmpVal = tmpInt == null ? 0 : tmpInt;
        }
        return tmpVal;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/di_game_over_0", R.layout.di_game_over);
            layoutIdsByTag = layoutTags;
        }
    }

}
