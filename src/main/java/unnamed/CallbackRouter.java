/*
 * Routes many unrelated library callbacks through one class. The final kind field, set by the
 * constructor, picks which branch a shared method such as onResponse, onFailure, onSuccess or
 * onMenuModeChange runs, and target holds the one collaborator that behaviour works on.
 * Constructors fill target from a copied message Bundle (read by the gcm key helpers), a marked
 * Glide buffered stream (for encoding and rewinding), an insets holder, or any caller-supplied
 * object. Most interface methods cast target to the type they need, so each must be called only on
 * an instance built with a matching target, or the cast throws ClassCastException. Retrofit and
 * Volley callbacks update the owning activity's views, database rows and adapter, and a Play Core
 * success callback may start an update flow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.internal.WebMessagePortImpl;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.StoryResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.BirthdaySongDataModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

/**
 * One instance serves only the interfaces whose expected target type matches what it was built
 * with; calling any other interface method fails at the cast or on a null target.
 */
public final class CallbackRouter
        implements Callback, ViewBounds, Encoder, MenuBuilder.Callback, com.android.volley.Response.Listener<String>,
                   DataRewinder, Provider, ErrorHandler, ResultHandler,
                   CorruptionHandler, com.android.volley.Response.ErrorListener,
                   OnCompleteListener, OnSuccessListener,
                   WebMessageListenerBoundaryInterface
{
    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    /**
     * Not final and public, so callers may assign it after construction; the kind-only constructor
     * leaves it null, and the no-argument constructor sets it to an empty LinkedHashSet.
     */
    public Object target;

    /**
     * Pairs kind 14 with an empty insertion-ordered set, which callers can reach through get().
     */
    public CallbackRouter()
    {
        kind = 14;
        target = new LinkedHashSet<>();
    }

    /**
     * True only when the short key "gcm.n.e" or its long form "gcm.notification.e" holds exactly
     * "1"; any other value or a missing key gives false, and a null bundle throws
     * NullPointerException. The replace call turns the literal short key into the long one.
     */
    public static boolean isNotification(Bundle bundle)
    {
        return "1".equals(bundle.getString("gcm.n.e")) ||
               "1".equals(
                       bundle.getString("gcm.n.e"
                                                .replace("gcm.n.", "gcm.notification.")));
    }

    // Keeps only the analytics keys and the sender of the message.
    public Bundle filterBundle()
    {
        // Removes keys from a copy while iterating the original's key set, which avoids
        // ConcurrentModificationException and leaves target untouched; for example keys
        // google.c.a.c_id, from and gcm.n.title keep only the first two.
        Bundle filteredBundle = new Bundle((Bundle) target);
        for (String key : ((Bundle) target).keySet())
        {
            // Both tests are case-sensitive, so "From" or "Google.c.a.x" would be removed.
            if (key.startsWith("google.c.a.") || key.equals("from"))
            {
                continue;
            }
            filteredBundle.remove(key);
        }
        return filteredBundle;
    }

    public static void stripPrefix(String str)
    {
        if (str.startsWith("gcm.n."))
        {
            str.substring(6);
        }
    }
    /**
     * "1" is true; anything else goes to Boolean.parseBoolean, which is true only for "true" in
     * any case. For example "TRUE" gives true, and "0", "yes" or a missing key (null) give false.
     */
    public boolean getBoolean(String key)
    {
        String rawValue = getStringValue(key);
        if (!"1".equals(rawValue))
        {
            return Boolean.parseBoolean(rawValue);
        }
        return true;
    }

    /**
     * Returns null for a missing or empty value and for text that is not a decimal int. For
     * example "42" gives 42, while "4.2" or "99999999999", which overflows int, gives null through
     * the caught NumberFormatException.
     */
    public Integer getInteger(String key)
    {
        String rawValue = getStringValue(key);
        if (TextUtils.isEmpty(rawValue))
        {
            return null;
        }
        try
        {
            return Integer.parseInt(rawValue);
        }
        catch (NumberFormatException e)
        {
            stripPrefix(key);
            return null;
        }
    }

    /**
     * Missing, empty or malformed values give null instead of throwing. For example ["a",1] parses
     * to a two-element array, while "abc" returns null.
     */
    public JSONArray getJsonArray(String key)
    {
        String rawValue = getStringValue(key);
        if (TextUtils.isEmpty(rawValue))
        {
            return null;
        }
        try
        {
            return new JSONArray(rawValue);
        }
        catch (JSONException e)
        {
            stripPrefix(key);
            return null;
        }
    }

    /**
     * Resolution order: a literal value under keyPrefix wins. Otherwise keyPrefix+"_loc_key" names
     * a string resource in packageName, which is formatted with keyPrefix+"_loc_args" when that
     * JSON array is present. All lookups go through getStringValue, so long-form gcm keys also
     * work. For example, no literal, loc_key naming a resource "You have %1$s new" and loc_args
     * ["5"] give "You have 5 new".
     */
    public String getLocalizedString(
            Resources resources, String packageName, String keyPrefix)
    {
        String localizedString = getStringValue(keyPrefix);
        if (!TextUtils.isEmpty(localizedString))
        {
            return localizedString;
        }
        String locKey = getStringValue(keyPrefix.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey))
        {
            return null;
        }
        // getIdentifier returns 0 when no string resource with that name exists in the package,
        // which is treated as an unresolvable key.
        int id = resources.getIdentifier(locKey, "string", packageName);
        if (id == 0)
        {
            stripPrefix(keyPrefix.concat("_loc_key"));
            return null;
        }
        String locArgsKey = keyPrefix.concat("_loc_args");
        JSONArray localizedArgs = getJsonArray(locArgsKey);
        String[] localizedArgsArray = null;
        if (localizedArgs != null)
        {
            int len = localizedArgs.length();
            localizedArgsArray = new String[len];
            // optString turns non-string elements into text, so a numeric 3 in the array becomes
            // the argument "3".
            for (int i = 0; i < len; i++)
            {
                localizedArgsArray[i] = localizedArgs.optString(i);
            }
        }
        // An empty JSON array still takes the formatted path with zero arguments, so a resource
        // with placeholders then throws MissingFormatArgumentException and yields null.
        if (localizedArgsArray == null)
        {
            return resources.getString(id);
        }
        try
        {
            // The Object[] cast spreads the strings as separate varargs instead of passing one
            // array argument. Extra arguments beyond the placeholders are ignored, and too few
            // throw the caught exception.
            return resources.getString(id, (Object[]) localizedArgsArray);
        }
        catch (MissingFormatArgumentException e)
        {
            stripPrefix(keyPrefix);
            Arrays.toString(localizedArgsArray);
            return null;
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    public String getStringValue(String str)
    {
        String key;
        Bundle bundle = (Bundle) target;
        // The key is used as given when present or when it lacks the "gcm.n." prefix; only a
        // missing short key is rewritten. For example, an absent "gcm.n.title" is looked up as
        // "gcm.notification.title", and null comes back if neither exists.
        if (bundle.containsKey(str) || !str.startsWith("gcm.n."))
        {
            key = str;
        }
        else if (!str.startsWith("gcm.n."))
        {
            key = str;
        }
        else
        {
            key = str.replace("gcm.n.", "gcm.notification.");
        }
        return bundle.getString(key);
    }

    /**
     * Leaves target null, so only methods that never dereference target work on such an instance.
     */
    public CallbackRouter(int kind)
    {
        this.kind = kind;
    }

    /**
     * The caller must pair kind with a target of the type the intended callback casts to.
     */
    public CallbackRouter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Wraps an existing controller in an InsetsHolder with no view, using the same kind 16 as the
     * View constructor.
     */
    public CallbackRouter(WindowInsetsController windowInsetsController)
    {
        kind = 16;
        InsetsHolder insetsHolder = new InsetsHolder(null, 10);
        insetsHolder.controller = windowInsetsController;
        target = insetsHolder;
    }

    /**
     * Picks the holder by API level: 30 and above, where WindowInsetsController exists, get an
     * InsetsHolder tied to the view, and lower levels get a BoundaryHolder. Both use kind 16.
     */
    public CallbackRouter(View view)
    {
        kind = 16;
        BoundaryHolder boundaryHolder;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30)
        {
            InsetsHolder insetsHolder = new InsetsHolder(view, 10);
            boundaryHolder = insetsHolder;
            insetsHolder.view = view;
        }
        else
        {
            boundaryHolder = new BoundaryHolder(view, 10);
        }
        target = boundaryHolder;
    }

    /**
     * Copies the bundle so later caller changes don't affect lookups. filterBundle then copies
     * again from this private copy.
     */
    public CallbackRouter(Bundle bundle)
    {
        kind = 8;
        target = new Bundle(bundle);
    }

    /**
     * Kind 9 with a fresh BoundedList; the Config argument only selects this overload and is not
     * stored.
     */
    public CallbackRouter(Config config)
    {
        kind = 9;
        target = new BoundedList();
    }

    /**
     * Wraps the stream in Glide's pooled buffered stream and marks position 0 right away with a
     * limit of 5242880 bytes (5 × 1024 × 1024). This lets rewindAndGet reset to the start as long
     * as no more than that has been read.
     */
    public CallbackRouter(InputStream inputStream, ArrayPool arrayPool)
    {
        kind = 2;
        target = new RecyclableBufferedInputStream(inputStream, arrayPool);
        ((RecyclableBufferedInputStream) target).mark(5242880);
    }
    @Override
    public Object transform(Input input)
    {
        return ((Function1) target).invoke(input);
    }

    /**
     * Returns the buffered stream's pooled buffer; the stream must not be read after this.
     */
    @Override
    public void cleanup()
    {
        ((RecyclableBufferedInputStream) target).release();
    }

    @Override
    public void setResult(int resultCode, Serializable exception)
    {
        // Codes 6, 7 and 8 cast the payload to Throwable, so a non-Throwable payload there throws
        // ClassCastException. Every code then reaches the receiver's setResultCode.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8)
        {
            Throwable throwable = (Throwable) exception;
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public boolean encode(Object data, File file, Options options)
    {
        // Copies the stream into the file through a 64 KiB buffer borrowed from the array pool,
        // which the finally block returns on every path. Returns true only when the copy reached
        // end of stream and the first close succeeded; any IOException yields false.
        InputStream inputStream = (InputStream) data;
        byte[] arr = (byte[]) ((ArrayPool) target).get(65536, byte[].class);
        boolean success = false;
        OutputStream fos = null;
        try
        {
            try
            {
                fos = new FileOutputStream(file);
                while (true)
                {
                    // read returns -1 at end of stream and otherwise a count that may be under the
                    // buffer size. For example, 100000 bytes are written as 65536, then 34464.
                    int read = inputStream.read(arr);
                    if (read == -1)
                    {
                        break;
                    }
                    fos.write(arr, 0, read);
                }
                // Closing inside the try makes a failed close count as failure; the second close
                // in finally is then a no-op on an already closed stream.
                fos.close();
                success = true;
            }
            catch (IOException e)
            {
                if (Log.isLoggable("StreamEncoder", 3))
                {
                }
            }
        }
        finally
        {
            // fos stays null when the FileOutputStream constructor itself threw, for example on an
            // unwritable path.
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException unused)
                {
                }
            }
            ((ArrayPool) target).put(arr);
        }
        return success;
    }

    @Override
    public int available()
    {
        // The y coordinate where the usable area ends: height minus bottom padding. For example,
        // height 1000 with padding 40 gives 960.
        RecyclerView.LayoutManager layoutHelper = (RecyclerView.LayoutManager) target;
        return layoutHelper.getHeight() - layoutHelper.getPaddingBottom();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem)
    {
        // Only kind 24 forwards the selection; false tells the menu the item was not handled,
        // including when the toolbar has no callback set.
        switch (kind)
        {
            case 24:
                Toolbar toolbar = (Toolbar) target;
                // appcompat keeps the toolbar's own menu callback private.
                MenuBuilder.Callback menuPresenter = (MenuBuilder.Callback) LibraryInternals.get(toolbar, "mMenuBuilderCallback");
                return menuPresenter != null && menuPresenter.onMenuItemSelected(menu, menuItem);
            default:
                return false;
        }
    }

    @Override
    public int decryptBytes(int offset, byte[] buffer, int numBytes) throws DecryptException
    {
        // Decodes numBytes bytes in place from offset, and bytes must be processed once, in order,
        // because each decoded byte is passed to advance before the next key is drawn. Negative
        // arguments throw DecryptException, and a range past the buffer end throws
        // ArrayIndexOutOfBoundsException.
        if (offset < 0 || numBytes < 0)
            throw new DecryptException("one of the input parameters were null in standard decrypt data");
        int i = offset;
        while (i < offset + numBytes)
        {
            // The byte is sign-extended; masking with 0xff gives 0..255 before the XOR. For
            // example, -1 becomes 255, and 0x41 XOR key 0x0F gives 0x4E.
            int n = buffer[i];
            XorCipher xorCipher = (XorCipher) target;
            byte nextByte = (byte) ((n & 0xff) ^ (255 & xorCipher.nextKey()));
            xorCipher.advance(nextByte);
            buffer[i] = nextByte;
            i++;
        }
        return numBytes;
    }

    @Override
    public Object get()
    {
        // Returns target as stored, whatever its type.
        return target;
    }

    @Override
    public String[] getSupportedFeatures()
    {
        // Feature names handed to the WebView support-library boundary, declaring listener support
        // and array-buffer payloads, which onPostMessage decodes.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onErrorResponse(VolleyError formError)
    {
        // Target is an ActivityHolder whose activity must be a Song_Download_Activity.
        ActivityHolder activityHolder = (ActivityHolder) target;
        Song_Download_Activity activity = (Song_Download_Activity) activityHolder.activity;
        // The dialog is dismissed only while the activity is alive and the dialog is showing; the
        // not-found toast is shown in every case.
        if (!activity.isFinishing())
        {
            Dialog dialog = activity.downloadHelper;
            if (dialog != null && dialog.isShowing())
            {
                activity.downloadHelper.dismiss();
            }
        }
        Song_Download_Activity activities = (Song_Download_Activity) activityHolder.activity;
        ToastUtil.makeText(activities.getApplicationContext(),
                        activities.getResources().getString(R.string.your_name_not_found))
                .show();
    }

    /**
     * Top edge minus the child's top decoration and top margin, e.g. top 100, decoration 8,
     * margin 4 gives 88. Layout params must be RecyclerView.LayoutParams.
     */
    @Override
    public int getTopOffset(View view)
    {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return view.getTop() - ((RecyclerView.LayoutManager) target).getTopDecorationHeight(view) - marginLayoutParams.topMargin;
    }

    @Override
    public Object rewindAndGet() throws IOException
    {
        // Resets to the mark set in the constructor and returns the same stream, not a copy. Reset
        // fails with an IOException once more than the mark limit has been read.
        RecyclableBufferedInputStream markableStream = (RecyclableBufferedInputStream) target;
        markableStream.reset();
        return markableStream;
    }

    @Override
    public View getChild(int i)
    {
        // Index counts attached children only, valid from 0 to getChildCount() - 1.
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    @Override
    public int getChildCount()
    {
        return ((RecyclerView.LayoutManager) target).getChildCount();
    }

    /**
     * Bottom edge plus the bottom decoration and bottom margin, e.g. 200 + 8 + 4 gives 212.
     */
    @Override
    public int getBottomOffset(View view)
    {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return view.getBottom() + ((RecyclerView.LayoutManager) target).getBottomDecorationHeight(view) + marginLayoutParams.bottomMargin;
    }

    public String serialize(Object obj)
    {
        // The output is built in memory with the configured indent, newline, depth and flags. An
        // IOException is swallowed, and whatever text was written up to then is returned.
        StringWriter stringWriter = new StringWriter();
        try
        {
            SerializerConfig serializerConfig = (SerializerConfig) target;
            SerializerWriter serializerWriter = new SerializerWriter(stringWriter, serializerConfig.indent, serializerConfig.newline, serializerConfig.depth, serializerConfig.flags);
            serializerWriter.write(obj);
            serializerWriter.close();
            serializerWriter.out.flush();
        }
        catch (IOException e)
        {
        }
        return stringWriter.toString();
    }

    @Override
    public void onComplete(Task task)
    {
        Object taskResult;
        // The exception is checked first, so a failed task resumes with a Kotlin Result failure. A
        // task with no exception that was cancelled cancels the continuation and returns.
        // Otherwise the raw result is resumed.
        Exception exception = task.getException();
        ResultContinuation resultContinuation = (ResultContinuation) target;
        if (exception == null)
        {
            if (task.isCanceled())
            {
                resultContinuation.cancel(null);
                return;
            }
            taskResult = task.getResult();
        }
        else
        {
            // createFailure wraps the exception so resumeWith delivers it as a thrown failure on
            // the continuation's side.
            taskResult = ResultKt.createFailure(exception);
        }
        resultContinuation.resumeWith(taskResult);
    }

    @Override
    public void onFailure(Call call, Throwable throwable)
    {
        // Kind 1 targets the greeting list screen, and every other kind targets the story list.
        // Both hide the list and spinner and show the no-internet message.
        switch (kind)
        {
            case 1:
                GreetingAnimatedListActivity activity = (GreetingAnimatedListActivity) target;
                activity.frameList.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.GONE);
                ToastUtil.makeText(activity, activity.getString(R.string.no_internet_connection)).show();
                return;
            default:
                StoryListActivity storyListActivity = (StoryListActivity) target;
                storyListActivity.categoryList.setVisibility(View.GONE);
                storyListActivity.progressLayout.setVisibility(View.GONE);
                ToastUtil.makeText(storyListActivity, storyListActivity.getString(R.string.no_internet_connection)).show();
                return;
        }
    }

    /**
     * Ports are wrapped in their original order and travel with the message.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2)
    {
        // castToSuppLibClass gives a typed proxy over the raw handler passed in by the boundary.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] boundaryInterfaceArray = webMessageBoundaryInterface.getPorts();
        // One wrapper per port, same length and order; a message without ports gets an empty
        // array.
        WebMessagePortCompat[] destPorts = new WebMessagePortCompat[boundaryInterfaceArray.length];
        for (int i = 0; i < boundaryInterfaceArray.length; i++)
        {
            InvocationHandler port = boundaryInterfaceArray[i];
            // WebMessagePortImpl wraps the port as a WebMessagePortBoundaryInterface itself.
            WebMessagePortImpl webMessagePortImpl = new WebMessagePortImpl(port);
            destPorts[i] = webMessagePortImpl;
        }

        MessageValue message = null;
        // With payload support, type 0 is read as a string and type 1 as an array buffer. Any
        // other type leaves message null. Without support, the plain string from getData is used.
        if (FeatureFlags.payloadSupport.isSupported())
        {
            WebMessagePayloadBoundaryInterface messagePayloadInterface =
                    (WebMessagePayloadBoundaryInterface)
                            BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                                    WebMessagePayloadBoundaryInterface.class,
                                    webMessageBoundaryInterface.getMessagePayload());
            switch (messagePayloadInterface.getType()) {
                case 0:
                    message = new MessageValue(messagePayloadInterface.getAsString(), destPorts);
                    break;
                case 1:
                    message = new MessageValue(messagePayloadInterface.getAsArrayBuffer(), destPorts);
                    break;
            }
        }
        else
        {
            message = new MessageValue(webMessageBoundaryInterface.getData(), destPorts);
        }
        // A message whose payload type was not recognised is dropped without calling the target.
        if (message != null)
        {
            JsReplyProxyBoundaryInterface jsReplyProxyInterface =
                    (JsReplyProxyBoundaryInterface)
                            BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((PostMessageTarget) target)
                    .onPostMessage(
                            view,
                            message,
                            uri,
                            isMainFrame,
                            (JavaScriptReplyProxy)
                                    jsReplyProxyInterface.getOrCreatePeer(
                                            new ReplyPeerFactory(jsReplyProxyInterface, 1)));
        }
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        switch (kind)
        {
            case 1:
                GreetingAnimatedListActivity activity = (GreetingAnimatedListActivity) this.target;
                // Retrofit's body() is null for unsuccessful HTTP responses, so the message check
                // then throws NullPointerException and the catch shows the no-internet message.
                StoryResponse storyResponse = (StoryResponse) response.body();
                try
                {
                    // The status comparison ignores case, so "success" and "SUCCESS" both pass.
                    if (storyResponse.message.equalsIgnoreCase("Success"))
                    {
                        for (int i = 0; i < storyResponse.data.size(); i++)
                        {
                            // Media fields become full paths by prefixing the cached base path and
                            // an upload folder. Quotes in text and image names are doubled, as in
                            // SQL string literals, so "it's" becomes "it''s". A null field throws
                            // mid-loop, leaving earlier rows inserted and falling to the error
                            // branch.
                            activity.databaseHelper.insertGreeting(storyResponse.data.get(i).Id, storyResponse.data.get(i).CatId,
                                    storyResponse.data.get(i).SubId, storyResponse.data.get(i).PetaId,
                                    MyApplication.imagePathCache + "/upload/image/" + storyResponse.data.get(i).Thumbnail,
                                    MyApplication.imagePathCache + "/upload/video/" + storyResponse.data.get(i).VideoFile,
                                    MyApplication.imagePathCache + "/upload/zip/" + storyResponse.data.get(i).ZipFile,
                                    storyResponse.data.get(i).Txt.replaceAll("'", "''"), storyResponse.data.get(i).Img.replaceAll("'", "''"),
                                    storyResponse.data.get(i).Lock);
                        }
                        // The list is shown and reloaded only after every row has been inserted.
                        activity.frameList.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.GONE);
                        activity.loadFrames();
                    }
                    else
                    {
                        activity.frameList.setVisibility(View.GONE);
                        activity.progressBar.setVisibility(View.GONE);
                        ToastUtil.makeText(activity, activity.getString(
                                R.string.no_data_found)).show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    activity.frameList.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.GONE);
                    ToastUtil.makeText(activity, activity.getString(
                            R.string.no_internet_connection)).show();
                }
                return;
            default:
                StoryListActivity storyListActivity = (StoryListActivity) this.target;
                StoryResponse storyListResponse = (StoryResponse) response.body();
                try
                {
                    if (storyListResponse.message.equalsIgnoreCase("Success"))
                    {
                        for (int i = 0; i < storyListResponse.data.size(); i++)
                        {
                            // Stories use storagePathCache and the "/upload/images/" folder and
                            // carry no video path, unlike greetings.
                            storyListActivity.databaseHelper.insertStory(storyListResponse.data.get(i).Id, storyListResponse.data.get(i).CatId,
                                    storyListResponse.data.get(i).SubId, storyListResponse.data.get(i).PetaId,
                                    MyApplication.storagePathCache + "/upload/images/" + storyListResponse.data.get(i).Thumbnail,
                                    MyApplication.storagePathCache + "/upload/zip/" + storyListResponse.data.get(i).ZipFile,
                                    storyListResponse.data.get(i).Txt.replaceAll("'", "''"), storyListResponse.data.get(i).Img.replaceAll("'", "''"),
                                    storyListResponse.data.get(i).Lock);
                        }
                        storyListActivity.categoryList.setVisibility(View.VISIBLE);
                        storyListActivity.progressLayout.setVisibility(View.GONE);
                        storyListActivity.loadFrames();
                    }
                    else
                    {
                        // Unlike the greeting branch, a non-success status here shows the
                        // no-internet message rather than no-data.
                        storyListActivity.categoryList.setVisibility(View.GONE);
                        storyListActivity.progressLayout.setVisibility(View.GONE);
                        ToastUtil.makeText(storyListActivity, storyListActivity.getString(
                                R.string.
                                        no_internet_connection)).show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    storyListActivity.categoryList.setVisibility(View.GONE);
                    storyListActivity.progressLayout.setVisibility(View.GONE);
                    ToastUtil.makeText(storyListActivity, storyListActivity.getString(
                            R.string.
                                    no_internet_connection)).show();
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object prevObj)
    {
        int i = kind;
        // Both branches require prevObj to be an AppUpdateInfo.
        AppUpdateInfo taskResult = (AppUpdateInfo) prevObj;
        switch (i)
        {
            case 26:
                int code = taskResult.availableVersionCode();
                // updateAvailability 2 is Play Core's UPDATE_AVAILABLE.
                if (taskResult.updateAvailability() == 2)
                {
                    IntentState intentState = (IntentState) target;
                    // intentState.requestCode is passed as the update type both here and to
                    // startUpdateFlowForResult. AppUpdateManager.REQUEST_CODE is the request code
                    // the activity later receives with the result.
                    if (taskResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(intentState.requestCode)))
                    {
                        try
                        {
                            com.google.android.play.core.appupdate.AppUpdateManager intentLauncher = intentState.launcher;
                            int requestCode = intentState.requestCode;
                            Activity activity = (Activity) intentState.activityRef.get();
                            intentLauncher.getClass();
                            intentLauncher.startUpdateFlowForResult(taskResult, requestCode, activity, AppUpdateManager.REQUEST_CODE);
                        }
                        catch (IntentSender.SendIntentException e)
                        {
                            // A failed send is swallowed; no retry or result is reported.
                            e.getMessage();
                        }
                    }
                }
                return;
            default:
                // Other kinds only check target's type when an update is available; no flow is
                // started.
                if (taskResult.updateAvailability() == 2)
                {
                    ((ProxyDispatcher) target).getClass();
                }
                return;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu)
    {
        switch (kind)
        {
            case 24:
                Toolbar toolbar = (Toolbar) target;
                // Listeners are notified only while the overflow menu is closed; the toolbar's own
                // callback below is told either way.
                if (!toolbar.isOverflowMenuShowing())
                {
                    // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
                    // during a callback do not change this pass. appcompat 1.3.1's Toolbar has no
                    // menu providers, so the list is empty.
                    for (MenuItemCallback menuItemCallback : new CopyOnWriteArrayList<MenuItemCallback>())
                    {
                        ((MenuItemWrapper) menuItemCallback).wrapped.onMenuChanged(menu);
                    }
                }
                // appcompat keeps the toolbar's own menu callback private.
                MenuBuilder.Callback menuPresenter = (MenuBuilder.Callback) LibraryInternals.get(toolbar, "mMenuBuilderCallback");
                if (menuPresenter != null)
                {
                    menuPresenter.onMenuModeChange(menu);
                    return;
                }
                return;
            default:
                // Target is a MenuWindow. An open overflow is reported as panel 108 closed.
                // Otherwise the window callback is asked to prepare panel 0, and only if it agrees
                // is panel 108 reported opened.
                MenuWindow menuWindow = (MenuWindow) target;
                boolean isOverflowOpen = menuWindow.menuHolder.menu.isOverflowOpen();
                Window.Callback callback = menuWindow.callback;
                if (isOverflowOpen)
                {
                    callback.onPanelClosed(108, menu);
                    return;
                } else if (callback.onPreparePanel(0, null, menu))
                {
                    callback.onMenuOpened(108, menu);
                    return;
                } else
                {
                    return;
                }
        }
    }

    @Override
    public void onResponse(String str)
    {
        // Target must be a SongListDownloadActivity.
        SongListDownloadActivity activity = (SongListDownloadActivity) target;
        try
        {
            // The list is replaced before parsing, so malformed JSON or a missing field leaves it
            // empty or partly filled.
            activity.songs = new ArrayList<>();
            JSONObject json = new JSONObject(str);
            // Songs are added only when status is "1", but the adapter below is installed either
            // way, possibly with an empty list.
            if (json.getString("status").equalsIgnoreCase("1"))
            {
                String audioPath = json.getString("audioPath");
                JSONArray songArray = json.getJSONArray("data");
                for (int i = 0; i < songArray.length(); i++)
                {
                    JSONObject songJson = songArray.getJSONObject(i);
                    BirthdaySongDataModel birthdaySongDataModel = new BirthdaySongDataModel();
                    birthdaySongDataModel.setId(songJson.getInt("Id"));
                    birthdaySongDataModel.setTitle(songJson.getString("SoundName"));
                    // The file name is appended to audioPath with no separator added, so "a/" plus
                    // "b.mp3" gives "a/b.mp3".
                    birthdaySongDataModel.setBirthdaySong(audioPath + songJson.getString("SoundFile"));
                    birthdaySongDataModel.setSoundSize(songJson.getString("SoundSize"));
                    birthdaySongDataModel.setViewType(1);
                    birthdaySongDataModel.setIcon(activity.audioIcon);
                    birthdaySongDataModel.setCategoryTitle(activity.categoryTitle);
                    activity.songs.add(birthdaySongDataModel);
                }
            }
            // Its own try block keeps an adapter failure from skipping the rest; activity.adapter
            // then keeps its earlier value, and a null there makes the next line throw into the
            // outer catch.
            try
            {
                ArrayList songs = activity.songs;
                SongAdapter songAdapter = new SongAdapter(3);
                songAdapter.songs = songs;
                songAdapter.owner = activity;
                activity.adapter = songAdapter;
                activity.songRecyclerView.setAdapter(songAdapter);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Click handling is attached only after the adapter has been set on the list.
            activity.adapter.clickDispatcher = new ClickDispatcher(this, 28);
        }
        catch (Exception e2)
        {
            e2.printStackTrace();
        }
        // The progress dialog is dismissed after success or any caught error, but only while the
        // activity is not finishing.
        if (!activity.isFinishing())
        {
            activity.progressDialog.dismiss();
        }
    }

}
