/*
 * The count is only ever lowered here, never reset, and onFinish does nothing, so whoever starts
 * the timer must set the starting count; ticks come every countDownInterval until millisInFuture
 * has passed.
 */
package com.keyboard.ime;

import android.os.CountDownTimer;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Counts how long a digit is held: each tick lowers digitPressCount, which onRelease reads. */
public class DigitHoldTimer extends CountDownTimer {
    private final SimpleIME ime;

    public DigitHoldTimer(SimpleIME ime, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ime.digitPressCount--;
    }

    @Override
    public void onFinish() {
    }
}
