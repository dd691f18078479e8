/*
 * Fills a records screen with stored best results: eleven timed modes, each with a Chronometer,
 * and twelve answer counts, each with a TextView. onCreate inflates activity_records_part_1, lets
 * content draw edge to edge with an inset listener on the root view, then looks up every view by
 * id. Each value is read from the "gfrghtd" SharedPreferences file and handed to UiHelpers: times
 * as longs to setChronoBase, counts as ints to setPrefixedText with an empty prefix. Nothing here
 * writes to preferences, so the screen only reflects what other code has saved.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.UiHelpers;

/**
 * Holds no fields. All lookups and preference reads happen once inside onCreate, so the values are
 * read once each time the activity is created.
 */
public class RecordsChoose extends AppCompatActivity {
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below. The ids resolve against
        // activity_records_part_1, and a lookup for an id absent from that layout returns null.
        setContentView(R.layout.activity_records_part_1);

        View rootView = findViewById(R.id.main);
        EdgeToEdge.enable(this);
        // The inset listener goes on the root view R.id.main after EdgeToEdge.enable, which lets
        // content draw behind the system bars. The padding it applies is decided inside
        // SystemBarsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));
        
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        
        //region Initialize Chronos
        
        Chronometer f1QuestionChrono = findViewById(R.id.f1QuestionChrono);
        Chronometer f1ChampionsNumbersChrono = findViewById(R.id.f1ChampionsNumbersChrono);
        Chronometer f1ChampionsYearsChrono = findViewById(R.id.f1ChampionsYearsChrono);
        Chronometer f2ChampionsChrono = findViewById(R.id.f2ChampionsChrono);
        Chronometer f1CircuitChrono = findViewById(R.id.f1CircuitChrono);
        Chronometer leMansChrono = findViewById(R.id.leMansChrono);
        Chronometer countryBrandChrono = findViewById(R.id.countryBrandChrono);
        Chronometer trueFalseChrono = findViewById(R.id.trueFalseChrono);
        Chronometer playTimeChrono = findViewById(R.id.playTimeChrono);
        Chronometer noMistakesChrono = findViewById(R.id.noMistakesChrono);
        Chronometer freePlayChrono = findViewById(R.id.freePlayChrono);
        
        
        TextView f1QuestionRecordAnswer = findViewById(R.id.f1QuestionRecordAnswer);
        TextView trueFalseRecordAnswer = findViewById(R.id.trueFalseRecordAnswer);
        TextView f1ChampionsNumbersRecordAnswer = findViewById(R.id.f1ChampionsNumbersRecordAnswer);
        TextView f1ChampionsYearsRecordAnswer = findViewById(R.id.f1ChampionsYearsRecordAnswer);
        TextView f2ChampionsRecordAnswer = findViewById(R.id.f2ChampionsRecordAnswer);
        TextView f1CircuitRecordAnswer = findViewById(R.id.f1CircuitRecordAnswer);
        TextView leMansRecordAnswer = findViewById(R.id.leMansRecordAnswer);
        TextView countryBrandRecordAnswer = findViewById(R.id.countryBrandRecordAnswer);
        TextView playTimeRecordAnswer = findViewById(R.id.playTimeRecordAnswer);
        TextView noMistakesRecordAnswer = findViewById(R.id.noMistakesRecordAnswer);
        TextView freePlayRecordAnswer = findViewById(R.id.freePlayRecordAnswer);
        TextView unlimitedRecordAnswer = findViewById(R.id.unlimitedRecordAnswer);
        
        SharedPreferences prefs;
        // Times (keys ending in BestTime) and counts (keys ending in RecordAnswer) share this one
        // file. RecordsWrite reads the same file with Write-suffixed keys, so the two screens
        // never show the same entry.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        
        // A missing key yields 0L, which is passed on like any stored time. How zero is displayed
        // is left to UiHelpers.setChronoBase.
        UiHelpers.setChronoBase(prefs.getLong("f1QuestionBestTime", 0L),f1QuestionChrono);
        // Every time is read with getLong. If a key had been stored as another type, getLong would
        // throw ClassCastException, so whatever saves these records must use putLong.
        UiHelpers.setChronoBase(prefs.getLong("f1ChampionsNumbersBestTime", 0L),f1ChampionsNumbersChrono);
        UiHelpers.setChronoBase(prefs.getLong("f1ChampionsYearsBestTime", 0L), f1ChampionsYearsChrono);
        UiHelpers.setChronoBase(prefs.getLong("f2ChampionsBestTime", 0L), f2ChampionsChrono);
        UiHelpers.setChronoBase(prefs.getLong("f1CircuitBestTime", 0L), f1CircuitChrono);
        UiHelpers.setChronoBase(prefs.getLong("leMansBestTime", 0L), leMansChrono);
        UiHelpers.setChronoBase(prefs.getLong("countryBrandBestTime", 0L), countryBrandChrono);
        UiHelpers.setChronoBase(prefs.getLong("trueFalseBestTime", 0L), trueFalseChrono);
        UiHelpers.setChronoBase(prefs.getLong("playTimeBestTime", 0L), playTimeChrono);
        UiHelpers.setChronoBase(prefs.getLong("noMistakesBestTime", 0L), noMistakesChrono);
        UiHelpers.setChronoBase(prefs.getLong("freePlayBestTime", 0L), freePlayChrono);
        
        // Counts are read with getInt, so the saving code must use putInt for them. This key is
        // spelled f1QuestionsRecordAnswer, unlike f1QuestionBestTime above, and the writer must
        // use exactly this spelling for the count to appear.
        UiHelpers.setPrefixedText(
                prefs.getInt("f1QuestionsRecordAnswer", 0),
                "",
                f1QuestionRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("f1ChampionsNumbersRecordAnswer", 0),
                "",
                f1ChampionsNumbersRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("f1ChampionsYearsRecordAnswer", 0),
                "",
                f1ChampionsYearsRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("f2ChampionsRecordAnswer", 0),
                "",
                f2ChampionsRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("f1CircuitRecordAnswer", 0),
                "",
                f1CircuitRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("leMansRecordAnswer", 0),
                "",
                leMansRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("countryBrandRecordAnswer", 0),
                "",
                countryBrandRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("trueFalseRecordAnswer", 0),
                "",
                trueFalseRecordAnswer
        );
        
        // playTime, noMistakes and freePlay also appear on RecordsWrite, but under Write-suffixed
        // keys. A record saved under these keys shows only on this screen.
        UiHelpers.setPrefixedText(
                prefs.getInt("playTimeRecordAnswer", 0),
                "",
                playTimeRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("noMistakesRecordAnswer", 0),
                "",
                noMistakesRecordAnswer
        );
        
        UiHelpers.setPrefixedText(
                prefs.getInt("freePlayRecordAnswer", 0),
                "",
                freePlayRecordAnswer
        );
        
        // Unlimited mode is the only entry shown through setPrefixedText alone, with no matching
        // setChronoBase call.
        UiHelpers.setPrefixedText(
                prefs.getInt("unlimitedRecordAnswer", 0),
                "",
                unlimitedRecordAnswer
        );
    }
}
