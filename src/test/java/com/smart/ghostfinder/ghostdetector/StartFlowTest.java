/*
 * Follows the first-run path: the launcher gathers ad consent and hands off to the splash, the
 * splash sends the user to the agreement or straight home depending on the stored agreement flag,
 * and the agreement and privacy-policy screens both end at home. Time-based steps are checked on
 * both sides of their deadline, and text that arrives after setup is waited for before it is read.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.smart.ghostfinder.ghostdetector.UI_smart.AgreementActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.PrivacyPolicy_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SplashScreen_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.StartActivity_Smart;
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager;
import com.smart.ghostfinder.ghostdetector.Utils_smart.PrefsUtil;

import org.junit.Test;

/** Launch, splash, agreement and privacy policy. */
public class StartFlowTest extends AppTest {
    @Test
    public void launcherGathersConsentThenOpensTheSplashOnceAndFinishes() {
        Launcher launcher = open(Launcher.class);

        // Consent is gathered by the end of setup, so ads may be requested at once.
        assertTrue(GoogleMobileAdsConsentManager.Companion.getInstance(app()).getCanRequestAds());
        assertOpens(SplashScreen_Smart.class, nextStarted());
        // A second read returning null shows the splash is started only once.
        assertNull(nextStarted());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void splashShowsStartAfterSixSecondsThenOpensTheAgreementUntilAgreedAndHomeAfter() {
        SplashScreen_Smart splash = open(SplashScreen_Smart.class);
        View start = splash.findViewById(R.id.start_button);
        // At 5900 ms the button is hidden and at 6100 ms it shows, so it appears within that 200
        // ms window around six seconds.
        later(5900);
        assertNotEquals(View.VISIBLE, start.getVisibility());
        later(200);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        assertOpens(AgreementActivity_Smart.class, nextStarted());
        assertTrue(splash.isFinishing());

        // Once the agreement is stored, the same start button skips the agreement and goes home.
        PrefsUtil.INSTANCE.userIsAgreed(app());
        SplashScreen_Smart agreed = open(SplashScreen_Smart.class);
        later(6100);
        agreed.findViewById(R.id.start_button).performClick();
        assertOpens(StartActivity_Smart.class, nextStarted());
    }

    @Test
    public void agreementShowsItsTextTheAgreeButtonOnlyWhileTickedAndRecordsTheAgreement() throws Exception {
        AgreementActivity_Smart agreement = open(AgreementActivity_Smart.class);
        TextView text = agreement.findViewById(R.id.agreementTv);
        // The agreement text arrives after setup, so the test polls for it instead of reading it
        // straight away.
        waitFor(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("Terms of use and privacy policy"));

        View box = agreement.findViewById(R.id.agreedChkbox);
        View agree = agreement.findViewById(R.id.agreeBtn);
        // The agree button is INVISIBLE rather than GONE while the box is unticked, and each tap
        // on the box flips it.
        assertEquals(View.INVISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.INVISIBLE, agree.getVisibility());

        text.performClick();
        assertOpens(PrivacyPolicy_Smart.class, nextStarted());

        box.performClick();
        agree.performClick();
        // Agreeing clears the flag that would show the agreement again.
        assertFalse(PrefsUtil.INSTANCE.showUserAgreemetDialog(app()));
        assertOpens(StartActivity_Smart.class, nextStarted());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheTextAsHtmlAndAcceptOpensHome() throws Exception {
        PrivacyPolicy_Smart policy = open(PrivacyPolicy_Smart.class);
        TextView info = policy.findViewById(R.id.tv_info);
        waitFor(() -> info.getText().length() > 0);
        String shown = info.getText().toString();
        assertTrue(shown.startsWith("Terms of use and privacy policy"));
        // The policy is rendered from HTML, so no raw <p> tag reaches the visible text.
        assertFalse(shown.contains("<p>"));

        policy.findViewById(R.id.btn_acceptnew).performClick();
        assertOpens(StartActivity_Smart.class, nextStarted());
        assertTrue(policy.isFinishing());
    }
}
