/*
 * Keeps the app's persisted session and settings state in fields loaded from one SharedPreferences
 * instance, so reads and writes between saves touch memory only. The constructor loads every key
 * once through recoverStateData, using a default for each key that is absent. Setters change only
 * the cached fields. Nothing reaches preferences until saveState or saveDeliveryData writes all
 * fields back in one editor and applies it. The OneSignal token is handled apart from the rest: a
 * static method writes it straight to a named preferences file, and saving copies it from storage
 * rather than from its field.
 */
package com.quadadex.coffee.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The single scope matters because the fields act as a cache. Two instances over the same
 * preferences would each save their own snapshot, and each saveState would overwrite the other's
 * changes.
 */
@Singleton
public class StateStorage {

    /**
     * Read in the constructor and written by storeStateData; every key constant below addresses
     * this one store.
     */
    @NonNull
    private final SharedPreferences stateSharePreferences;

    /**
     * Null until a registered code is set or loaded; getClientCode falls back to clientCodeGuest
     * while this is null.
     */
    private String clientCode;
    private String clientCodeGuest;
    public static final String PREFS_TOKEN_FIREBASE = "pref_token_firebase";
    private String tokenFirebase;
    /**
     * setTokenOneSignal writes this same key as a string literal, so the constant and that literal
     * must stay equal.
     */
    public static final String PREFS_TOKEN_ONE_SIGNAL = "pref_token_one_signal";
    /**
     * Loaded only at construction. storeStateData does not write this field and setTokenOneSignal
     * does not update it, so within one instance it keeps the startup value.
     */
    private String tokenOneSignal;
    private String uuidReport;
    /**
     * storeStateData unboxes this and the other Boolean, Long and Integer fields in its put calls.
     * If any of them is set to null through a setter, saveState throws NullPointerException.
     */
    private Boolean showScreenAccess;
    private Boolean isLoggedIn;
    private Boolean isConfirmedRegisterWS;
    private String lastFragmentMainActivity;
    private Long timeLastAccess;
    private Integer versionImageApp;
    private Long versionBranch;
    private Long versionProducts;
    private Long versionLoyalProducts;
    private Long checkAppVersionLastTime;
    private Boolean reloadImageLoyalty;
    private Integer checkRateAppCont;
    private Boolean stateOfferList;
    private Long showPopupWifiPermission;
    private Long showPopupSwitchOnWifi;
    private Boolean hasWifiPermission;
    private Boolean showInfoLoyalty;
    private Boolean showGhostPromo;
    /**
     * Running total kept in memory by setTimeSession and addTimeSession, persisted only on save.
     */
    private Long timeSession;
    private Long timestampLastSession;
    private String pluPrize;
    private Boolean isConfirmTerms;
    /**
     * Usually set together with passPhrase through saveDeliveryData, which also flushes every
     * other field.
     */
    private String cipherText;
    private String passPhrase;
    /**
     * Primitive, unlike most flags here, so it can never be null when saved.
     */
    private boolean firstStart;
    private boolean firstTimeTutorial;
    private String level;
    private String jwt;

