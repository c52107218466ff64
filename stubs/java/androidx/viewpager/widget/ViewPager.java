// Stand-in (outside code) for the support library's view pager: holds every page's fragment and shows one at a time.
package androidx.viewpager.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.m.d.q;

public class ViewPager extends FrameLayout {
    private q adapter;
    private int currentItem;
    private Runnable onPageSelected;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(q adapter) {
        this.adapter = adapter;
        FragmentTransaction transaction = adapter.manager.manager.beginTransaction();
        for (int i = 0; i < adapter.c(); i++) {
            transaction.add(getId(), adapter.p(i));
        }
        transaction.commitNowAllowingStateLoss();
        N(0, false);
    }

    public q getAdapter() {
        return adapter;
    }

    public void setOnPageSelected(Runnable onPageSelected) {
        this.onPageSelected = onPageSelected;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        N(item, true);
    }

    /** Shows the page at the position. */
    public void N(int item, boolean smoothScroll) {
        currentItem = item;
        FragmentTransaction transaction = adapter.manager.manager.beginTransaction();
        for (int i = 0; i < adapter.c(); i++) {
            if (i == item) {
                transaction.show(adapter.p(i));
            } else {
                transaction.hide(adapter.p(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
        if (onPageSelected != null) {
            onPageSelected.run();
        }
    }
}
