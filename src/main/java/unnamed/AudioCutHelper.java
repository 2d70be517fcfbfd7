package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a time range out of an MP3 file without decoding it: the MPEG audio frames (layers I-III,
 * MPEG 1, 2 and 2.5) are found by their headers and the whole frames of the range are copied.
 * Rules of cut(out, startMs, endMs):
 * - A leading ID3v2 tag and bytes that are no frame (ID3v1/APE tags, junk) are skipped; a
 *   Xing/Info/VBRI header in the first frame is no audio and is neither timed nor copied; a
 *   last frame cut short by the end of the file is dropped.
 * - Frame i starts at t_i = (samples of the frames before it) * 1000 / sample rate, in ms. It is
 *   copied when startMs <= t_i < endMs. So startMs <= 0 starts at the first frame and any endMs
 *   past the last frame's start keeps the last frame.
 * - An end at or before the start selects nothing, like a range past the end of the audio: then
 *   cut returns 0 and writes no file.
 */
public final class AudioCutHelper {
    private static final int[][] BITRATES_V1 = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}};
    private static final int[][] BITRATES_V2 = {
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};
    // Sync, version, layer and sample rate: equal in every frame of one stream.
    private static final int STREAM_MASK = 0xFFFE0C00;

    public final File source;

    public AudioCutHelper(File source) {
        this.source = source;
    }

    /**
     * Writes the frames of startMs..endMs (rules above) to output and returns how many it wrote.
     * Throws IOException when the source cannot be read or holds no MPEG audio frame.
     */
    public int cut(File output, long startMs, long endMs) throws IOException {
        List<long[]> parts = new ArrayList<>();
        int count = 0;
        try (RandomAccessFile file = new RandomAccessFile(source, "r"); FileChannel channel = file.getChannel()) {
            MappedByteBuffer data = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            int size = data.limit();
            int pos = skipId3v2(data, size);
            int frames = 0;
            double timeMs = 0;
            // The header of the frame just accepted; -1 after skipped bytes.
            int previous = -1;
            while (pos + 4 <= size) {
                int header = data.getInt(pos);
                int length = frameLength(header);
                boolean accepted = false;
                if (length > 0 && pos + length <= size) {
                    if (previous != -1 && (previous & STREAM_MASK) == (header & STREAM_MASK)) {
                        accepted = true;
                    } else {
                        // After skipped bytes a frame counts only if the next one follows it.
                        int next = pos + length;
                        accepted = next == size || (next + 4 <= size && frameLength(data.getInt(next)) > 0
                                && (data.getInt(next) & STREAM_MASK) == (header & STREAM_MASK));
                    }
                }
                if (!accepted) {
                    previous = -1;
                    pos++;
                    continue;
                }
                previous = header;
                boolean audio = frames > 0 || !isInfoFrame(data, pos, header, length);
                frames++;
                if (audio) {
                    if (startMs <= timeMs && timeMs < endMs) {
                        count++;
                        long[] last = parts.isEmpty() ? null : parts.get(parts.size() - 1);
                        if (last != null && last[0] + last[1] == pos) {
                            last[1] += length;
                        } else {
                            parts.add(new long[]{pos, length});
                        }
                    }
                    timeMs += samplesPerFrame(header) * 1000.0 / sampleRate(header);
                }
                pos += length;
            }
            if (frames == 0) {
                throw new IOException("No MPEG audio frame in " + source);
            }
            if (count == 0) {
                return 0;
            }
            byte[] buffer = new byte[64 * 1024];
            boolean written = false;
            OutputStream out = new BufferedOutputStream(new FileOutputStream(output));
            try {
                for (long[] part : parts) {
                    file.seek(part[0]);
                    long left = part[1];
                    while (left > 0) {
                        int n = (int) Math.min(buffer.length, left);
                        file.readFully(buffer, 0, n);
                        out.write(buffer, 0, n);
                        left -= n;
                    }
                }
                out.close();
                written = true;
            } finally {
                if (!written) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    output.delete();
                }
            }
        }
        return count;
    }

    /** Position after the ID3v2 tags at the start of the file (10-byte header, footer if flagged). */
    private static int skipId3v2(MappedByteBuffer data, int size) {
        int pos = 0;
        while (pos + 10 <= size && data.get(pos) == 'I' && data.get(pos + 1) == 'D' && data.get(pos + 2) == '3') {
            int tagSize = 0;
            for (int i = 6; i < 10; i++) {
                int b = data.get(pos + i) & 0xFF;
                if (b >= 0x80) {
                    return pos;
                }
                tagSize = (tagSize << 7) | b;
            }
            boolean footer = (data.get(pos + 5) & 0x10) != 0;
            pos += 10 + tagSize + (footer ? 10 : 0);
        }
        return Math.min(pos, size);
    }

    private static int version(int header) {
        // 3 MPEG 1, 2 MPEG 2, 0 MPEG 2.5, 1 reserved.
        return (header >>> 19) & 3;
    }

    private static int layer(int header) {
        // 1 layer I, 2 layer II, 3 layer III (0 reserved).
        return 4 - ((header >>> 17) & 3);
    }

    private static int sampleRate(int header) {
        int rate = SAMPLE_RATES_V1[(header >>> 10) & 3];
        switch (version(header)) {
            case 3:
                return rate;
            case 2:
                return rate / 2;
            default:
                return rate / 4;
        }
    }

    private static int samplesPerFrame(int header) {
        switch (layer(header)) {
            case 1:
                return 384;
            case 2:
                return 1152;
            default:
                return version(header) == 3 ? 1152 : 576;
        }
    }

    /** Length in bytes of the frame that this header starts, or 0 when it is no valid header. */
    private static int frameLength(int header) {
        int bitrateIndex = (header >>> 12) & 15;
        if ((header & 0xFFE00000) != 0xFFE00000 || version(header) == 1 || layer(header) == 4
                || bitrateIndex == 0 || bitrateIndex == 15 || ((header >>> 10) & 3) == 3) {
            return 0;
        }
        int[][] table = version(header) == 3 ? BITRATES_V1 : BITRATES_V2;
        int bitrate = table[layer(header) - 1][bitrateIndex] * 1000;
        int padding = (header >>> 9) & 1;
        if (layer(header) == 1) {
            return (12 * bitrate / sampleRate(header) + padding) * 4;
        }
        return samplesPerFrame(header) / 8 * bitrate / sampleRate(header) + padding;
    }

    /** Whether the frame carries a Xing/Info or VBRI header instead of audio. */
    private static boolean isInfoFrame(MappedByteBuffer data, int pos, int header, int length) {
        if (layer(header) != 3) {
            return false;
        }
        boolean mono = (header >>> 6 & 3) == 3;
        int sideInfo = version(header) == 3 ? (mono ? 17 : 32) : (mono ? 9 : 17);
        int crc = (header >>> 16 & 1) == 0 ? 2 : 0;
        return hasTag(data, pos + 4 + crc + sideInfo, pos + length, "Xing")
                || hasTag(data, pos + 4 + crc + sideInfo, pos + length, "Info")
                || hasTag(data, pos + 36, pos + length, "VBRI");
    }

    private static boolean hasTag(MappedByteBuffer data, int at, int end, String tag) {
        if (at + 4 > end) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (data.get(at + i) != tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
