/*
 * Splash screen that prepares the app's shared static settings. onCreate sets up Firebase Remote
 * Config, loads defaults into it from an XML resource and starts an asynchronous fetch whose
 * result goes to ConfigListener. It then fills the static URL, ad text and delay fields from
 * SharedPreferences, with remote config values as the fallback. Other screens read these statics
 * directly: PlayerSetup reads videoUrl, Dashboard reads adText and stores interstitialAd, and
 * CallScreen clears callActive. Two delayed tasks, StartupHelper after 4 s and SplashFinishTask
 * after 7 s, continue startup.
 */
package xyz.zalnolor.prank_video_call.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.prank.call.ui.ConfigListener;
import app.prank.call.ui.SplashFinishTask;
import app.prank.call.ui.StartupHelper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import d.b.c.h_2;

import e.d.d.c_2;
import e.d.d.s.e_2;
import e.d.d.s.f_2;
import e.d.d.s.g_2;
import e.d.d.s.l_2;
import e.d.d.s.o;
import e.d.d.s.q.k_2;

import java.io.IOException;
import java.util.HashMap;

import k.z;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import xyz.zalnolor.prank_video_call.R;

public class AppLoader extends h_2 {
    public static String adLargeImage = "";
    public static String adLargeUrl = "";
    public static String adSmallImage = "";
    public static String adSmallUrl = "";
    public static String adServerUrl = "";
    /**
     * Dashboard hides its ad button while adText or adTextUrl is empty; onCreate replaces both.
     */
    public static String adText = "";
    public static String adTextUrl = "";
    public static int startTime = 0;
    /**
     * Shared with CallScreen, which sets it back to FALSE when its call screen is left.
     */
    public static Boolean callActive = Boolean.FALSE;
    public static final z client = new z();
    public static String fallbackUrl = "";
    public static String fservUrl = "";
    /**
     * Created and loaded in Dashboard.onResume and used by AdTimer; null until a Dashboard has
     * resumed.
     */
    public static InterstitialAd interstitialAd;
    /**
     * These delay defaults hold only until onCreate overwrites them from preferences or remote
     * config.
     */
    public static int makeCallMaxDelay = 15;
    public static int makeCallMinDelay = 5;
    public static int receiveCallMaxDelay = 30;
    public static int receiveCallMinDelay = 15;
    public static String videoUrl = "";
    public static String vservUrl = "";
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public g_2 remoteConfig;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.editor = getSharedPreferences("app_data", Context.MODE_PRIVATE).edit();
        // Both fields use the same app_data file; values stored there take precedence over remote
        // config below.
        this.prefs = getSharedPreferences("app_data", Context.MODE_PRIVATE);
        c_2.e(this);
        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        this.remoteConfig = firebaseApp.d.a(o.class).c();
        l_2.b settingsBuilder = new l_2.b();
        settingsBuilder.a = 60L;
        l_2 settings = new l_2(settingsBuilder, null);
        g_2 config = this.remoteConfig;
        Tasks.c(config.c, new f_2(config, settings));
        // Reads the default values from the remote_config_defaults XML resource
        g_2 defaultsConfig = this.remoteConfig;
        Context context = defaultsConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Text is kept only for the most recent open tag.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Remembers the open tag so the following TEXT event can be routed to key
                        // or value.
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Closing an entry commits the pair and resets both, so a key never
                        // carries over to the next entry; a repeated key overwrites the earlier
                        // value in the HashMap.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every closing tag, so text between a closing tag and the next
                        // opening tag is ignored.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            // Pairs gathered before a parse error stay in the map and are still stored by the next
            // block.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        // A JSON failure skips storing defaults while the rest of onCreate still runs.
        try {
            e.d.d.s.q.f_2.b containerBuilder = e.d.d.s.q.f_2.b();
            // Each map pair becomes one string property; for example, key ad_text with value Hi
            // becomes a property ad_text holding Hi.
            containerBuilder.a = new JSONObject(defaults);
            e.d.d.s.q.f_2 defaultsContainer = containerBuilder.a();
            Task<e.d.d.s.q.f_2> putTask = defaultsConfig.f.c(defaultsContainer);
            e.d.d.s.a onPutComplete = e.d.d.s.a.a;
            putTask.o(TaskExecutors.a, onPutComplete);
        } catch (JSONException ex) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
            Tasks.e(null);
        }
        // Fetches and activates the remote config; developer mode skips the minimum fetch interval
        g_2 fetchConfig = this.remoteConfig;
        k_2 fetchHandler = fetchConfig.g;
        // Uses the stored interval, or k_2.j when none is stored; the chain below passes the
        // chosen interval to the fetch and ends by handing the result to ConfigListener for this
        // activity.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k_2.j);
        long fetchInterval = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
        fetchHandler.f.b().g(fetchHandler.c, new e.d.d.s.q.g_2(fetchHandler, fetchInterval)).n(e_2.a).o(fetchConfig.c, new e.d.d.s.c_2(fetchConfig)).b(this, new ConfigListener(this));
        // The fetch above is asynchronous, so these reads do not wait for it. Each key takes the
        // app_data preference if present, otherwise the remote config value held at this moment;
        // on a first launch with empty preferences, vserv_url comes from remote config.
        vservUrl = this.prefs.getString("vserv_url", this.remoteConfig.b("vserv_url"));
        fservUrl = this.prefs.getString("fserv_url", this.remoteConfig.b("fserv_url"));
        adServerUrl = this.prefs.getString("ad_server_url", this.remoteConfig.b("ad_server_url"));
        adText = this.prefs.getString("ad_text", this.remoteConfig.b("ad_text"));
        adTextUrl = this.prefs.getString("ad_text_url", this.remoteConfig.b("ad_text_url"));
        adSmallUrl = this.prefs.getString("ad_small_url", this.remoteConfig.b("ad_small_url"));
        adSmallImage = this.prefs.getString("ad_small_image", this.remoteConfig.b("ad_small_image"));
        adLargeUrl = this.prefs.getString("ad_large_url", this.remoteConfig.b("ad_large_url"));
        adLargeImage = this.prefs.getString("ad_large_image", this.remoteConfig.b("ad_large_image"));
        // Delays are read the same way, with the remote value cast to int as the preference
        // default.
        makeCallMinDelay = this.prefs.getInt("make_call_min_delay", (int) this.remoteConfig.a("make_call_min_delay"));
        makeCallMaxDelay = this.prefs.getInt("make_call_max_delay", (int) this.remoteConfig.a("make_call_max_delay"));
        receiveCallMinDelay = this.prefs.getInt("receive_call_min_delay", (int) this.remoteConfig.a("receive_call_min_delay"));
        receiveCallMaxDelay = this.prefs.getInt("receive_call_max_delay", (int) this.remoteConfig.a("receive_call_max_delay"));
        // Both tasks are posted to a Handler on the thread running onCreate and run whether or not
        // the fetch has finished; SplashFinishTask holds this activity until it runs.
        new Handler().postDelayed(StartupHelper.INSTANCE, 4000L);
        new Handler().postDelayed(new SplashFinishTask(this), 7000L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
