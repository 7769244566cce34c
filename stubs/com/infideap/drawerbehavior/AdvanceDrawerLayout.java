// Stand-in for the drawer-behavior library: scales, rounds, raises and moves aside the content as a drawer slides.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

public class AdvanceDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, b_2> H = new HashMap<>();

    public AdvanceDrawerLayout(Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawer, float offset) {
                slide(drawer, offset);
            }
        });
    }

    public int y(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    private void slide(View drawer, float offset) {
        int g = y(((LayoutParams) drawer.getLayoutParams()).gravity);
        b_2 s = H.get(g);
        if (s == null) {
            return;
        }
        setScrimColor(s.b);
        drawer.setElevation(s.d);
        float scale = 1 - (1 - s.a) * offset;
        float radius = s.e * offset;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (((LayoutParams) v.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                v.setScaleX(scale);
                v.setScaleY(scale);
                v.setElevation(s.c * offset);
                v.setTranslationX((g == Gravity.LEFT ? 1 : -1) * drawer.getWidth() * offset);
                v.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                v.setClipToOutline(true);
            }
        }
    }

    public class b_2 {
        public float a = 1;
        public int b = 0x99000000;
        public float c;
        public float d;
        public float e;
    }
}
