/*
 * Both tests enter as a guest. The first opens the Donuts category from Home, checks the
 * carousel's first product, moves with the arrow to another product, and opens its detail. That
 * detail's promotion list must hold the donut promotions in order and leave out the coffee one.
 * The second opens a category of groups from the products tab, where a list of groups comes before
 * the products.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadadex.coffee.activities.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A category's products in a carousel and a product's detail with its promotions; a category of groups shows a list first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductsTest {

    @Test
    public void categoryCarouselToDetailWithPromotions() {
        AppDriver app = AccountTest.toAccess().tap("txv_enter").tap("Donuts");
        AccountTest.assertShows(app, "txv_title: Donut glaseado");
        app.tap("imv_arrow").tap("Donut de chocolate");
        assertEquals(ProductDetailActivity.class, app.current().getClass());
        String texts = app.texts();
        assertTrue(texts, texts.contains("txv_description: Cubierto y relleno de chocolate"));
        // The indexOf comparison requires the donut promotion to be listed before the gold box.
        assertTrue(texts, texts.indexOf("txv_name: Donut con tu café") < texts.indexOf("txv_name: Caja oro"));
        assertFalse(texts, texts.contains("2x1 en café")); // a coffee promotion
    }

    @Test
    public void groupCategoryListsItsGroups() {
        AppDriver app = AccountTest.toAccess().tap("txv_enter").tap("product_fragment").tap("Bollería");
        AccountTest.assertShows(app, "txv_name: Croissants");
        app.tap("Croissants").tap("Croissant de mantequilla");
        assertEquals(ProductDetailActivity.class, app.current().getClass());
        AccountTest.assertShows(app, "txv_description: Hojaldre de mantequilla");
    }
}
