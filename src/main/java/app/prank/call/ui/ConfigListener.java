/*
 * Copies thirteen remote config values, nine strings and four ints, into the static fields of
 * AppLoader and into the given AppLoader's preferences editor once its task completes. Each helper
 * reads one key, stages it in the editor and returns it for the static field. One apply at the end
 * then writes every staged key together.
 */
package app.prank.call.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import xyz.zalnolor.prank_video_call.activity.AppLoader;

/**
 * Saves the values of a successful fetch and activation into the "app_data" preferences and
 * publishes them; a failed one changes neither, so the values already read stand.
 */
public final class ConfigListener implements OnCompleteListener<Boolean> {
    public final AppLoader appLoader;

    public ConfigListener(AppLoader appLoader) {
        this.appLoader = appLoader;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        AppLoader.vservUrl = saveString("vserv_url");
        AppLoader.fservUrl = saveString("fserv_url");
        AppLoader.adServerUrl = saveString("ad_server_url");
        AppLoader.adText = saveString("ad_text");
        AppLoader.adTextUrl = saveString("ad_text_url");
        AppLoader.adSmallUrl = saveString("ad_small_url");
        AppLoader.adSmallImage = saveString("ad_small_image");
        AppLoader.adLargeUrl = saveString("ad_large_url");
        AppLoader.adLargeImage = saveString("ad_large_image");
        AppLoader.makeCallMinDelay = saveInt("make_call_min_delay");
        AppLoader.makeCallMaxDelay = saveInt("make_call_max_delay");
        AppLoader.receiveCallMinDelay = saveInt("receive_call_min_delay");
        AppLoader.receiveCallMaxDelay = saveInt("receive_call_max_delay");
        // apply must follow every put; if an earlier read throws, it is never reached and nothing
        // is written to the preferences.
        this.appLoader.editor.apply();
    }

    /**
     * The value that remoteConfig.b gives for the key is staged under the same key name and
     * returned unchanged.
     */
    private String saveString(String key) {
        String value = this.appLoader.remoteConfig.b(key);
        this.appLoader.editor.putString(key, value);
        return value;
    }

    private int saveInt(String key) {
        // The cast narrows the returned number to int, so the four delay values must fit in int
        // range.
        int value = (int) this.appLoader.remoteConfig.a(key);
        this.appLoader.editor.putInt(key, value);
        return value;
    }
}
