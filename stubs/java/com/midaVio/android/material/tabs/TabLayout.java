// Stand-in (outside code) for the material tab strip: one tab a page, titled by the adapter; a tap selects the page.
package com.midaVio.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    private ViewPager viewPager;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        // Tabs are built once here; the library rebuilds them when the adapter's data changes,
        // this stub does not.
        for (int i = 0; i < viewPager.getAdapter().c(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().e(i));
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(view -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setOnPageSelected(this::showSelected);
        showSelected();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(viewPager != null && viewPager.getCurrentItem() == i ? selectedColor : normalColor);
        }
    }
}
