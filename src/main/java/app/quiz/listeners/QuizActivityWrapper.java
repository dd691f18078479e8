package app.quiz.listeners;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Target of the points-label update (AdLoadRunnable case 28): parent.activity is the screen whose
 * counterView shows "points: counter".
 */
public final class QuizActivityWrapper {
    public final Parent parent;

    public QuizActivityWrapper(Parent parent) {
        this.parent = parent;
    }

    public static final class Parent {
        public final PointsScreen activity;

        public Parent(PointsScreen activity) {
            this.activity = activity;
        }
    }

    /** A screen with a points counter and the label that shows it. */
    public abstract static class PointsScreen extends AppCompatActivity {
        public int counter;
        public TextView counterView;
        public boolean counterShown;
    }
}
