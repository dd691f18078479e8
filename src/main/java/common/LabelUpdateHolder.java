package common;

/**
 * Carries the object whose points label AdLoadRunnable case 28 writes; target is a
 * QuizActivityWrapper.
 */
public final class LabelUpdateHolder {
    public final Object target;

    public LabelUpdateHolder(Object target) {
        this.target = target;
    }
}
