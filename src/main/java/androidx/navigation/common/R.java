package androidx.navigation.common;

public final class R {

  private R() {
  }

  public static final class styleable {

    private styleable() {
    }

    public static final int[] NavAction = new int[] {
        0x010100d0,
        R.attr.destination,
        R.attr.enterAnim,
        R.attr.exitAnim,
        R.attr.launchSingleTop,
        R.attr.popEnterAnim,
        R.attr.popExitAnim,
        R.attr.popUpTo,
        R.attr.popUpToInclusive,
        R.attr.popUpToSaveState,
        R.attr.restoreState
    };

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument = new int[] {
        0x01010003,
        0x010101ed,
        R.attr.argType,
        R.attr.nullable
    };

    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int[] NavDeepLink = new int[] {
        0x010104ee,
        R.attr.action,
        R.attr.mimeType,
        R.attr.uri
    };

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavGraphNavigator = new int[] {
        R.attr.startDestination
    };

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] Navigator = new int[] {
        0x01010001,
        0x010100d0,
        R.attr.route
    };

    public static final int Navigator_android_label = 0;

    public static final int Navigator_android_id = 1;

    public static final int Navigator_route = 2;
  }

  public static final class attr {

    private attr() {
    }

    public static final int action = 0x7f030002;

    public static final int argType = 0x7f03003a;

    public static final int destination = 0x7f030164;

    public static final int enterAnim = 0x7f030197;

    public static final int exitAnim = 0x7f03019f;

    public static final int launchSingleTop = 0x7f030251;

    public static final int mimeType = 0x7f0302e8;

    public static final int nullable = 0x7f03031d;

    public static final int popEnterAnim = 0x7f030347;

    public static final int popExitAnim = 0x7f030348;

    public static final int popUpTo = 0x7f030349;

    public static final int popUpToInclusive = 0x7f03034a;

    public static final int popUpToSaveState = 0x7f03034b;

    public static final int restoreState = 0x7f03036d;

    public static final int route = 0x7f030373;

    public static final int startDestination = 0x7f0303ae;

    public static final int uri = 0x7f03047e;
  }
}
