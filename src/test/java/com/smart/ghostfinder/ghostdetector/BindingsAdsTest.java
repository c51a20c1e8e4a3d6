/*
 * Two Robolectric tests. The first lists every class in the built databinding package, inflates
 * each through its one-argument inflate and checks the root and every public view field are
 * non-null. The second checks that with no ad served the home screen's ad frame stays visible and
 * empty, the radar opens at once, and both native ad loaders leave a frame's existing child in
 * place.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.smart.ghostfinder.ghostdetector.UI_smart.RadarActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.StartActivity_Smart;
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart;
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart_Call;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;

/** The view bindings, and the ads glue with no ad served. */
public class BindingsAdsTest extends AppTest {
    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryViewItNames() throws Exception {
        LayoutInflater inflater = open(StartActivity_Smart.class).getLayoutInflater();
        // Lists the .class files under target/classes; names with $ are nested classes, so the
        // filter leaves one entry per binding.
        String[] classes = new File("target/classes/com/smart/ghostfinder/ghostdetector/databinding")
                .list((dir, name) -> !name.contains("$"));
        // A fixed count: adding or removing a bound layout changes it and fails here until this
        // number is updated.
        assertEquals(26, classes.length);
        for (String name : classes) {
            Class<?> binding = Class.forName("com.smart.ghostfinder.ghostdetector.databinding." + name.replace(".class", ""));
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
            // getFields returns only public fields, which are the bound views; the private
            // rootView is covered by the getRoot check above.
            for (Field view : binding.getFields()) {
                assertNotNull(name + "." + view.getName(), view.get(bound));
            }
        }
    }

    @Test
    public void withNoAdServedScreensGoOnAtOnceAndTheAdFramesStayAsTheyAre() {
        StartActivity_Smart home = open(StartActivity_Smart.class);
        FrameLayout adFrame = home.findViewById(R.id.ad_frame);
        // The frame starts visible and empty: no ad has filled it, and nothing hid it.
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertEquals(0, adFrame.getChildCount());
        // No interstitial came, so the radar opens at once.
        home.findViewById(R.id.iv_radar).performClick();
        assertOpens(RadarActivity_Smart.class, nextStarted());

        View shown = new View(home);
        adFrame.addView(shown);
        new native_ads_Smart(adFrame, home, home.getString(R.string.native_id));
        new native_ads_Smart_Call(adFrame, home, home.getString(R.string.native_id));
        // A null frame must be accepted at construction without throwing.
        new native_ads_Smart_Call(null, home, home.getString(R.string.native_id));
        // No ad arrives, so the loaders' callbacks never run and the view added by hand is still
        // the only child.
        assertSame(shown, adFrame.getChildAt(0));
        assertTrue(adFrame.getChildCount() == 1);
    }
}
