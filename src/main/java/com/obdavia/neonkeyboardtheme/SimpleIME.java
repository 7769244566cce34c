/*
 * Runs an on-screen keyboard service that draws XML-defined layouts in a custom keyboard view and
 * commits typed text to the focused editor. onCreateInputView inflates the keyboard, emoji panel
 * and settings panels, hands this service to a separate listener object for each tappable control,
 * and sets up the animated background. Key events go through onPress, which switches layouts and
 * previews, then onKey, which commits text, plays feedback and handles delete, enter and shift,
 * then onRelease, which commits digit keys. One private preferences file holds the selected
 * layout, background and feedback settings, and hot-key texts, with separate background keys for
 * portrait and landscape. onConfigurationChanged records the orientation there and
 * onStartInputView reads it back.
 */
package com.obdavia.neonkeyboardtheme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.keyboard.ime.AddLanguagesClickListener;
import com.keyboard.ime.AddMessageClickListener;
import com.keyboard.ime.BackspaceTouchListener;
import com.keyboard.ime.DigitClickListener;
import com.keyboard.ime.DigitHoldTimer;
import com.keyboard.ime.EmojiClickListener;
import com.keyboard.ime.EmojiTab1ClickListener;
import com.keyboard.ime.EmojiTab2ClickListener;
import com.keyboard.ime.EmojiTab3ClickListener;
import com.keyboard.ime.EmojiTab4ClickListener;
import com.keyboard.ime.EmojiTab5ClickListener;
import com.keyboard.ime.EmojiTab6ClickListener;
import com.keyboard.ime.EmojiTab7ClickListener;
import com.keyboard.ime.EmojiTab8ClickListener;
import com.keyboard.ime.EmojiTab9ClickListener;
import com.keyboard.ime.EnterTouchListener;
import com.keyboard.ime.GoogleSearchClickListener;
import com.keyboard.ime.HomeSettingClickListener;
import com.keyboard.ime.HotKeysClickListener;
import com.keyboard.ime.InputToolsClickListener;
import com.keyboard.ime.KeyboardButtonClickListener;
import com.keyboard.ime.LanguageIconClickListener;
import com.keyboard.ime.MoreSettingClickListener;
import com.keyboard.ime.SetIconClickListener;
import com.keyboard.ime.SetImageClickListener;
import com.keyboard.ime.SettingsIconClickListener;
import com.keyboard.ime.ShowMoreSettingClickListener;
import com.keyboard.ime.SpaceTouchListener;
import com.keyboard.ime.StatusClickListener;
import com.keyboard.ime.ThemeListClickListener;
import com.keyboard.ime.ThemesClickListener;
import com.keyboard.ime.VoiceSearchClickListener;
import com.keyboard.ime.adapter.EmojiPagerAdapter;
import com.keyboard.ime.adapter.ThemeHelper;
import com.keyboard.ime.theme.ThemeLoader;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;

import java.util.ArrayList;

/**
 * Serves as both the input method service and the key listener of its own keyboard view, so every
 * key press from the view comes back to this object. Most fields are public, and several are
 * static, so the listener classes wired up in onCreateInputView can read and change the keyboard's
 * state through the instance passed to them.
 */
