package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnDownloadListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keeps track of a RecyclerView's children, including hidden ones. Built with the download
 * constructor it instead reacts to a finished or failed download.
 */
public final class HiddenChildManager implements OnDownloadListener {

    /**
     * In mode 0 this is the ChildHelperCallback whose recyclerView is managed. In the other modes
     * it is the view holder whose progressView is hidden when the download ends.
     */
    public final Object host;

    /**
     * BitSetNode to keep track of views being hidden. This is unrelated to
     * views' visible or gone status - it's purely for filtering out
     * "hidden" views when dealing with indices. In download mode this holds
     * the downloaded file.
     */
    public final Object hiddenBucket;

    /**
     * List of views which are marked as hidden. In download mode this holds
     * the target file.
     */
    public final Serializable hiddenViews;

    /**
     * Set only by the download constructor: the adapter whose items list is indexed by itemIndex.
     */
    public Object downloadItem;
    /**
     * 0 tracks children. 1 handles a frame download, and any other value takes the story download
     * path.
     */
    public final int mode;
    public int itemIndex;

    public HiddenChildManager(ChildHelperCallback callback) {
        mode = 0;
        itemIndex = 0;
        host = callback;
        hiddenBucket = new BitSetNode();
        hiddenViews = new ArrayList<>();
    }

    /**
     * Download mode: path is the downloaded archive and extractDir is the directory it is
     * extracted into.
     */
    public HiddenChildManager(RecyclerAdapterBase adapterBase, int index, RecyclerView.ViewHolder holder, File path, File extractDir, int sourceMode) {
        mode = sourceMode;
        downloadItem = adapterBase;
        itemIndex = index;
        host = holder;
        hiddenBucket = path;
        hiddenViews = extractDir;
    }

    /**
     * Adds a view to the RecyclerView.
     *
     * @param child  View to add.
     * @param hidden If set to true, the view is marked as hidden.
     * @param index  Index of the child not counting hidden views; a negative index appends it.
     */
    public void attachView(@NonNull View child, boolean hidden, int index) {
        ChildHelperCallback e = (ChildHelperCallback) host;

        // The hidden bit is inserted at the raw offset before addView, so bit positions keep
        // matching raw child positions.
        int offset = (index < 0) ? e.recyclerView.getChildCount() : toRawIndex(index);
        ((BitSetNode) hiddenBucket).insertBit(offset, hidden);
        // The view is put in the hidden list and its accessibility setting saved before it joins
        // the parent.
        if (hidden) {
            hideView(child);
        }

        e.recyclerView.addView(child, offset);
        ChildAccess.holderOf(child);
    }

    /**
     * Attaches a detached view to the RecyclerView with layout parameters.
     *
     * @param child        View to attach.
     * @param index        Index of the child not counting hidden views; a negative index appends it.
     * @param layoutParams LayoutParams for the child.
     * @param hidden       If set to true, the view is marked as hidden.
     */
    public void attachViewAt(View child,
                             int index, ViewGroup.LayoutParams layoutParams,
                             boolean hidden) {
        ChildHelperCallback e = (ChildHelperCallback) host;
        int offset = (index < 0) ? e.recyclerView.getChildCount() : toRawIndex(index);
        ((BitSetNode) hiddenBucket).insertBit(offset, hidden);
        if (hidden) {
            hideView(child);
        }

        // Attaching is allowed only for a holder that is temporarily detached or ignored; any
        // other holder throws.
        ChildHelperCallback c = (ChildHelperCallback) host;
        RecyclerView.ViewHolder viewHolder = ChildAccess.holderOf(child);
        RecyclerView f = c.recyclerView;
        if (viewHolder != null) {
            if (!ChildAccess.isTmpDetached(viewHolder) && !ChildAccess.shouldIgnore(viewHolder)) {
                throw new IllegalArgumentException(ErrorMessages.withRecyclerViewInfo(f,
                        new StringBuilder("Called attach on a child which is not detached: ").append(viewHolder)));
            }
            if (ChildAccess.VERBOSE_LOGGING) {
                viewHolder.toString();
            }
            // clear the temporarily-detached flag
            ChildAccess.setFlags(viewHolder, ChildAccess.flags(viewHolder) & ~0x100);
        } else if (ChildAccess.DEBUG_ASSERTIONS) {
            // When DEBUG_ASSERTIONS is off, a child without a holder is still attached at offset.
            throw new IllegalArgumentException(ErrorMessages.withRecyclerViewInfo(f,
                    new StringBuilder("No ViewHolder found for child: ").append(child).append(", index: ")
                    .append(offset)));
        }
        ChildAccess.attachViewToParent(f, child, offset, layoutParams);
    }

