/*
 * Robolectric tests of the home screen and the settings screens, checking what each writes into
 * the "photo_keyboard" preferences that the keyboard later reads. Screens are built through start
 * and driven by clicks. Navigation is checked with KeyboardHost.nextScreen, and the keyboard's
 * reaction with KeyboardHost.start. Robolectric gives each test a fresh application, so the
 * preferences start empty in every test.
 */
package com.obdavia.neonkeyboardtheme;

import static com.obdavia.neonkeyboardtheme.KeyboardHost.idle;
import static com.obdavia.neonkeyboardtheme.KeyboardHost.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import app.enums.EnumSwitchMaps;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The same file and mode the app screens open, so the test sees their writes.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);

    static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start and resume, so click listeners and first-launch defaults are in
        // place; AdsTest uses this helper too.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void homeOpensWithToolbarDrawerAndFirstLaunchDefaultsOnce() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainPage page = start(MainPage.class);
        assertTrue(page.getSupportActionBar() != null && ((Toolbar) page.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        // First-launch defaults: "viberation" false and "preview" true.
        assertFalse(prefs.getBoolean("viberation", true));
        assertTrue(prefs.getBoolean("preview", false));
        AdvanceDrawerLayout drawer = page.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        ViewGroup content = (ViewGroup) drawer.getChildAt(0);
        // The opened drawer shrinks the content to 0.9, and its elevation must reach 20.
        assertEquals(0.9f, content.getScaleX(), 0.001f);
        assertEquals(20f, content.getElevation(), 0.001f);
        // Scaling about the centre trims 5% of the width from each side. With a width of 1000, the
        // visible left edge is left + 50 + translationX, and it must not overlap the nav view.
        assertTrue(content.getLeft() + content.getWidth() * 0.05f + content.getTranslationX() >= page.findViewById(R.id.nav_view).getRight());
        page.onNavigationItemSelected(new RoboMenuItem(R.id.nav_home));
        // 100 frames of 16 ms each give about 1.6 s; computeScroll is called by hand each frame to
        // advance the closing drawer.
        for (int frame = 0; frame < 100; frame++) {
            idle(16);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // A changed value must survive a second start, proving that the defaults are written only
        // once.
        prefs.edit().putBoolean("viberation", true).commit();
        start(MainPage.class);
        assertTrue("not written again", prefs.getBoolean("viberation", false));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(2, EnumSwitchMaps.$SwitchMap$app$enums$PrimaryKind[3]);
    }

    @Test
    public void tilesRatingAndPickedImage() {
        MainPage page = start(MainPage.class);
        int[] tiles = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_language, R.id.cl_theme, R.id.cl_setting};
        // Paired by index with tiles.
        Class<?>[] screens = {Photo.class, Backgroundstore.class, Languages.class, Theme.class, KeyboardSetting.class};
        for (int i = 0; i < tiles.length; i++) {
            page.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
        page.findViewById(R.id.ratingbarrr).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());
        // MainPage's own result handler stores a portrait URI for request code 1.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pick/1")));
        assertEquals("content://pick/1", prefs.getString("bg_uri", ""));
    }

    @Test
    public void photoStoresPortraitOrLandscapeImageAndDarkness() {
        // Seeded values that a picked image must reset or leave alone.
        prefs.edit().putInt("theme_bg", 5).putInt("bg_color2", 7).commit();
        Photo photo = start(Photo.class);
        photo.findViewById(R.id.btn_portrait).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://pick/2");
        // A cancelled pick leaves theme_bg at its seeded 5.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("cancelled: nothing stored", 5, prefs.getInt("theme_bg", 0));
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image.toString(), prefs.getString("bg_uri", ""));
        assertEquals(0, prefs.getInt("theme_bg", 5));
        // The landscape button uses the "2" keys and clears bg_color2.
        photo.findViewById(R.id.btn_landscape).performClick();
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image.toString(), prefs.getString("bg_uri2", ""));
        assertEquals(0, prefs.getInt("bg_color2", 7));
        ((SeekBar) photo.findViewById(R.id.sb_dark2)).setProgress(30);
        // The value is written even though the change is not from the user.
        assertEquals(30, prefs.getInt("dark_bg_transparancy2", 0));
    }

    @Test
    public void backgroundStoreAndThemeClearWhatOutranksTheirChoice() {
        prefs.edit().putString("bg_uri", "content://x").putInt("bg_color", 9).commit();
        ((ViewGroup) start(Backgroundstore.class).findViewById(R.id.ll_items)).getChildAt(1).performClick();
        assertEquals(R.drawable.bg_store2, prefs.getInt("theme_bg2", 0));
        assertEquals("", prefs.getString("bg_uri", "?"));
        assertEquals(0, prefs.getInt("bg_color", 9));
        ((ViewGroup) start(Theme.class).findViewById(R.id.ll_items)).getChildAt(0).performClick();
        assertEquals(0, prefs.getInt("theme_bg", 1));
        SimpleIME ime = KeyboardHost.start();
        assertEquals(Theme.COLORS[0], ((ColorDrawable) ime.backgroundView.getBackground()).getColor());
    }

    @Test
    public void languagesAndKeyboardSettingReachTheKeyboard() {
        ListView list = start(Languages.class).findViewById(R.id.lv_languages);
        // List position 6 is expected to store the greek1 layout id.
        list.performItemClick(null, 6, 0);
        assertEquals(R.xml.greek1, prefs.getInt("selected_lang_id", 0));
        KeyboardSetting setting = start(KeyboardSetting.class);
        ((CompoundButton) setting.findViewById(R.id.sw_sound)).setChecked(false);
        ((EditText) ((ViewGroup) setting.findViewById(R.id.ll_fields)).getChildAt(3 + 4)).setText("see you");
        assertFalse(prefs.getBoolean("sound", true));
        assertEquals("see you", prefs.getString("ed4", ""));
        SimpleIME ime = KeyboardHost.start();
        // The new keyboard must show a key with code 6021, which comes from the saved layout.
        assertTrue(ime.currentKeyboard.getKeys().stream().anyMatch(key -> key.codes[0] == 6021));
    }
}
