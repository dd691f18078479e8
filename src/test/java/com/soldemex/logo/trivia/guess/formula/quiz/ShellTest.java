/*
 * Drives the app's screens under Robolectric. Each test builds an activity through setup, clicks a
 * control, and either reads the intent it started from the activity's shadow or reads and answers
 * the latest AlertDialog. Started intents are checked for their target class and the "league"
 * extra. Preference writes from the exit prompts, Settings and Result are read back from
 * SharedPreferences, and the records and statistics screens are checked against values seeded
 * before they are built. The dialog helpers follow one order: the main looper is idled before a
 * dialog is read and after its button is pressed, so posted work has run.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.quiz.listeners.LinkWebViewClient;

/**
 * Main menu, its prompts, the mode menus, Settings, About, MoreApps, OpenWikipedia, Result, records and
 * statistics, each through the screens as the program joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void mainMenuOpensEachScreen() {
        // setup runs create, start and resume, so the views are inflated and their click listeners
        // set before any performClick.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // controls and screens are parallel arrays: the click on controls[i] must start
        // screens[i].
        int[] controls = {R.id.play, R.id.main_remove_ads, R.id.main_statistics, R.id.main_settings,
                R.id.main_records, R.id.main_get_hints, R.id.main_more_apps};
        Class<?>[] screens = {ChooseMode.class, RemoveAds.class, ChooseStatistics.class, Settings.class,
                ChooseRecords.class, GetHints.class, MoreApps.class};
        for (int i = 0; i < controls.length; i++) {
            // Each click's intent is taken off the shadow queue at once. If a click started
            // nothing, next returns null and getComponent throws, which fails the test.
            main.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // The developer link has no component: it is a VIEW intent on the market scheme, so it is
        // checked by action and scheme only.
        main.findViewById(R.id.main_developer).performClick();
        Intent developer = next(main);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("market", developer.getScheme());
    }

    @Test
    public void exitAsksOnceForFeedbackThenConfirms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first exit click shows the rating prompt, not the exit confirmation.
        main.findViewById(R.id.main_exit).performClick();
        assertEquals(main.getString(R.string.rate_prompt_message), message());
        // Declining stores "odbio" as true and opens a second dialog, which shows the string with
        // that raw resource id.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.prefs.getBoolean("odbio", false));
        assertEquals(main.getString(2131820620), message());
        click(DialogInterface.BUTTON_POSITIVE);
        // Accepting it starts a chooser, and the intent it wraps under EXTRA_INTENT is the
        // text/plain message.
        assertEquals("text/plain", next(main).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // With "odbio" stored, the second exit click skips the prompt and shows the exit
        // confirmation. The activity is not finishing because that dialog has not been answered.
        main.findViewById(R.id.main_exit).performClick();
        assertEquals(main.getString(R.string.main_exit_message), message());
        assertFalse(main.isFinishing());
    }

    @Test
    public void ratingPromptOpensTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_exit).performClick();
        // Accepting the rating prompt leads to a second dialog. Accepting that one opens the store
        // details page and stores "ocenio" as true.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(2131820697), message());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.formulaquiz", next(main).getDataString());
        assertTrue(main.prefs.getBoolean("ocenio", false));
    }

    @Test
    public void modeMenuOpensEveryModeWithItsLeague() {
        ChooseMode mode = Robolectric.buildActivity(ChooseMode.class).setup().get();
        int[] tiles = {R.id.mode_choose_answer, R.id.mode_write_answer, R.id.mode_champions, R.id.mode_circuits,
                R.id.mode_team_drivers, R.id.mode_formula2, R.id.mode_le_mans, R.id.mode_questions, R.id.mode_true_false};
        Class<?>[] screens = {ChooseAnswer.class, ChooseWriteAnswer.class, ChooseChampions.class, PLayCircuits.class,
                ChooseTeamDrivers.class, ChooseFormula2.class, Choose24HoursLeMans.class, PlayQuestions.class,
                PlayTrueFalse.class};
        // null marks a tile whose intent carries no "league" extra. getStringExtra returns null
        // for a missing key, so that check passes only when no league is set.
        String[] leagues = {null, null, "Champions", "Circuits", "Team Drivers", null, null, "Questions", "True / False"};
        checkTiles(mode, tiles, screens, leagues);
    }

    @Test
    public void answerMenusOpenEveryScreenWithItsLeague() {
        // One leagues array serves both menus: the tile at each position passes the same league in
        // the choose and write versions, and the levels tile passes none.
        String[] leagues = {null, "Play Time", "Play No Mistakes", "Unlimited", "Free Play", "Driver Country"};
        checkTiles(Robolectric.buildActivity(ChooseAnswer.class).setup().get(),
                new int[] {R.id.answer_levels, R.id.answer_play_time, R.id.answer_no_mistakes, R.id.answer_unlimited,
                        R.id.answer_free_play, R.id.answer_driver_country},
                new Class<?>[] {ChooseLevel.class, PlayTime.class, PlayNoMistakes.class, Unlimited.class, FreePlay.class,
                        GuessTheDriverCountry.class}, leagues);
        checkTiles(Robolectric.buildActivity(ChooseWriteAnswer.class).setup().get(),
                new int[] {R.id.write_levels, R.id.write_play_time, R.id.write_no_mistakes, R.id.write_unlimited,
                        R.id.write_free_play, R.id.write_driver_country},
                new Class<?>[] {ChooseLevelWrite.class, PlayTimeWrite.class, PlayNoMistakesWrite.class,
                        UnlimitedWrite.class, FreePlayWrite.class, GuessTheDriverCountryWrite.class}, leagues);
    }

    @Test
    public void settingsTogglesAreStoredAndShown() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Both toggles start on. The reads below default to true, so they pass only if each click
        // stored false.
        settings.findViewById(R.id.setting_sound).performClick();
        settings.findViewById(R.id.vibration_label).performClick();
        assertFalse(settings.sharedPreferences.getBoolean("isSoundOn", true));
        assertFalse(settings.sharedPreferences.getBoolean("isVibrationOn", true));
        assertEquals(settings.getString(R.string.sound_off), settings.soundLabel.getText().toString());
        // The shadow reports which drawable resource each icon background was built from, given
        // here by raw id.
        assertEquals(2131623983, shadowOf(settings.soundIcon.getBackground()).getCreatedFromResId());
        assertEquals(2131623980, shadowOf(settings.vibrationIcon.getBackground()).getCreatedFromResId());
    }

    /** Reset used to write 0 to every best time, which no later round could beat. */
    @Test
    public void resetClearsBestTimesSoTheNextRoundIsStored() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Seeds a best time, a hint count and sound off, so reset has values to clear and restore.
        settings.sharedPreferences.edit().putLong("playTimeBestTime", 5000L).putInt("hints", 7)
                .putBoolean("isSoundOn", false).apply();
        settings.findViewById(R.id.setting_reset).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // Reset must remove the best-time keys rather than store a value. leMansBestTime was never
        // seeded, so its check shows that reset does not write it.
        assertFalse(settings.sharedPreferences.contains("playTimeBestTime"));
        assertFalse(settings.sharedPreferences.contains("leMansBestTime"));
        // The defaults in these reads differ from the expected values (20 for hints, false for
        // sound), so the checks pass only on a stored 0 and a stored true.
        assertEquals(0, settings.sharedPreferences.getInt("hints", 20));
        assertTrue(settings.sharedPreferences.getBoolean("isSoundOn", false));
        assertEquals(settings.getString(2131820708), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOffersStoreMailShareAndWebSite() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.about_developer).performClick();
        Intent developer = next(about);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("market", developer.getScheme());
        about.findViewById(R.id.about_feedback).performClick();
        // The feedback click starts a chooser around a text/plain mail whose body carries the app
        // version.
        Intent mail = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: " + about.appVersion));
        assertEquals("1.0", about.appVersion);
        about.findViewById(R.id.about_share).performClick();
        Intent share = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is a string resource followed by a space and a web link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(about.getString(2131820714) + " https://"));
        about.findViewById(R.id.about_website).performClick();
        assertEquals("https://www.studio.example", next(about).getDataString());
    }

    @Test
    public void moreAppsOpensAStorePage() {
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
        moreApps.findViewById(R.id.more_app_0).performClick();
        assertEquals("market://details?id=com.example.world.flags.country.quiz", next(moreApps).getDataString());
    }

    @Test
    public void wikipediaShowsTheLinkUnderItsTitle() {
        // The screen takes its page and heading from the "link" and "title" extras, and
        // setClassName makes the intent explicit for OpenWikipedia.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("link", "https://en.wikipedia.org/wiki/Monza")
                .putExtra("title", "Monza");
        intent.setClassName("com.soldemex.logo.trivia.guess.formula.quiz", OpenWikipedia.class.getName());
        OpenWikipedia wiki = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        WebView web = wiki.findViewById(R.id.wiki_web);
        assertEquals("Monza", ((TextView) wiki.findViewById(R.id.wiki_title)).getText().toString());
        // The shadow records the last URL the WebView was asked to load and the client set on it.
        assertEquals("https://en.wikipedia.org/wiki/Monza", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof LinkWebViewClient);
    }

    @Test
    public void resultFlagsOnlyAPerfectRound() {
        // A round of 10 out of 10 marks the level with 1 and counts one solved level. The header
        // then shows the all-right text and the total as "correct / total".
        Result perfect = result("Level3", 10, 10);
        assertEquals(1, perfect.preferences.getInt("Level3", 0));
        assertEquals(1, perfect.preferences.getInt("numberOfSolvedLevels", 0));
        assertEquals(perfect.getString(R.string.AllRight), text(perfect, R.id.congrats));
        assertEquals("10 / 10", text(perfect, R.id.totalScore));

        // Preferences persist across the activities of one test, so the count of 1 here is the one
        // left by Level3: 7 of 8 neither marks Level4 nor adds to the count. The score is 7 / 8 =
        // 0.875, shown as 87.50% with two decimals.
        Result imperfect = result("Level4", 7, 8);
        assertEquals(0, imperfect.preferences.getInt("Level4", 0));
        assertEquals(1, imperfect.preferences.getInt("numberOfSolvedLevels", 0));
        assertEquals("87.50%", text(imperfect, R.id.itemScore));
        assertEquals(imperfect.getString(R.string.Congratulations), text(imperfect, R.id.congrats));

        // A league with the _F2 suffix still shows the title of the plain level, here Level7.
        Result formula2 = result("Level7_F2", 5, 8);
        assertEquals(formula2.getString(R.string.Level7), text(formula2, R.id.activeMode));
    }

    @Test
    public void recordsAndStatisticsShowStoredValues() {
        // Values are seeded in the "gfrghtd" preferences first, so they exist when the screens
        // below are built.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        prefs.edit().putInt("playTimeRecordAnswer", 12).putInt("hints", 33).putInt("numberOfSolvedLevelsWrite", 2).apply();

        ChooseRecords records = Robolectric.buildActivity(ChooseRecords.class).setup().get();
        records.findViewById(R.id.layoutF1).performClick();
        // The intent started by the F1 tile is used to build the records screen, so that screen
        // gets the same extras the app sends.
        RecordsChoose choose = Robolectric.buildActivity(RecordsChoose.class, next(records)).setup().get();
        assertEquals("12", text(choose, R.id.playTimeRecordAnswer));

        ChooseStatistics statistics = Robolectric.buildActivity(ChooseStatistics.class).setup().get();
        statistics.findViewById(R.id.layoutMotoGP).performClick();
        StatisticsWrite write = Robolectric.buildActivity(StatisticsWrite.class, next(statistics)).setup().get();
        assertEquals("33", text(write, R.id.statistics_hints));
        assertEquals("3", text(write, R.id.statistics_levels_solved));
    }

    /**
     * Clicks each tile in turn and checks the intent it started. The tiles array sets the count,
     * so screens and leagues must be at least as long or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void checkTiles(Activity menu, int[] tiles, Class<?>[] screens, String[] leagues) {
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent intent = next(menu);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(leagues[i], intent.getStringExtra("league"));
        }
    }

    /**
     * Builds Result from an explicit intent carrying the round's counts and league under the key
     * names as they stand, a time of 65000 ms and 1 hint. setup runs the screen's creation before
     * the caller reads its views and preferences.
     */
    private static Result result(String league, int correct, int total) {
        Intent intent = new Intent().putExtra("corect answers", correct).putExtra("total answers", total)
                .putExtra("league", league).putExtra("time", 65000L).putExtra("hints", 1);
        intent.setClassName("com.soldemex.logo.trivia.guess.formula.quiz", Result.class.getName());
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    /**
     * Takes and removes the next started intent from the shadow's queue, and returns null when the
     * activity started none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String message() {
        // Idles first so that a dialog shown by the click is on screen. The message is read from
        // the platform's android.R.id.message view of the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles after the click so the button's handler, and any dialog it opens, has run before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
