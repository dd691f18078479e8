package app.quiz.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.Settings;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;

/**
 * Positive-button handler for the hint confirmation dialogs. action picks the branch, and listener
 * must be the type that branch casts to, or onClick throws ClassCastException: 0
 * TeamDriversHintClickListener, 1 PlayTimeHintHolder, 2 PlayTimeHintClickListener, 3
 * SettingsResetClickListener, 4 UnlimitedHintConfirmClick, any other value
 * UnlimitedRevealConfirmClick.
 */
public final class HintDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final View.OnClickListener listener;

    public HintDialogClickListener(View.OnClickListener listener, int i) {
        this.action = i;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog button index i is ignored; only action decides what happens.
        switch (this.action) {
            case 0:
                TeamDriversHelpDialog teamDriversHelpDialog = ((TeamDriversHintClickListener) this.listener).dialog;
                PlayTeamDrivers playTeamDrivers = teamDriversHelpDialog.activity;
                // Costs 5 hints. TeamDriversHintClickListener opens this dialog only when
                // hintsLeft is at least 5, so this path cannot push the count below zero.
                playTeamDrivers.hintsLeft -= 5;
                playTeamDrivers.hintsUsed += 5;
                androidx.activity.result.a_2.z(new StringBuilder(), teamDriversHelpDialog.activity.hintsLeft, "", playTeamDrivers.hintsText);
                // Reloads the in-memory count from the "hints" preference, falling back to
                // defaultHints when the key is absent. After this line the field holds the stored
                // value, not the one computed above.
                teamDriversHelpDialog.activity.hintsLeft = teamDriversHelpDialog.activity.preferences.getInt("hints", teamDriversHelpDialog.activity.defaultHints);
                // Answers with the correct option, so this hint reveals the answer outright.
                teamDriversHelpDialog.activity.onOptionSelected(teamDriversHelpDialog.activity.correctOption);
                return;
            case 1:
                PlayTimeHintHolder playTimeHintHolder = (PlayTimeHintHolder) this.listener;
                PlayTime playTime = playTimeHintHolder.optionsListener.playTime;
                // Costs 2 hints per removed option.
                playTime.hints -= 2;
                playTime.hintsUsed += 2;
                androidx.activity.result.a_2.z(new StringBuilder(), playTimeHintHolder.optionsListener.playTime.hints, "", playTime.hintsLabel);
                playTimeHintHolder.optionsListener.playTime.hints = playTimeHintHolder.optionsListener.playTime.prefs.getInt("hints", playTimeHintHolder.optionsListener.playTime.HINTS_DEFAULT);
                // tickCount counts uses on the current question. The first use hides decoySlot1,
                // the second hides decoySlot2, and the third and later ones answer with
                // correctSlot.
                playTimeHintHolder.optionsListener.playTime.tickCount++;
                PlayTime playTime2 = playTimeHintHolder.optionsListener.playTime;
                int i2 = playTime2.tickCount;
                if (i2 == 1) {
                    int i3 = playTime2.decoySlot1;
                    if (i3 == 0) {
                        // 4 is View.INVISIBLE, which keeps the button's layout space so the other
                        // options do not shift. Slot values outside 0 to 3 hide nothing.
                        playTime2.optionA.setVisibility(4);
                    } else if (i3 == 1) {
                        playTime2.optionB.setVisibility(4);
                    } else if (i3 == 2) {
                        playTime2.optionC.setVisibility(4);
                    } else if (i3 == 3) {
                        playTime2.optionD.setVisibility(4);
                    }
                } else if (i2 == 2) {
                    int i4 = playTime2.decoySlot2;
                    if (i4 == 0) {
                        playTime2.optionA.setVisibility(4);
                    } else if (i4 == 1) {
                        playTime2.optionB.setVisibility(4);
                    } else if (i4 == 2) {
                        playTime2.optionC.setVisibility(4);
                    } else if (i4 == 3) {
                        playTime2.optionD.setVisibility(4);
                    }
                } else {
                    playTime2.checkAnswer(playTime2.correctSlot);
                }
                return;
            case 2:
                PlayTimeOptionsClickListener playTimeOptionsClickListener = ((PlayTimeHintClickListener) this.listener).owner;
                PlayTime playTime3 = playTimeOptionsClickListener.playTime;
                // Costs 5 hints and then answers with correctSlot directly.
                playTime3.hints -= 5;
                playTime3.hintsUsed += 5;
                androidx.activity.result.a_2.z(new StringBuilder(), playTimeOptionsClickListener.playTime.hints, "", playTime3.hintsLabel);
                playTimeOptionsClickListener.playTime.hints = playTimeOptionsClickListener.playTime.prefs.getInt("hints", playTimeOptionsClickListener.playTime.HINTS_DEFAULT);
                PlayTime playTime4 = playTimeOptionsClickListener.playTime;
                playTime4.checkAnswer(playTime4.correctSlot);
                return;
            case 3:
                SettingsResetClickListener settingsResetClickListener = (SettingsResetClickListener) this.listener;
                // Resets every stored score and setting. Sound and vibration go back on in both
                // the fields and preferences, and updateViews runs first so the switches refresh
                // at once.
                Boolean bool = Boolean.TRUE;
                settingsResetClickListener.settings.soundOn = bool;
                settingsResetClickListener.settings.vibrationOn = bool;
                settingsResetClickListener.settings.updateViews();
                // apply() writes asynchronously; the two separate editors mean two commits.
                settingsResetClickListener.settings.preferences.edit().putBoolean("isVibrationOn", true).apply();
                settingsResetClickListener.settings.preferences.edit().putBoolean("isSoundOn", true).apply();
                // Both the plain and the "Write" variant of each key are zeroed, together with the
                // F1, F2 and 24-hour keys. A new stored counter must be added to this list to be
                // cleared too. "hints" itself goes to 0, not to a default.
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "numberOfSolvedLevels", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "hints", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "hintsUsed", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playCountryBrandTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playLevelsTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playNoMistakes", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playFreePlay", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playUnlimited", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "countryBrandBestTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "freePlayBestTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTimeBestTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "noMistakesBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "countryBrandRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "playTimeRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "noMistakesRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "freePlayRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "unlimitedRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTrueFalseTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "trueFalseBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "trueFalseRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "numberOfSolvedLevelsWrite", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playCountryBrandTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playLevelsTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playNoMistakesWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playFreePlayWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playUnlimitedWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "countryBrandBestTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "freePlayBestTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTimeBestTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "noMistakesBestTimeWrite", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "countryBrandRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "playTimeRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "noMistakesRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "freePlayRecordAnswerWrite", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "unlimitedRecordAnswerWrite", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playTrueFalseTimeWrite", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "trueFalseBestTimeWrite", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "trueFalseRecordAnswerWrite", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF1QuestionTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "f1QuestionBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "f1QuestionsRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF1ChampionsNumbersTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF1ChampionsYearsTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "f1ChampionsNumbersBestTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "f1ChampionsYearsBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "f1ChampionsNumbersRecordAnswer", 0);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "f1ChampionsYearsRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF1CircuitsTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "f1CircuitBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "f1CircuitRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF1TeamDriversTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "numberOfSolvedLevels_F1", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "play24HoursTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "leMansBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "leMansRecordAnswer", 0);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "playF2TeamDriversTime", 0L);
                UiHelpers.putLongPref(settingsResetClickListener.settings.preferences, "f2ChampionsBestTime", 0L);
                UiHelpers.putIntPref(settingsResetClickListener.settings.preferences, "f2ChampionsRecordAnswer", 0);
                Settings settings = settingsResetClickListener.settings;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(settings, settings.getResources().getString(2131820708), 1).show();
                return;
            case 4:
                UnlimitedMenuClick unlimitedMenuClick = ((UnlimitedHintConfirmClick) this.listener).menuListener;
                Unlimited unlimited = unlimitedMenuClick.activity;
                // Same two-hint removal as action 1, driven by tapCount, with secondChoice and
                // then thirdChoice.
                unlimited.hints -= 2;
                unlimited.hintsUsed += 2;
                androidx.activity.result.a_2.z(new StringBuilder(), unlimitedMenuClick.activity.hints, "", unlimited.hintsView);
                unlimitedMenuClick.activity.hints = unlimitedMenuClick.activity.prefs.getInt("hints", unlimitedMenuClick.activity.defaultHints);
                unlimitedMenuClick.activity.tapCount++;
                Unlimited unlimited2 = unlimitedMenuClick.activity;
                int i5 = unlimited2.tapCount;
                if (i5 == 1) {
                    int i6 = unlimited2.secondChoice;
                    if (i6 == 0) {
                        // INVISIBLE keeps the slot's space; choices outside 0 to 3 hide nothing.
                        unlimited2.firstOption.setVisibility(4);
                    } else if (i6 == 1) {
                        unlimited2.secondOption.setVisibility(4);
                    } else if (i6 == 2) {
                        unlimited2.thirdOption.setVisibility(4);
                    } else if (i6 == 3) {
                        unlimited2.fourthOption.setVisibility(4);
                    }
                } else if (i5 == 2) {
                    int i7 = unlimited2.thirdChoice;
                    if (i7 == 0) {
                        unlimited2.firstOption.setVisibility(4);
                    } else if (i7 == 1) {
                        unlimited2.secondOption.setVisibility(4);
                    } else if (i7 == 2) {
                        unlimited2.thirdOption.setVisibility(4);
                    } else if (i7 == 3) {
                        unlimited2.fourthOption.setVisibility(4);
                    }
                } else {
                    unlimited2.onAnswerSelected(unlimited2.correctOption);
                }
                return;
            default:
                UnlimitedMenuClick unlimitedMenuClick2 = ((UnlimitedRevealConfirmClick) this.listener).menuListener;
                Unlimited unlimited3 = unlimitedMenuClick2.activity;
                // Costs 5 hints and answers with correctOption.
                unlimited3.hints -= 5;
                unlimited3.hintsUsed += 5;
                androidx.activity.result.a_2.z(new StringBuilder(), unlimitedMenuClick2.activity.hints, "", unlimited3.hintsView);
                unlimitedMenuClick2.activity.hints = unlimitedMenuClick2.activity.prefs.getInt("hints", unlimitedMenuClick2.activity.defaultHints);
                Unlimited unlimited4 = unlimitedMenuClick2.activity;
                unlimited4.onAnswerSelected(unlimited4.correctOption);
                return;
        }
    }
}
