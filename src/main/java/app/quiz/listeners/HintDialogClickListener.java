/*
 * Runs the positive button of the confirm dialogs. The action number picks the branch and the
 * stored listener supplies the state. Each hint branch subtracts its cost from the activity's hint
 * count and adds the same amount to hintsUsed. It then hands the new count and the hints view to
 * TextHelpers.appendWithSuffixAndShow, saves the count under "hints" and reads it back. Finally it
 * either answers with the correct option at once, or removes one wrong option per use and answers
 * on the third use. Branch 3 works on Settings instead. No branch here checks the hint count
 * before subtracting.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.Settings;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;

public final class HintDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 is the team-drivers reveal, 1 and 2 are the PlayTime removal and reveal, 3 is the settings
     * reset and 4 is the Unlimited removal. Any other value, including a negative one, is the
     * Unlimited reveal.
     */
    public final int action;
    /**
     * Must be the type that the chosen branch casts to: TeamDriversHintClickListener for 0,
     * PlayTimeHintHolder for 1, PlayTimeHintClickListener for 2, SettingsResetClickListener for 3,
     * UnlimitedHintConfirmClick for 4 and UnlimitedRevealConfirmClick otherwise. A wrong pairing
     * throws ClassCastException when the button is pressed, not when this object is built.
     */
    public final View.OnClickListener listener;

    public HintDialogClickListener(View.OnClickListener listener, int i) {
        this.action = i;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                TeamDriversHelpDialog teamDriversHelpDialog = ((TeamDriversHintClickListener) this.listener).dialog;
                PlayTeamDrivers playTeamDrivers = teamDriversHelpDialog.activity;
                // The reveal costs 5. With 7 hints left the count drops to 2 and hintsUsed grows
                // by 5. TeamDriversHintClickListener offers this only from 5 hints up, so on that
                // path the count stays at 0 or above.
                playTeamDrivers.hintsLeft -= 5;
                playTeamDrivers.hintsUsed += 5;
                androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), teamDriversHelpDialog.activity.hintsLeft, "", playTeamDrivers.hintsText);
                // Saves the new count under "hints", then reloads the in-memory count from it.
                teamDriversHelpDialog.activity.preferences.edit().putInt("hints", teamDriversHelpDialog.activity.hintsLeft).apply();
                teamDriversHelpDialog.activity.hintsLeft = teamDriversHelpDialog.activity.preferences.getInt("hints", teamDriversHelpDialog.activity.defaultHints);
                // The spend is saved before the answer is given, so it stays spent whatever
                // onOptionSelected does next.
                teamDriversHelpDialog.activity.onOptionSelected(teamDriversHelpDialog.activity.correctOption);
                return;
            case 1:
                PlayTimeHintHolder playTimeHintHolder = (PlayTimeHintHolder) this.listener;
                PlayTime playTime = playTimeHintHolder.optionsListener.playTime;
                // The removal hint costs 2. With 6 hints the count drops to 4 and hintsUsed grows
                // by 2.
                playTime.hints -= 2;
                playTime.hintsUsed += 2;
                androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), playTimeHintHolder.optionsListener.playTime.hints, "", playTime.hintsLabel);
                // The count is saved, then read back with HINTS_DEFAULT as the fallback. The read
                // returns the value just stored, because apply updates the in-memory preferences
                // at once.
                playTimeHintHolder.optionsListener.playTime.prefs.edit().putInt("hints", playTimeHintHolder.optionsListener.playTime.hints).apply();
                playTimeHintHolder.optionsListener.playTime.hints = playTimeHintHolder.optionsListener.playTime.prefs.getInt("hints", playTimeHintHolder.optionsListener.playTime.HINTS_DEFAULT);
                // tickCount counts uses on the current question. The first use hides the option at
                // decoySlot1, the second hides the one at decoySlot2, and a third or later use
                // answers with correctSlot. For example, decoySlot1 = 2 and decoySlot2 = 0 hide
                // optionC, then optionA.
                playTimeHintHolder.optionsListener.playTime.tickCount++;
                PlayTime playTime2 = playTimeHintHolder.optionsListener.playTime;
                int i2 = playTime2.tickCount;
                if (i2 == 1) {
                    // Slots 0 to 3 map to optionA to optionD. A value outside that range matches
                    // no branch and hides nothing, though the 2 hints are already spent.
                    int i3 = playTime2.decoySlot1;
                    if (i3 == 0) {
                        playTime2.optionA.setVisibility(View.INVISIBLE);
                    } else if (i3 == 1) {
                        playTime2.optionB.setVisibility(View.INVISIBLE);
                    } else if (i3 == 2) {
                        playTime2.optionC.setVisibility(View.INVISIBLE);
                    } else if (i3 == 3) {
                        playTime2.optionD.setVisibility(View.INVISIBLE);
                    }
                } else if (i2 == 2) {
                    // The second use picks the option the same way from decoySlot2.
                    int i4 = playTime2.decoySlot2;
                    if (i4 == 0) {
                        playTime2.optionA.setVisibility(View.INVISIBLE);
                    } else if (i4 == 1) {
                        playTime2.optionB.setVisibility(View.INVISIBLE);
                    } else if (i4 == 2) {
                        playTime2.optionC.setVisibility(View.INVISIBLE);
                    } else if (i4 == 3) {
                        playTime2.optionD.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // From the third use on, each confirmed use still costs 2 and goes straight to
                    // checkAnswer.
                    playTime2.checkAnswer(playTime2.correctSlot);
                }
                return;
            case 2:
                PlayTimeOptionsClickListener playTimeOptionsClickListener = ((PlayTimeHintClickListener) this.listener).owner;
                PlayTime playTime3 = playTimeOptionsClickListener.playTime;
                // The reveal costs 5 and skips the removal steps, so correctSlot is checked at
                // once. With 5 hints the count ends at 0.
                playTime3.hints -= 5;
                playTime3.hintsUsed += 5;
                androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), playTimeOptionsClickListener.playTime.hints, "", playTime3.hintsLabel);
                playTimeOptionsClickListener.playTime.prefs.edit().putInt("hints", playTimeOptionsClickListener.playTime.hints).apply();
                playTimeOptionsClickListener.playTime.hints = playTimeOptionsClickListener.playTime.prefs.getInt("hints", playTimeOptionsClickListener.playTime.HINTS_DEFAULT);
                PlayTime playTime4 = playTimeOptionsClickListener.playTime;
                playTime4.checkAnswer(playTime4.correctSlot);
                return;
            case 3:
                SettingsResetClickListener settingsResetClickListener = (SettingsResetClickListener) this.listener;
                // The in-memory flags are set before updateViews runs. The stored flags are
                // written after it, each through its own edit and apply.
                Boolean bool = Boolean.TRUE;
                settingsResetClickListener.settings.soundOn = bool;
                settingsResetClickListener.settings.vibrationOn = bool;
                settingsResetClickListener.settings.updateViews();
                settingsResetClickListener.settings.sharedPreferences.edit().putBoolean("isVibrationOn", true).apply();
                settingsResetClickListener.settings.sharedPreferences.edit().putBoolean("isSoundOn", true).apply();
                // Both the plain and the "Write" variant of each key are zeroed, together with the
                // F1, F2 and 24-hour keys. A new stored counter must be added to this list to be
                // cleared too. "hints" itself goes to 0, not to a default. Best times are removed,
                // so each reads its default again and the next finished round is stored.
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "numberOfSolvedLevels", 0);
                // The activities' reads fall back to defaultHints or HINTS_DEFAULT only when the
                // key is missing, so after a reset the stored 0 is what they read.
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "hints", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "hintsUsed", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playCountryBrandTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playLevelsTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playNoMistakes", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playFreePlay", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playUnlimited", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("countryBrandBestTime").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("freePlayBestTime").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("playTimeBestTime").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("noMistakesBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "countryBrandRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "playTimeRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "noMistakesRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "freePlayRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "unlimitedRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playTrueFalseTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("trueFalseBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "trueFalseRecordAnswer", 0);
                // This block mirrors the plain block above key for key, from numberOfSolvedLevels
                // to trueFalseRecordAnswer. hints and hintsUsed have no Write variant.
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "numberOfSolvedLevelsWrite", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playCountryBrandTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playLevelsTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playNoMistakesWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playFreePlayWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playUnlimitedWrite", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("countryBrandBestTimeWrite").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("freePlayBestTimeWrite").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("playTimeBestTimeWrite").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("noMistakesBestTimeWrite").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "countryBrandRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "playTimeRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "noMistakesRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "freePlayRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "unlimitedRecordAnswerWrite", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playTrueFalseTimeWrite", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("trueFalseBestTimeWrite").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "trueFalseRecordAnswerWrite", 0);
                // Here playF1TeamDriversTime and numberOfSolvedLevels_F1 get only a time and a
                // level count, with no best-time or record key. The other F1, 24-hour and F2 modes
                // each get a time, a best time and a record.
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF1QuestionTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("f1QuestionBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "f1QuestionsRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF1ChampionsNumbersTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF1ChampionsYearsTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("f1ChampionsNumbersBestTime").apply();
                settingsResetClickListener.settings.sharedPreferences.edit().remove("f1ChampionsYearsBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "f1ChampionsNumbersRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "f1ChampionsYearsRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF1CircuitsTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("f1CircuitBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "f1CircuitRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF1TeamDriversTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "numberOfSolvedLevels_F1", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "play24HoursTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("leMansBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "leMansRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.sharedPreferences, "playF2TeamDriversTime", 0L);
                settingsResetClickListener.settings.sharedPreferences.edit().remove("f2ChampionsBestTime").apply();
                UiHelpers.putIntPref(settingsResetClickListener.settings.sharedPreferences, "f2ChampionsRecordAnswer", 0);
                Settings settings = settingsResetClickListener.settings;
                // The toast appears once every write has been queued. apply does not wait for the
                // disk, so the writes may still be pending when it shows.
                Toast.makeText(settings, settings.getResources().getString(2131820708), Toast.LENGTH_LONG).show();
                return;
            case 4:
                UnlimitedMenuClick unlimitedMenuClick = ((UnlimitedHintConfirmClick) this.listener).menuListener;
                Unlimited unlimited = unlimitedMenuClick.activity;
                // Unlimited's removal hint costs 2, like PlayTime's, and uses tapCount the same
                // way. The first use hides the option at secondChoice, the second hides the one at
                // thirdChoice, and the third answers with correctOption.
                unlimited.hints -= 2;
                unlimited.hintsUsed += 2;
                androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), unlimitedMenuClick.activity.hints, "", unlimited.hintsView);
                unlimitedMenuClick.activity.prefs.edit().putInt("hints", unlimitedMenuClick.activity.hints).apply();
                unlimitedMenuClick.activity.hints = unlimitedMenuClick.activity.prefs.getInt("hints", unlimitedMenuClick.activity.defaultHints);
                unlimitedMenuClick.activity.tapCount++;
                Unlimited unlimited2 = unlimitedMenuClick.activity;
                int i5 = unlimited2.tapCount;
                if (i5 == 1) {
                    // secondChoice 0 to 3 maps to firstOption to fourthOption; for example,
                    // secondChoice = 3 hides fourthOption. Other values hide nothing.
                    int i6 = unlimited2.secondChoice;
                    if (i6 == 0) {
                        unlimited2.firstOption.setVisibility(View.INVISIBLE);
                    } else if (i6 == 1) {
                        unlimited2.secondOption.setVisibility(View.INVISIBLE);
                    } else if (i6 == 2) {
                        unlimited2.thirdOption.setVisibility(View.INVISIBLE);
                    } else if (i6 == 3) {
                        unlimited2.fourthOption.setVisibility(View.INVISIBLE);
                    }
                } else if (i5 == 2) {
                    int i7 = unlimited2.thirdChoice;
                    if (i7 == 0) {
                        unlimited2.firstOption.setVisibility(View.INVISIBLE);
                    } else if (i7 == 1) {
                        unlimited2.secondOption.setVisibility(View.INVISIBLE);
                    } else if (i7 == 2) {
                        unlimited2.thirdOption.setVisibility(View.INVISIBLE);
                    } else if (i7 == 3) {
                        unlimited2.fourthOption.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // This file only ever raises tapCount, so every use after the second lands
                    // here.
                    unlimited2.onAnswerSelected(unlimited2.correctOption);
                }
                return;
            default:
                UnlimitedMenuClick unlimitedMenuClick2 = ((UnlimitedRevealConfirmClick) this.listener).menuListener;
                Unlimited unlimited3 = unlimitedMenuClick2.activity;
                // The Unlimited reveal costs 5 and answers with correctOption at once, with no
                // removal steps. With 8 hints the count ends at 3.
                unlimited3.hints -= 5;
                unlimited3.hintsUsed += 5;
                androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), unlimitedMenuClick2.activity.hints, "", unlimited3.hintsView);
                unlimitedMenuClick2.activity.prefs.edit().putInt("hints", unlimitedMenuClick2.activity.hints).apply();
                unlimitedMenuClick2.activity.hints = unlimitedMenuClick2.activity.prefs.getInt("hints", unlimitedMenuClick2.activity.defaultHints);
                Unlimited unlimited4 = unlimitedMenuClick2.activity;
                unlimited4.onAnswerSelected(unlimited4.correctOption);
                return;
        }
    }
}
