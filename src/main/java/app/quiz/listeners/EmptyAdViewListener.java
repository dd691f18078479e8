/*
 * Implements AppLovin MAX's ad-view listener so that a MaxAdView has a callback object that takes
 * in every event and drops it. Each instance holds the int it was built with. Each of the eight
 * interface callbacks copies that int into a local and returns. As a result, load, load failure,
 * display, display failure, click, expand, collapse and hide change no state, show nothing and
 * request no reload. The private one-line methods beside them have empty bodies too.
 */
package app.quiz.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Final, and its only state is one immutable int. Behaviour does not depend on which ad or error
 * arrives, including a null ad or error, because no argument is ever dereferenced.
 */
public final class EmptyAdViewListener implements MaxAdViewAdListener {
    /**
     * These private helpers take the same argument shapes as the interface callbacks: an ad, an
     * ad-unit id with a load error, or an ad with an error. Every body from here down to the last
     * helper is empty, so none of them reads or changes anything.
     */
    private final void ignoredAdEvent1(MaxAd maxAd) {
    }

    private final void ignoredAdEvent2(MaxAd maxAd) {
    }

    private final void ignoredAdEvent3(MaxAd maxAd) {
    }

    private final void ignoredAdEvent4(MaxAd maxAd) {
    }

    private final void ignoredAdEvent5(MaxAd maxAd) {
    }

    private final void ignoredAdEvent6(MaxAd maxAd) {
    }

    private final void ignoredAdEvent7(MaxAd maxAd) {
    }

    private final void ignoredAdEvent8(MaxAd maxAd) {
    }

    private final void ignoredAdEvent9(MaxAd maxAd) {
    }

    private final void ignoredAdEvent10(MaxAd maxAd) {
    }

    private final void ignoredAdEvent11(MaxAd maxAd) {
    }

    private final void ignoredAdEvent12(MaxAd maxAd) {
    }

    private final void ignoredAdEvent13(MaxAd maxAd) {
    }

    private final void ignoredAdEvent14(MaxAd maxAd) {
    }

    private final void ignoredAdEvent15(MaxAd maxAd) {
    }

    private final void ignoredAdEvent16(MaxAd maxAd) {
    }

    private final void ignoredAdEvent17(MaxAd maxAd) {
    }

    private final void ignoredAdEvent18(MaxAd maxAd) {
    }

    private final void ignoredAdEvent19(MaxAd maxAd) {
    }

    private final void ignoredAdEvent20(MaxAd maxAd) {
    }

    private final void ignoredAdEvent21(MaxAd maxAd) {
    }

    private final void ignoredAdEvent22(MaxAd maxAd) {
    }

    private final void ignoredAdEvent23(MaxAd maxAd) {
    }

    private final void ignoredAdEvent24(MaxAd maxAd) {
    }

    private final void ignoredAdEvent25(MaxAd maxAd) {
    }

    private final void ignoredAdEvent26(MaxAd maxAd) {
    }

    private final void ignoredAdEvent27(MaxAd maxAd) {
    }

    private final void ignoredAdEvent28(MaxAd maxAd) {
    }

    private final void ignoredAdEvent29(MaxAd maxAd) {
    }

    private final void ignoredAdEvent30(MaxAd maxAd) {
    }

    private final void ignoredAdEvent31(MaxAd maxAd) {
    }

    private final void ignoredAdEvent32(MaxAd maxAd) {
    }

    private final void ignoredAdEvent33(MaxAd maxAd) {
    }

    private final void ignoredAdEvent34(MaxAd maxAd) {
    }

    private final void ignoredAdEvent35(MaxAd maxAd) {
    }

    private final void ignoredAdEvent36(MaxAd maxAd) {
    }

    private final void ignoredAdEvent37(MaxAd maxAd) {
    }

    private final void ignoredAdEvent38(MaxAd maxAd) {
    }

    private final void ignoredAdEvent39(MaxAd maxAd) {
    }

    private final void ignoredAdEvent40(MaxAd maxAd) {
    }

    private final void ignoredAdEvent41(MaxAd maxAd) {
    }

    private final void ignoredAdEvent42(MaxAd maxAd) {
    }

    private final void ignoredAdEvent43(MaxAd maxAd) {
    }

    private final void ignoredAdEvent44(MaxAd maxAd) {
    }

    private final void ignoredAdEvent45(MaxAd maxAd) {
    }

    private final void ignoredAdEvent46(MaxAd maxAd) {
    }

    private final void ignoredAdEvent47(MaxAd maxAd) {
    }

    private final void ignoredAdEvent48(MaxAd maxAd) {
    }

    private final void ignoredAdEvent49(MaxAd maxAd) {
    }

    private final void ignoredAdEvent50(MaxAd maxAd) {
    }

    private final void ignoredAdEvent51(MaxAd maxAd) {
    }

    private final void ignoredAdEvent52(MaxAd maxAd) {
    }

    private final void ignoredAdEvent53(MaxAd maxAd) {
    }