    /**
     * These strings are the stored identity of each value. Renaming one leaves the old entry
     * orphaned, and the field reverts to its default on the next load.
     */
    private static final String PREFS_CLIENT_CODE = "pref_client_code";
    private static final String PREFS_CLIENT_CODE_GUEST = "pref_client_code_guest";
    private static final String PREFS_UUID_REPORT = "pref_uuid_report";
    private static final String PREFS_SHOW_SCREEN_ACCESS = "prefs_show_screen_access";
    private static final String PREFS_IS_LOGGED_IN = "pref_is_logged_in";
    private static final String PREFS_IS_CONFIRMED_REGISTER_WS = "pref_is_confirmed_register_ws";
    private static final String PREFS_LAST_FRAGMENT_MAIN_ACTIVITY = "pref_last_fragment_main_activity";
    private static final String PREFS_TIME_LAST_ACCESS = "prefs_time_last_access";
    private static final String PREFS_VERSION_IMAGE_APP = "prefs_version_image_app";
    private static final String PREFS_VERSION_BRANCH = "prefs_version_branch";
    private static final String PREFS_VERSION_PRODUCTS = "prefs_version_products";
    private static final String PREFS_VERSION_LOYAL_PRODUCTS = "prefs_version_loyal_products";
    private static final String PREFS_CHECK_APP_VERSION_LAST_TIME = "pref_check_app_version_last_time";
    private static final String PREFS_RELOAD_IMAGE_LOYALTY = "prefs_reload_image_loyalty";
    private static final String PREFS_CHECK_RATE_APP_CONT = "pref_check_rate_app_cont";
    private static final String PREFS_STATE_OFFER_LIST = "pref_state_offer_list";
    private static final String PREFS_SHOW_POPUP_WIFI_PERMISSION = "pref_show_popup_wifi_permission";
    private static final String PREFS_SHOW_POPUP_SWITCH_ON_WIFI = "pref_show_popup_switch_on_wifi";
    private static final String PREFS_HAS_WIFI_PERMISSION = "pref_has_wifi_permission";
    private static final String PREFS_SHOW_INFO_LOYALTY = "pref_show_info_loyalty";
    private static final String PREFS_SHOW_GHOST_PROMO = "prefs_show_ghost_promo";
    private static final String PREFS_TIME_SESSION = "prefs_time_session";
    private static final String PREFS_TIMESTAMP_LAST_SESSION = "prefs_timestamp_last_session";
    private static final String PREFS_PLU_PRIZE = "pref_plu_prize";
    private static final String PREFS_IS_CONFIRM_TERMS = "pref_is_confirm_terms";
    private static final String PREFS_CIPHER_TEXT = "pref_cipher_text";
	private static final String PREFS_PASS_PHRASE = "pref_pass_phrase";
	private static final String PREFS_FIRST_START = "pref_first_start";
    private static final String PREFS_FIRST_TIME_TUTORIAL = "pref_first_time_tutorial";
    private static final String PREFS_LEVEL = "pref_level";
    private static final String PREFS_JWT = "pref_jwt";

    /**
     * State is loaded eagerly here, so the first reads wait until the preferences file has been
     * loaded from disk.
     */
    @Inject
    public StateStorage(@NonNull SharedPreferences sharedPreferences) {
        stateSharePreferences = sharedPreferences;
        recoverStateData();
    }

    /**
     * When a key is absent, it defaults to true for showScreenAccess, reloadImageLoyalty,
     * stateOfferList, showInfoLoyalty, firstStart and firstTimeTutorial. It defaults to false for
     * the other flags, 0 for counts, versions and times, and null for strings.
     */
    private void recoverStateData() {
        clientCode = stateSharePreferences.getString(PREFS_CLIENT_CODE, null);
        clientCodeGuest = stateSharePreferences.getString(PREFS_CLIENT_CODE_GUEST, null);
        tokenFirebase = stateSharePreferences.getString(PREFS_TOKEN_FIREBASE, null);
        tokenOneSignal = stateSharePreferences.getString(PREFS_TOKEN_ONE_SIGNAL, null);
        uuidReport = stateSharePreferences.getString(PREFS_UUID_REPORT, null);
        showScreenAccess = stateSharePreferences.getBoolean(PREFS_SHOW_SCREEN_ACCESS, true);
        isLoggedIn = stateSharePreferences.getBoolean(PREFS_IS_LOGGED_IN, false);
        isConfirmedRegisterWS = stateSharePreferences.getBoolean(PREFS_IS_CONFIRMED_REGISTER_WS, false);
        lastFragmentMainActivity = stateSharePreferences.getString(PREFS_LAST_FRAGMENT_MAIN_ACTIVITY, null);
        timeLastAccess = stateSharePreferences.getLong(PREFS_TIME_LAST_ACCESS, 0);
        // versionImageApp and checkRateAppCont are read with getInt and written with putInt. Each
        // key's get and put types must match, since reading an int entry as a long throws
        // ClassCastException.
        versionImageApp = stateSharePreferences.getInt(PREFS_VERSION_IMAGE_APP, 0);
        versionBranch = stateSharePreferences.getLong(PREFS_VERSION_BRANCH, 0);
        versionProducts = stateSharePreferences.getLong(PREFS_VERSION_PRODUCTS, 0);
        versionLoyalProducts = stateSharePreferences.getLong(PREFS_VERSION_LOYAL_PRODUCTS, 0);
        checkAppVersionLastTime = stateSharePreferences.getLong(PREFS_CHECK_APP_VERSION_LAST_TIME, 0);
        reloadImageLoyalty = stateSharePreferences.getBoolean(PREFS_RELOAD_IMAGE_LOYALTY, true);
        checkRateAppCont = stateSharePreferences.getInt(PREFS_CHECK_RATE_APP_CONT, 0);
        stateOfferList = stateSharePreferences.getBoolean(PREFS_STATE_OFFER_LIST, true);
        showPopupWifiPermission = stateSharePreferences.getLong(PREFS_SHOW_POPUP_WIFI_PERMISSION, 0);
        hasWifiPermission = stateSharePreferences.getBoolean(PREFS_HAS_WIFI_PERMISSION, false);
        showPopupSwitchOnWifi = stateSharePreferences.getLong(PREFS_SHOW_POPUP_SWITCH_ON_WIFI, 0);
        showInfoLoyalty = stateSharePreferences.getBoolean(PREFS_SHOW_INFO_LOYALTY, true);
        showGhostPromo = stateSharePreferences.getBoolean(PREFS_SHOW_GHOST_PROMO, false);
        timeSession = stateSharePreferences.getLong(PREFS_TIME_SESSION, 0);
        timestampLastSession = stateSharePreferences.getLong(PREFS_TIMESTAMP_LAST_SESSION, 0);
        pluPrize = stateSharePreferences.getString(PREFS_PLU_PRIZE, null);
        isConfirmTerms = stateSharePreferences.getBoolean(PREFS_IS_CONFIRM_TERMS, false);
        cipherText = stateSharePreferences.getString(PREFS_CIPHER_TEXT, null);
		passPhrase = stateSharePreferences.getString(PREFS_PASS_PHRASE, null);
		firstStart = stateSharePreferences.getBoolean(PREFS_FIRST_START, true);
        firstTimeTutorial = stateSharePreferences.getBoolean(PREFS_FIRST_TIME_TUTORIAL, true);
        level = stateSharePreferences.getString(PREFS_LEVEL, null);
        jwt = stateSharePreferences.getString(PREFS_JWT, null);
    }

