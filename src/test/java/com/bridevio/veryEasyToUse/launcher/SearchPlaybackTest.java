/*
 * Robolectric tests that drive HomeActivity from search to playback against the backend held by
 * AppTest. Searches arrive as ACTION_SEARCH or ACTION_SEND intents and fill the results list of
 * the main fragment. Taps and long taps on rows then play or queue items, and each test checks the
 * player strip and PlaybackHolder's static player and queue. Every test first stores a full-mode
 * activity from startFull in the activity field, which the helpers read. Outcomes are polled with
 * waitFor rather than asserted at once.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import app.core.shared.InfoDialogFragment;
import app.core.shared.PlayerFragment;
import app.core.shared.SecondaryFragment;

import com.midaVio.android.material.tabs.TabLayout;

import org.junit.Test;

public class SearchPlaybackTest extends AppTest {
    /**
     * Set at the start of each test; results, search, info and tap all go through it, so calling
     * one of them before startFull fails on null.
     */
    private HomeActivity activity;

    /**
     * The main fragment is the first page of the pager, and its results list holds the items of
     * the latest search.
     */
    private PlayerFragment results() {
        return activity.getMainFragment();
    }

    /**
     * Sends the query the way the system search does, then waits for a non-empty list. A query
     * with no hits never meets that wait, so only queries that the backend data matches belong
     * here.
     */
    private void search(String query) {
        activity.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        // This condition already holds if an earlier search in the same test filled the list, so a
        // second call does not wait for the new results.
        waitFor(() -> !results().results.isEmpty());
    }

    private InfoDialogFragment info() {
        // The dialog fragment is looked up by its class name as tag, and the lookup is repeated
        // because the wait does not keep what it found.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(InfoDialogFragment.class.getName()) != null);
        return (InfoDialogFragment) activity.getFragmentManager().findFragmentByTag(InfoDialogFragment.class.getName());
    }

    /** Taps (or long-taps) a row of a tab's list. */
    private void tap(android.app.Fragment tab, int position, boolean longTap) {
        // The tab fragment's root view must be the ListView itself, or the cast fails.
        ListView list = (ListView) tab.getView();
        if (longTap) {
            // The long tap goes straight to the listener with a null row view and the position
            // doubling as the row id.
            list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        } else {
            list.performItemClick(null, position, position);
        }
        // The condition is already true, so any effect of this call comes from waitFor itself, not
        // from waiting on some state.
        waitFor(() -> true);
    }

    @Test
    public void tappingATabShowsItsPage() {
        activity = startFull();
        // Tab 1 is the queue tab. Selecting it must show the detail fragment and hide the results
        // page.
        TabLayout tabs = activity.findViewById(R.id.meanswherestopsex);
        tabs.getChildAt(1).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.getDetailFragment().isVisible());
        assertTrue(results().isHidden());
    }

    @Test
    public void searchListsWhatTheBackendFindsAndKeepsTheQueryAsASuggestion() {
        activity = startFull();
        // The backend matches a lowercase substring of the title, so this padded query can give
        // its single hit only if the app trims it and collapses its inner spaces. The saved
        // suggestion must also come back as "Jazz at", with a capital first letter.
        search("  jazz   at ");
        assertEquals("Jazz at Night", results().results.get(0).title);
        assertEquals(1, results().results.size());

        Uri suggestions = Uri.parse("content://com.bridevio.veryEasyToUse.jRY2015GO.AllowProtectUntoTaxes/suggestions");
        // Polled rather than read once, and try-with-resources closes each poll's cursor.
        waitFor(() -> {
            try (Cursor cursor = app.getContentResolver().query(suggestions, null, null, null, null)) {
                return cursor != null && cursor.moveToFirst() && "Jazz at".equals(cursor.getString(cursor.getColumnIndex("query")));
            }
        });
    }

    @Test
    public void emptyResultAndFailedSearchAreToldInTheInfoDialog() {
        activity = startFull();
        // Calls the fragment directly, because search() would wait forever for a list that stays
        // empty here.
        results().search("nothing like this", activity);
        dialog(app.getString(R.string.no_results));

        info().dismiss();
        // The first dialog must be gone first, so the next check sees a new dialog rather than
        // this one.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(InfoDialogFragment.class.getName()) == null);
        // With the backend stopped the request cannot connect, and the app must report a failed
        // search, not an empty result.
        backend.stop();
        results().search("jazz", activity);
        dialog(app.getString(R.string.search_failed));
    }

    @Test
    public void sharedTextIsSearchedOnTheFirstTab() {
        activity = startFull();
        // Starting from the queue tab shows that shared text switches the pager back to page 0.
        activity.viewPager.setCurrentItem(1);
        activity.setIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "rain"));
        activity.onNewIntent(activity.getIntent());
        waitFor(() -> !results().results.isEmpty());
        assertEquals("Rain Sounds", results().results.get(0).title);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void playingShowsTheStripAndATapOnItsTitleSearchesIt() {
        activity = startFull();
        search("jazz");
        // For "jazz", row 0 is expected to be "Morning Jazz". A plain tap plays it at once and
        // shows the strip.
        tap(results(), 0, false);
        assertEquals(View.VISIBLE, HomeActivity.playerContainer.getVisibility());
        assertEquals("Morning Jazz", HomeActivity.titleView.getText().toString());
        assertTrue(PlaybackHolder.player.getPlayWhenReady());

        // Leaving the first tab shows that confirming the title search brings the pager back to
        // page 0.
        activity.viewPager.setCurrentItem(1);
        HomeActivity.titleView.performClick();
        // The tap on the title only asks first; the search runs only after the positive button.
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, activity.viewPager.getCurrentItem());
        // The new list must hold just one item, the match for the playing title, not the two hits
        // of "jazz".
        waitFor(() -> results().results.size() == 1);
    }

    @Test
    public void queuedItemsPlayInTurnAndTheStripHidesAtTheEnd() {
        activity = startFull();
        search("jazz");
        // Long taps queue rows 0 and 1. The first queued item starts playing, so the strip shows
        // "Morning Jazz".
        tap(results(), 0, true);
        tap(results(), 1, true);
        assertEquals(2, PlaybackHolder.queue.size());
        assertEquals("Morning Jazz", HomeActivity.titleView.getText().toString());

        // Command 9 for the head item moves on to the next one. After the second send nothing is
        // left, and the strip must hide.
        PlaybackHolder.send(activity, 9, PlaybackHolder.queue.get(0));
        waitFor(() -> "Jazz at Night".equals(HomeActivity.titleView.getText().toString()));
        PlaybackHolder.send(activity, 9, PlaybackHolder.queue.get(0));
        waitFor(() -> PlaybackHolder.queue.isEmpty());
        assertFalse(activity.isPlayerVisible());
    }

    @Test
    public void queueTapMovesPlaybackToTheItemAndLongTapRemovesIt() {
        activity = startFull();
        search("jazz");
        tap(results(), 0, true);
        tap(results(), 1, true);
        SecondaryFragment queue = activity.getDetailFragment();
        // The queue list follows the queue order, so row 1 is "Jazz at Night". A plain tap jumps
        // to it and drops the row before it, which leaves one item.
        tap(queue, 1, false);
        assertEquals(1, PlaybackHolder.queue.size());
        assertEquals("Jazz at Night", HomeActivity.titleView.getText().toString());

        // A long tap removes the only row left. With the queue empty, playback stops and the strip
        // hides.
        tap(queue, 0, true);
        assertTrue(PlaybackHolder.queue.isEmpty());
        assertFalse(activity.isPlayerVisible());
        assertFalse(PlaybackHolder.player.getPlayWhenReady());
    }

    @Test
    public void pauseResumeRepeatAndStopCommands() {
        activity = startFull();
        search("jazz");
        tap(results(), 0, false);
        app.core.shared.MediaItem playing = PlaybackHolder.queue.get(0);
        PlaybackHolder.send(activity, 11, playing);
        waitFor(() -> !PlaybackHolder.player.getPlayWhenReady());
        PlaybackHolder.send(activity, 2, playing);
        waitFor(() -> PlaybackHolder.player.getPlayWhenReady());

        PlaybackHolder.send(activity, 12, playing);
        waitFor(() -> PlaybackHolder.player.getRepeatMode() == 1);
        // With repeat mode 1 set, command 9 must keep the same object at the head, whereas in
        // queuedItemsPlayInTurnAndTheStripHidesAtTheEnd it moved on to the next item.
        PlaybackHolder.send(activity, 9, playing);
        waitFor(() -> true);
        assertSame(playing, PlaybackHolder.queue.get(0));

        // A click on this id must stop playback fully: the strip hides and the player keeps no
        // media key.
        activity.findViewById(R.id.sourceentitieswordsheadboth).performClick();
        assertFalse(activity.isPlayerVisible());
        assertNull(PlaybackHolder.player.getMediaKey());
    }

    @Test
    public void videoPlaysMaximizedWithFullscreenToggleAndBackPauses() {
        activity = startFull();
        // "city" is expected to find a video, which shows playerView and hides controlView.
        search("city");
        tap(results(), 0, false);
        assertEquals(View.VISIBLE, HomeActivity.playerView.getVisibility());
        assertEquals(View.GONE, HomeActivity.controlView.getVisibility());

        activity.fullscreenButton.performClick();
        assertTrue(activity.fullscreenDialog.isShowing());
        assertEquals(R.drawable.exo_controls_fullscreen_exit, shadowOf(activity.fullscreenIcon.getDrawable()).getCreatedFromResId());
        // A click on this id must close the fullscreen dialog and put playerView back inside
        // playerContainer.
        activity.findViewById(R.id.divinemembershipaxiologyxenophonpolicies).performClick();
        assertFalse(activity.fullscreenDialog.isShowing());
        assertSame(HomeActivity.playerContainer, HomeActivity.playerView.getParent());

        // While a video plays, Back only pauses and keeps the activity open. A second click on the
        // same id then closes the player.
        activity.onBackPressed();
        assertFalse(PlaybackHolder.player.getPlayWhenReady());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.divinemembershipaxiologyxenophonpolicies).performClick();
        assertFalse(activity.isPlayerVisible());
    }
}
