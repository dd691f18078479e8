package app.quiz.listeners;

/**
 * Writes one loaded price into its label and marks that slot as ready. holder.b must be a
 * ProductLoader, or every branch throws ClassCastException.
 */
public final class HintLabelUpdater implements Runnable {
        public final int step;
        public final G.k_2 holder;

        public HintLabelUpdater(G.k_2 holder, int i) {
            step = i;
            this.holder = holder;
        }

        @Override
        public final void run() {
            // Step 0 uses firstText, step 1 secondText and step 2 thirdText. Any other value, not
            // only 3, updates the hundred-hints label with fourthText.
            switch (step) {
                // Each label reads "<resource string>: <price text>". The slot's flag is set only
                // after its text, and BillingListener clears these same flags when setup fails.
                case 0:
                    ((ProductLoader) holder.b)
                            .listener
                            .activity
                            .tenHintsPriceView
                            .setText(((ProductLoader) holder.b)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": "
                                    + ((ProductLoader) holder.b)
                                    .listener
                                    .activity
                                    .firstText);
                    ((ProductLoader) holder.b).listener.activity.firstFlag = true;
                    break;
                case 1:
                    ((ProductLoader) holder.b)
                            .listener
                            .activity
                            .twentyHintsPriceView
                            .setText(((ProductLoader) holder.b)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.b)
                                            .listener
                                            .activity
                                            .secondText);
                    ((ProductLoader) holder.b).listener.activity.secondFlag = true;
                    break;
                case 2:
                    ((ProductLoader) holder.b)
                            .listener
                            .activity
                            .fiftyHintsPriceView
                            .setText(((ProductLoader) holder.b)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.b)
                                            .listener
                                            .activity
                                            .thirdText);
                    ((ProductLoader) holder.b).listener.activity.thirdFlag = true;
                    break;
                default:
                    ((ProductLoader) holder.b)
                            .listener
                            .activity
                            .hundredHintsPriceView
                            .setText(((ProductLoader) holder.b)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.b)
                                            .listener
                                            .activity
                                            .fourthText);
                    ((ProductLoader) holder.b).listener.activity.fourthFlag = true;
                    break;
            }
        }
    }
