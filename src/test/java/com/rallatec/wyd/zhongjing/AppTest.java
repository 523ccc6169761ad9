package com.rallatec.wyd.zhongjing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.url.UrlUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import cn.droidlover.xdroidmvp.kit.Codec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import rxhttp.wrapper.param.RxHttp;

/**
 * Base of the tests: each test gets a fresh backend replacement, the app pointed at it,
 * and nobody signed in. Helpers open screens as their callers do and read what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;
    protected String base;
    protected final OkHttpClient http = new OkHttpClient();

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        UrlUtils.baseUrl = base;
        RxHttp.setOkHttpClient(localClient(server.port()));
        UserBeanDB.getInstance().deleteAll();
        App.spUtils.clear(true);
        letTapsThrough();
    }

    /**
     * ButterKnife ignores a tap until a message it posts after the previous tap has run; a test
     * that ended right after a tap leaves that message unrun, so taps are let through again here.
     */
    private static void letTapsThrough() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** An OkHttp client that sends the app's two fixed absolute hosts to this machine's backend. */
    public static OkHttpClient localClient(int port) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String host = request.url().host();
            if (host.equals("app.example") || host.equals("app.shop.example")) {
                HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /** Calls the backend directly (as a check of what it now holds); returns the reply's JSON. */
    protected JsonObject call(String pathAndQuery) throws Exception {
        try (Response r = http.newCall(new Request.Builder().url(base + pathAndQuery).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Signs a user in through the backend's text-message login and keeps it as the app does. */
    protected UserBean signIn(String phone) throws Exception {
        call("app_send?phone=" + phone + "&sign=" + Codec.MD5.getMessageDigest((phone + "YOUR_SIGN_SALT").getBytes()));
        JsonObject data = call("app_login_phone?phone=" + phone + "&code=" + server.lastSmsCode(phone))
                .getAsJsonObject("data");
        UserBean user = new Gson().fromJson(data, UserBean.class);
        UserBeanDB.getInstance().insert(user);
        App.spUtils.put("session_id", user.getSession_id());
        return user;
    }

    /** Idles the main looper until the condition holds (requests answer on background threads). */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the screen with the intent its caller builds and lets its first requests answer. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    /** Lets pending requests answer: idles until the backend has been quiet for a moment. */
    protected void settle() {
        long quietSince = System.currentTimeMillis();
        long seen = server.requestCount();
        long deadline = quietSince + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.requestCount() != seen) {
                seen = server.requestCount();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of utilcode's latest toast (it shows a custom view). */
    protected static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks the next started screen and its extras, given as key, value pairs. */
    protected Intent started(Class<?> screen, Object... extras) {
        Intent next = nextStarted();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(screen.getSimpleName() + " " + extras[i], extras[i + 1],
                    next.getExtras() == null ? null : next.getExtras().get((String) extras[i]));
        }
        return next;
    }

    /** The content of the popup on screen, or null when none shows. */
    protected static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() ? pop.getContentView() : null;
    }

    /** The row at an adapter position of a list, laid out (scrolled to, tall) when it is not yet. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps item pos of the list listId under root as the user would. */
    protected static void tapItem(View root, int listId, int pos) {
        row(root.findViewById(listId), pos).performClick();
    }

    /** Taps the banner image at the position (the banner's pager shows one image per item). */
    protected static void tapBanner(View root, int bannerId, int position) {
        ViewPager pager = (ViewPager) ((ViewGroup) root.findViewById(bannerId)).getChildAt(0);
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    /** The first visible view under root showing exactly text, or null. */
    public static View byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this id (and lets the frame pass, as ButterKnife takes one tap a frame). */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Number of items the list holds. */
    protected static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The text of the screen's text view with this id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** All the texts a view tree shows, one per line, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
