// Stand-in for Facebook's log-in (its app or web dialog, which FacebookActivity opens): answers the SDK's log-in
// request at once with an access token for the user the run set, or a cancel when none was set. The token carries
// that user's profile, which BackendServer answers as Graph's /me.
package stubs.facebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class FacebookLogIn {
    private static Map<String, String> user;

    /** The user the next log-ins answer with, as Graph's /me gives it (id, email, first_name, last_name...). */
    public static void setUser(Map<String, String> profile) {
        user = profile;
    }

    public static boolean isLogIn(Intent intent) {
        return intent.getComponent() != null && FacebookActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    /** Gives the activity that started the log-in the result FacebookActivity would give. */
    public static void answer(Activity caller, Intent logIn) {
        LoginClient.Request request = logIn.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        if (user == null) {
            shadowOf(caller).receiveResult(logIn, Activity.RESULT_CANCELED,
                    new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createCancelResult(request, "User canceled log in.")));
            return;
        }
        String token = "EAA" + Base64.getUrlEncoder().withoutPadding().encodeToString(new Gson().toJson(user).getBytes(StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        // Grants every permission the request asked for, with none declined or expired, where a
        // real log-in can decline some.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), user.get("id"), request.getPermissions(),
                List.of(), List.of(), AccessTokenSource.WEB_VIEW, new Date(now + 3600_000L), new Date(now), new Date(now + 90 * 86400_000L));
        shadowOf(caller).receiveResult(logIn, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken)));
    }
}
