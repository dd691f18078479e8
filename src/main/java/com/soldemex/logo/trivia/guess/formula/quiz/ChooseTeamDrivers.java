/*
 * Shows a grid of seventeen level cards, gives each card a click listener with its own index, and
 * repaints the cards and their status icons from a saved count of solved levels. onCreate inflates
 * the layout, pads the root view below the status bar, stores every card, icon and the counter
 * text in fields, opens the progress preferences and attaches the listeners. onResume runs after
 * onCreate and again each time the screen returns to the foreground. It reads the count, shows it
 * as "n / 17", and picks one of seventeen blocks (counts 0 to 16), each of which sets every
 * repainted card background and icon image.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.quiz.listeners.TeamDriversLevelClickListener;

/**
 * Keeps its view references and progress value in public, non-final fields that stay null (or 0)
 * until onCreate fills them, so onResume depends on onCreate having run first; the Android
 * activity lifecycle guarantees that order. Cards are numbered 1 to 17 and icons 1 to 16. As the
 * blocks in onResume show, a card and an icon that switch in the same progress step do not share a
 * number for the first ten steps.
 */
public class ChooseTeamDrivers extends AppCompatActivity {

    /**
     * Assigned in onCreate and read in onResume under the key "numberOfSolvedLevels_F1". Nothing
     * in this class writes to it, so the count shown here changes only when other code stores a
     * new value before the next resume.
     */
    public SharedPreferences progressPrefs;

    /**
     * Level card containers, looked up by id in onCreate. Every card gets a click listener there,
     * but onResume repaints only cards 1 to 16, so card 17 keeps the background the layout gives
     * it at every progress value.
     */
    public RelativeLayout levelCard1, levelCard2, levelCard3, levelCard4, levelCard5, levelCard6,
            levelCard7, levelCard8, levelCard9, levelCard10, levelCard11, levelCard12,
            levelCard13, levelCard14, levelCard15, levelCard16, levelCard17;
    /**
     * Shows the saved count against the fixed total, for example "3 / 17", and is rewritten on
     * every resume.
     */
    public TextView solvedCountText;
    /**
     * Copy of the stored count taken on the last resume, 0 when the key has never been written. It
     * is read from preferences again on each resume and never saved back from here, so assigning
     * it directly only lasts until the next resume.
     */
    public int solvedLevels;
    /**
     * Status icons for levels 1 to 16, switched between the deg and ok images by onResume. They
     * turn ok in the order 10, 9, 8, 7, then 16 down to 11, then 6 down to 1, which differs from
     * the card order (16 down to 1). An edit to one progress block has to keep both sequences in
     * step with the blocks on either side.
     */
    public ImageView levelIcon1, levelIcon2, levelIcon3, levelIcon4, levelIcon5, levelIcon6,
            levelIcon7, levelIcon8, levelIcon9, levelIcon10, levelIcon11, levelIcon12,
            levelIcon13, levelIcon14, levelIcon15, levelIcon16;