    public void detachViewAt(int offset) {
        // The visible index becomes a raw offset, and its hidden bit is dropped before the view is
        // detached.
        offset = toRawIndex(offset);

        ((BitSetNode) hiddenBucket).removeBit(offset);

        RecyclerView f = ((ChildHelperCallback) host).recyclerView;
        View child = f.getChildAt(offset);
        if (child != null) {
            RecyclerView.ViewHolder vh = ChildAccess.holderOf(child);
            if (vh != null) {
                // Detaching twice throws unless the holder is ignored. Otherwise the holder gets
                // flag 256, the same bit that attachViewAt clears as 0x100.
                if (ChildAccess.isTmpDetached(vh) && !ChildAccess.shouldIgnore(vh)) {
                    throw new IllegalArgumentException(ErrorMessages.withRecyclerViewInfo(f,
                            new StringBuilder("called detach on an already detached child ").append(vh)));
                }
                if (ChildAccess.VERBOSE_LOGGING) {
                    vh.toString();
                }
                // mark as temporarily detached
                ChildAccess.addFlags(vh, 256);
            }
        } else if (ChildAccess.DEBUG_ASSERTIONS) {
            throw new IllegalArgumentException(ErrorMessages.withRecyclerViewInfo(f,
                    new StringBuilder("No view at offset ").append(offset)));
        }
        ChildAccess.detachViewFromParent(f, offset);
    }

    /**
     * An index past the visible children maps to -1, and ViewGroup.getChildAt returns null for
     * that.
     */
    public View getChildAt(int index) {
        index = toRawIndex(index);
        return ((ChildHelperCallback) host).recyclerView.getChildAt(index);
    }

    /**
     * Raw child count minus the number of entries in the hidden list.
     */
    public int getVisibleChildCount() {
        ChildHelperCallback callback = (ChildHelperCallback) host;
        return callback.recyclerView.getChildCount() - ((ArrayList) hiddenViews).size();
    }

    /**
     * Converts an index that does not count hidden views into a raw child index.
     *
     * @param index 0 based index not counting hidden views.
     * @return 0 based raw index of the child, or -1 if there is none.
     */
    public int toRawIndex(int index) {
        if (index < 0) {
            return -1;
        }
        final int limit = getRawChildCount();
        int offset = index;
        while (offset < limit) {
            // Example with hidden raw children 0 and 2 and index 1: offset 1 has 1 hidden bit
            // below it, so diff is 1. At offset 2 there is still 1 hidden below, so diff is 0.
            final int removedBits = ((BitSetNode) hiddenBucket).countBitsBelow(offset);
            final int diff = index - (offset - removedBits);
            if (diff == 0) {
                // A visible index is reached at a hidden slot, so skip forward past hidden bits.
                // In the example, raw 2 is hidden, so the result is raw 3.
                while (((BitSetNode) hiddenBucket).getBit(offset)) {
                    offset++;
                }
                return offset;
            } else {
                // Moves forward by the number of visible children still missing, so offset only
                // grows and the loop ends at limit.
                offset += diff;
            }
        }
        // Fewer visible children than index + 1.
        return -1;
    }

    /**
     * Unlike getChildAt, index counts hidden children.
     */
    public View getRawChildAt(int index) {
        ChildHelperCallback callback = (ChildHelperCallback) host;
        return callback.recyclerView.getChildAt(index);
    }

