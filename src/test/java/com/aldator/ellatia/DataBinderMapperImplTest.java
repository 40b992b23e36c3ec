/*
 * Walks every layout tag the data-binding mapper knows and inflates each one through
 * DataBindingUtil inside a themed FragmentActivity, then runs its pending bindings. Failures are
 * collected rather than thrown, so one run lists every broken layout.
 */
package com.aldator.ellatia;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every layout the mapper knows inflates and binds through DataBindingUtil with its views mapped. */
    @Test
    public void everyMappedLayoutInflatesAndBinds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before any inflation, so the theme attributes the layouts use can
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.LayoutIdLookup.layoutIdByTag.entrySet()) {
            try {
                // A throwaway FrameLayout parent gives the root proper layout params without
                // attaching it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(activity), false);
                // A listed layout that yields no binding is reported as broken too.
                if (binding == null) broken.add(layout.getKey() + ": no binding");
                else binding.executePendingBindings();
            } catch (RuntimeException e) {
                broken.add(layout.getKey() + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
