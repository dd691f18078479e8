/*
 * Each run follows the same chain, holder.source cast to ProductLoader, then its BillingListener,
 * then the GetHints activity, and writes one price view as a fixed prefix string, ": " and the
 * matching text field. The step picks the slot: 0 uses tenHintsPriceView and firstText, 1
 * twentyHintsPriceView and secondText, 2 fiftyHintsPriceView and thirdText, and any other value
 * hundredHintsPriceView and fourthText.
 */
package app.quiz.listeners;

/**
 * Writes one loaded price into its label and marks that slot as ready. holder.source must be a
 * ProductLoader, or every branch throws ClassCastException.
 */
public final class HintLabelUpdater implements Runnable {
        /**
         * Slot index; any value other than 0, 1 or 2, negatives included, goes to the fourth slot.
         */
        public final int step;
        /**
         * Only its source field is read here.
         */
        public final G.ProductPriceListener holder;

        public HintLabelUpdater(G.ProductPriceListener holder, int i) {
            step = i;
            this.holder = holder;
        }

        /**
         * It sets view text, so it has to run on the UI thread.
         */
        @Override
        public final void run() {
            // Each branch writes its label before it sets its flag, so a true flag means that
            // label has been written; BillingListener.b sets all four back to false when setup
            // fails.
            switch (step) {
                // The text field is read as it stands at run time; ProductLoader sets all four to
                // the same resource string before querying, so a slot not updated since then shows
                // that string after the prefix.
                case 0:
                    ((ProductLoader) holder.source)
                            .listener
                            .activity
                            .tenHintsPriceView
                            .setText(((ProductLoader) holder.source)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": "
                                    + ((ProductLoader) holder.source)
                                    .listener
                                    .activity
                                    .firstText);
                    ((ProductLoader) holder.source).listener.activity.firstFlag = true;
                    break;
                case 1:
                    ((ProductLoader) holder.source)
                            .listener
                            .activity
                            .twentyHintsPriceView
                            .setText(((ProductLoader) holder.source)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.source)
                                            .listener
                                            .activity
                                            .secondText);
                    ((ProductLoader) holder.source).listener.activity.secondFlag = true;
                    break;
                case 2:
                    ((ProductLoader) holder.source)
                            .listener
                            .activity
                            .fiftyHintsPriceView
                            .setText(((ProductLoader) holder.source)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.source)
                                            .listener
                                            .activity
                                            .thirdText);
                    ((ProductLoader) holder.source).listener.activity.thirdFlag = true;
                    break;
                default:
                    ((ProductLoader) holder.source)
                            .listener
                            .activity
                            .hundredHintsPriceView
                            .setText(((ProductLoader) holder.source)
                                    .listener
                                    .activity
                                    .getResources()
                                    .getString(2131820573)
                                    + ": " +
                                    ((ProductLoader) holder.source)
                                            .listener
                                            .activity
                                            .fourthText);
                    ((ProductLoader) holder.source).listener.activity.fourthFlag = true;
                    break;
            }
        }
    }