    public int getRawChildCount() {
        return ((ChildHelperCallback) host).recyclerView.getChildCount();
    }

    /**
     * The list accepts duplicates. Each unhideView call removes one occurrence.
     */
    public void hideView(@NonNull View child) {
        ((ArrayList) hiddenViews).add(child);
        ChildHelperCallback lm = (ChildHelperCallback) host;

        RecyclerView.ViewHolder p = ChildAccess.holderOf(child);
        if (p != null) {
            // A pending state not yet applied to the view is the value to save, not the view's
            // current setting.
            int pendingAccessibilityState = ChildAccess.pendingAccessibilityState(p);
            if (pendingAccessibilityState != -1) {
                ChildAccess.setWasImportantForAccessibility(p, pendingAccessibilityState);
            } else {
                // otherwise take the view's current setting
                ChildAccess.setWasImportantForAccessibility(p, p.itemView.getImportantForAccessibility());
            }
            RecyclerView c = lm.recyclerView;
            // save changed accessibility state and disable accessibility
            if (c.isComputingLayout()) {
                ChildAccess.setPendingAccessibilityState(p, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                ChildAccess.pendingAccessibilityChanges(c).add(p);
            } else {
                p.itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    public boolean isHidden(@NonNull View view) {
        return ((ArrayList) hiddenViews).contains(view);
    }

    public void unhideView(@NonNull View view) {
        // A view not in the hidden list is left untouched.
        if (((ArrayList) hiddenViews).remove(view)) {

            ChildHelperCallback callback = (ChildHelperCallback) host;
            RecyclerView.ViewHolder holder = ChildAccess.holderOf(view);
            RecyclerView k;
            if (holder != null) {
                int savedState = ChildAccess.wasImportantForAccessibility(holder);
                k = callback.recyclerView;
                if (k.isComputingLayout()) {
                    ChildAccess.setPendingAccessibilityState(holder, savedState);
                    ChildAccess.pendingAccessibilityChanges(k).add(holder);
                } else {
                    holder.itemView.setImportantForAccessibility(savedState);
                }
                // The saved value is reset to 0 once it has been restored or queued.
                ChildAccess.setWasImportantForAccessibility(holder, 0);
            }
        }
    }

    @Override
    public void onDownloadComplete() {
        // The request is sent and the progress view hidden before extraction, so both happen even
        // if extraction fails.
        switch (mode) {
            case 1: {
                File extractDir = (File) hiddenViews;
                FrameAdapter frameAdapter = ((FrameAdapter) downloadItem);
                Context context = frameAdapter.context;
                ArrayList<FrameModel> animationList = frameAdapter.items;
                int index = this.itemIndex;
                // itemIndex must still be a valid position in items; this lookup is outside the try
                // and throws otherwise.
                int selectedId = animationList.get(index).getId();
                ApiClient.getInstance().retrofit.create(ApiInterface.class)
                        .getAnimatedDownload(context.getPackageName(), String.valueOf(selectedId))
                        .enqueue(new ApiCallback(1));
                ((FrameViewHolder) host).progressView.setVisibility(View.GONE);
                // If extraction throws, the exception is only printed and no ad or result action
                // follows.
                try {
                    new ArchiveExtractor(((File) hiddenBucket).getAbsolutePath()).extractTo(extractDir.getAbsolutePath());
                    AdManager.getInstance().showAd(frameAdapter.context, new DownloadResultAction(this, extractDir, index, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                StoryAdapter adapterBase = (StoryAdapter) downloadItem;
                Context context = adapterBase.context;
                int selectedId = ((FrameModel) adapterBase.items.get(this.itemIndex)).getId();
                ApiClientProvider.getInstance().getApi()
                        .storyDownload(context.getPackageName(), String.valueOf(selectedId))
                        .enqueue(new ApiCallback(14));
                ((StoryViewHolder) host).progressView.setVisibility(View.GONE);
                try {
                    new ArchiveExtractor(((File) hiddenBucket).getAbsolutePath()).extractTo(((File) hiddenViews).getAbsolutePath());
                    AdManager.getInstance().showAd(adapterBase.context, new OpenStoryAction(this, 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onError(com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error error) {
        switch (mode) {
            // A failed download only hides the progress view.
            case 1:
                ((FrameViewHolder) host).progressView.setVisibility(View.GONE);
                break;
            default:
                ((StoryViewHolder) host).progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public String toString() {
        // Only mode 0 has a bit set and a hidden list to report.
        switch (mode) {
            case 0:
                return ((BitSetNode) hiddenBucket).toString() + ", hidden list:" + ((ArrayList) hiddenViews).size();
            default:
                return super.toString();
        }
    }

    /**
     * The package-private RecyclerView bookkeeping that ChildHelper works with (a child's holder,
     * the holder's flags and saved accessibility state, the list of pending accessibility changes,
     * attaching and detaching a child), reached by reflection from this package.
     */
    private static final class ChildAccess {
        static final boolean VERBOSE_LOGGING = false;
        static final boolean DEBUG_ASSERTIONS = false;

        static RecyclerView.ViewHolder holderOf(View child) {
            return (RecyclerView.ViewHolder) call(RecyclerView.class, "getChildViewHolderInt", null, new Class<?>[]{View.class}, child);
        }

        static boolean isTmpDetached(RecyclerView.ViewHolder holder) {
            return (Boolean) call(RecyclerView.ViewHolder.class, "isTmpDetached", holder, new Class<?>[0]);
        }

        static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
            return (Boolean) call(RecyclerView.ViewHolder.class, "shouldIgnore", holder, new Class<?>[0]);
        }

        static void addFlags(RecyclerView.ViewHolder holder, int flags) {
            call(RecyclerView.ViewHolder.class, "addFlags", holder, new Class<?>[]{int.class}, flags);
        }

        static int flags(RecyclerView.ViewHolder holder) {
            return (Integer) get(RecyclerView.ViewHolder.class, "mFlags", holder);
        }

        static void setFlags(RecyclerView.ViewHolder holder, int flags) {
            set(RecyclerView.ViewHolder.class, "mFlags", holder, flags);
        }

        static int pendingAccessibilityState(RecyclerView.ViewHolder holder) {
            return (Integer) get(RecyclerView.ViewHolder.class, "mPendingAccessibilityState", holder);
        }

        static void setPendingAccessibilityState(RecyclerView.ViewHolder holder, int state) {
            set(RecyclerView.ViewHolder.class, "mPendingAccessibilityState", holder, state);
        }

        static int wasImportantForAccessibility(RecyclerView.ViewHolder holder) {
            return (Integer) get(RecyclerView.ViewHolder.class, "mWasImportantForAccessibilityBeforeHidden", holder);
        }

        static void setWasImportantForAccessibility(RecyclerView.ViewHolder holder, int state) {
            set(RecyclerView.ViewHolder.class, "mWasImportantForAccessibilityBeforeHidden", holder, state);
        }

        @SuppressWarnings("unchecked")
        static java.util.List<RecyclerView.ViewHolder> pendingAccessibilityChanges(RecyclerView recyclerView) {
            return (java.util.List<RecyclerView.ViewHolder>) get(RecyclerView.class, "mPendingAccessibilityImportanceChange", recyclerView);
        }

        static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
            call(ViewGroup.class, "attachViewToParent", recyclerView, new Class<?>[]{View.class, int.class, ViewGroup.LayoutParams.class}, child, index, layoutParams);
        }

        static void detachViewFromParent(RecyclerView recyclerView, int index) {
            call(ViewGroup.class, "detachViewFromParent", recyclerView, new Class<?>[]{int.class}, index);
        }

        private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
            try {
                java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        private static Object get(Class<?> owner, String name, Object target) {
            try {
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        private static void set(Class<?> owner, String name, Object target, Object value) {
            try {
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