    /**
     * Writes all fields in one editor so they land as one batch. apply updates the in-memory
     * preferences at once and writes to disk in the background without reporting failure.
     */
    private void storeStateData() {
        SharedPreferences.Editor states = stateSharePreferences.edit();
        // putString with null removes the key, so a null string field reads back as its null
        // default on the next load.
        states.putString(PREFS_CLIENT_CODE, clientCode);
        states.putString(PREFS_CLIENT_CODE_GUEST, clientCodeGuest);
        states.putString(PREFS_TOKEN_FIREBASE, tokenFirebase);
        // Puts back whatever the preferences already hold under this key rather than the
        // tokenOneSignal field, so saving never changes the stored OneSignal token.
        states.putString(PREFS_TOKEN_ONE_SIGNAL, stateSharePreferences.getString(PREFS_TOKEN_ONE_SIGNAL, null));
        states.putString(PREFS_UUID_REPORT, uuidReport);
        states.putBoolean(PREFS_SHOW_SCREEN_ACCESS, showScreenAccess);
        states.putBoolean(PREFS_IS_LOGGED_IN, isLoggedIn);
        states.putBoolean(PREFS_IS_CONFIRMED_REGISTER_WS, isConfirmedRegisterWS);
        states.putString(PREFS_LAST_FRAGMENT_MAIN_ACTIVITY, lastFragmentMainActivity);
        states.putLong(PREFS_TIME_LAST_ACCESS, timeLastAccess);
        // Integer field paired with putInt here and getInt on load; switching one side alone
        // breaks the read.
        states.putInt(PREFS_VERSION_IMAGE_APP, versionImageApp);
        states.putLong(PREFS_VERSION_BRANCH, versionBranch);
        states.putLong(PREFS_VERSION_PRODUCTS, versionProducts);
        states.putLong(PREFS_VERSION_LOYAL_PRODUCTS, versionLoyalProducts);
        states.putLong(PREFS_CHECK_APP_VERSION_LAST_TIME, checkAppVersionLastTime);
        states.putBoolean(PREFS_RELOAD_IMAGE_LOYALTY, reloadImageLoyalty);
        states.putInt(PREFS_CHECK_RATE_APP_CONT, checkRateAppCont);
        states.putBoolean(PREFS_STATE_OFFER_LIST, stateOfferList);
        states.putLong(PREFS_SHOW_POPUP_WIFI_PERMISSION, showPopupWifiPermission);
        states.putBoolean(PREFS_HAS_WIFI_PERMISSION, hasWifiPermission);
        states.putLong(PREFS_SHOW_POPUP_SWITCH_ON_WIFI, showPopupSwitchOnWifi);
        states.putBoolean(PREFS_SHOW_INFO_LOYALTY, showInfoLoyalty);
        states.putBoolean(PREFS_SHOW_GHOST_PROMO, showGhostPromo);
        states.putLong(PREFS_TIME_SESSION, timeSession);
        states.putLong(PREFS_TIMESTAMP_LAST_SESSION, timestampLastSession);
        states.putString(PREFS_PLU_PRIZE, pluPrize);
        states.putBoolean(PREFS_IS_CONFIRM_TERMS, isConfirmTerms);
        states.putString(PREFS_CIPHER_TEXT, cipherText);
        states.putString(PREFS_PASS_PHRASE, passPhrase);
        states.putBoolean(PREFS_FIRST_START, firstStart);
        states.putBoolean(PREFS_FIRST_TIME_TUTORIAL, firstTimeTutorial);
        states.putString(PREFS_LEVEL, level);
        states.putString(PREFS_JWT, jwt);

        states.apply();
    }

