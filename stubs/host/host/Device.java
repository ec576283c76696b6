/*
 * Stand-in for the device that hosts the app: Robolectric runs the app's activities from the
 * launcher on, as Android would, against the backend stand-in on loopback. It takes the user's
 * actions (click, type, select, back, wait, shot) and tells what the screen shows. Activities the
 * app starts are started; outside apps (an intent with no component here) are only reported, and
 * a step may install one, so that the app finds it on the phone.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

public final class Device {
    /** The links each outside app that the code names opens: its own scheme, or its https host. */
    private static final Map<String, String> LINKS = Map.of("com.facebook.katana", "fb", "com.facebook.orca", "fb", "com.whatsapp", "wa.me",
            "org.telegram.messenger", "t.me", "com.viber.voip", "invite.viber.com", "com.linkedin.android", "www.linkedin.com");
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    /** The outside apps started for a result, newest last, with the activity and request code. */
    private final List<Object[]> waiting = new ArrayList<>();
    private String lastToast;
    public final Backend backend;

    private Device(Backend backend) {
        this.backend = backend;
    }

    /** Starts the backend stand-in, points the app at it and launches the launcher activity. */
    @SuppressWarnings("unchecked")
    public static Device launch() throws Exception {
        Backend backend = Backend.start(Integer.getInteger("jobspace.port", 0));
        System.setProperty("jobspace.backend", backend.url());
        Device device = new Device(backend);
        // A new process: the app's event bus starts without the subscribers of an earlier run.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Android starts the app's content providers (Facebook's initialiser, the file provider) with it.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // It grants the manifest's install-time (normal) permissions when the app is installed.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers)
            Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(p.name)).create(p);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.getComponentName();
        device.open(main.setComponent(launcher), -1);
        device.settle();
        return device;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
    }

    /** Lets the app run: the main looper, the network and the screens it starts and finishes. */
    public void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        int quietRounds = 0;
        String last = "";
        for (int round = 0; round < 400; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            boolean changed = follow();
            String now = describe();
            if (changed || !now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
                quietRounds = 0;
            } else if (++quietRounds >= 12 && System.currentTimeMillis() - quietSince > 400) {
                // Quiet for 600 ms of the app's time (its delays run) and 400 ms of real time
                // (its network calls answer).
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Draws the top window, as a device renders a frame (drawer slides and scrolls settle on draw). */
    private void frame() {
        Activity a = activity();
        if (a == null) return;
        View root = a.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private boolean follow() throws Exception {
        boolean changed = false;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(activity()).getNextStartedActivityForResult();
            int code = forResult != null ? forResult.requestCode : -1;
            ComponentName component = started.getComponent();
            if (component != null && component.getClassName().startsWith("com.tallebex.")) {
                open(started, code);
            } else {
                // What it hands the outside app: the intent and its extras (a shared text, a signed order).
                StringBuilder extras = new StringBuilder();
                if (started.getExtras() != null) for (String k : started.getExtras().keySet()) extras.append(' ').append(k).append('=').append(String.valueOf(started.getExtras().get(k)).replace('\n', ' '));
                outside.add(started.getAction() + " " + (started.getData() != null ? started.getData() : "")
                        + (started.getPackage() != null ? " " + started.getPackage() : "")
                        + (component != null ? " " + component.getClassName() : "") + extras);
                if (code >= 0) waiting.add(new Object[] {activity(), code, started});
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            boolean top = i == stack.size() - 1;
            int code = requestCodes.get(i);
            ActivityController<? extends Activity> gone = stack.remove(i);
            requestCodes.remove(i);
            if (top) gone.pause();
            gone.stop().destroy();
            if (top && !stack.isEmpty()) {
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                if (code >= 0) shadowOf(back.get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                back.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    /** What the screen shows: the activity, its fragments, shown dialogs, texts, toasts. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity a = activity();
        if (a == null) {
            out.append("(no activity: the app has closed)\n");
            for (String o : outside) out.append("outside app: ").append(o).append('\n');
            return out.toString();
        }
        out.append("activity: ").append(a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), names);
            out.append("  fragments: ").append(names);
        }
        out.append('\n');
        for (Dialog d : dialogs()) {
            List<String> texts = new ArrayList<>();
            texts(d.getWindow().getDecorView(), texts);
            out.append("dialog: ").append(String.join(" | ", texts)).append('\n');
        }
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        out.append("texts: ").append(String.join(" | ", texts)).append('\n');
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) out.append("toast: ").append(toast).append('\n');
        for (String o : outside) out.append("outside app: ").append(o).append('\n');
        return out.toString();
    }

    /** Prints the screen and forgets the toasts and outside apps already told. */
    public String report() {
        String text = describe();
        lastToast = ShadowToast.getTextOfLatestToast();
        outside.clear();
        return text;
    }

    private static void fragments(List<Fragment> list, List<String> names) {
        for (Fragment f : list) {
            if (!f.isAdded()) continue;
            names.add(f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), names);
        }
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString().replace('\n', ' ').trim());
            else if (v instanceof EditText && ((EditText) v).getHint() != null) out.add("[" + ((EditText) v).getHint() + "]");
            // A field's error shows as a popup beside it.
            if (((TextView) v).getError() != null) out.add("(error: " + ((TextView) v).getError() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    /** The windows on screen: the dialogs, newest first, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> ds = dialogs();
        for (int i = ds.size() - 1; i >= 0; i--) roots.add(ds.get(i).getWindow().getDecorView());
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** The view named by an id (its resource name) or by the text it shows, dialogs first. */
    public View find(String target) {
        List<View> roots = roots();
        int id = activity().getResources().getIdentifier(target, "id", activity().getPackageName());
        for (View root : roots) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = byText(root, target);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing on screen is called or shows: " + target + "\n" + describe());
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText() != null && text.contentEquals(((TextView) v).getText().toString().trim())) return v;
        if (v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void click(String target) throws Exception {
        View v = find(target);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public void type(String target, String text) throws Exception {
        ((TextView) find(target)).setText(text);
        settle();
    }

    public void select(String target, String item) throws Exception {
        View v = find(target);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(item)) {
                    if (list instanceof Spinner) ((Spinner) list).setSelection(i);
                    else list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                    settle();
                    return;
                }
            }
            throw new IllegalArgumentException(target + " has no item " + item);
        }
        if (v instanceof CompoundButton) ((CompoundButton) inRow(v, item)).setChecked(true);
        else click(item);
        settle();
    }

    /** Rows of a list may each hold a view with v's id (a checkbox): the one in the row that shows the text, else v. */
    private View inRow(View v, String text) {
        List<View> same = new ArrayList<>();
        for (View root : roots()) withId(root, v.getId(), same);
        for (View candidate : same) {
            View row = candidate;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) row = (View) row.getParent();
            if (row.getParent() instanceof View && byText(row, text) != null) return candidate;
        }
        return v;
    }

    private static void withId(View v, int id, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
    }

    /**
     * Installs an outside app (its package, and the version it reports, by default 3.2.0): it can
     * be launched and opens its own links, so the app finds it as on a phone that has it.
     */
    public void install(String pkg, String version) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(main, launcher);
        String link = LINKS.get(pkg);
        if (link != null) {
            IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
            view.addCategory(Intent.CATEGORY_DEFAULT);
            view.addDataScheme(link.contains(".") ? "https" : link);
            if (link.contains(".")) view.addDataAuthority(link, null);
            pm.addIntentFilterForActivity(main, view);
        }
        settle();
    }

    public void back() throws Exception {
        List<Dialog> ds = dialogs();
        if (!ds.isEmpty()) ds.get(ds.size() - 1).onBackPressed();
        else activity().onBackPressed();
        settle();
    }

    public void waitFor(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Saves a picture of the window (the top dialog's, if one is shown) as PNG. */
    public void shot(String file) throws IOException {
        List<Dialog> ds = dialogs();
        View root = ds.isEmpty() ? activity().getWindow().getDecorView() : ds.get(ds.size() - 1).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Hands the answer of the outside app last started for a result (a picker, a sign-in, a
     * payment app) back to the screen that started it: "cancel", or the answer's data (a file
     * path or URL) followed by key=value extras.
     */
    public void answer(String text) throws Exception {
        if (waiting.isEmpty()) throw new IllegalArgumentException("no outside app is waiting for an answer");
        Object[] w = waiting.remove(waiting.size() - 1);
        Activity caller = (Activity) w[0];
        Intent result = new Intent();
        int code = Activity.RESULT_OK;
        for (String part : text.trim().split("\\s+")) {
            if (part.equals("cancel")) code = Activity.RESULT_CANCELED;
            else if (part.contains("=")) result.putExtra(part.substring(0, part.indexOf('=')), part.substring(part.indexOf('=') + 1));
            else if (!part.isEmpty()) result.setData(part.contains(":") ? android.net.Uri.parse(part) : android.net.Uri.fromFile(new java.io.File(part)));
        }
        android.content.ComponentName screen = ((Intent) w[2]).getComponent();
        if (code == Activity.RESULT_OK && screen != null && screen.getClassName().startsWith("com.google.android.gms.auth.")) {
            // Google's account chooser answers with the chosen account (email, displayName, id, serverAuthCode).
            org.json.JSONObject account = new org.json.JSONObject().put("expirationTime", "0").put("obfuscatedIdentifier", String.valueOf(result.getStringExtra("email"))).put("grantedScopes", new org.json.JSONArray());
            for (String key : new String[] {"id", "email", "displayName", "serverAuthCode"}) if (result.hasExtra(key)) account.put(key, result.getStringExtra(key));
            result.putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(account.toString()));
        }
        shadowOf(caller).receiveResult((Intent) w[2], code, result);
        settle();
    }

    /** Runs one step of the step language. */
    public void step(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "click": click(line.trim().substring(6).trim()); break;
            case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
            case "select": select(w[1], w[2]); break;
            case "back": back(); break;
            case "wait": waitFor(Long.parseLong(w[1])); break;
            case "shot": shot(w[1]); break;
            case "answer": answer(line.trim().substring(6)); break;
            case "install": install(w[1], w.length > 2 ? w[2] : "3.2.0"); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
