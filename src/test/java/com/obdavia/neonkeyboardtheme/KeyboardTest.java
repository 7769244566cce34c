/*
 * Robolectric tests of SimpleIME's typing, paging, background and panel behaviour, driven by
 * synthetic touches on its views. Each test starts from a new keyboard created in setUp through
 * KeyboardHost. Keys are found by their first code on currently shown keyboard and touched at
 * their centre. Settings are changed through ime.prefsEditor, and each test then checks typed
 * text, shown keys or views.
 */
package com.obdavia.neonkeyboardtheme;

import static com.obdavia.neonkeyboardtheme.KeyboardHost.idle;
import static com.obdavia.neonkeyboardtheme.KeyboardHost.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    SimpleIME ime;

    @Before
    public void setUp() {
        ime = KeyboardHost.start();
    }

    String text() {
        return KeyboardHost.field.getText().toString();
    }

    boolean showsCode(int code) {
        // Checks only each key's first code, on the keyboard currently shown.
        return ime.currentKeyboard.getKeys().stream().anyMatch(key -> key.codes[0] == code);
    }

    /** A finger on the key with this code for holdMillis. */
    void hold(int code, long holdMillis) {
        // get() throws NoSuchElementException if no shown key has the code, which fails the test.
        Keyboard.Key key = ime.currentKeyboard.getKeys().stream().filter(k -> k.codes[0] == code).findFirst().get();
        touch(SimpleIME.keyboardView, key.x + key.width / 2, key.y + key.height / 2, holdMillis);
    }

    /**
     * Each tap is a 50 ms press.
     */
    void tap(int... codes) {
        for (int code : codes) {
            hold(code, 50);
        }
    }

    static void touch(View view, int x, int y, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        // Down and up share the same down time, so they form one gesture; idle between them lets
        // held-key timers fire.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(holdMillis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    View click(int id) {
        View view = ime.inputView.findViewById(id);
        view.performClick();
        return view;
    }

    @Test
    public void typesLettersWithOneShotCapitalsCapsLockAndShift() {
        // After 5001, one capital 'H' is typed and the lowercase keys come back.
        tap('h', 'i', 5001, 'H');
        assertTrue("one capital, then lowercase again", showsCode('h'));
        tap(5001, 5011, 'A', 'B');
        assertTrue("caps lock stays", showsCode('A'));
        tap(5002, 'c');
        ime.loadKeyboard(R.xml.russian1);
        tap(-1, 'ф');
        // Trace: h, i, 'H', then 'A' and 'B' with capitals kept, then 'c' after 5002. -1 is
        // Keyboard.KEYCODE_SHIFT, which turns the Russian 'ф' into 'Ф'.
        assertEquals("hiHABcФ", text());
    }

    @Test
    public void deleteRemovesOneCharacterOrASurrogatePairAndRepeatsWhileHeld() {
        // The emoji is a surrogate pair, two chars long, so the first delete must remove both.
        KeyboardHost.field.append("ab" + SimpleIME.codePointToString(0x1F600));
        View delete = ime.inputView.findViewById(R.id.iv_delete);
        touch(delete, 0, 0, 10);
        assertEquals("ab", text());
        touch(delete, 0, 0, 10);
        assertEquals("a", text());
        KeyboardHost.field.append("bcdefgh");
        // "a" plus seven letters is 8 chars. Holding for 600 ms repeats the delete, and the extra
        // second after release must not remove more: 4 deletions, plus or minus 2.
        touch(delete, 0, 0, 600);
        idle(1000);
        assertEquals("held, then released", 4, text().length(), 2);
    }

    @Test
    public void enterSendsTheEditorActionOnlyForGoSearchSend() {
        // An array so the listener lambda can write to it; the listener returns true for any
        // positive id.
        int[] action = {0};
        for (int options : new int[] {EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT}) {
            ime = KeyboardHost.start(options);
            KeyboardHost.field.setOnEditorActionListener((v, id, event) -> (action[0] = id) > 0);
            touch(ime.inputView.findViewById(R.id.iv_enter), 0, 0, 10);
        }
        // The NEXT run sends no editor action, so the SEARCH id from the first run remains.
        assertEquals("Search only", EditorInfo.IME_ACTION_SEARCH, action[0]);
        // keyEvents was cleared by the second start, so these are the NEXT run's Enter down and up
        // events.
        assertEquals(KeyEvent.KEYCODE_ENTER, KeyboardHost.keyEvents.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, KeyboardHost.keyEvents.get(1).getAction());
    }

    @Test
    public void switchesBetweenLettersSymbolsAndEveryLanguagesPages() {
        ime.prefsEditor.putInt("selected_lang_id", R.xml.greek1).commit();
        tap(5003, 5005);
        assertTrue(showsCode(5006));
        tap(5006, 5004);
        assertTrue("back to the saved language", showsCode(6021));
        TypedArray layouts = ime.getResources().obtainTypedArray(R.array.language_layouts);
        // Starts at 1, so layout 0 is skipped. Language i gets page key 6011 + 2 × (i − 1): i = 1
        // gives 6011 and 6012, i = 2 gives 6013 and 6014.
        for (int i = 1; i < layouts.length(); i++) {
            ime.prefsEditor.putInt("selected_lang_id", layouts.getResourceId(i, 0)).commit();
            ime.reloadLanguageKeyboard();
            int page = 6011 + 2 * (i - 1);
            tap(page);
            assertTrue("page 2 of language " + i, showsCode(page + 1));
            tap(page + 1);
            assertTrue(showsCode(page));
        }
        ime.loadKeyboard(R.xml.hindi1);
        tap(5007, 5008);
        assertTrue(showsCode(5007));
        ime.loadKeyboard(R.xml.gujarati1);
        tap(5010, 5009);
        assertTrue(showsCode(5010));
        tap(5010, 5004);
        // The last key is expected to lead back to the Gujarati letters, which show code 6043.
        assertTrue(showsCode(6043));
    }

    @Test
    public void digitCommitsOnAShortPressAndTheHotKeyTextWhenHeldTwoSeconds() {
        ime.prefsEditor.putString("ed7", "on my way").commit();
        tap('7');
        // Holding past two seconds commits the "ed7" text instead of a digit, so "7" comes from
        // the tap alone.
        hold('7', 2100);
        assertEquals("7on my way", text());
    }

    @Test
    public void vibrationAndClickSoundFollowTheSettings() {
        Vibrator vibrator = ime.getSystemService(Vibrator.class);
        ime.prefsEditor.putBoolean("viberation", false).putBoolean("sound", false).commit();
        tap('a');
        // With both settings off, neither the vibrator nor the click sound may start.
        assertFalse(shadowOf(vibrator).isVibrating() || ime.clickSound.isPlaying());
        ime.prefsEditor.putBoolean("viberation", true).putBoolean("sound", true).commit();
        tap('a');
        assertTrue(shadowOf(vibrator).isVibrating() && ime.clickSound.isPlaying());
    }

    @Test
    public void backgroundFollowsThemeThenColourThenImageThenDefault() {
        ime.applyBackground("content://photo", R.drawable.bg_store1, 0xFFFF0000);
        // A non-zero theme id outranks the colour and the photo, and leaves backgroundView with no
        // background drawable.
        assertNull(ime.backgroundView.getBackground());
        ime.applyBackground("content://photo", 0, 0xFFFF0000);
        assertEquals(0xFFFF0000, ((ColorDrawable) ime.backgroundView.getBackground()).getColor());
        // Cleared so that the next assertion can only pass if the photo path sets a drawable.
        ime.backgroundView.setImageDrawable(null);
        ime.applyBackground("content://photo", 0, 0);
        assertNotNull("the photo, with bg2 until it loads", ime.backgroundView.getDrawable());
        assertNull(ime.backgroundView.getBackground());
        ime.applyBackground("", 0, 0);
        // An empty URI with zero ids falls back to the default, which is not a plain colour.
        assertFalse(ime.backgroundView.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void orientationAndStartInputViewReapplyTheSettings() {
        ime.prefsEditor.putInt("bg_color2", 0xFF00FF00).putInt("dark_bg_transparancy", 40).commit();
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ime.onConfigurationChanged(landscape);
        assertEquals(0xFF00FF00, ((ColorDrawable) ime.backgroundView.getBackground()).getColor());
        // Landscape reads the "2" keys: bg_color2 is drawn, and the unset dark_bg_transparancy2
        // defaults to 2, giving an alpha of 2 / 100 = 0.02.
        assertEquals(0.02f, ime.darkOverlay.getAlpha(), 0.001f);
        click(R.id.iv_emoji);
        ime.prefsEditor.putInt("orientation", 0).commit();
        // A new input view start closes the emoji panel and rereads the portrait keys: 40 gives
        // 0.4, and the unset bg_color shows no ColorDrawable.
        ime.onStartInputView(new EditorInfo(), false);
        assertEquals(View.GONE, ime.emojiPanel.getVisibility());
        assertEquals(0.4f, ime.darkOverlay.getAlpha(), 0.001f);
        assertFalse(ime.backgroundView.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void emojiPanelSwitchesTabsAndTypesAnEmoji() {
        click(R.id.iv_emoji);
        assertEquals(View.GONE, ime.keyboardLayout.getVisibility());
        int selected = ime.getColor(R.color.emoji_selected);
        click(R.id.ll_e3);
        assertEquals(selected, ((ColorDrawable) ime.emojiTab3.getBackground()).getColor());
        // Pages are 0-based, so page 4 selects the fifth tab.
        ime.emojiPager.setCurrentItem(4);
        assertEquals(selected, ((ColorDrawable) ime.emojiTab5.getBackground()).getColor());
        // Gives the pager time to build its pages before the grid is clicked.
        idle(100);
        ((GridView) ime.emojiPager.getChildAt(0)).performItemClick(null, 0, 0);
        assertTrue(text().codePointAt(0) >= 0x1F345);
        click(R.id.iv_keyboard);
        assertEquals(View.VISIBLE, ime.keyboardLayout.getVisibility());
    }

    @Test
    public void toolBarAndPanelsDoTheirJobs() {
        ime.prefsEditor.putString("ed2", "hello").commit();
        click(R.id.iv_digit);
        // The first row of the default message list is expected to commit the "ed2" text.
        ime.defaultMsgList.performItemClick(null, 0, 0);
        assertEquals("hello", text());
        click(R.id.iv_status);
        assertEquals("Private mode: key preview off", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_more_setting);
        int[] buttons = {R.id.iv_add_msg, R.id.iv_s_setting, R.id.ll_hot_keys, R.id.ll_themes, R.id.iv_theme, R.id.ll_set_image, R.id.ll_set_icon, R.id.iv_s_add_languages};
        // Paired by index with buttons.
        Class<?>[] screens = {KeyboardSetting.class, KeyboardSetting.class, KeyboardSetting.class, Theme.class, Theme.class, Photo.class, Backgroundstore.class, Languages.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(screens[i].getName(), nextScreen());
        }
        click(R.id.iv_s_language);
        // Position 10 must load Russian, show its code 6029, and bring the key area back.
        ime.selectedLanguageList.performItemClick(null, 10, 0);
        assertTrue("Russian", showsCode(6029));
        assertEquals(View.VISIBLE, ime.keyboardLayout.getVisibility());
        click(R.id.iv_more_setting);
        click(R.id.iv_home_setting);
        assertEquals(View.GONE, ime.moreSettingLayout.getVisibility());
        click(R.id.iv_show_more_setting);
        assertEquals(View.GONE, ime.customKbdLayout.getVisibility());
        click(R.id.iv_voice_search);
        assertEquals("Voice search is not available", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_google_search);
        // The search intent carries the field's text in its "query" extra.
        assertEquals("hello", shadowOf(ime.getApplication()).getNextStartedActivity().getStringExtra("query"));
        click(R.id.iv_kbd);
    }
}
