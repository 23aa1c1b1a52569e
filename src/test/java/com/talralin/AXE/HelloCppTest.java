/*
 * Drives HelloCpp's static entry points the way native game code calls them, then checks their
 * effects through what PaymentJoy, Adunion and SDK log under their tags and what is logged under
 * hellocpp for calls into native code. Before each test the static instance is cleared and Launch
 * starts the launcher activity, so every test works on a fresh activity whose launch has already
 * logged "nativeInitMusic true" under hellocpp. That is why every whole-list check on that tag
 * begins with that entry.
 */
package com.talralin.AXE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each entry point as the native game calls it, with HelloCpp launched as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {
    @Before
    public void launch() throws ClassNotFoundException {
        // Cleared first so that the non-null check in the first test proves this launch set it,
        // not an earlier test.
        HelloCpp.instance = null;
        new Launch().launch();
    }

    /**
     * Collects the messages logged under one tag in the order they were logged, so that tests can
     * compare exact sequences.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchCreatesTheActivityAndHandsTheMusicSwitchToNativeCode() {
        assertNotNull(HelloCpp.instance);
        assertEquals(List.of("nativeInitMusic true"), logs("hellocpp"));
    }

    @Test
    public void showAdsShowsTheInterstitialOfItsTypeAndNoneBeyondTheTypes() {
        // Type 1 is expected to show the gamepause interstitial, while 4 lies past the types and
        // must log nothing, which is why the list has one entry.
        HelloCpp.showAds(1);
        HelloCpp.showAds(4);
        assertEquals(List.of("showInterstitialAd gamepause"), logs("Adunion"));
    }

    @Test
    public void bannerAndLinksReachTheAdService() {
        HelloCpp.showBannerAd();
        HelloCpp.closeBannerAd();
        HelloCpp.showGameScore();
        HelloCpp.showMoreGame();
        // 8 is the banner position the entry point is expected to pass on.
        assertEquals(List.of("showBannerAd 8", "closeBannerAd", "linkTo gamescore", "linkTo moregame"),
                logs("Adunion"));
    }

    @Test
    public void moreGameOpensTheBillingServicesMenu() {
        HelloCpp.moreGame();
        // Uses contains, not equals, because the launch may also log under PaymentJoy, such as its
        // onCreate line.
        assertTrue(logs("PaymentJoy").contains("preEntryMenu"));
    }

    @Test
    public void exitGameFinishesTheActivity() {
        HelloCpp.exitGame();
        assertTrue(HelloCpp.instance.isFinishing());
    }

    @Test
    public void shareHandsNativeCodeTheStorageFolderOnlyWhenMounted() {
        // When storage is mounted, share should pass the external storage path. When it is
        // unmounted, it should pass an empty string, which gives the bare "nativeShare " entry.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HelloCpp.share();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        HelloCpp.share();
        assertEquals(List.of("nativeInitMusic true",
                "nativeShare " + Environment.getExternalStorageDirectory(), "nativeShare "), logs("hellocpp"));
    }

    @Test
    public void shareGameStartsAChooserOverTheText() {
        HelloCpp.shareGame("some text");
        Intent chooser = shadowOf(HelloCpp.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and this typed getter needs
        // API 33.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("some text", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendSmsFromTheGamesThreadChargesTheGoodsAndHandsTheUnpaidAnswerToNativeCode()
            throws InterruptedException {
        // Called off the main thread, as the game's thread would call it. Joining and then idling
        // the main looper runs whatever sendSms posted there before the checks.
        Thread game = new Thread(() -> HelloCpp.sendSms(2));
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onShowInteristitial"), logs("SDK"));
        // Goods 2 from native code reaches billing as the one-based 3. PaymentJoy answers unpaid
        // with code 1 and "3", which must come back to native code as 1 and the zero-based 2.
        assertTrue(logs("PaymentJoy").contains("startCharge 3"));
        assertEquals(List.of("nativeInitMusic true", "nativePayCallback 1 2"), logs("hellocpp"));
    }

    @Test
    public void paidResultReachesNativeCodeWithTheZeroBasedGoods() {
        // Code 0 with the one-based goods "5" must reach native code as 0 and 4.
        HelloCpp.instance.PaymentResult(0, new String[] {"5"});
        assertEquals(List.of("nativeInitMusic true", "nativePayCallback 0 4"), logs("hellocpp"));
    }
}
