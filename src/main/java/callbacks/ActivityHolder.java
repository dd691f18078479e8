package callbacks;

import com.soldemex.logo.trivia.guess.formula.quiz.MainActivity;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * Billing listener of the main screen. Once connected, a Delegate (code 0) looks on a new
 * single-thread executor for a held remove-ads purchase. The main screen buys nothing, so purchase
 * updates are ignored.
 */
public final class ActivityHolder implements d.d_2, d.j_2 {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(d.g_2 result) {
        if (result.a == 0) {
            Executors.newSingleThreadExecutor().execute(new Delegate(0, this));
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a(d.g_2 result, List purchases) {
    }
}
