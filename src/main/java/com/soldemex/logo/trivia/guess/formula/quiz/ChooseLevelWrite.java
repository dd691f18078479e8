/*
 * Presents ten level tiles and a score line, and restyles them from a stored count of solved
 * levels. onCreate inflates the layout, binds the tiles and nine icons to fields, opens the
 * progress preferences and gives each tile a LevelWriteClickListener holding this activity and a
 * level number. Android runs onResume after onCreate and again whenever the screen returns to the
 * foreground. Each time, it rereads the count, writes the score and applies one of eleven fixed
 * styling patterns. The preferences field is the state the two callbacks share, so onCreate has to
 * assign it before any onResume reads it.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.Context;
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

import app.quiz.listeners.LevelWriteClickListener;

/**
 * Keeps view references in fields so onResume can repaint the same views on every resume without
 * looking them up again.
 */
public class ChooseLevelWrite extends AppCompatActivity {

    /**
     * Holds the solved count from the last onResume. It starts at 0 and is overwritten on every
     * resume, so between resumes it can lag behind the stored value.
     */
    public int numberOfSolvedLevels = 0;
    public TextView scoreText;
    /**
     * Ten tile containers, each named after the layout id it binds to. levelLayout0 is bound to
     * layoutLevel0, and its listener receives level 0. levelLayout1 gets click handling, but
     * onResume never changes its background, so its look comes from the layout file.
     */
    public RelativeLayout levelLayout1;
    public RelativeLayout levelLayout2;
    public RelativeLayout levelLayout3;
    public RelativeLayout levelLayout4;
    public RelativeLayout levelLayout5;
    public RelativeLayout levelLayout6;
    public RelativeLayout levelLayout7;
    public RelativeLayout levelLayout8;
    public RelativeLayout levelLayout9;
    public RelativeLayout levelLayout0;

    /**
     * Nine progress icons, one fewer than the tiles. Each field's suffix is one above the id it
     * binds to: levelIcon1 holds iconLevel0 and levelIcon9 holds iconLevel8.
     */
    public ImageView levelIcon1;
    public ImageView levelIcon2;
    public ImageView levelIcon3;
    public ImageView levelIcon4;
    public ImageView levelIcon5;
    public ImageView levelIcon6;
    public ImageView levelIcon7;
    public ImageView levelIcon8;
    public ImageView levelIcon9;

    /**
     * Progress store opened in onCreate and read in onResume. onResume would throw a
     * NullPointerException if it ran while this was still null.
     */
    public SharedPreferences preferences;