    /**
     * Only public path besides saveDeliveryData that persists setter changes. Call it after a
     * batch of setters, because values set without it are lost when the process ends.
     */
    public void saveState() {
        storeStateData();
    }

    /**
     * A registered code wins over the guest code. For example, clientCode null and clientCodeGuest
     * "G1" returns "G1"; both null returns null.
     */
    public String getClientCode() {
        return clientCode != null ? clientCode : clientCodeGuest;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientCodeGuest(String clientCodeGuest) {
        this.clientCodeGuest = clientCodeGuest;
    }

    public String getTokenFirebase() {
        return tokenFirebase;
    }
    /**
     * Changes memory only; the value is persisted on the next saveState.
     */
    public void setTokenFirebaseString(String tokenFirebase) {
        this.tokenFirebase = tokenFirebase;
    }

    public String getTokenOneSignal() {
        return tokenOneSignal;
    }
    /**
     * Static, and bypasses any instance. It writes the key straight to the preferences file named
     * here through its own editor and leaves every StateStorage's cached tokenOneSignal untouched.
     */
    public static void setTokenOneSignal(Context c, String tokenOneSignal) {
        c.getSharedPreferences("com.quadadex.coffee.PREFERENCES", Context.MODE_PRIVATE)
                .edit()
                .putString("pref_token_one_signal", tokenOneSignal)
                .apply();
    }


    public String getUuidReport() {
        return uuidReport;
    }

    public void setUuidReport(String uuidReport) {
        this.uuidReport = uuidReport;
    }

    /**
     * Defaults to true on first load.
     */
    public Boolean getShowScreenAccess() {
        return showScreenAccess;
    }

    public void setShowScreenAccess(Boolean showScreenAccess) {
        this.showScreenAccess = showScreenAccess;
    }

    /**
     * Boxed: non-null after load, but null if a caller passed null to the setter.
     */
    public Boolean getLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(Boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public Boolean getConfirmedRegisterWS() {
        return isConfirmedRegisterWS;
    }

    public void setConfirmedRegisterWS(Boolean confirmedRegisterWS) {
        isConfirmedRegisterWS = confirmedRegisterWS;
    }

    public String getLastFragmentMainActivity() {
        return lastFragmentMainActivity;
    }

    public void setLastFragmentMainActivity(String lastFragmentMainActivity) {
        this.lastFragmentMainActivity = lastFragmentMainActivity;
    }

    /**
     * 0 when no access time has ever been saved.
     */
    public Long getTimeLastAccess() {
        return timeLastAccess;
    }

    public void setTimeLastAccess(Long timeLastAccess) {
        this.timeLastAccess = timeLastAccess;
    }

    /**
     * 0 until first saved, so any elapsed-time check against it sees a very large gap on a fresh
     * install.
     */
    public Long getCheckAppVersionLastTime() {
        return checkAppVersionLastTime;
    }

    public void setCheckAppVersionLastTime(Long checkAppVersionLastTime) {
        this.checkAppVersionLastTime = checkAppVersionLastTime;
    }

    public Boolean getReloadImageLoyalty() {
        return reloadImageLoyalty;
    }

    public void setReloadImageLoyalty(Boolean reloadImageLoyalty) {
        this.reloadImageLoyalty = reloadImageLoyalty;
    }

    /**
     * Starts at 0 on a fresh install; callers update it through the setter and persist it with
     * saveState.
     */
    public Integer getCheckRateAppCont() {
        return checkRateAppCont;
    }

    public void setCheckRateAppCont(Integer checkRateAppCont) {
        this.checkRateAppCont = checkRateAppCont;
    }

    public Integer getVersionImageApp() {
        return versionImageApp;
    }

    public void setVersionImageApp(Integer versionImageApp) {
        this.versionImageApp = versionImageApp;
    }

    public Long getVersionBranch() {
        return versionBranch;
    }

    public void setVersionBranch(Long versionBranch) {
        this.versionBranch = versionBranch;
    }

    public Long getVersionProducts() {
        return versionProducts;
    }

    public void setVersionProducts(Long versionProducts) {
        this.versionProducts = versionProducts;
    }

    public Long getVersionLoyalProducts() {
        return versionLoyalProducts;
    }

    public void setVersionLoyalProducts(Long versionLoyalProducts) {
        this.versionLoyalProducts = versionLoyalProducts;
    }

    public Boolean getStateOfferList() {
        return stateOfferList;
    }

    public void setStateOfferList(Boolean stateOfferList) {
        this.stateOfferList = stateOfferList;
    }

    /**
     * Stored as a long with default 0, not as a boolean, despite the show prefix.
     */
    public Long getShowPopupWifiPermission() {
        return showPopupWifiPermission;
    }

    public void setShowPopupWifiPermission(Long showPopupWifiPermission) {
        this.showPopupWifiPermission = showPopupWifiPermission;
    }

    public Long getShowPopupSwitchOnWifi() {
        return showPopupSwitchOnWifi;
    }

    public void setShowPopupSwitchOnWifi(Long showPopupSwitchOnWifi) {
        this.showPopupSwitchOnWifi = showPopupSwitchOnWifi;
    }

    /**
     * Defaults to false until set and saved.
     */
    public Boolean getHasWifiPermission() {
        return hasWifiPermission;
    }

    public void setHasWifiPermission(Boolean hasWifiPermission) {
        this.hasWifiPermission = hasWifiPermission;
    }

    public Boolean getShowInfoLoyalty() {
        return showInfoLoyalty;
    }

    public void setShowInfoLoyalty(Boolean showInfoLoyalty) {
        this.showInfoLoyalty = showInfoLoyalty;
    }

    /**
     * Unlike the other show flags, this one defaults to false.
     */
    public Boolean getShowGhostPromo() {
        return showGhostPromo;
    }

    public void setShowGhostPromo(Boolean showGhostPromo) {
        this.showGhostPromo = showGhostPromo;
    }

    public Long getTimeSession() {
        return timeSession;
    }

    public void setTimeSession(Long timeSession) {
        this.timeSession = timeSession;
    }

    /**
     * Adds to the in-memory total; for example, 120000 stored plus 30000 gives 150000. A null
     * argument throws NullPointerException on unboxing, a sum past Long.MAX_VALUE wraps negative,
     * and saveState is still needed to persist it.
     */
    public void addTimeSession(Long timeSession) {
        this.timeSession = this.timeSession + timeSession;
    }

    public Long getTimestampLastSession() {
        return timestampLastSession;
    }

    public void setTimestampLastSession(Long timestampLastSession) {
        this.timestampLastSession = timestampLastSession;
    }

    public String getPluPrize() {
        return pluPrize;
    }

    public void setPluPrize(String pluPrize) {
        this.pluPrize = pluPrize;
    }

    /**
     * Defaults to false; non-null unless the setter received null.
     */
    public Boolean getIsConfirmTerms() {
        return isConfirmTerms;
    }

    public void setIsConfirmTerms(Boolean isConfirmTerms) {
        this.isConfirmTerms = isConfirmTerms;
    }

    public String getCipherText() {
        return cipherText;
    }

    public void setCipherText(String cipherText) {
        this.cipherText = cipherText;
    }
	
	public String getPassPhrase() {
		return passPhrase;
	}

	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}
	
	/**
	 * Sets both values, then saves. Because saveState writes every field, any pending changes from
	 * other setters are persisted at the same time.
	 */
	public void saveDeliveryData(String cipherText, String passPhrase) {
		this.cipherText = cipherText;
		this.passPhrase = passPhrase;
		saveState();
	}

	/**
	 * Defaults to true until set to false and saved.
	 */
	public boolean isFirstStart() {
		return firstStart;
	}

	public void setFirstStart(boolean firstStart) {
		this.firstStart = firstStart;
	}

    /**
     * Defaults to true on a fresh install and stays true across restarts until false is saved.
     */
    public boolean isFirstTimeTutorial() {
        return firstTimeTutorial;
    }

    public void setFirstTimeTutorial(boolean firstTimeTutorial) {
        this.firstTimeTutorial = firstTimeTutorial;
    }

    /**
     * Returns "BRONCE" when no level is stored or it was set to null. The fallback is not written
     * back, so the key stays absent in storage.
     */
    public String getLevel() {
        return level != null ? level : "BRONCE";
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Null until set; saving with null removes the key.
     */
    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