    private final void ignoredAdEvent54(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent55(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent56(MaxAd maxAd) {
    }

    private final void ignoredAdEvent57(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent58(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent59(MaxAd maxAd) {
    }

    private final void ignoredAdEvent60(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent61(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent62(MaxAd maxAd) {
    }

    private final void ignoredAdEvent63(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent64(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent65(MaxAd maxAd) {
    }

    private final void ignoredAdEvent66(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent67(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent68(MaxAd maxAd) {
    }

    private final void ignoredAdEvent69(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent70(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent71(MaxAd maxAd) {
    }

    private final void ignoredAdEvent72(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent73(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent74(MaxAd maxAd) {
    }

    private final void ignoredAdEvent75(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent76(String str, MaxError maxError) {
    }

    private final void ignoredAdErrorEvent77(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent78(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent79(String str, MaxError maxError) {
    }

    private final void ignoredAdErrorEvent80(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent81(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent82(String str, MaxError maxError) {
    }

    private final void ignoredAdErrorEvent83(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent84(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent85(String str, MaxError maxError) {
    }

    private final void ignoredAdErrorEvent86(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent87(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent88(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent89(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent90(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent91(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent92(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent93(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent94(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent95(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent96(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent97(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent98(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent99(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent100(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent101(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent102(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent103(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent104(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent105(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent106(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent107(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent108(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent109(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent110(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent111(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent112(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent113(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent114(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent115(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent116(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent117(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent118(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent119(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent120(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent121(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent122(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent123(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent124(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent125(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent126(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent127(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent128(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent129(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent130(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent131(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent132(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent133(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent134(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent135(MaxAd maxAd) {
    }

    private final void ignoredAdLoadErrorEvent136(String str, MaxError maxError) {
    }

    private final void ignoredAdEvent137(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent138(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent139(MaxAd maxAd) {
    }

    private final void ignoredAdEvent140(MaxAd maxAd) {
    }

    private final void ignoredAdEvent141(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent142(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent143(MaxAd maxAd) {
    }

    private final void ignoredAdEvent144(MaxAd maxAd) {
    }

    private final void ignoredAdEvent145(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent146(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent147(MaxAd maxAd) {
    }

    private final void ignoredAdEvent148(MaxAd maxAd) {
    }

    private final void ignoredAdEvent149(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent150(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent151(MaxAd maxAd) {
    }

    private final void ignoredAdEvent152(MaxAd maxAd) {
    }

    private final void ignoredAdEvent153(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent154(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent155(MaxAd maxAd) {
    }

    private final void ignoredAdEvent156(MaxAd maxAd) {
    }

    private final void ignoredAdEvent157(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent158(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent159(MaxAd maxAd) {
    }

    private final void ignoredAdEvent160(MaxAd maxAd) {
    }

    private final void ignoredAdEvent161(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent162(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent163(MaxAd maxAd) {
    }

    private final void ignoredAdEvent164(MaxAd maxAd) {
    }

    private final void ignoredAdEvent165(MaxAd maxAd) {
    }

    private final void ignoredAdErrorEvent166(MaxAd maxAd, MaxError maxError) {
    }

    private final void ignoredAdEvent167(MaxAd maxAd) {
    }

    private final void ignoredAdEvent168(MaxAd maxAd) {
    }

    private final void ignoredAdEvent169(MaxAd maxAd) {
    }

    private final void ignoredAdEvent170(MaxAd maxAd) {
    }

    private final void ignoredAdEvent171(MaxAd maxAd) {
    }

    private final void ignoredAdEvent172(MaxAd maxAd) {
    }

    private final void ignoredAdEvent173(MaxAd maxAd) {
    }

    private final void ignoredAdEvent174(MaxAd maxAd) {
    }

    private final void ignoredAdEvent175(MaxAd maxAd) {
    }

    private final void ignoredAdEvent176(MaxAd maxAd) {
    }

    private final void ignoredAdEvent177(MaxAd maxAd) {
    }

    private final void ignoredAdEvent178(MaxAd maxAd) {
    }

    private final void ignoredAdEvent179(MaxAd maxAd) {
    }

    private final void ignoredAdEvent180(MaxAd maxAd) {
    }

    private final void ignoredAdEvent181(MaxAd maxAd) {
    }

    private final void ignoredAdEvent182(MaxAd maxAd) {
    }

    private final void ignoredAdEvent183(MaxAd maxAd) {
    }

    private final void ignoredAdEvent184(MaxAd maxAd) {
    }

    private final void ignoredAdEvent185(MaxAd maxAd) {
    }

    private final void ignoredAdEvent186(MaxAd maxAd) {
    }

    private final void ignoredAdEvent187(MaxAd maxAd) {
    }

    private final void ignoredAdEvent188(MaxAd maxAd) {
    }

    private final void ignoredAdEvent189(MaxAd maxAd) {
    }

    private final void ignoredAdEvent190(MaxAd maxAd) {
    }

    private final void ignoredAdEvent191(MaxAd maxAd) {
    }

    private final void ignoredAdEvent192(MaxAd maxAd) {
    }

    /**
     * Set once by the constructor and never changed; the callbacks only read it. Nothing in this
     * class gives the value a meaning, so any value, including zero or a negative number, behaves
     * the same.
     */
    public final int index;

    /**
     * Accepts any int without checking it and stores it as given.
     */
    public EmptyAdViewListener(int i) {
        this.index = i;
    }

    /**
     * The SDK calls this when the user taps the loaded ad. The ad argument is ignored, and no
     * click is counted or reported from here.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * Collapse and expand arrive when the ad view leaves or enters its expanded state. Both are
     * no-ops here, so nothing in the app is paused or resumed around them.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * A display failure is dropped. The MaxError is neither logged nor acted on, and no reload is
     * requested, so the view stays as the SDK leaves it.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        int index = this.index;
    }

    /**
     * Display and hide notifications do nothing, so the surrounding layout is not adjusted when
     * the ad appears or disappears.
     */
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * Expansion triggers nothing, in the same way as the collapse callback.
     */
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        int index = this.index;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * Receives the ad-unit id and the error when a load fails. Both are ignored, so a failed load
     * leaves no trace in app state.
     */
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        int index = this.index;
    }

    /**
     * A successful load is accepted silently. Showing or sizing the view is left entirely to the
     * SDK and to the code that attached the view.
     */
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        int index = this.index;
    }
}