    /**
     * Builds the view tree and the click wiring once per activity instance. All styling that
     * depends on progress is left to onResume, so it can be repeated without inflating the layout
     * again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so AppCompat sets up its window handling before content is
        // set. Skipping it makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because those searches only see the inflated
        // content. Called earlier, they would return null.
        setContentView(R.layout.activity_choose_level_write);
        // Root of the inflated layout, looked up only so the insets listener can be attached to
        // it.
        View rootView = findViewById(R.id.levelWrite);

        // Lets the window draw behind the status and navigation bars. The listener registered next
        // receives the window insets dispatched to rootView, which matter once content can extend
        // under the bars.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // Opens a preferences file that is separate from the progress file opened further down.
        SharedPreferences sharedPref = getSharedPreferences("qA1sa2",Context.MODE_PRIVATE);

        // Each lookup returns null if its id is missing from the inflated layout, and the
        // setOnClickListener call on that field would then throw.
        levelLayout1 = findViewById(R.id.layoutLevel1);
        levelLayout2 = findViewById(R.id.layoutLevel2);
        levelLayout3 = findViewById(R.id.layoutLevel3);
        levelLayout4 = findViewById(R.id.layoutLevel4);
        levelLayout5 = findViewById(R.id.layoutLevel5);
        levelLayout6 = findViewById(R.id.layoutLevel6);
        levelLayout7 = findViewById(R.id.layoutLevel7);
        levelLayout8 = findViewById(R.id.layoutLevel8);
        levelLayout9 = findViewById(R.id.layoutLevel9);
        levelLayout0 = findViewById(R.id.layoutLevel0);

        // Left without text here; onResume fills in the score.
        scoreText = findViewById(R.id.scoreText);

        ImageView iconView = findViewById(2131231228);
        // Icon ids start at iconLevel0 while the field names start at 1, so each field binds to
        // the id one below its own suffix.
        levelIcon1 = findViewById(R.id.iconLevel0);
        levelIcon2 = findViewById(R.id.iconLevel1);
        levelIcon3 = findViewById(R.id.iconLevel2);
        levelIcon4 = findViewById(R.id.iconLevel3);
        levelIcon5 = findViewById(R.id.iconLevel4);
        levelIcon6 = findViewById(R.id.iconLevel5);
        levelIcon7 = findViewById(R.id.iconLevel6);
        levelIcon8 = findViewById(R.id.iconLevel7);
        levelIcon9 = findViewById(R.id.iconLevel8);

        //Hier mitgeben wie viele Levels gelöst sind
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // Creates one listener per tile, holding this activity and that tile's level number. Every
        // tile is wired regardless of progress, and the backgrounds chosen later in onResume
        // neither detach nor disable these listeners.
        levelLayout1.setOnClickListener(new LevelWriteClickListener(this, 1));
        levelLayout2.setOnClickListener(new LevelWriteClickListener(this, 2));
        levelLayout3.setOnClickListener(new LevelWriteClickListener(this, 3));
        levelLayout4.setOnClickListener(new LevelWriteClickListener(this, 4));
        levelLayout5.setOnClickListener(new LevelWriteClickListener(this, 5));
        levelLayout6.setOnClickListener(new LevelWriteClickListener(this, 6));
        levelLayout7.setOnClickListener(new LevelWriteClickListener(this, 7));
        levelLayout8.setOnClickListener(new LevelWriteClickListener(this, 8));
        levelLayout9.setOnClickListener(new LevelWriteClickListener(this, 9));
        // The tenth tile passes 0 rather than 10, matching its layoutLevel0 id.
        levelLayout0.setOnClickListener(new LevelWriteClickListener(this, 0));
        
    }

    /**
     * Runs after onCreate and again each time the activity comes back to the foreground. A count
     * stored under the key while another screen was open therefore shows up on return.
     */
    @Override
    public final void onResume() {
        // super.onResume is required; without it the framework throws SuperNotCalledException.
        super.onResume();

        // Defaults to 0 when the key has never been written, which selects the first branch below.
        numberOfSolvedLevels = preferences.getInt("numberOfSolvedLevelsWrite", 0);

        // String concatenation runs left to right, so 10 is appended as text rather than added: a
        // count of 3 gives "3 / 10". The denominator is fixed, and a stored value above it is
        // shown as it is, for example "12 / 10".
        scoreText.setText(numberOfSolvedLevels + " / " + 10);

        // The eleven ifs test distinct values, so at most one runs. For a count outside 0 to 10,
        // none runs and every tile and icon keeps its previous drawable, from the layout file on a
        // first resume or from the last pass. For a count n, tiles 2 through n+1 get
        // layout_background4 and the rest get layout_background3; icons 1 through n get star and
        // the rest get pencil. Each branch sets all nine restyled tiles and all nine icons, so
        // nothing from an earlier count survives a repaint.
        if(numberOfSolvedLevels == 0)
        {
            // getDrawable with a null theme resolves the resource without applying any theme
            // attributes, and a separate Drawable is requested for each view.
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            // With no levels solved, all nine icons show pencil.
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 1, tile 2 gets background4 and icon 1 becomes a star. The other eight tiles stay
        // on background3 and icons 2 to 9 stay pencil.
        if(numberOfSolvedLevels == 1)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 2, tiles 2 and 3 use background4 and icons 1 and 2 are stars.
        if(numberOfSolvedLevels == 2)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 3, tiles 2, 3 and 4 use background4, while tiles 5 to 9 and levelLayout0 use
        // background3. Icons 1 to 3 are stars and icons 4 to 9 are pencils.
        if(numberOfSolvedLevels == 3)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 4, background4 reaches tile 5 and stars reach icon 4.
        if(numberOfSolvedLevels == 4)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 5, background4 covers tiles 2 to 6 and stars cover icons 1 to 5.
        if(numberOfSolvedLevels == 5)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 6, background4 covers tiles 2 to 7 and stars cover icons 1 to 6.
        if(numberOfSolvedLevels == 6)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 7, only tile 9 and levelLayout0 stay on background3, and only icons 8 and 9 stay
        // pencil.
        if(numberOfSolvedLevels == 7)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 8, every tile except levelLayout0 uses background4 and icons 1 to 8 are stars,
        // leaving icon 9 as the only pencil.
        if(numberOfSolvedLevels == 8)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background3, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.pencil, null));
        }

        // For n = 9, the run of tiles reaches n+1 = 10, which is levelLayout0, so every restyled
        // tile uses background4 and all nine icons become stars.
        if(numberOfSolvedLevels == 9)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
        }

        // n = 10 produces exactly the same drawables as n = 9, because there is no tenth icon and
        // no further tile to change; only the score text differs.
        if(numberOfSolvedLevels == 10)
        {
            levelLayout2.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout3.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout4.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout5.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout6.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout7.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout8.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout9.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelLayout0.setBackground(getResources().getDrawable(R.drawable.layout_background4, null));
            levelIcon1.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon2.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon3.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon4.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon5.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon6.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon7.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon8.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
            levelIcon9.setImageDrawable(getResources().getDrawable(R.mipmap.star, null));
        }
    }
}
