package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.BackendServer;

import com.midaVio.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fullModeShowsToolbarTabsAndAdStripWithThePlayerHidden() {
        HomeActivity activity = Launch.start(Launch.intent(true)).get();

        TabLayout tabs = activity.findViewById(R.id.meanswherestopsex);
        assertEquals("Search", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Queue", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.commitmentsschmittincreasingspring).getVisibility());
        LinearLayout ads = activity.findViewById(R.id.persianortegaboteroleadculturally);
        assertTrue(ads.getChildCount() > 1);
    }
}
