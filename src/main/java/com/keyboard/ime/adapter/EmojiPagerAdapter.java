/*
 * Builds each page on demand as an eight-column grid of the emoji in that tab's RANGES entry, and
 * removes it when the pager lets it go. Pages are their own keys, so isViewFromObject compares
 * identity. A tap commits the emoji to the current input connection.
 */
package com.keyboard.ime.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.obdavia.neonkeyboardtheme.SimpleIME;

import java.util.ArrayList;
import java.util.List;

/** One page of emoji per tab title; a tap types the emoji. */
public class EmojiPagerAdapter extends PagerAdapter {
    /**
     * First and last code point of each tab's emoji, in tab order: faces, hearts, hands, animals,
     * food, places, celebration, clothes, symbols.
     */
    static final int[][] RANGES = {{0x1F600, 0x1F64F}, {0x1F493, 0x1F49F}, {0x1F446, 0x1F450},
            {0x1F400, 0x1F43C}, {0x1F345, 0x1F37F}, {0x1F3E0, 0x1F3F0}, {0x1F380, 0x1F393},
            {0x1F451, 0x1F462}, {0x1F500, 0x1F53D}};
    private final SimpleIME ime;
    private final List<String> titles;

    public EmojiPagerAdapter(SimpleIME ime, List<String> titles) {
        this.ime = ime;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList<String> emoji = new ArrayList<>();
        // Both bounds are inclusive: the faces tab runs from 0x1F600 to 0x1F64F, which is 80 emoji
        // or 10 rows of eight. getCount comes from titles, so position must stay below
        // RANGES.length, which is 9.
        for (int code = RANGES[position][0]; code <= RANGES[position][1]; code++) {
            emoji.add(SimpleIME.codePointToString(code));
        }
        GridView grid = new GridView(ime);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(ime, android.R.layout.simple_list_item_1, emoji));
        // Each page captures its own emoji list, so item indexes that page's list.
        grid.setOnItemClickListener((parent, view, item, id) ->
                ime.getCurrentInputConnection().commitText(emoji.get(item), 1));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