    /**
     * Runs once per activity instance, and the order of its steps matters. The layout has to be
     * inflated before any findViewById call, and the views have to be stored before listeners are
     * attached. progressPrefs has to be assigned before onResume runs, because onResume uses it
     * without a null check. The method is final, so subclasses cannot change this setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity sets up its delegate in this call, and Android throws if an Activity
        // subclass skips super.onCreate, so it stays first.
        super.onCreate(savedInstanceState);
        // The views have to be inflated before the lookups below can find them. Without this step
        // every findViewById would return null, and the first setOnClickListener or setBackground
        // call would throw a NullPointerException.
        setContentView(R.layout.activity_choose_team_drivers);

        // Root view that receives the inset handling. The id must exist in
        // activity_choose_team_drivers, because the listener call below needs a real view.
        View mainView = findViewById(R.id.main);
        // Lets the window draw behind the system bars. Without the inset listener that follows,
        // the top of the content would sit under the status bar.
        EdgeToEdge.enable(this);

        // The lambda runs whenever the system dispatches insets to the root, for example on the
        // first layout and after a rotation. The padding therefore follows the current status bar
        // height instead of a fixed value.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            // Only the status bar inset is read; navigation bar and display cutout insets play no
            // part in the padding set here.
            Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Replaces all four paddings of the root. With a 63-pixel status bar the result is (0,
            // 63, 0, 0), and any left, right or bottom padding given to this view in the layout
            // file is overwritten with 0.
            v.setPadding(0, statusBar.top, 0, 0);
            // Returning CONSUMED stops the insets from being passed on to child views, so no card
            // or text view adds its own status bar padding on top of this one.
            return WindowInsetsCompat.CONSUMED;
        });

        getSharedPreferences("qA1sa2", MODE_PRIVATE);


        // Link/assign all levels
        levelCard1 = findViewById(R.id.TeamDriversLev1);
        // Each id here must exist in this layout. A missing one leaves the field null, and the app
        // then crashes on the setOnClickListener call below or, for cards 1 to 16, on the first
        // setBackground call in onResume.
        levelCard2 = findViewById(R.id.TeamDriversLev2);
        levelCard3 = findViewById(R.id.TeamDriversLev3);
        levelCard4 = findViewById(R.id.TeamDriversLev4);
        levelCard5 = findViewById(R.id.TeamDriversLev5);
        levelCard6 = findViewById(R.id.TeamDriversLev6);
        levelCard7 = findViewById(R.id.TeamDriversLev7);
        levelCard8 = findViewById(R.id.TeamDriversLev8);
        levelCard9 = findViewById(R.id.TeamDriversLev9);
        levelCard10 = findViewById(R.id.TeamDriversLev10);
        levelCard11 = findViewById(R.id.TeamDriversLev11);
        levelCard12 = findViewById(R.id.TeamDriversLev12);
        levelCard13 = findViewById(R.id.TeamDriversLev13);
        levelCard14 = findViewById(R.id.TeamDriversLev14);
        levelCard15 = findViewById(R.id.TeamDriversLev15);
        levelCard16 = findViewById(R.id.TeamDriversLev16);
        levelCard17 = findViewById(R.id.TeamDriversLev17);

        // Counter text view; it is written only in onResume, after the count has been read.
        solvedCountText = findViewById(R.id.textViewSolvedTeamDrivers);

        // The icons are looked up out of numeric order (1 to 6, then 11 to 16, then 7 to 10). Each
        // lookup is independent of the others, so this order has no effect on the result.
        levelIcon1 = findViewById(R.id.TeamDriversLOK1);
        levelIcon2 = findViewById(R.id.TeamDriversLOK2);
        levelIcon3 = findViewById(R.id.TeamDriversLOK3);
        levelIcon4 = findViewById(R.id.TeamDriversLOK4);
        levelIcon5 = findViewById(R.id.TeamDriversLOK5);
        levelIcon6 = findViewById(R.id.TeamDriversLOK6);
        levelIcon11 = findViewById(R.id.TeamDriversLOK11);
        levelIcon12 = findViewById(R.id.TeamDriversLOK12);
        levelIcon13 = findViewById(R.id.TeamDriversLOK13);
        levelIcon14 = findViewById(R.id.TeamDriversLOK14);
        levelIcon15 = findViewById(R.id.TeamDriversLOK15);
        levelIcon16 = findViewById(R.id.TeamDriversLOK16);
        levelIcon7 = findViewById(R.id.TeamDriversLOK7);
        levelIcon8 = findViewById(R.id.TeamDriversLOK8);
        levelIcon9 = findViewById(R.id.TeamDriversLOK9);
        levelIcon10 = findViewById(R.id.TeamDriversLOK10);
        ImageView levelIcon17 = findViewById(R.id.TeamDriversLOK17);

        // Preferences file opened in private mode, so only this app can read it. The Context hands
        // out the same shared instance for the same name, so a value that other code in the app
        // stores under this name is visible here on the next resume.
        progressPrefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Cards 17 down to 9 get indexes 8 up to 16, that is, index = 25 minus the card number.
        // For example, card 17 gets 8, card 12 gets 13 and card 9 gets 16. Each listener receives
        // this activity along with its index, and through that reference it can reach the public
        // fields declared above.
        levelCard17.setOnClickListener(new TeamDriversLevelClickListener(this, 8));
        levelCard16.setOnClickListener(new TeamDriversLevelClickListener(this, 9));
        levelCard15.setOnClickListener(new TeamDriversLevelClickListener(this, 10));
        levelCard14.setOnClickListener(new TeamDriversLevelClickListener(this, 11));
        levelCard13.setOnClickListener(new TeamDriversLevelClickListener(this, 12));
        levelCard12.setOnClickListener(new TeamDriversLevelClickListener(this, 13));
        levelCard11.setOnClickListener(new TeamDriversLevelClickListener(this, 14));
        levelCard10.setOnClickListener(new TeamDriversLevelClickListener(this, 15));
        levelCard9.setOnClickListener(new TeamDriversLevelClickListener(this, 16));

        // Cards 8 down to 1 get indexes 0 up to 7, that is, index = 8 minus the card number, so
        // card 8 gets 0 and card 1 gets 7. Together with the block above, each index from 0 to 16
        // is used exactly once across the seventeen cards. Listeners are attached to every card
        // whatever the saved progress; this method neither disables nor skips any card.
        levelCard8.setOnClickListener(new TeamDriversLevelClickListener(this, 0));
        levelCard7.setOnClickListener(new TeamDriversLevelClickListener(this, 1));
        levelCard6.setOnClickListener(new TeamDriversLevelClickListener(this, 2));
        levelCard5.setOnClickListener(new TeamDriversLevelClickListener(this, 3));
        levelCard4.setOnClickListener(new TeamDriversLevelClickListener(this, 4));
        levelCard3.setOnClickListener(new TeamDriversLevelClickListener(this, 5));
        levelCard2.setOnClickListener(new TeamDriversLevelClickListener(this, 6));
        levelCard1.setOnClickListener(new TeamDriversLevelClickListener(this, 7));


    }

    /**
     * Called after onCreate and again every time the activity returns to the foreground, for
     * example when the user comes back from another screen. The grid therefore always reflects the
     * count stored at that moment rather than the one from the first launch. Like onCreate, it is
     * final, so subclasses cannot replace this refresh.
     */
    @Override
    public final void onResume() {
        // Android requires the super call here and throws when the activity resumes if it is
        // skipped.
        super.onResume();

        // Get how many levels user solved
        solvedLevels = progressPrefs.getInt("numberOfSolvedLevels_F1", 0);

        // getInt returns 0 when the key is missing and throws ClassCastException if the key holds
        // a value that is not an int. The text is built by string concatenation, so a count of 0
        // shows "0 / 17" and 16 shows "16 / 17". Any stored value is shown as it is, even one
        // below 0 or above 17, because nothing clamps it.
        solvedCountText.setText(solvedLevels + " / 17");

        // Update level cards based on solved levels
        if (solvedLevels == 0) { // zero solved levels
            // Each if block sets all sixteen repainted cards and all sixteen icons, so no block
            // depends on what an earlier resume drew. The blocks compare one value for equality,
            // so at most one of them matches. For a count outside 0 to 16, including 17, no block
            // runs, and the cards and icons keep whatever the layout or the last resume left. All
            // blocks follow one rule: with n solved, cards 16 down to 17 − n get ksl, and the
            // other cards from 1 to 16 get ob.
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            // AppCompatResources.getDrawable loads the image through AppCompat, which can also
            // inflate vector drawables on older Android versions. Each call fetches the drawable
            // again, so one resume makes sixteen of these calls.
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            // Card 8, whose listener got index 0, is repainted here with the rest; card 17 is
            // absent from this and every other block.
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            // With nothing solved, every icon shows deg. A first launch always ends up in this
            // block, because getInt falls back to 0 when the key has not been stored yet. Icons
            // take a resource id through setImageResource, while the cards above receive a
            // Drawable as their background.
            levelIcon10.setImageResource(R.drawable.deg);
            levelIcon9.setImageResource(R.drawable.deg);
            levelIcon8.setImageResource(R.drawable.deg);
            levelIcon7.setImageResource(R.drawable.deg);
            levelIcon16.setImageResource(R.drawable.deg);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);





        }

