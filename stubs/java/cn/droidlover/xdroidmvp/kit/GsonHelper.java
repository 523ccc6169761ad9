package cn.droidlover.xdroidmvp.kit;

import com.google.gson.Gson;

/**
 * Stand-in for the XDroidMvp fork's GsonHelper: one shared Gson instance.
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
