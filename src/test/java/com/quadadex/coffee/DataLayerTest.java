/*
 * Builds the real database, service, preferences storage and executor from the app's modules and
 * wires each repository to them. It saves one parsed server answer per repository, then reads
 * every value back through the repositories' LiveData getters and compares it with what was sent.
 * Saves go to the one shared executor, so the test shuts it down and waits before reading;
 * otherwise the reads could race the writes. The JSON keys must match the models' serialized
 * names, or Gson leaves those fields unset.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVersionVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.models.WsProductInfoVersionVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.models.WsTransactionVo;
import com.quadadex.coffee.modules.ExecutorModule;
import com.quadadex.coffee.modules.RetrofitModule;
import com.quadadex.coffee.modules.RoomModule;
import com.quadadex.coffee.modules.SharedPreferencesModule;
import com.quadadex.coffee.repositories.BalanceRepositoryImpl;
import com.quadadex.coffee.repositories.ClientRepositoryImpl;
import com.quadadex.coffee.repositories.ImgAppRepositoryImpl;
import com.quadadex.coffee.repositories.LoyalProductsRepositoryImpl;
import com.quadadex.coffee.repositories.OfferRepositoryImpl;
import com.quadadex.coffee.repositories.ProductRepositoryImpl;
import com.quadadex.coffee.repositories.TransactionRepositoryImpl;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.StateStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** What the web services send is saved through the repositories into Room and read back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final Gson GSON = new Gson(); // as GsonConverterFactory.create() reads the answers

    @Test
    public void savedAnswersReadBackThroughTheRepositories() throws Exception {
        // Robolectric's application gives Room and SharedPreferences the file-backed context they
        // need; the database is closed at the end.
        Context context = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule();
        DunkinDatabase db = room.provideRoomDataBase(context);
        RetrofitModule retrofit = new RetrofitModule();
        ApiDunkinService service = retrofit.provideApiDunkinService(retrofit.provideOkHttpClient());
        StateStorage storage = new StateStorage(new SharedPreferencesModule().provideSharedPreferences(context));
        ExecutorService executor = new ExecutorModule().provideExecutor();

        // Every repository gets the same executor, so waiting for that single executor covers
        // every background save.
        ClientRepositoryImpl clients = new ClientRepositoryImpl(room.provideClientDao(db), service, storage, executor);
        BalanceRepositoryImpl balances = new BalanceRepositoryImpl(room.provideBalanceDao(db), service, executor);
        ProductRepositoryImpl products = new ProductRepositoryImpl(room.provideProductDao(db), service, storage, executor);
        LoyalProductsRepositoryImpl loyalProducts = new LoyalProductsRepositoryImpl(db, service, storage, executor);
        OfferRepositoryImpl offers = new OfferRepositoryImpl(room.provideOfferDao(db), service, executor);
        ImgAppRepositoryImpl images = new ImgAppRepositoryImpl(room.provideImgAppDao(db), service, storage, executor);
        TransactionRepositoryImpl transactions = new TransactionRepositoryImpl(room.provideTransactionDao(db), service, storage, executor);

        // The answer also carries clientCode and jwt. The client code is later read from
        // StateStorage, so a save must put it there as well as in the client row.
        clients.saveClient(GSON.fromJson("""
                {"clientCode": "C77", "jwt": "j.w.t", "name": "Eva", "email": "eva@example.com", "pass": "Eva12345",
                 "postalCode": "28013", "mobilePhone": "600555666", "idFb": "fb-77", "tokenFb": "EAAtoken", "province": "Madrid"}""",
                WsClientInfoVo.class));
        balances.setBalance(GSON.fromJson("""
                {"level": "PLATA", "balance": 137.5, "expirationBalance": 1893456000000}""", WsBalanceVo.class));
        // This is a main category with one DETAIL child whose parent is 1, so getAllByParent(1L)
        // must return this child. Its bestseller value of 1 must come back as getBestSeller()
        // equal to 1L.
        products.save(GSON.fromJson("""
                {"ver": 4, "products": [{"idProduct": 1, "type": "MAIN", "title": "Café", "parent": 0,
                  "subsProduct": [{"idProduct": 11, "type": "DETAIL", "title": "Capuchino", "parent": 1, "bestseller": 1}]}]}""",
                WsProductInfoVersionVo.class));
        loyalProducts.save(GSON.fromJson("""
                {"ver": 2, "products": [{"idProduct": 11, "order": 1, "plu": "PLU11", "points": 50, "title": "Capuchino gratis"}]}""",
                WsLoyalProductInfoVersionVo.class));
        // One PROMO and one COUPON. getPromos and getCoupons must each return only their own type,
        // so the first promo carries PROMO2X1 and the first coupon has id 6. The code field comes
        // back through getCouponCode and categoria through getCategories.
        offers.save(GSON.fromJson("""
                [{"id": 5, "type": "PROMO", "title": "2x1 en café", "code": "PROMO2X1", "isGold": false, "pvp": 1.8, "categoria": ["CAFE"]},
                 {"id": 6, "type": "COUPON", "title": "Donut gratis", "code": "CP-6", "isGold": true, "categoria": ["DONUTS", "CAFE"]}]""",
                new TypeToken<List<WsInboxDetailVo>>() {}.getType()));
        // The MAIN image is the one getSplash returns, and lnkAndroid comes back through getLink.
        images.save(GSON.fromJson("""
                {"version": 3, "imgAppVoList": [{"url": "https://img.example/main.png", "urlNew": "https://img.example/main-new.png",
                  "imgType": "MAIN", "lnkAndroid": "app://points"}]}""", ListImgAppVo.class));
        transactions.save(GSON.fromJson("""
                [{"statement": "ACCUMULATED", "concept": "Ticket", "newBalance": 137.5, "lastBalance": 107.5, "accumulated": 30.0,
                  "pvp": 30.0, "ticket": "T0004", "shopName": "Madrid Sol", "fxOperation": 1700000000000}]""",
                new TypeToken<List<WsTransactionVo>>() {}.getType()));
        // shutdown lets the queued saves finish but rejects any later task. If awaitTermination
        // returns false after 10 seconds, the test fails instead of reading half-written data.
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));

        WsClientInfoVo client = read(clients.getClientData());
        // The values are compared as one list so a single failure message shows every field.
        assertEquals(Arrays.asList("Eva", "Eva12345", "28013", "600555666", "fb-77", "EAAtoken", "Madrid"), Arrays.asList(client.getName(),
                client.getPass(), client.getPostalCode(), client.getMobilePhone(), client.getIdFb(), client.getTokenFb(), client.getProvince()));
        assertEquals("C77", storage.getClientCode());
        WsBalanceVo balance = read(balances.getBalance());
        // Arrays.asList equality compares boxed values by type, so 137.5 must match a Double and
        // the L literal a Long; a value of another numeric type would never be equal.
        assertEquals(Arrays.asList("PLATA", 137.5, 1893456000000L), Arrays.asList(balance.getLevel(), balance.getBalance(), balance.getExpirationBalance()));
        assertEquals("Café", read(products.getAllCategories()).get(0).getTitle());
        WsProductInfoVo detail = read(products.getAllByParent(1L)).get(0);
        assertEquals(Arrays.asList(11L, "Capuchino", 1L), Arrays.asList(detail.getIdProduct(), detail.getTitle(), detail.getBestSeller()));
        WsLoyalProductInfoVo loyal = read(loyalProducts.getAll()).get(0);
        // The id is written as 11L and the points as 50, matching the boxed Long and Integer the
        // getters return.
        assertEquals(Arrays.asList(11L, "PLU11", 50), Arrays.asList(loyal.getIdProduct(), loyal.getPlu(), loyal.getPoints()));
        assertEquals("PROMO2X1", read(offers.getPromos()).get(0).getCouponCode());
        WsInboxDetailVo coupon = read(offers.getCoupons()).get(0);
        assertEquals(Arrays.asList(6L, "Donut gratis", true, Arrays.asList("DONUTS", "CAFE")),
                Arrays.asList(coupon.getIdInbox(), coupon.getTitle(), coupon.getGold(), coupon.getCategories()));
        ListImgAppVo.ImgAppVo image = read(images.getSplash());
        assertEquals(Arrays.asList("https://img.example/main.png", "https://img.example/main-new.png", "app://points"),
                Arrays.asList(image.getUrl(), image.getUrlNew(), image.getLink()));
        WsTransactionVo transaction = read(transactions.getAll()).get(0);
        assertEquals(Arrays.asList("Ticket", 137.5, "T0004", "Madrid Sol", 1700000000000L), Arrays.asList(transaction.getConcept(),
                transaction.getNewBalance(), transaction.getTicket(), transaction.getShopName(), transaction.getFxOperation()));
        db.close();
    }

    /** The value Room gives an observer of this LiveData (its query runs on Room's own thread). */
    private static <T> T read(LiveData<T> live) throws InterruptedException {
        // Room's LiveData runs its query only while it has an active observer, so an empty
        // observer is attached and never removed.
        live.observeForever(value -> { });
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds, until the value is non-null
        // and, for a collection, non-empty. An empty list counts as not yet loaded, so a table
        // that really is empty is returned only after the full wait.
        for (int i = 0; i < 250 && (live.getValue() == null || live.getValue() instanceof Collection && ((Collection<?>) live.getValue()).isEmpty()); i++) {
            Thread.sleep(20);
            // Room posts the value from its own thread to the main looper. Under Robolectric that
            // looper only runs when idled, so without this call getValue stays null.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }
}
