/*
 * Gathers many small interface implementations and several static string helpers in one class.
 * Each static helper works only on its arguments. binarySearchDomain finds a dotted name in a
 * sorted list of newline-separated bytes, canonicalize percent-encodes part of a string,
 * percentDecode reverses the escaping, and parseQuery splits a query into name and value slots.
 * canonicalize asks isPercentEncoded whether an existing '%' escape may stay. The interface
 * methods never call one another, most are a single delegation, cast or constant result, and none
 * of them changes a field.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnProgressListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Progress;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;
import okio.Buffer;

/**
 * One class serves many interfaces; variant changes behaviour only in build, and every other method
 * ignores it.
 */
public final class ServiceFactory implements ThrowingFunction, DiagnosticsCallback, Option.CacheKeyUpdater<Object>, OpenHelperFactory, OnProgressListener, ByteRangeCallback, Provider<Object>, FactoryPools.Factory<Object>, MediaInitializer, ComponentFactory<Object>, ModelLoaderFactory, ProxyDispatcher {

    public static ServiceFactory instance;
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Both arguments are ignored; this form always uses variant 4, which build treats like any variant
     * other than 15.
     */
    public ServiceFactory(DownloadRequestQueue queue, androidx.fragment.app.Fragment fragment) {
        variant = 4;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {  throw (T) th;}

    /**
     * The try throws error itself, and the catch passes it through rethrow's unchecked cast. So
     * this method never returns normally, and callers get the original exception, not a wrapper.
     */
    @Override
    public Object a(RethrownException error) {
        try {
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Binary search over newline-separated entries for the given labels joined by dots.
    public static final String binarySearchDomain(byte[] bytes, byte[][] labels, int labelIndex) {
        // Expects nonempty lines sorted in unsigned byte order, each ending in a newline, the last
        // one included, because the forward scan reads until it finds one. Returns the matching
        // line decoded as UTF-8, or null once low meets high.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Steps back from the midpoint to the newline before it, or to -1 at the array start,
            // so lineStart is the first byte of the line holding mid. If mid itself is a newline,
            // the following line is taken.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != (byte) 10; mid--) {}
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // The scan starts one byte past lineStart, so each line needs at least one byte before
            // its newline.
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] == (byte) 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int lineByte = 0;
            int compareResult;
            // Compares the name with the line one byte at a time, inserting a '.' between labels.
            // Masking with 0xff makes the order unsigned. The loop stops at the first difference,
            // at the line's end, or after the last byte of the last label.
            while (true) {
                int labelByteValue;
                if (expectDot != 0) {
                    labelByteValue = 46;
                    expectDot = 0;
                } else {
                    byte b = labels[currentLabel][labelByte];
                    byte[] unused = Util.EMPTY_BYTE_ARRAY;
                    labelByteValue = b & 0xff;
                }
                byte b = bytes[lineStart + lineByte];
                byte[] unused = Util.EMPTY_BYTE_ARRAY;
                compareResult = labelByteValue - (b & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByte++;
                labelByte++;
                if (lineByte == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = 1;
                // Set to -1 so that the increment after the dot brings it to 0, the first byte of
                // the next label.
                labelByte = -1;
            }
            // A negative result means the name sorts before this line, so the search keeps the
            // lower half. A positive result moves the search past this line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // All compared bytes matched, so the remaining lengths decide. labelBytesLeft adds
                // the rest of the current label and the full length of each later label, without
                // counting the dots between them.
                int lineBytesLeft = lineLength - lineByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                int nextLabel = currentLabel + 1;
                int labelCount = labels.length;
                if (nextLabel < labelCount) {
                    while (true) {
                        int afterNext = nextLabel + 1;
                        labelBytesLeft += labels[nextLabel].length;
                        if (afterNext >= labelCount) {
                            break;
                        }
                        nextLabel = afterNext;
                    }
                }
                // Equal remainders return the line, a longer name remainder searches after it, and
                // a shorter one searches before it. Example: bytes "ab\nc\n", labels {"c"},
                // labelIndex 0. Here mid 2 is a newline, so the line is "c" at 3..4, the byte
                // matches, both remainders are 0, and "c" is returned.
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(bytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * Bits in defaults replace the arguments with fixed values: 1 sets pos to 0, 2 sets limit to
     * the length, 8 clears alreadyEncoded, 0x10 clears strict and 0x20 clears plusIsSpace. Unicode
     * passes through only when bit 0x40 is clear and unicodeAllowed is true.
     */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaults) {
        boolean allowUnicode = false;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = input.length();
        }
        if ((defaults & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaults & 0x10) != 0) {
            strict = false;
        }
        if ((defaults & 0x20) != 0) {
            plusIsSpace = false;
        }
        if ((defaults & 0x40) == 0) {
            allowUnicode = unicodeAllowed;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        int i = pos;
        String result;
        // The first pass returns a plain substring when every code point can stay. A code point
        // stays when it is at least 32 and not 127, is ASCII unless unicode is allowed, and is not
        // in encodeSet. It must also not be a '%', unless alreadyEncoded is set and, under strict,
        // two hex digits follow. Finally, it must not be a '+' when plusIsSpace is set.
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) && !StringsKt.contains(encodeSet, (char) codePoint, false)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, input))) && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // Copies the part already checked, then handles the rest one code point at a time.
            Buffer out = new Buffer();
            out.writeUtf8(input, pos, i);
            Buffer utf8Buffer = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = input.codePointAt(i);
                // With alreadyEncoded set, tab, line feed, form feed and carriage return are
                // dropped, and nothing is written for them.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    // plus is written for a space only when encodeSet is that same string object;
                    // an equal string built at run time is a different reference and gets escaped
                    // instead. It is also written for '+' under plusIsSpace, except that a '+'
                    // becomes "%2B" unless alreadyEncoded is set.
                    String plus = "+";
                    // Identity check against the form encode set.
                    if (current != 32 || encodeSet != " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        if (current != 43 || !plusIsSpace) {
                            if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                                    && !StringsKt.contains(encodeSet, (char) current, false)
                                    && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, input)))) {
                                out.writeUtf8CodePoint(current);
                                continue;
                            }
                            // Created on the first code point that needs escaping. Example: with
                            // unicode not allowed, 'é' (U+00E9) becomes the UTF-8 bytes C3 A9 and
                            // is written as "%C3%A9". A space with an encode set that contains ' '
                            // becomes "%20".
                            if (utf8Buffer == null) {
                                utf8Buffer = new Buffer();
                            }
                            utf8Buffer.writeUtf8CodePoint(current);
                            // Each byte read back from utf8Buffer becomes '%' plus the hex
                            // entries for its high and low four bits. The buffer is drained, so it
                            // can be reused for the next code point.
                            while (!utf8Buffer.exhausted()) {
                                byte readByte = utf8Buffer.readByte();
                                out.writeByte(37);
                                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                                out.writeByte(hexDigits[(readByte & 0xff) >> 4 & 0xf]);
                                out.writeByte(hexDigits[readByte & 0xf]);
                            }
                            continue;
                        }
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                    }
                    out.writeUtf8(plus);
                }
            }
            result = out.readUtf8();
            return result;
        }
        result = input.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return result;
    }

    /**
     * canonicalize calls this only when alreadyEncoded and strict are both set. So under strict, a
     * '%' without two hex digits after it is written as "%25". Without alreadyEncoded, every '%'
     * is written as "%25".
     */
    public static boolean isPercentEncoded(int pos, int limit, String input) {
        // Needs a '%' and two more characters before limit, both of which Util.decodeHexDigit maps to something
        // other than -1; a "%4" ending at limit returns false.
        return pos + 2 < limit && input.charAt(pos) == '%' && Util.decodeHexDigit(input.charAt(pos + 1)) != -1 && Util.decodeHexDigit(input.charAt(pos + 2)) != -1;
    }

    /**
     * Decodes %XX escapes in pos..limit, and '+' as a space when plusIsSpace is set. Bits 1, 2 and
     * 4 of defaults reset pos to 0, limit to the length and plusIsSpace to false. Example:
     * "a%20b+c" gives "a b c" with plusIsSpace, and "a b+c" without it.
     */
    public static String percentDecode(String input, int pos, int limit, boolean plusIsSpace, int defaults) {
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = input.length();
        }
        if ((defaults & 4) != 0) {
            plusIsSpace = false;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        // An empty range, or one with no '%' and no '+' to turn into a space, is returned as a
        // substring unchanged.
        if (pos < limit) {
            int i = pos;
            while (true) {
                int next = i + 1;
                char charAt = input.charAt(i);
                if (charAt == '%' || charAt == '+' && plusIsSpace) {
                    Buffer out = new Buffer();
                    out.writeUtf8(input, pos, i);
                    while (i < limit) {
                        int codePoint = input.codePointAt(i);
                        int lowDigitPos;
                        // Both hex digits must lie before limit. A '%' with fewer characters left,
                        // or followed by a non-hex character, is copied as a literal '%'.
                        if (codePoint == 37 && (lowDigitPos = i + 2) < limit) {
                            int highDigit = Util.decodeHexDigit(input.charAt(i + 1));
                            int lowDigit = Util.decodeHexDigit(input.charAt(lowDigitPos));
                            if (highDigit != -1 && lowDigit != -1) {
                                // Escapes go in as raw bytes, and readUtf8 decodes the whole
                                // buffer at the end. So a sequence split across escapes, such as
                                // "%C3%A9", comes back as one character, 'é'.
                                out.writeByte((highDigit << 4) + lowDigit);
                                // The charCount of '%' is 1, so i moves three characters, just
                                // past the escape.
                                i = Character.charCount(codePoint) + lowDigitPos;
                                continue;
                            }
                        } else if (codePoint == 43 && plusIsSpace) {
                            out.writeByte(32);
                            i++;
                            continue;
                        }
                        out.writeUtf8CodePoint(codePoint);
                        i += Character.charCount(codePoint);
                    }
                    return out.readUtf8();
                }
                if (next >= limit) {
                    break;
                }
                i = next;
            }
        }
        String substring = input.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    // Splits a query into alternating names and values; a missing value is null.
    public static ArrayList parseQuery(String query) {
        ArrayList list = new ArrayList<>();
        int end;
        // Because the loop runs while start <= length, an empty query or a trailing '&' adds one
        // more empty name. Example: "a=1&b&c=" gives [a, 1, b, null, c, ""], and "x=&" gives [x,
        // "", "", null].
        for (int start = 0; start <= query.length(); start = end + 1) {
            end = StringsKt.indexOf(query, '&', start, false);
            if (end == -1) {
                end = query.length();
            }
            int equals = StringsKt.indexOf(query, '=', start, false);
            String value;
            // An '=' past end belongs to a later pair and is ignored here. Only the first '=' in a
            // pair splits it, so "a=b=c" gives name a and value "b=c".
            if (equals != -1 && equals <= end) {
                String name = query.substring(start, equals);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                list.add(name);
                equals++;
                value = query.substring(equals, end);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else {
                String name = query.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                list.add(name);
                value = null;
            }
            list.add(value);
        }
        return list;
    }

    @Override
    public void onResultReceived(int status, Serializable payload) {
        // For statuses 6, 7 and 8, the payload is cast to Throwable, so any other payload type
        // throws ClassCastException. Other statuses do nothing.
        if (status == 6 || status == 7 || status == 8) {
            Throwable error = (Throwable) payload;
        }
    }

    /**
     * Writes nothing to the digest, so this option adds nothing to a cache key.
     */
    @Override
    public void update(byte[] data, Object value, MessageDigest digest) {}

    @Override
    public SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration) {
        // Builds a new framework helper from the configuration's fields. Name, context and
        // callback are cast, so entries of other types throw ClassCastException.
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        String name = (String) configuration.name;
        Context context = (Context) configuration.context;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        return new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory);
    }

    @Override
    public int g(int start, byte[] buffer, int end) {
        // Returns end unchanged and ignores start and buffer.
        return end;
    }

    @Override
    public Object get() {
        // Builds a new ProvidedValue on every call, so callers never share an instance.
        return new ProvidedValue(1);
    }

    @Override
    public Object create() {
        try {
            // Each call makes a new SHA-256 digest for the pool to hold. A missing algorithm
            // surfaces as an unchecked RuntimeException that wraps the cause.
            return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * font must be a FontsContractCompat.FontInfo; any other type throws ClassCastException.
     */
    public int getWeight(Object font) {
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        // source must be a ByteBuffer; the retriever reads media from it through
        // ByteBufferMediaDataSource.
        retriever.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        // Uses the same ByteBuffer wrapping as initialize, but for an extractor. A failure in
        // setDataSource surfaces as IOException.
        extractor.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    public boolean isItalic(Object font) {
        // Same cast rule as getWeight.
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Passes the container to the registrar's component lambda and returns whatever it builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Each loader wraps an inner loader that multiFactory builds for the given model and data
        // classes. StringLoader turns strings into Uris for that inner loader, and UrlLoader turns
        // URLs into GlideUrls.
        switch (variant) {
            case 15:
                return new StringLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public void teardown() {}

    @Override
    public void onProgress(Progress progress) {}
}
