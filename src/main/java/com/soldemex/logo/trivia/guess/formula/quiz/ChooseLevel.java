package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.LevelPickListener;

/**
 * Level picker for the multiple-choice levels: ten level tiles, a score line and nine icons, styled
 * in onResume from the number of solved levels, as ChooseLevelWrite does for the write levels.
 */
public class ChooseLevel extends AppCompatActivity {

    /**
     * Filled from preferences in onResume; LevelPickListener opens level n only when it is at
     * least n - 1.
     */
    public int completedLevels = 0;
    public TextView scoreText;
    /**
     * Tiles 2 to 10 (the tenth tile is layoutLevel0) and the icon on each of them. Tile 1 is always
     * open and is never restyled.
     */
    public RelativeLayout[] levelLayouts;
    public ImageView[] levelIcons;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_level);
        View rootView = findViewById(R.id.chooseLevelLayout);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        RelativeLayout levelLayout1 = findViewById(R.id.layoutLevel1);
        levelLayouts = new RelativeLayout[]{findViewById(R.id.layoutLevel2), findViewById(R.id.layoutLevel3),
                findViewById(R.id.layoutLevel4), findViewById(R.id.layoutLevel5), findViewById(R.id.layoutLevel6),
                findViewById(R.id.layoutLevel7), findViewById(R.id.layoutLevel8), findViewById(R.id.layoutLevel9),
                findViewById(R.id.layoutLevel0)};
        levelIcons = new ImageView[]{findViewById(R.id.iconLevel0), findViewById(R.id.iconLevel1),
                findViewById(R.id.iconLevel2), findViewById(R.id.iconLevel3), findViewById(R.id.iconLevel4),
                findViewById(R.id.iconLevel5), findViewById(R.id.iconLevel6), findViewById(R.id.iconLevel7),
                findViewById(R.id.iconLevel8)};
        scoreText = findViewById(R.id.scoreText);

        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Tiles 1 to 9 pass their own number; the tenth tile passes 0, which LevelPickListener
        // opens as Level10.
        levelLayout1.setOnClickListener(new LevelPickListener(this, 1));
        for (int i = 0; i < levelLayouts.length - 1; i++) {
            levelLayouts[i].setOnClickListener(new LevelPickListener(this, i + 2));
        }
        levelLayouts[levelLayouts.length - 1].setOnClickListener(new LevelPickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Written by Result from the Level1..Level15 flags.
        completedLevels = preferences.getInt("numberOfSolvedLevels", 0);
        scoreText.setText(completedLevels + " / " + 10);

        // With n solved, tiles 2 to n + 1 are open (layout_background4, star) and the rest locked
        // (layout_background3, pencil).
        for (int i = 0; i < levelLayouts.length; i++) {
            boolean open = i < completedLevels;
            levelLayouts[i].setBackground(getResources().getDrawable(open ? R.drawable.layout_background4 : R.drawable.layout_background3, null));
            levelIcons[i].setImageDrawable(getResources().getDrawable(open ? R.mipmap.star : R.mipmap.pencil, null));
        }
    }
}
