/*
 * Drives the menu screen under Robolectric: each test builds a fresh menu, clicks buttons by their
 * label text and checks the intent each click starts. The banner's text reflects its ad request,
 * "Ad" or "Non-personalized ad", which ties the consent choice to the banner.
 */
package com.zallera.siriappleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zallera.siriappleapp.activity.DracolaActivity;
import com.zallera.siriappleapp.activity.Namroud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SamiramisActivityTest {

    private SamiramisActivity menu;

    @Before
    public void startMenu() {
        menu = start(SamiramisActivity.class, null);
    }

    /**
     * Runs the activity through setup and then drains the main looper, so work posted during
     * startup has run before the test looks.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case, so a
     * label inside another label would count as two matches.
     */
    private static ArrayList<View> viewsWithText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /**
     * Clicks the first view showing the label and pops the next started intent from the shadow,
     * giving null if the click started nothing.
     */
    private Intent click(int label) {
        viewsWithText(menu, menu.getString(label)).get(0).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuShowsEachButtonAndLoadsTheBanner() {
        for (int label : new int[] {R.string.intro, R.string.one, R.string.two, R.string.three,
                R.string.four, R.string.moreapps, R.string.rateapp, R.string.about}) {
            assertEquals(1, viewsWithText(menu, menu.getString(label)).size());
        }
        // The banner starts with a plain request, before any consent choice is stored.
        assertEquals("Ad", ((AdView) menu.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void eachTopicOpensTheReadingScreenWithItsOwnText() {
        // A set: two topics sharing one text would leave fewer than five entries.
        Set<String> texts = new HashSet<>();
        Intent intent = null;
        for (int label : new int[] {R.string.intro, R.string.one, R.string.two, R.string.three, R.string.four}) {
            intent = click(label);
            assertEquals(DracolaActivity.class.getName(), intent.getComponent().getClassName());
            texts.add(intent.getStringExtra("details_text"));
        }
        assertEquals(5, texts.size());

        // The last intent is for topic four; the screen must show exactly the text it carried.
        DracolaActivity reading = start(DracolaActivity.class, intent);
        TextView detailsText = reading.findViewById(R.id.details_text);
        assertEquals(intent.getStringExtra("details_text"), detailsText.getText().toString());
        // The text view sits directly in a ScrollView, so long topic text can scroll.
        assertTrue(detailsText.getParent() instanceof ScrollView);
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        Intent intent = click(R.string.about);
        assertEquals(Namroud.class.getName(), intent.getComponent().getClassName());
        Namroud about = start(Namroud.class, intent);
        assertFalse(viewsWithText(about, about.getString(R.string.app_name)).isEmpty());
    }

    @Test
    public void moreappsOpensTheDeveloperStorePage() {
        Intent intent = click(R.string.moreapps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=exampledev", intent.getDataString());
    }

    @Test
    public void rateappOpensTheStoreAppOrElseTheWebStorePage() {
        // Shadow checks are off here, so the store-app link is started even though nothing
        // resolves it.
        assertEquals("market://details?id=com.zallera.siriappleapp", click(R.string.rateapp).getDataString());

        // No store app: only the web page can be opened.
        String web = "https://play.google.com/store/apps/details?id=com.zallera.siriappleapp";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, starting an intent that nothing resolves throws, so the market link
        // fails and the menu must fall back to the web page, which only the browser resolves.
        shadowOf(menu.getApplication()).checkActivities(true);
        Intent intent = click(R.string.rateapp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(web, intent.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must not be cancelable, so back or an outside touch cannot dismiss it without
        // a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void consentFormShowsUntilANonPersonalizedChoiceIsMadeAndTheBannerFollowsIt() {
        // No choice is stored yet, so the form shown during setup is still open.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((android.app.AlertDialog) form).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Non-personalized ad", ((AdView) menu.findViewById(R.id.adView)).getText().toString());

        SamiramisActivity next = start(SamiramisActivity.class, null);
        // A second menu shows no new form once a choice is stored, and its banner asks for
        // non-personalized ads at once.
        assertEquals(form, ShadowDialog.getLatestDialog());
        assertEquals("Non-personalized ad", ((AdView) next.findViewById(R.id.adView)).getText().toString());
    }
}
