/*
 * Checks the dialogs DashBoard opens from its buttons and from the back key. These are the share
 * chooser and where it sends, the no-network answers, the remove-ads purchase through the billing
 * helper d, the rate prompt with its store and web fallback, and the exit confirmation. Network
 * state is switched through the ConnectivityManager shadow. Apps that handle an intent are
 * registered on the package manager shadow, so each test decides what the device offers.
 */
package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.b.a.d;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogsTest extends AppTest {
    /**
     * Marks the default network inactive on the shadowed ConnectivityManager; only the checks that
     * come after the call see it.
     */
    void noNetwork() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    /**
     * Builds a package-manager entry for a made-up app. The label goes in nonLocalizedLabel so it
     * shows without string resources, and the package is set on both activityInfo and its
     * applicationInfo.
     */
    static ResolveInfo app(String label, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void shareListsOnlyTheNamedAppsAndSendsToTheChosenOne() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Both apps answer ACTION_SEND for text/plain, but the chooser lists only one, so
        // DashBoard filters the resolved apps instead of showing them all.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(share, app("Notes", "org.notes"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(share, app("WhatsApp", "com.whatsapp"));
        DashBoard dashBoard = dashBoardAfterBonus();
        click(dashBoard, R.id.Shareimg);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Via...", shadowOf(dialog).getTitle().toString());
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        // Row 0's view is read as a TextView to see which app passed the filter.
        assertEquals("WhatsApp", ((android.widget.TextView) dialog.getListView().getAdapter().getView(0, null, dialog.getListView())).getText().toString());
        shadowOf(dialog).clickOnItem(0);
        Intent sent = shadowOf(dashBoard).getNextStartedActivity();
        // The chosen row becomes a send intent pinned to that app's package, carrying the
        // invitation text.
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me"));
    }

    @Test
    public void withoutANetworkShareAndRemoveAdsSayNoInternetAndVideoChipsAlways() {
        DashBoard dashBoard = dashBoardAfterBonus();
        // Video chips answer No Internet Available before noNetwork() is called, while the network
        // is still up.
        click(dashBoard, R.id.txt_video_chips);
        assertEquals("No Internet Available", dialogTitle());
        noNetwork();
        // Once the network is down, share uses the shorter title No Internet and remove ads uses
        // No Internet Available.
        click(dashBoard, R.id.Shareimg);
        assertEquals("No Internet", dialogTitle());
        click(dashBoard, R.id.removeAdsImg);
        assertEquals("No Internet Available", dialogTitle());
    }

    @Test
    public void removeAdsEndsUnpaidAndOnceOwnedSaysAlreadyPurchase() {
        // With the network up the purchase runs and ends unpaid in d, so no dialog is left and the
        // purchase flag stays off.
        click(dashBoardAfterBonus(), R.id.removeAdsImg);
        assertNull(dialogTitle());
        assertFalse(PreferenceManager.isRemoveAdsPurchased());
        // d keeps paid products in a static set shared by every test, so the finally block clears
        // the mark even if the start throws.
        d.markPaid("bigtworemoveads", true);
        DashBoard dashBoard;
        try {
            // Starting while the product is paid lets the inventory check at launch record both
            // the purchase and the removed ads.
            dashBoard = startDashBoard();
        } finally {
            d.markPaid("bigtworemoveads", false);
        }
        assertTrue(PreferenceManager.isRemoveAdsPurchased() && PreferenceManager.isAdsRemoved());
        click(dashBoard, R.id.removeAdsImg);
        assertEquals("Already Purchase", dialogTitle());
    }

    @Test
    public void rateMarksTheAppRatedAndOpensTheStoreOrItsWebPage() {
        DashBoard dashBoard = dashBoardAfterBonus();
        click(dashBoard, R.id.rateUsImg);
        assertEquals("Rate our App", dialogTitle());
        assertNull("the store waits for the dialog's choice", shadowOf(dashBoard).getNextStartedActivity());
        dialog().findViewById(R.id.button1).performClick();
        // With activity checks off, the first press starts a market: URI.
        assertEquals("market", shadowOf(dashBoard).getNextStartedActivity().getData().getScheme());
        click(dashBoard, R.id.rateUsImg);
        // From here Robolectric fails any start whose intent no activity resolves, so the market
        // intent now fails and only the registered browser can take the web URL.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.admob.offline");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), app("Browser", "org.browser"));
        dialog().findViewById(R.id.button1).performClick();
        assertTrue(PreferenceManager.isRated());
        // The fallback started the http store page, and the press still marked the app rated.
        assertEquals(web, shadowOf(dashBoard).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksExitGameNoClosesItAndCloseScreenThenLeavesItOpen() {
        DashBoard dashBoard = dashBoardAfterBonus();
        dashBoard.onBackPressed();
        assertEquals("Exit Game", dialogTitle());
        assertEquals("Yes", ((android.widget.Button) dialog().findViewById(R.id.button1)).getText().toString());
        // button2 is the no answer: it closes the dialog and keeps DashBoard.
        dialog().findViewById(R.id.button2).performClick();
        assertNull(dialogTitle());
        // closeScreen sent after the exit dialog is gone leaves DashBoard running; MessagesTest
        // checks that the same message does finish it while the dialog is open.
        DashBoard.uiHandler.sendEmptyMessage(com.utils.MessageKeys.closeScreen);
        idle(0);
        assertFalse(dashBoard.isFinishing());
    }
}
