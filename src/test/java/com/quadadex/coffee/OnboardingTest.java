/*
 * Swipes the first-start carousel twice from its first page to reach the third, which must be the
 * last, and starts. It then logs in and opens a gold promotion that the silver client can't use.
 * Tapping the locked points opens the levels pager on its first page, two swipes reach the gold
 * page, and OK returns to the promotion detail.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.activities.InfoActivity;
import com.quadadex.coffee.activities.PromotionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first-start carousel is swiped to its last page and started; a level-locked promotion opens the levels pager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnboardingTest {

    @Test
    public void carouselEndsWithStartAndLockedPromotionExplainsTheLevels() {
        AppDriver app = AppDriver.launch().swipe("vwp_carousel").swipe("vwp_carousel");
        AccountTest.assertShows(app, "btn_start: Empezar"); // the last page swaps Skip for Start
        app.tap("btn_start");
        assertEquals(AccessActivity.class, app.current().getClass());

        // logIn continues with the same driver from the access screen that Start opened.
        AccountTest.logIn(app, "ana@example.com", "Cafe1234").tap("promotion_fragment").tap("txv_level")
                .scroll("rcv_promotions").tap("Caja oro").tap("txv_blocked_points"); // a gold promotion, Ana is silver
        assertEquals(InfoActivity.class, app.current().getClass());
        AccountTest.assertShows(app, "txv_title: Bronce");
        app.swipe("vwp_info").swipe("vwp_info");
        AccountTest.assertShows(app, "txv_title: Oro");
        app.tap("btn_ok");
        assertEquals(PromotionDetailActivity.class, app.current().getClass());
    }
}