        // The first step of both sequences: card 16 switches to ksl and icon 10 to ok, and every
        // other view matches the zero block. By the rule 17 − n, n = 1 gives card 16 as the lowest
        // ksl card.
        if (solvedLevels == 1) { // 1 solved level
            // Card 16 is the first card to switch; its listener was given index 9 in onCreate.
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            // Icon 10, not icon 1 or icon 16, is the first to show ok, because the icon order does
            // not follow the card numbering.
            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.deg);
            levelIcon8.setImageResource(R.drawable.deg);
            levelIcon7.setImageResource(R.drawable.deg);
            levelIcon16.setImageResource(R.drawable.deg);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);


        }

        // A count of 2 adds card 15 (listener index 10) and icon 9 to the previous block. From
        // here on, each block differs from the one before it in exactly one card and one icon.
        if (solvedLevels == 2) { // 2 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.deg);
            levelIcon7.setImageResource(R.drawable.deg);
            levelIcon16.setImageResource(R.drawable.deg);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 3 adds card 14 (index 11) and icon 8; 17 − 3 = 14, so cards 16, 15 and 14 are
        // ksl.
        if (solvedLevels == 3) { // 3 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.deg);
            levelIcon16.setImageResource(R.drawable.deg);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);
        }

        // A count of 4 adds card 13 (index 12) and icon 7, which completes the first icon run of
        // 10, 9, 8, 7.
        if (solvedLevels == 4) { // 4 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            // Icon 7 is the last of the 10-to-7 run; the next block switches icon 16, not icon 6.
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.deg);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 5 adds card 12 (index 13) but icon 16. The icon sequence jumps from 7 to 16
        // here and then counts down to 11 over the next five blocks.
        if (solvedLevels == 5) { // 5 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            // Icon 16 turns ok at a count of 5, four steps after card 16 turned ksl at a count of
            // 1.
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.deg);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);


        }

        // A count of 6 adds card 11 (index 14) and icon 15; 17 − 6 = 11, so cards 16 down to 11
        // are ksl.
        if (solvedLevels == 6) { // 6 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            // Icon 15 is the sixth icon to turn ok, after 10, 9, 8, 7 and 16.
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.deg);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);


        }

        // A count of 7 adds card 10 (index 15) and icon 14.
        if (solvedLevels == 7) { // 7 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            // Card 10 joins cards 16 to 11; cards 9 and below stay ob.
            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.deg);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);


        }

        // A count of 8 adds card 9, whose listener index 16 is the highest one, and icon 13.
        // Traced through the rule, 17 − 8 = 9, so cards 16 down to 9 are ksl and cards 8 down to 1
        // are ob.
        if (solvedLevels == 8) { // 8 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            // Card 8 is still ob at a count of 8; its listener is the one given index 0.
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.deg);
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 9 adds card 8 and icon 12. Card 8's listener has index 0, so the index of the
        // newest ksl card drops from 16 to 0 at this step and then rises by one with each later
        // card.
        if (solvedLevels == 9) { // 9 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            // Icon 11 stays deg at a count of 9; it is the last icon of the 16-to-11 run and turns
            // ok in the next block.
            levelIcon11.setImageResource(R.drawable.deg);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }


        // A count of 10 adds card 7 (index 1) and icon 11, which completes the 16-to-11 icon run.
        if (solvedLevels == 10) { // 10 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            // With card 7 switched, cards 16 down to 7 are ksl, which is ten cards for a count of
            // 10.
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.deg);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 11 adds card 6 (index 2) and icon 6. From this block on, the newest card and
        // the newest icon carry the same number, down to card 1 and icon 1 at a count of 16.
        if (solvedLevels == 11) { // 11 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            // Icon 6 is the first icon from the low range to turn ok, eleven steps in.
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.deg);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 12 adds card 5 (index 3) and icon 5. By the rule, 17 − 12 = 5, so cards 16
        // down to 5 are ksl and cards 4 down to 1 are ob.
        if (solvedLevels == 12) { // 12 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.ok);
            levelIcon4.setImageResource(R.drawable.deg);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 13 adds card 4 (index 4) and icon 4; here the card number, the listener index
        // and the icon number are all 4.
        if (solvedLevels == 13) { // 13 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.ok);
            levelIcon4.setImageResource(R.drawable.ok);
            levelIcon3.setImageResource(R.drawable.deg);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 14 adds card 3 (index 5) and icon 3, leaving cards 2 and 1 and icons 2 and 1
        // in the ob and deg state.
        if (solvedLevels == 14) { // 14 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.ok);
            levelIcon4.setImageResource(R.drawable.ok);
            levelIcon3.setImageResource(R.drawable.ok);
            levelIcon2.setImageResource(R.drawable.deg);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // A count of 15 adds card 2 (index 6) and icon 2. Card 1 and icon 1 are now the only
        // repainted views still showing ob and deg.
        if (solvedLevels == 15) { // 15 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            // Card 1, whose listener has index 7, stays ob until a count of 16.
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ob));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.ok);
            levelIcon4.setImageResource(R.drawable.ok);
            levelIcon3.setImageResource(R.drawable.ok);
            levelIcon2.setImageResource(R.drawable.ok);
            levelIcon1.setImageResource(R.drawable.deg);

        }

        // 16 is the highest count with a block, and in it all sixteen repainted cards show ksl and
        // all sixteen icons show ok. Card 17 is still not repainted. A stored 17 matches no block,
        // so the views keep whatever the previous resume drew while the counter reads "17 / 17".
        if (solvedLevels == 16) { // 16 solved levels
            levelCard16.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard15.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard14.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard13.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard12.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard11.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard10.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard9.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard8.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard7.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard6.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard5.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelCard4.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard3.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            levelCard2.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));
            // Card 1 is the last card to switch, so at a count of 16, 17 − 16 = 1 and the ksl
            // range covers cards 16 down to 1.
            levelCard1.setBackground(AppCompatResources.getDrawable(this, R.drawable.ksl));

            levelIcon10.setImageResource(R.drawable.ok);
            levelIcon9.setImageResource(R.drawable.ok);
            levelIcon8.setImageResource(R.drawable.ok);
            levelIcon7.setImageResource(R.drawable.ok);
            levelIcon16.setImageResource(R.drawable.ok);
            levelIcon15.setImageResource(R.drawable.ok);
            levelIcon14.setImageResource(R.drawable.ok);
            levelIcon13.setImageResource(R.drawable.ok);
            levelIcon12.setImageResource(R.drawable.ok);
            levelIcon11.setImageResource(R.drawable.ok);
            levelIcon6.setImageResource(R.drawable.ok);
            levelIcon5.setImageResource(R.drawable.ok);
            levelIcon4.setImageResource(R.drawable.ok);
            levelIcon3.setImageResource(R.drawable.ok);
            levelIcon2.setImageResource(R.drawable.ok);
            // Icon 1 has to be set here even though it is the only change from the previous block.
            // The view may still show deg from an earlier resume with a lower count, and the
            // blocks never rely on earlier state.
            levelIcon1.setImageResource(R.drawable.ok);

        }


    }
}
