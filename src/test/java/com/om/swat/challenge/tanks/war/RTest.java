/*
 * Checks under Robolectric that the generated R constants agree with the app's resources. It
 * confirms that every nested R field resolves to the resource it names, that the listed ad layouts
 * inflate with their child views, and that the application info carries the expected icon, label
 * and theme ids. All tests share one Application taken from the Robolectric runtime.
 */
package com.om.swat.challenge.tanks.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantResolvesToItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is needed to read the id.
                int id = field.getInt(null);
                // R fields write style dots as underscores, so the name is mapped back before
                // comparing; for example, field Theme_Foo is expected as style/Theme.Foo.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        assertViews(R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        assertViews(R.layout.unityads_button_pause, R.id.unityAdsPauseButton);
        // No ids are passed, so this only checks that the layout inflates without throwing.
        assertViews(R.layout.unityads_view_video_paused);
        assertViews(R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText,
                R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView);
    }

    private void assertViews(int layout, int... ids) {
        // Inflating with a null parent is enough here, because only the presence of each id in the
        // tree is checked.
        View root = LayoutInflater.from(app).inflate(layout, null);
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
    }

    @Test
    public void appStartsWithItsIconLabelAndTheme() {
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }
}
