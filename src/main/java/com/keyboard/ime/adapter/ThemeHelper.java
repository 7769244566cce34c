package com.keyboard.ime.adapter;

/** Named by the keyboard as a field type; nothing sets it. */
public class ThemeHelper {
}
