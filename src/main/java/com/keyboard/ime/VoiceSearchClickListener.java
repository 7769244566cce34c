/*
 * Checks for an activity that handles the voice web search intent before starting it, because
 * starting an intent that no activity matches throws ActivityNotFoundException.
 */
package com.keyboard.ime;

import android.view.View;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Starts a voice web search, or says that no app can do one. */
public class VoiceSearchClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public VoiceSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // NEW_TASK is required to start an activity from the input service.
        Intent intent = new Intent(RecognizerIntent.ACTION_WEB_SEARCH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(ime.getPackageManager()) == null) {
            Toast.makeText(ime, "Voice search is not available", Toast.LENGTH_SHORT).show();
        } else {
            ime.startActivity(intent);
        }
    }
}