@SuppressLint("WrongConstant")
public class SimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    public View inputView;
    /**
     * Static, so refreshKeyboardView and other code can reach the view without an instance. It
     * holds whichever view the latest onCreateInputView inflated.
     */
    public static CustomKeyboardview keyboardView;
    /**
     * Within this class it is only cleared, to false, on each onStartInputView.
     */
    public static boolean settingsVisible;
    public LinearLayout keyboardLayout, defaultMsgLayout, customKbdLayout, languageSettingIcon, settingsIcon,
            hotKeysLayout, themesLayout, setImageLayout, setIconLayout, moreSettingLayout, selectedLanguageLayout;
    /**
     * Both flags are static and reset to false on every onStartInputView, together with hiding the
     * emoji and more-settings panels.
     */
    public static boolean emojiVisible, moreSettingVisible;
    public Keyboard currentKeyboard;
    public ListView defaultMsgList, selectedLanguageList;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout emojiPanel;
    public ThemeLoader themeLoader;
    public ImageView darkOverlay, digitsIcon, addMsgIcon, showMoreIcon;
    public KenBurnsView backgroundView;
    public LinearLayout emojiTab1, emojiTab2, emojiTab3, emojiTab4, emojiTab5, emojiTab6, emojiTab7, emojiTab8, emojiTab9;
    public TextView emojiText1, emojiText2, emojiText3, emojiText4, emojiText5, emojiText6, emojiText7, emojiText8, emojiText9;
    public ViewPager emojiPager;
    public EmojiPagerAdapter emojiAdapter;
    /**
     * Decides in onRelease what a digit key commits: 2 or more commits the digit itself, 1 or less
     * commits the saved hot-key text. This class only ever sets it to 4, so unless other code
     * lowers it, a digit release commits the digit.
     */
    public int digitPressCount = 4;
    /**
     * Stays null until the first digit press. onRelease ignores digit releases while it is null,
     * and it is not set back to null after that.
     */
    public CountDownTimer digitTimer = null;
    public MediaPlayer clickSound;
    /**
     * Flipped by the shift key in onKey. While true, any letter code is upper-cased before it is
     * committed.
     */
    public boolean shiftOn = false;
    /**
     * Set by onPress: 0 by code 5002, 1 by code 5001, 2 by code 5011. onKey commits codes 65 to 90
     * only in states 1 and 2, and state 1 falls back to 0 after a single letter.
     */
    public int capsState = 0;
    public final Handler handler = new Handler();
    public Runnable pendingTask;
    /**
     * Static and refreshed in onStartInputView and at the start of every onKey. onRelease relies
     * on it having been set by one of those first.
     */
    public static InputConnection currentInputConnection;
    public static ThemeHelper themeHelper;

    @Override
    public View onCreateInputView() {
        // Every preference read in this class uses this one private file, so listeners that write
        // settings must use the same name for the changes to show up here.
        prefs = this.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        inputView = this.getLayoutInflater().inflate(R.layout.keyboard , null);
        keyboardView = inputView.findViewById(R.id.keyboard);
        // The stored value is an XML layout resource id that is passed straight to Keyboard.
        // Without a saved choice, the qwerty layout is used.
        int selectedLanguageId = prefs.getInt("selected_lang_id", R.xml.qwerty);
        currentKeyboard = new Keyboard(this, selectedLanguageId);
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();
        themeLoader = new ThemeLoader(getApplicationContext());
        keyboardLayout = inputView.findViewById(R.id.ll_keyboard);
        defaultMsgLayout = inputView.findViewById(R.id.ll_default_msg);
        customKbdLayout = inputView.findViewById(R.id.ll_custom_kbd);
        moreSettingLayout = inputView.findViewById(R.id.ll_more_setting);
        selectedLanguageLayout = inputView.findViewById(R.id.ll_selected_language);
        LinearLayout inputTools = inputView.findViewById(R.id.iv_kbd);
        // Each control gets its own listener object built with this service. The listener classes
        // work on the public fields assigned in this method, so those fields must be set before
        // any tap arrives.
        inputTools.setOnClickListener(new InputToolsClickListener(this));
        LinearLayout space = inputView.findViewById(R.id.iv_space);
        space.setOnTouchListener(new SpaceTouchListener(this));
        LinearLayout backSpace = inputView.findViewById(R.id.iv_delete);
        backSpace.setOnTouchListener(new BackspaceTouchListener(this));
        LinearLayout enter = inputView.findViewById(R.id.iv_enter);
        enter.setOnTouchListener(new EnterTouchListener(this));
        digitsIcon = inputView.findViewById(R.id.iv_123);
        defaultMsgList = inputView.findViewById(R.id.lv_default_msg);
        addMsgIcon =  inputView.findViewById(R.id.iv_add_msg);
        settingsIcon = inputView.findViewById(R.id.iv_s_setting);
        languageSettingIcon = inputView.findViewById(R.id.iv_s_language);
        hotKeysLayout = inputView.findViewById(R.id.ll_hot_keys);
        themesLayout = inputView.findViewById(R.id.ll_themes);
        setImageLayout = inputView.findViewById(R.id.ll_set_image);
        setIconLayout = inputView.findViewById(R.id.ll_set_icon);
        addMsgIcon.setOnClickListener(new AddMessageClickListener(this));
        Button button = inputView.findViewById(R.id.iv_keyboard);
        button.setOnClickListener(new KeyboardButtonClickListener(this));
        LinearLayout iv_emoji = inputView.findViewById(R.id.iv_emoji);
        iv_emoji.setOnClickListener(new EmojiClickListener(this));
        LinearLayout iv_digit = inputView.findViewById(R.id.iv_digit);
        iv_digit.setOnClickListener(new DigitClickListener(this));
        LinearLayout privateMode = inputView.findViewById(R.id.iv_status);
        privateMode.setOnClickListener(new StatusClickListener(this));
        LinearLayout moreSetting = inputView.findViewById(R.id.iv_more_setting);
        moreSetting.setOnClickListener(new MoreSettingClickListener(this));
        LinearLayout themeList = inputView.findViewById(R.id.iv_theme);
        themeList.setOnClickListener(new ThemeListClickListener(this));
        LinearLayout voiceInput = inputView.findViewById(R.id.iv_voice_search);
        voiceInput.setOnClickListener(new VoiceSearchClickListener(this));
        LinearLayout googleSearch = inputView.findViewById(R.id.iv_google_search);
        googleSearch.setOnClickListener(new GoogleSearchClickListener(this));
        LinearLayout backToKeyboard = inputView.findViewById(R.id.iv_home_setting);
        backToKeyboard.setOnClickListener(new HomeSettingClickListener(this));
        settingsIcon.setOnClickListener(new SettingsIconClickListener(this));
        languageSettingIcon.setOnClickListener(new LanguageIconClickListener(this));
        hotKeysLayout.setOnClickListener(new HotKeysClickListener(this));
        themesLayout.setOnClickListener(new ThemesClickListener(this));
        setImageLayout.setOnClickListener(new SetImageClickListener(this));
        setIconLayout.setOnClickListener(new SetIconClickListener(this));
        selectedLanguageList = inputView.findViewById(R.id.lv_selected_language);
        showMoreIcon = inputView.findViewById(R.id.iv_show_more_setting);
        ImageView addSelectedLanguage = inputView.findViewById(R.id.iv_s_add_languages);
        addSelectedLanguage.setOnClickListener(new AddLanguagesClickListener(this));
        showMoreIcon.setOnClickListener(new ShowMoreSettingClickListener(this));
        // onCreateInputView can run again when the system recreates the view. Releasing the old
        // player first stops each rebuild from leaving a player allocated.
        if (clickSound != null) {
            clickSound.release();
        }
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.kbd);
        // Nine placeholder entries, one per emoji tab and pager page. Positions 0 to 8 match the
        // nine cases that highlightEmojiTab handles.
        final ArrayList<String> emojiList = new ArrayList<String>();
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiList.add(" ");
        emojiTab1 = inputView.findViewById(R.id.ll_e1);
        emojiTab2 = inputView.findViewById(R.id.ll_e2);
        emojiTab3 = inputView.findViewById(R.id.ll_e3);
        emojiTab4 = inputView.findViewById(R.id.ll_e4);
        emojiTab5 = inputView.findViewById(R.id.ll_e5);
        emojiTab6 = inputView.findViewById(R.id.ll_e6);
        emojiTab7 = inputView.findViewById(R.id.ll_e7);
        emojiTab8 = inputView.findViewById(R.id.ll_e8);
        emojiTab9 = inputView.findViewById(R.id.ll_e9);
        // Loaded from the app's assets, so the font file must exist there.
        // Typeface.createFromAsset throws if it is missing, which would abort building the whole
        // view.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");
        emojiText1 = inputView.findViewById(R.id.tv_e1);
        emojiText1.setTypeface(font);
        // Each tab label is one code point. Values above 0xFFFF, such as 0x1F600, become a
        // two-char surrogate pair, while 0x270C fits in a single char.
        emojiText1.setText(codePointToString(0x1F600));
        emojiText2 = inputView.findViewById(R.id.tv_e2);
        emojiText2.setTypeface(font);
        emojiText2.setText(codePointToString(0x1F49A));
        emojiText3 = inputView.findViewById(R.id.tv_e3);
        emojiText3.setTypeface(font);
        emojiText3.setText(codePointToString(0x270C));
        emojiText4 = inputView.findViewById(R.id.tv_e4);
        emojiText4.setTypeface(font);
        emojiText4.setText(codePointToString(0x1F429));
        emojiText5 = inputView.findViewById(R.id.tv_e5);
        emojiText5.setTypeface(font);
        emojiText5.setText(codePointToString(0x1F349));
        emojiText6 = inputView.findViewById(R.id.tv_e6);
        emojiText6.setTypeface(font);
        emojiText6.setText(codePointToString(0x1F3E0));
        emojiText7 = inputView.findViewById(R.id.tv_e7);
        emojiText7.setTypeface(font);
        emojiText7.setText(codePointToString(0x1F384));
        emojiText8 = inputView.findViewById(R.id.tv_e8);
        emojiText8.setTypeface(font);
        emojiText8.setText(codePointToString(0x1F45C));
        emojiText9 = inputView.findViewById(R.id.tv_e9);
        emojiText9.setTypeface(font);
        emojiText9.setText(codePointToString(0x1F4F5));
        emojiTab1.setOnClickListener(new EmojiTab1ClickListener(this));
        emojiTab2.setOnClickListener(new EmojiTab2ClickListener(this));
        emojiTab3.setOnClickListener(new EmojiTab3ClickListener(this));
        emojiTab4.setOnClickListener(new EmojiTab4ClickListener(this));
        emojiTab5.setOnClickListener(new EmojiTab5ClickListener(this));
        emojiTab6.setOnClickListener(new EmojiTab6ClickListener(this));
        emojiTab7.setOnClickListener(new EmojiTab7ClickListener(this));
        emojiTab8.setOnClickListener(new EmojiTab8ClickListener(this));
        emojiTab9.setOnClickListener(new EmojiTab9ClickListener(this));
        // The adapter gets this service and the nine-entry list, which sets how many pages the
        // pager shows.
        emojiAdapter = new EmojiPagerAdapter(this, emojiList);
        emojiPager = inputView.findViewById(R.id.pager);
        emojiPager.setAdapter(emojiAdapter);
        emojiPager.setCurrentItem(0);
        // Called by hand because the page-change listener is only attached further down, so
        // selecting page 0 here would not highlight the first tab by itself.
        highlightEmojiTab(0);

        backgroundView =  inputView.findViewById(R.id.iv_bg_image);
        darkOverlay =  inputView.findViewById(R.id.iv_dark_image);

        // At creation the portrait keys are always used. onStartInputView later reapplies the
        // background from the portrait or landscape keys, based on the stored orientation.
        String bgImageUri = prefs.getString("bg_uri", "");
        int themeId = prefs.getInt("theme_bg", 0);
        int bgColor = prefs.getInt("bg_color", 0);
        applyBackground(bgImageUri, themeId, bgColor);
        backgroundView.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
        // Each Ken Burns pan and zoom of the background lasts 3000 ms and eases in and out.
        RandomTransitionGenerator transGen = new RandomTransitionGenerator(3000L, new
                AccelerateDecelerateInterpolator());
        backgroundView.setTransitionGenerator(transGen);
        // Restart the Ken Burns animation from the current time
        backgroundView.resume();

        // Keeps the tab strip in step with swipes: selecting page n highlights tab n + 1 through
        // highlightEmojiTab.
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
                highlightEmojiTab(position);
            }
        });

        // Must be assigned before the view is returned, because onStartInputView hides this panel
        // on every start.
        emojiPanel = inputView.findViewById(R.id.rel_emoji);
        return inputView;
    }

    @Override
    public void onPress(int primaryCode) {
        // The preview popup is turned off for these keys. The layout-switch codes below also turn
        // it off, because the keyboard is replaced under the finger. Any other key shows or hides
        // the preview based on the preview setting.
        if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
        } else {
            // Codes 5001, 5002 and 5011 are the only ones that change capsState. Each also loads
            // the layout that matches the new state, for example 5001 gives state 1 with the
            // capital layout.
            if (primaryCode == 5001) {
                capsState = 1;
                disablePreview();
                loadKeyboard(R.xml.eng_qwerty_captial);
            } else if (primaryCode == 5002) {
                capsState = 0;
                disablePreview();
                loadKeyboard(R.xml.qwerty);
            } else if (primaryCode == 5003 || primaryCode == 5011) {
                if (primaryCode == 5011) {
                    capsState = 2;
                    disablePreview();
                    loadKeyboard(R.xml.eng_qwert_cap_lock);
                } else {
                    disablePreview();
                    loadKeyboard(R.xml.sym_qwerty1);
                }
            } else if (primaryCode == 5004) {
                // Goes back to the saved language layout rather than a fixed one, so it returns to
                // whatever the user picked, defaulting to qwerty.
                disablePreview();
                int selectedLanguageId = prefs.getInt("selected_lang_id", R.xml.qwerty);
                loadKeyboard(selectedLanguageId);
            } else if (primaryCode == 5005) {
                disablePreview();
                loadKeyboard(R.xml.sym_qwerty2);
            } else if (primaryCode == 5006) {
                disablePreview();
                loadKeyboard(R.xml.sym_qwerty1);
            } else if (primaryCode == 5007) {
                disablePreview();
                loadKeyboard(R.xml.hindi_qwerty1);
            } else if (primaryCode == 5008) {
                disablePreview();
                loadKeyboard(R.xml.hindi_qwerty2);
            } else if (primaryCode == 5009) {
                disablePreview();
                loadKeyboard(R.xml.guj_qwerty2);
            } else if (primaryCode == 5010) {
                disablePreview();
                loadKeyboard(R.xml.guj_qwerty1);
            } else if (primaryCode == 6011) {
                disablePreview();
                loadKeyboard(R.xml.hindi2);
            } else if (primaryCode == 6012) {
                disablePreview();
                loadKeyboard(R.xml.hindi1);
            } else if (primaryCode == 6013) {
                disablePreview();
                loadKeyboard(R.xml.gujarati2);
            } else if (primaryCode == 6014) {
                disablePreview();
                loadKeyboard(R.xml.gujarati1);
            } else if (primaryCode == 6015) {
                disablePreview();
                loadKeyboard(R.xml.urdu2);
            } else if (primaryCode == 6016) {
                disablePreview();
                loadKeyboard(R.xml.urdu1);
            } else if (primaryCode == 6017) {
                disablePreview();
                loadKeyboard(R.xml.bulgarian2);
            } else if (primaryCode == 6018) {
                disablePreview();
                loadKeyboard(R.xml.bulgarian1);
            } else if (primaryCode == 6019) {
                disablePreview();
                loadKeyboard(R.xml.georgian2);
            } else if (primaryCode == 6020) {
                disablePreview();
                loadKeyboard(R.xml.georgian1);
            } else if (primaryCode == 6021) {
                disablePreview();
                loadKeyboard(R.xml.greek2);
            } else if (primaryCode == 6022) {
                disablePreview();
                loadKeyboard(R.xml.greek1);
            } else if (primaryCode == 6023) {
                disablePreview();
                loadKeyboard(R.xml.japanese2);
            } else if (primaryCode == 6024) {
                disablePreview();
                loadKeyboard(R.xml.japanese1);
            } else if (primaryCode == 6025) {
                disablePreview();
                loadKeyboard(R.xml.korean2);
            } else if (primaryCode == 6026) {
                disablePreview();
                loadKeyboard(R.xml.korean1);
            } else if (primaryCode == 6027) {
                disablePreview();
                loadKeyboard(R.xml.norwegian2);
            } else if (primaryCode == 6028) {
                disablePreview();
                loadKeyboard(R.xml.norwegian1);
            } else if (primaryCode == 6029) {
                disablePreview();
                loadKeyboard(R.xml.russian2);
            } else if (primaryCode == 6030) {
                disablePreview();
                loadKeyboard(R.xml.russian1);
            } else if (primaryCode == 6031) {
                disablePreview();
                loadKeyboard(R.xml.serbian2);
            } else if (primaryCode == 6032) {
                disablePreview();
                loadKeyboard(R.xml.serbian1);
            } else if (primaryCode == 6033) {
                disablePreview();
                loadKeyboard(R.xml.swedish2);
            } else if (primaryCode == 6034) {
                disablePreview();
                loadKeyboard(R.xml.swedish1);
            } else if (primaryCode == 6035) {
                disablePreview();
                loadKeyboard(R.xml.thai2);
            } else if (primaryCode == 6036) {
                disablePreview();
                loadKeyboard(R.xml.thai1);
            } else if (primaryCode == 6037) {
                disablePreview();
                loadKeyboard(R.xml.turkish2);
            } else if (primaryCode == 6038) {
                disablePreview();
                loadKeyboard(R.xml.turkish1);
            } else if (primaryCode == 6039) {
                disablePreview();
                loadKeyboard(R.xml.ukrainian2);
            } else if (primaryCode == 6040) {
                disablePreview();
                loadKeyboard(R.xml.ukrainian1);
            } else if (primaryCode == 6041) {
                disablePreview();
                loadKeyboard(R.xml.azerty2);
            } else if (primaryCode == 6042) {
                disablePreview();
                loadKeyboard(R.xml.azerty1);
            } else if (primaryCode == 6043) {
                disablePreview();
                loadKeyboard(R.xml.qwertzy2);
            } else if (primaryCode == 6044) {
                disablePreview();
                loadKeyboard(R.xml.qwertzy1);
            } else {
                // This branch covers every code not handled above, including plain characters.
                // Without a saved value the preview stays on.
                if (prefs.getBoolean("preview", true)) {
                    enablePreview();
                } else {
                    disablePreview();
                }
            }
        }

        // Runs for codes 48 to 57 (the chars '0' to '9') whatever branch ran above. Each press
        // builds and starts a new timer, replacing the reference to the previous one.
        if (primaryCode >= 48 && primaryCode <= 57) {
            digitTimer = new DigitHoldTimer(this, 3000L, 1000L).start();
        }
    }

    /**
     * Only digit keys do anything on release. The digit is committed here instead of in onKey, so
     * the choice between the digit and a hot-key text can depend on digitPressCount at release
     * time.
     */
    @Override
    public void onRelease(int primaryCode) {
        {
            try {
                // Digit keys commit either a saved hot-key text or the digit itself
                if (primaryCode >= 48 && primaryCode <= 57) {
                    // No digit press has started a timer yet, so the release is ignored.
                    if (this.digitTimer != null) {
                        // At 1 or below, the digit picks a saved hot-key text: code 48 reads ed0,
                        // code 57 reads ed9. An unsaved slot commits an empty string.
                        if (digitPressCount <= 1) {
                            if (primaryCode == 48) {
                                currentInputConnection.commitText(prefs.getString("ed0", ""), 1);
                            }
                            if (primaryCode == 49) {
                                currentInputConnection.commitText(prefs.getString("ed1", ""), 1);
                            }
                            if (primaryCode == 50) {
                                currentInputConnection.commitText(prefs.getString("ed2", ""), 1);
                            }
                            if (primaryCode == 51) {
                                currentInputConnection.commitText(prefs.getString("ed3", ""), 1);
                            }
                            if (primaryCode == 52) {
                                currentInputConnection.commitText(prefs.getString("ed4", ""), 1);
                            }
                            if (primaryCode == 53) {
                                currentInputConnection.commitText(prefs.getString("ed5", ""), 1);
                            }
                            if (primaryCode == 54) {
                                currentInputConnection.commitText(prefs.getString("ed6", ""), 1);
                            }
                            if (primaryCode == 55) {
                                currentInputConnection.commitText(prefs.getString("ed7", ""), 1);
                            }
                            if (primaryCode == 56) {
                                currentInputConnection.commitText(prefs.getString("ed8", ""), 1);
                            }
                            if (primaryCode == 57) {
                                currentInputConnection.commitText(prefs.getString("ed9", ""), 1);
                            }
                        }
                        // The two checks do not overlap, so each release commits exactly one
                        // thing. For example, with the starting count 4, releasing code 53 commits
                        // "5".
                        if (digitPressCount >= 2) {
                            currentInputConnection.commitText(String.valueOf((char) primaryCode), 1);
                        }

                        // Resets the count to its starting value and stops the timer, so the next
                        // digit press starts fresh.
                        digitPressCount = 4;
                        digitTimer.cancel();
                    }
                }
            }catch (NullPointerException e){
            }

        }
    }

    /**
     * Same result as loadKeyboard with the saved language id, but it builds the Keyboard with the
     * application context. It does not touch capsState or shiftOn.
     */
    public void reloadLanguageKeyboard() {
        int selectedLanguageId = prefs.getInt("selected_lang_id", R.xml.qwerty);
        currentKeyboard = new Keyboard(getApplicationContext(), selectedLanguageId);
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }

    /**
     * Returns true for every key code, with or without the KEYCODE_META_LEFT case. So every long
     * press that reaches this service is reported as handled and not passed on.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_META_LEFT:
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                return true;
        }
        return true;
    }

    /**
     * Runs after onPress for each key. It commits text or performs the delete, enter or shift
     * action, then plays the system key sound, vibrates and plays the bundled click, each if its
     * setting allows.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // If the preview call throws, for example because keyboardView is not set yet, the method
        // returns before any text is committed or feedback is given.
        try {
            if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
                disablePreview();
            }
        } catch (Exception e) {
            return;
        }
        // Fetched fresh on every key, so commits go to whichever editor is focused now, even if it
        // changed since onStartInputView.
        currentInputConnection = getCurrentInputConnection();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Picks the system sound by key: delete, space (code 32), done or newline, and a standard
        // click for everything else. This plays in addition to the bundled click at the end.
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case 32:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case Keyboard.KEYCODE_DONE:
            case '\n':
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            default:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
            // Reads at most one char before the cursor, so the check below only ever sees the last
            // UTF-16 unit. It decides between deleting one or two units.
            String selectedText = (String) currentInputConnection.getTextBeforeCursor(1, 0);
            // At the start of a field the text is empty, so nothing is deleted. For example, with
            // text ending in 'a', 'a' is an identifier start, so one unit is deleted.
            if (!selectedText.isEmpty()) {
                char charBeforeCursor = selectedText.charAt(0);
                // Anything that is not a letter-like or non-LTR character is treated as a two-unit character
                if (Character.isUnicodeIdentifierStart(charBeforeCursor) || Character.getDirectionality(charBeforeCursor) != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    currentInputConnection.deleteSurroundingText(1, 0);
                } else {
                    currentInputConnection.deleteSurroundingText(2, 0);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            disablePreview();
            // The mask drops the flag bits. For example, IME_ACTION_SEARCH combined with
            // IME_FLAG_NO_EXTRACT_UI masks down to IME_ACTION_SEARCH, which goes through
            // sendDefaultEditorAction.
            int imeOptions = this.getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;
            if (imeOptions == EditorInfo.IME_ACTION_GO || imeOptions == EditorInfo.IME_ACTION_SEARCH
                    || imeOptions == EditorInfo.IME_ACTION_SEND) {
                // Those actions go to the editor. Every other action, including Next, Done and
                // none, gets a raw Enter key press instead.
                this.sendDefaultEditorAction(true);
            } else {
                // A down and an up event are both sent, so the editor sees one full Enter press.
                currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Only the view is redrawn; the layout is not swapped. setShifted changes the shift
            // state of the current Keyboard object, which loadKeyboard replaces, while shiftOn
            // keeps its value.
            disablePreview();
            shiftOn = !shiftOn;
            currentKeyboard.setShifted(shiftOn);
            keyboardView.invalidateAllKeys();
        } else {
            // The code is narrowed to a single char, so only codes up to 0xFFFF map one-to-one. A
            // lowercase 'a' (97) with shiftOn becomes 'A', but it is still sorted by its original
            // code 97 below.
            char code = (char) primaryCode;
            if (Character.isLetter(code) && shiftOn) {
                code = Character.toUpperCase(code);
            }
            // Digits are committed on release
            if (primaryCode < 48 || primaryCode > 57) {
                // Codes 65 to 90 are committed only in caps states 1 and 2; in state 0 nothing is
                // committed for them. In state 1 the letter is committed, then the lowercase
                // qwerty layout is loaded and the state returns to 0.
                if (primaryCode >= 65 && primaryCode <= 90) {
                    if (capsState == 1) {
                        currentInputConnection.commitText(String.valueOf(code), 1);
                        loadKeyboard(R.xml.qwerty);
                        capsState = 0;
                    }
                    if (capsState == 2) {
                        currentInputConnection.commitText(String.valueOf(code), 1);
                    }
                } else {
                    // Every other non-digit code, such as 97 or 32, is committed as the char
                    // worked out above.
                    currentInputConnection.commitText(String.valueOf(code), 1);
                }

            }
        }
        // The setting key is spelled as shown and defaults to true. On API 26 and later a one-shot
        // VibrationEffect is used, and older devices use the deprecated vibrate call. Both vibrate
        // for 50 ms.
        boolean haptic = prefs.getBoolean("viberation", true);
        if (haptic) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(50);
            }
        }
        // Plays the player created in onCreateInputView, so this needs that method to have run. It
        // defaults to on.
        boolean sound = prefs.getBoolean("sound", true);
        if (sound) {
            clickSound.start();
        }
    }

    /**
     * Runs each time the keyboard is shown for an editor. It returns the view to its plain typing
     * state, reloads the saved language layout, and reapplies the background and dark overlay for
     * the stored orientation.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        currentInputConnection = getCurrentInputConnection();
        // These static flags go back to false together with the panel visibility changes below, so
        // the flags and the visible panels match at the start.
        settingsVisible = false;
        emojiVisible = false;
        moreSettingVisible = false;
        moreSettingLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.VISIBLE);
        customKbdLayout.setVisibility(View.VISIBLE);
        defaultMsgLayout.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        try {
            // Any layout picked in the last session, such as a symbol or capital one, is replaced
            // by the saved language, but capsState and shiftOn keep their values.
            int selectedLanguageId = prefs.getInt("selected_lang_id", R.xml.qwerty);
            loadKeyboard(selectedLanguageId);
            // The value is written by onConfigurationChanged: 0 for portrait, 1 for landscape.
            // Anything other than 0 uses the landscape keys, whose names end in 2.
            int currentOrientation = prefs.getInt("orientation", 0);
            int alpha;
            if (currentOrientation == 0) {
                applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                alpha = prefs.getInt("dark_bg_transparancy", 0);
            } else {
                applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                // The default is 0 in portrait and 2 in landscape. These are percentages, so an
                // unset landscape overlay gets alpha 0.02.
                alpha = prefs.getInt("dark_bg_transparancy2", 2);
            }
            // The try block means a failure in any step here, such as a missing view, skips the
            // later steps without an error being reported.
            setDarkOverlay(alpha);
            refreshKeyboardView();
        }catch (Exception e){
            return;
        }
    }

    /**
     * Stores the new orientation and applies the matching background at once, so onStartInputView
     * later picks the same keys.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // prefs is also only assigned in onCreateInputView. If this runs before that, the next
            // line throws, and the catch below returns without doing anything.
            if (prefsEditor == null) {
                prefsEditor = prefs.edit();
            }
            // Only portrait and landscape are handled. Any other orientation value leaves both the
            // stored orientation and the background unchanged.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    prefsEditor.putInt("orientation", 0);
                    // commit() writes synchronously, so the value is already stored when
                    // onStartInputView reads it.
                    prefsEditor.commit();
                    applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                    setDarkOverlay(prefs.getInt("dark_bg_transparancy", 0));
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    prefsEditor.putInt("orientation", 1);
                    prefsEditor.commit();
                    applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                    setDarkOverlay(prefs.getInt("dark_bg_transparancy2", 2));
                    break;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Empty, so keys that deliver text through this callback instead of a key code commit nothing.
     */
    @Override
    public void onText(CharSequence text) {
    }

    /**
     * All four swipe callbacks are empty, so swipe gestures on the keyboard view have no effect.
     */
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Character.toChars returns one char for code points up to 0xFFFF and two for higher ones. An
     * invalid code point makes it throw IllegalArgumentException.
     */
    public static String codePointToString(int code) {
        char[] chars = Character.toChars(code);
        return new String(chars);
    }

    /**
     * Static, so it can be called without an instance. It does nothing until a keyboard view has
     * been inflated.
     */
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * Takes the zero-based pager position and highlights tab val + 1, setting every other tab to
     * the unselected color. Values outside 0 to 8 change no tab.
     */
    public void highlightEmojiTab(int val) {
        // Both colors are read from resources on every call, so a change to the color resources
        // takes effect the next time a tab is highlighted.
        int SELECTED_FILTER_INDICATOR_COLOR = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int UNSELECTED_FILTER_INDICATOR_COLOR = getApplicationContext().getResources().getColor(R.color.emoji_unselected);
        if (val == 0) {
            emojiTab1.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 1) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 2) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 3) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 4) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 5) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 6) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 7) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
        }
        if (val == 8) {
            emojiTab1.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab2.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab3.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab4.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab5.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab6.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab7.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab8.setBackgroundColor(UNSELECTED_FILTER_INDICATOR_COLOR);
            emojiTab9.setBackgroundColor(SELECTED_FILTER_INDICATOR_COLOR);
        }
    }

    /**
     * Both preview helpers need keyboardView to be set; onKey relies on that by wrapping its call
     * in a try.
     */
    public void disablePreview() {
        keyboardView.setPreviewEnabled(false);
    }

    public void enablePreview() {
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * Chooses one background source in a fixed order: a theme id above 0 wins, then a non-zero
     * color, then a non-empty image URI, and finally the bundled default image. For example, with
     * theme 0, color 0xFF000000 and an empty URI, the view gets a solid black background.
     */
    public void applyBackground(String bgImageUri, int themeId, int bgColor) {
        // Clears any earlier background resource first, so the image or color left from a previous
        // call does not show under the new one.
        backgroundView.setBackgroundResource(0);
        // With a theme set, Glide loads the URI and shows the theme resource as the placeholder
        // while it loads, or if it cannot load.
        if (themeId > 0) {
            Glide.with(getApplicationContext()).load(Uri.parse(bgImageUri)).placeholder(themeId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundView);
            backgroundView.invalidate();

        } else if (bgColor != 0) {
            // A color value of 0 counts as "no color", so a fully transparent color can never be
            // picked here.
            backgroundView.setBackgroundResource(0);
            backgroundView.setBackgroundColor(bgColor);
        } else if (!bgImageUri.equals("")) {
            Glide.with(getApplicationContext()).load(Uri.parse(bgImageUri)).placeholder(R.mipmap.bg2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundView);
        } else {
            // Fallback when no preference is set at all, which is the first-run case with every
            // default.
            backgroundView.setBackgroundResource(R.mipmap.bg2);
        }
    }

    /**
     * Takes a percentage and maps it to a view alpha: 50 becomes 0.5 and 100 becomes 1.0. The
     * overlay is made visible each time, so 0 leaves it visible but fully clear.
     */
    public void setDarkOverlay(int alpha) {
        darkOverlay.setVisibility(View.VISIBLE);
        darkOverlay.setAlpha(alpha / 100.0f);
    }

    /**
     * Builds a new Keyboard from the given XML layout id on every call and redraws the view.
     * Callers in this class pass either fixed layout ids or the saved language id.
     */
    public void loadKeyboard(int xmlKb) {
        currentKeyboard = new Keyboard(this, xmlKb);
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }
}
