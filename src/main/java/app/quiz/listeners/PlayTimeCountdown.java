/*
 * Drives the timing of a PlayTime quiz with a CountDownTimer in one of two modes. Mode 0 is the
 * game clock: each one-second tick lowers the activity's timeLimit and moves the on-screen timer,
 * and when it runs out the game ends with the score so far. Mode 1 is the short pause after an
 * answer: when it finishes it clears the answer highlights and either loads the next question or,
 * after the last one, ends the game. Ending the game updates hints, records and total play time in
 * the activity's preferences and releases the media player. It then shows an interstitial ad if
 * one is ready, or else opens the Result screen and finishes the activity.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class PlayTimeCountdown extends CountDownTimer {
    public final PlayTime game;
    /**
     * Decides both the duration, set in the constructor, and the onFinish and onTick branches. A
     * value other than 0 or 1 gets the 15-minute duration but the post-answer finish behaviour.
     */
    public final int mode;

    public PlayTimeCountdown(PlayTime playTime, int i) {
        // Mode 1 is a one-second pause after an answer; any other mode is the 15-minute game clock.
        super(i == 1 ? 1000L : 900000L, 1000L);
        this.mode = i;
        this.game = playTime;
    }

    // Starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        switch (this.mode) {
            // Time ran out before every question was answered, so no best-time record is written,
            // unlike the end-of-questions path below.
            case 0:
                PlayTime playTime = this.game;
                try {
                    // Any exception from cancelling, such as a null gameTimer, is logged and the
                    // end-of-game steps still run.
                    playTime.gameTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One hint per 16 correct answers, by integer division: a score of 35 adds 2 hints
                // and a score of 15 adds none.
                playTime.hints += playTime.score / 16;
                playTime.prefs.edit().putInt("hints", playTime.hints).apply();
                playTime.prefs.edit().putInt("hintsUsed", playTime.hintsUsed).apply();
                MediaPlayer mediaPlayer = playTime.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playTime.player = null;
                }
                // Only a strictly higher score replaces the stored record; a tie leaves it
                // unchanged.
                if (playTime.prefs.getInt("playTimeRecordAnswer", 0) < playTime.score) {
                    playTime.prefs.edit().putInt("playTimeRecordAnswer", playTime.score).apply();
                }
                SharedPreferences.Editor edit = playTime.prefs.edit();
                // Adds this session's elapsed milliseconds to the playTime total the activity
                // already held.
                edit.putLong("playTime", (System.currentTimeMillis() - playTime.startTime) + playTime.playTime).apply();
                playTime.launchIntent = new Intent(playTime, Result.class);
                playTime.launchIntent.putExtra("corect answers", playTime.score);
                playTime.launchIntent.putExtra("total answers", playTime.names.size());
                playTime.launchIntent.putExtra("league", playTime.league);
                playTime.launchIntent.putExtra("time", System.currentTimeMillis() - playTime.startTime);
                playTime.launchIntent.putExtra("hints", playTime.score / 16);
                // When the ad is ready, only the ad is shown here. Result is not started and the
                // activity is not finished in this method, though launchIntent stays stored on the
                // activity.
                if (playTime.interstitialAd != null) {
                    if (playTime.interstitialAd.isReady()) {
                        playTime.interstitialAd.showAd(playTime);
                        return;
                    }
                    startActivitySafely(playTime, playTime.launchIntent);
                    playTime.finish();
                    return;
                }
                startActivitySafely(playTime, playTime.launchIntent);
                playTime.finish();
                return;
            default:
                PlayTime playTime2 = this.game;
                playTime2.optionA.setBackground(ResourcesCompat.getDrawable(playTime2.getResources(), R.drawable.button_white_answer_option, null));
                playTime2.optionB.setBackground(ResourcesCompat.getDrawable(playTime2.getResources(), R.drawable.button_white_answer_option, null));
                playTime2.optionC.setBackground(ResourcesCompat.getDrawable(playTime2.getResources(), R.drawable.button_white_answer_option, null));
                playTime2.optionD.setBackground(ResourcesCompat.getDrawable(playTime2.getResources(), R.drawable.button_white_answer_option, null));
                // Example: with 10 names and questionIndex 8, the index becomes 9, the tenth
                // question loads and the label reads 10 / 10. From 9 it becomes 10 and the game
                // ends.
                int i = playTime2.questionIndex + 1;
                playTime2.questionIndex = i;
                if (i < playTime2.names.size()) {
                    playTime2.nextQuestion();
                    TextView textView = playTime2.progressLabel;
                    StringBuilder sb = new StringBuilder();
                    sb.append(playTime2.questionIndex + 1);
                    sb.append(" / ");
                    sb.append(playTime2.names.size());
                    textView.setText(sb.toString());
                } else {
                    try {
                        playTime2.gameTimer.cancel();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    playTime2.hints += playTime2.score / 16;
                    playTime2.prefs.edit().putInt("hints", playTime2.hints).apply();
                    playTime2.prefs.edit().putInt("hintsUsed", playTime2.hintsUsed).apply();
                    MediaPlayer mediaPlayer2 = playTime2.player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.release();
                        playTime2.player = null;
                    }
                    if (playTime2.prefs.getInt("playTimeRecordAnswer", 0) < playTime2.score) {
                        playTime2.prefs.edit().putInt("playTimeRecordAnswer", playTime2.score).apply();
                    }
                    SharedPreferences.Editor edit2 = playTime2.prefs.edit();
                    edit2.putLong("playTime", (System.currentTimeMillis() - playTime2.startTime) + playTime2.playTime).apply();
                    // Only a run shorter than the activity's bestTime value, in milliseconds, is
                    // saved as playTimeBestTime.
                    if (playTime2.bestTime > System.currentTimeMillis() - playTime2.startTime) {
                        playTime2.prefs.edit().putLong("playTimeBestTime", System.currentTimeMillis() - playTime2.startTime).apply();
                    }
                    playTime2.launchIntent = new Intent(playTime2, Result.class);
                    playTime2.launchIntent.putExtra("corect answers", playTime2.score);
                    playTime2.launchIntent.putExtra("total answers", playTime2.names.size());
                    playTime2.launchIntent.putExtra("league", playTime2.league);
                    playTime2.launchIntent.putExtra("time", System.currentTimeMillis() - playTime2.startTime);
                    playTime2.launchIntent.putExtra("hints", playTime2.score / 16);
                    if (playTime2.interstitialAd != null) {
                        if (playTime2.interstitialAd.isReady()) {
                            playTime2.interstitialAd.showAd(playTime2);
                        } else {
                            startActivitySafely(playTime2, playTime2.launchIntent);
                            playTime2.finish();
                        }
                    } else {
                        startActivitySafely(playTime2, playTime2.launchIntent);
                        playTime2.finish();
                    }
                }
                // Set after both branches, including when the game has just ended.
                playTime2.answered = Boolean.TRUE;
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        long j2;
        switch (this.mode) {
            case 0:
                PlayTime playTime = this.game;
                // Each tick removes one second. With a base of now minus timeLimit, a Chronometer
                // shows timeLimit itself, so 900000 becomes 899000 and reads 14:59.
                j2 = playTime.timeLimit - 1000;
                playTime.timeLimit = j2;
                playTime.timer.setBase(SystemClock.elapsedRealtime() - playTime.timeLimit);
                return;
            // The pause timer needs no per-tick work; only its finish matters.
            case 1:
                return;
            default:
                return;
        }
    }
}
