/*
 * Static helpers used across the app: finding an AppCompatActivity or any Activity behind a
 * Context (used by setOrientation and findWindow), hashing and duration formatting, coroutine
 * support for completion markers and undelivered-element handlers, locating a zip file's
 * end-of-central-directory record, index lookups over a LinkedHashMap kept in slot 0 of an Object
 * array, and view-tree helpers for elevation and back handling. The static fields are shared
 * constant objects created once. The abstract members are hooks that subclasses implement, and no
 * static method calls them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.ViewCompat;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import cn.jzvd.JZVideoPlayer;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.zip.ZipException;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public abstract class AppUtils {

    public static final TemplateFiles cache = new TemplateFiles(20);

    /**
     * Named markers for completion states; each is built with new, so it is a distinct object even
     * if another symbol has the same name.
     */
    public static final StateSymbol COMPLETING_ALREADY_STATE = new StateSymbol("COMPLETING_ALREADY", 0);

    public static final StateSymbol COMPLETING_WAITING_CHILDREN_STATE = new StateSymbol("COMPLETING_WAITING_CHILDREN", 0);

    public static final StateSymbol COMPLETING_RETRY_STATE = new StateSymbol("COMPLETING_RETRY", 0);

    public static final StateSymbol TOO_LATE_TO_CANCEL_STATE = new StateSymbol("TOO_LATE_TO_CANCEL", 0);

    public static final StateSymbol SEALED_STATE = new StateSymbol("SEALED", 0);

    /**
     * Shared instances for the two flag values, so callers reuse these instead of building new
     * ones.
     */
    public static final EmptyState FALSE_FLAG = new EmptyState(false);

    public static final EmptyState TRUE_FLAG = new EmptyState(true);

    /**
     * One shared key object for the stored session id.
     */
    public static final PrefKey sessionKey = new PrefKey("session_id");

    /**
     * The id of the resource name of the given type in the app's package, or 0 when there is
     * none.
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        // Passing the app's own package name means names in other packages are not searched.
        return resources.getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The SHA-1 of the UTF-8 bytes of text, as lowercase hex.
     */
    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so %02x always gives two
                // digits: byte -1 becomes 255 and prints ff, and 10 prints 0a.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is a MessageDigest algorithm every Java platform must provide, so this wraps a
            // checked exception that is not expected at runtime.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prefers an AppCompatActivity reached through ContextThemeWrapper layers, then any Activity
     * reached through ContextWrapper layers. If neither is found, the call throws
     * NullPointerException.
     */
    public static void setOrientation(Context context, int orientation) {
        (getAppCompatActivity(context) != null ? getAppCompatActivity(context) : getActivity(context)).setRequestedOrientation(orientation);
    }

    // Murmur3 32-bit mixing step.
    public static int mixHash(int i) {
        // Multiplies, rotates left 15 bits and multiplies again, all in int with wraparound. The
        // products are already int, so the casts leave the value unchanged.
        return (int) (Integer.rotateLeft((int) (i * -862048943), 15) * 461845907);
    }

    public static int hashOf(Object obj) {
        // A null object hashes as mixHash(0), which is 0, since multiplying and rotating zero
        // keeps it zero.
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract boolean isEnabled();

    /**
     * Formats a positive duration under one day as mm:ss, or as h:mm:ss once it reaches an hour.
     * Zero, negative and day-or-longer values all give 00:00.
     */
    public static String formatDuration(long millis) {
        // 24*60*60*1000 is 86,400,000 ms, one day; it fits in an int, so the product does not
        // overflow.
        if (millis <= 0 || millis >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Example for 3,725,000 ms: 3725 s gives seconds 5, minutes 62 % 60 = 2 and hours 1,
        // printed as 1:02:05. For 65,000 ms the hour count is 0, so the short form gives 01:05.
        long totalSeconds = millis / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        StringBuilder sb = new StringBuilder();
        // The formatter uses the default locale, so in locales with their own digit set the
        // numbers come out in those digits.
        Formatter formatter = new Formatter(sb, Locale.getDefault());
        return (hours > 0 ? formatter.format("%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)) : formatter.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds))).toString();
    }

    /**
     * Returns the state inside a StateBox when it holds one. Any other object, or a box whose
     * state is null, is returned unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        StateBox box = obj instanceof StateBox ? (StateBox) obj : null;
        if (box != null) {
            PendingState state = box.state;
            if (state != null) {
                return state;
            }
        }
        return obj;
    }

    /**
     * Adds a DefaultJob only when the context has no element under TemplateFiles.KEY, so an existing
     * one is never replaced.
     */
    public static final ScopeWrapper withDefaultContext(CoroutineContext context) {
        if (context.get(TemplateFiles.KEY) == null) {
            context = context.plus(new DefaultJob(null));
        }
        return new ScopeWrapper(context);
    }

    /**
     * Any exception from the handler is passed with the context to RuntimeChecks.handleException
     * rather than thrown to the caller.
     */
    public static final void deliverUndelivered(Function1 handler, Object obj, CoroutineContext context) {
        UndeliveredException callOnUndelivered = callOnUndelivered(handler, obj, null);
        if (callOnUndelivered != null) {
            RuntimeChecks.handleException(context, callOnUndelivered);
        }
    }

    /**
     * Returns previous when the handler succeeds. When the handler throws and previous exists with
     * a different cause, the throwable is added to previous as suppressed, so one exception
     * gathers several failures. Otherwise a new UndeliveredException wraps the throwable and names
     * the element.
     */
    public static final UndeliveredException callOnUndelivered(Function1 handler, Object obj, UndeliveredException previous) {
        try {
            handler.invoke(obj);
        } catch (Throwable th) {
            // If the throwable is the same object as previous's cause, a new exception is returned
            // instead and previous is not passed on.
            if (previous != null && previous.getCause() != th) {
                ExceptionsKt.addSuppressed(previous, th);
                return previous;
            }
            return new UndeliveredException("Exception in undelivered element handler for " + obj, th);
        }
        return previous;
    }

    /**
     * Accepts 2 through 36 inclusive, the span of Character.MIN_RADIX to MAX_RADIX. For example, 1
     * or 37 throws, naming the range.
     */
    public static void checkRadix(int radix) {
        IntRange range = new IntRange(2, 36);
        if (!range.contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + range);
        }
    }

    public static Strategy newStrategy(int type) {
        // Type 1 gives an AlternateStrategy; 0 and every other value give DefaultStrategy(0).
        return type != 0 ? type != 1 ? new DefaultStrategy(0) : new AlternateStrategy() : new DefaultStrategy(0);
    }

    /**
     * The map must sit in slot 0. A null map or a null value gives false, an empty array throws
     * ArrayIndexOutOfBoundsException, and another type in slot 0 throws ClassCastException.
     */
    public static boolean containsMapValue(Object[] objArr, Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) objArr[0];
        if (linkedHashMap != null && obj != null) {
            return linkedHashMap.containsValue(obj);
        }
        return false;
    }

    public abstract void setCollapsedState(boolean z);

    public static void requireBundleKey(Bundle bundle, String str) {
        // Only checks that the key is present, so a key mapped to null still passes.
        if (!bundle.containsKey(str)) {
            throw new IllegalArgumentException("Bundle must contain ".concat(str));
        }
    }

    public abstract void setExpandedState(boolean z);

    /**
     * When case is ignored, characters match if their upper-case forms match or, failing that, the
     * lower-case forms of those upper-case forms match; 'a' and 'A' match at the first test.
     */
    public static final boolean charEquals(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    // Scans backwards from the end of the file for the end-of-central-directory record.
    public static ZipCentralDirectory findEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        long length = randomAccessFile.length();
        // The record is at least 22 bytes, so length - 22 is the latest place it can start. A
        // shorter file cannot hold one and is rejected.
        long position = length - 22;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // Limits the backward search to the last 65,558 bytes, enough for the record plus the
        // largest comment a 16-bit length allows. For a 1,000-byte file the floor is clamped to 0,
        // so every position is tried.
        long minPosition = length - 65558;
        if (minPosition < 0) {
            minPosition = 0;
        }
        // readInt reads big-endian, but zip fields are little-endian, so the signature constant is
        // byte-reversed once instead of reversing every read.
        int reverseBytes = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(position);
            if (randomAccessFile.readInt() == reverseBytes) {
                // Skips the four 2-byte fields before the directory size: two disk numbers and two
                // entry counts.
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                ZipCentralDirectory directory = new ZipCentralDirectory();
                // Size and offset are unsigned 32-bit little-endian values, so each is
                // byte-reversed and masked into a long: a stored 0xFFFFFFFF becomes 4294967295
                // rather than -1.
                directory.size = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                directory.offset = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                return directory;
            }
            position--;
        } while (position >= minPosition);
        // Reached only after every position down to the floor has failed to match.
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Unwraps only through ContextThemeWrapper layers. Returns null when no AppCompatActivity is
     * found.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Walks the keys in insertion order and returns the value at index pos. For keys a, b and c
     * inserted in that order, pos 1 gives b's value. A null or empty map, or a pos past the end,
     * gives null, and a key that is not a String throws ClassCastException.
     */
    public static Object getMapValueAt(int pos, Object[] values) {
        LinkedHashMap map = (LinkedHashMap) values[0];
        if (map == null || map.size() <= 0) {
            return null;
        } else {
            int i = 0;
            for (String cKey : (Set<String>) map.keySet()) {
                if (i == pos) {
                    return map.get(cKey);
                }
                i++;
            }

            return null;
        }
    }

    /**
     * Same insertion-order walk, but it returns the key. A null map in slot 0 throws
     * NullPointerException, while an index past the end gives null.
     */
    public static String getMapKeyAt(int index, Object[] values) {
        int count = 0;
        Iterator iterator = ((LinkedHashMap) values[0]).keySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (count == index) {
                return (String) next;
            }
            count++;
        }
        return null;
    }

    /**
     * Uses the same activity lookup as setOrientation, so a context with no reachable activity
     * throws NullPointerException.
     */
    public static Window findWindow(Context context) {
        return (getAppCompatActivity(context) != null ? getAppCompatActivity(context) : getActivity(context)).getWindow();
    }

    /**
     * Returns at once when the stored preference proxy_notification_initialized is true. Otherwise
     * it reads the manifest meta-data flag firebase_messaging_notification_delegation_enabled, and
     * on Android 10 and later runs DelegationTask with that flag.
     */
    public static void initNotificationDelegation(Context context) {
        boolean delegationEnabled;
        if (PrefsProvider.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                BaseBundle bundle;
                // Defaults to true when the app info, its meta-data or the key is missing. A
                // missing package manager and an unknown package name also default to true.
                delegationEnabled = (applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) ? true : applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        // Below Android 10 it returns without running DelegationTask.
        if (!PlatformVersion.isAtLeastQ()) {
            Tasks.forResult(null);
            return;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // run() is called directly, so it runs on the calling thread and returns before this
        // method continues.
        new DelegationTask(context, delegationEnabled, taskCompletionSource).run();
        taskCompletionSource.getTask();
    }

    public static final boolean isSpaceOrWhitespace(char c) {
        // isSpaceChar adds non-breaking spaces such as U+00A0, which isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isOnWifi(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Type 1 is ConnectivityManager.TYPE_WIFI; with no active network the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.getType() == 1;
    }

    /**
     * Alternates characters starting with str, which must be as long as str2 or one longer, or
     * IllegalArgumentException is thrown. For "ace" and "bd" the result is "abcde".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static void walkParentsForHint(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // Returns at once when there is no input connection or the editor already has hint text.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    /**
     * Stores the position under "newVersion:" plus key.toString() in the private JZVD_PROGRESS
     * preferences. Positions below 5000 are stored as 0.
     */
    public static void saveProgress(Context context, Object key, long position) {
        boolean i = JZVideoPlayer.SAVE_PROGRESS;
        if (position < 5000) {
            position = 0;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE).edit().putLong("newVersion:" + key.toString(), position).apply();
    }

    /**
     * Unwraps through every ContextWrapper layer, ContextThemeWrapper included, until an Activity
     * is found. An application context ends in null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws. The owner is kept in the
     * view's tag under view_tree_on_back_pressed_dispatcher_owner, where lookups on that view can
     * read it back.
     */
    public static final void setBackPressedOwner(View view, OnBackPressedDispatcherOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(owner, "onBackPressedDispatcherOwner");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }

    /**
     * Does nothing when the elevation overlay is off. Otherwise it sums the elevation of every
     * View ancestor, so parents at 2 and 4 give 6.
     */
    public static void updateAncestorOffset(View view, MaterialShapeDrawable drawable) {
        if (!drawable.isElevationOverlayEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        float f = 0.0f;
        // The loop stops at the first parent that is not a View, which is the root of the view
        // hierarchy.
        while (parent instanceof View) {
            View view2 = (View) parent;
            f += ViewCompat.getElevation(view2);
            parent = parent.getParent();
        }
        // The drawable redraws only when the summed elevation actually changes.
        if (drawable.getParentAbsoluteElevation() != f) {
            drawable.setParentAbsoluteElevation(f);
        }
    }
}
