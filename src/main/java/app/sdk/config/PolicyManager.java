package app.sdk.config;

import android.content.Context;
import android.content.Intent;

import app.sdk.config.store.PreferenceStore;

import com.dravivia.server.ctswifi.App;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the policy's preference pages (one SharedPreferences file per page) and the stored
 * policy version and group. The policy values live in the "page_default" page.
 */
public final class PolicyManager {
    /** Broadcast (within the app) when a new policy has been stored. */
    public static final String ACTION_POLICY_CHANGED = "app.sdk.config.action.POLICY_CHANGED";
    private static volatile PolicyManager instance;
    private final Context context;
    private final Map<String, PreferenceStore> pages = new HashMap<>();
    private int versionCode;
    private int group;
    private boolean loaded;

    private PolicyManager(Context context) {
        this.context = context;
    }

    public static PolicyManager getInstance() {
        if (instance == null) {
            synchronized (PolicyManager.class) {
                if (instance == null) {
                    instance = new PolicyManager(App.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized PreferenceProvider getPreferences(String page) {
        PreferenceStore store = pages.get(page);
        if (store == null) {
            store = new PreferenceStore(context.getSharedPreferences(page, Context.MODE_PRIVATE));
            pages.put(page, store);
        }
        return store;
    }

    public PreferenceProvider getPage(String page) {
        return getPreferences(page);
    }

    /**
     * Reads the stored policy version and group, then runs the callback if one is given. A reload
     * that finds another policy than before tells the app (ACTION_POLICY_CHANGED).
     */
    public void load(Runnable onLoaded) {
        PreferenceProvider page = getPreferences("page_default");
        long before = getPolicyValue();
        versionCode = page.getInt("policy_version", 0);
        group = page.getInt("policy_group", 0);
        if (loaded && before != getPolicyValue()) {
            context.sendBroadcast(new Intent(ACTION_POLICY_CHANGED).setPackage(context.getPackageName()));
        }
        loaded = true;
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    public void start(Runnable onLoaded) {
        load(onLoaded);
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** Low 32 bits: policy version; high 32 bits: policy group. */
    public long getPolicyValue() {
        return ((long) group << 32) | (versionCode & 0xffffffffL);
    }
}
