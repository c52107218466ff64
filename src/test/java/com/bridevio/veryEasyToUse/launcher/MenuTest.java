/*
 * Robolectric tests of HomeActivity's options menu. They cover share, star-rated feedback, the
 * update check with its badge on the About icon, the store-or-web choice for more apps, About, and
 * the inert menu of a launch without a timestamp. Each test clicks a menu item through the shadow
 * activity and reads the resulting dialog, started intent, backend feedback list or preferences.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.core.shared.UpdateDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

public class MenuTest extends AppTest {
    private HomeActivity activity;

    /**
     * Opens the feedback dialog, sets the stars and the text, and confirms with the positive
     * button.
     */
    private void feedback(int stars, String text) {
        shadowOf(activity).clickMenuItem(R.id.permissionmanyevery);
        e.a.a.g rating = (e.a.a.g) dialog(app.getString(R.string.RiskWaysJapaneseSkinnerCanary));
        rating.stars.setRating(stars);
        rating.feedback.setText(text);
        click(rating, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void shareOffersTheAppsShareText() {
        activity = startFull();
        shadowOf(activity).clickMenuItem(R.id.enjoycriticismeditentails);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.SoapHistoryeditBioethics), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackBelowTheThresholdIsPostedAndThanked() {
        activity = startFull();
        feedback(2, "More jazz, please");
        // Two stars with text: the text is posted to the backend and a follow-up dialog appears.
        dialog(app.getString(R.string.BeingMoralismGandhism));
        assertEquals("More jazz, please", backend.feedback.get(0));

        // One star with only a space brings a different dialog, and nothing more is posted, so the
        // list still holds one entry.
        feedback(1, " ");
        dialog(app.getString(R.string.KarlPainSocialism));
        assertEquals(1, backend.feedback.size());
    }

    @Test
    public void feedbackAtTheThresholdAsksForNoText() {
        activity = startFull();
        // At four stars the dialog closes and nothing is posted.
        feedback(4, "unused");
        assertFalse(dialog().isShowing());
        assertTrue(backend.feedback.isEmpty());
    }

    @Test
    public void newerVersionIsShownWithTheBadgeUntilItsUpdateIsOpened() {
        activity = startFull();
        shadowOf(activity).clickMenuItem(R.id.producthabermaspettitpursuit);
        assertEquals(app.getString(R.string.SovereigntyThreeDyckJudicialArgued), shadowOf(dialog()).getTitle().toString());
        // The update check must show its own fragment and store the int 4 under its preference
        // key.
        waitFor(() -> activity.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialogFragment));
        assertEquals(4, prefs.getInt(app.getString(R.string.WalzerPlanMaistreRegardlessConfucianism), 0));
        // Declining leaves the badge on the About icon.
        click(dialog(app.getString(R.string.check_update)), AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(aboutIcon());

        shadowOf(activity).clickMenuItem(R.id.producthabermaspettitpursuit);
        // Accepting opens the apps page and clears the badge.
        click(dialog(app.getString(R.string.check_update)), AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://localhost:8642/apps", nextStarted().getDataString());
        assertNull(aboutIcon());
    }

    /** The About item's icon in a menu built now. */
    private android.graphics.drawable.Drawable aboutIcon() {
        // A new menu is built on each call, so the icon reflects the state at that moment.
        RoboMenu menu = new RoboMenu();
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.maimonidesgivesentitlementsaurobindodominate).getIcon();
    }

    @Test
    public void noNewerVersionOrAFailureSaysSo() throws Exception {
        // A backend version of 3 must be reported as not newer.
        backend.data.getJSONObject("version").put("version", 3);
        activity = startFull();
        shadowOf(activity).clickMenuItem(R.id.producthabermaspettitpursuit);
        AlertDialog notNewer = dialog(app.getString(R.string.DrawTrumpWant));

        backend.stop();
        shadowOf(activity).clickMenuItem(R.id.producthabermaspettitpursuit);
        // Waiting for a dialog other than the first one shows that the failure gets a dialog of
        // its own with the same message. The preference key also stays unset.
        waitFor(() -> dialog() != notNewer && app.getString(R.string.DrawTrumpWant).equals(shadowOf(dialog()).getMessage().toString()));
        assertFalse(prefs.contains(app.getString(R.string.AccordinglyCustodyKierkegaardUponVoegelin)));
    }

    @Test
    public void moreAppsOpensTheStoreWhenItIsInstalledElseTheWeb() {
        activity = startFull();
        shadowOf(activity).clickMenuItem(R.id.sunconcealedquestionslawsrationalism);
        // The first address opens while no package of that name is installed, and the other
        // address once one is.
        assertEquals(app.getString(R.string.ProductPropertiesAristotle), nextStarted().getDataString());

        PackageInfo store = new PackageInfo();
        store.packageName = app.getString(R.string.AnscombeTzuSurvival);
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(activity).clickMenuItem(R.id.sunconcealedquestionslawsrationalism);
        assertEquals(app.getString(R.string.NewcombInsideMedina), nextStarted().getDataString());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        activity = startFull();
        shadowOf(activity).clickMenuItem(R.id.maimonidesgivesentitlementsaurobindodominate);
        // The message must hold the app name and its version on two lines.
        assertEquals("Very Easy Player\nVersion 1.2", shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void reducedModeMenuDoesNothing() {
        // Only create runs, with no timestamp extra; the handler still reports the item as handled
        // but starts nothing.
        activity = Robolectric.buildActivity(HomeActivity.class, intent(false)).create().get();
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.enjoycriticismeditentails)));
        assertNull(nextStarted());
    }
}
