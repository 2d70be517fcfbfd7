/*
 * Builds placeholder media in memory and returns it as bytes or text: PNG images and two-frame
 * looping GIFs drawn by shape, silent MP3s made of one zero-filled frame repeated behind an ID3
 * title tag, Lottie JSON assembled from nested maps and passed to Json.write, and zips of named
 * entries. The static block turns on headless AWT when the class is first loaded, before any of
 * its drawing can run. An IOException from writing images or zips comes back as an
 * UncheckedIOException.
 */
package contentserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/** Placeholder media made at run time: solid shapes, silent MP3s, Lottie templates, zips. */
final class Media {
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono, no CRC: 417 bytes a frame, 1152 samples. */
    private static final byte[] MP3_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4};
    private static final int MP3_FRAME = 417;

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Media() {
    }

    static Color color(String hex) {
        return new Color(Integer.parseInt(hex.replace("#", ""), 16));
    }

    /** A solid background with a lighter disc in the middle. */
    static BufferedImage shape(int w, int h, Color color, double discScale) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter().brighter());
        int d = (int) (Math.min(w, h) * discScale);
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        return img;
    }

    static byte[] png(int w, int h, Color color) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(shape(w, h, color, 0.6), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A looping two-frame GIF: the disc grows and shrinks. */
    static byte[] gif(int w, int h, Color color) {
        try {
            ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
            ImageWriteParam param = writer.getDefaultWriteParam();
            ImageTypeSpecifier type = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
                writer.setOutput(out);
                writer.prepareWriteSequence(null);
                for (double scale : new double[]{0.45, 0.7}) {
                    IIOMetadata meta = writer.getDefaultImageMetadata(type, param);
                    String format = meta.getNativeMetadataFormatName();
                    IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                    IIOMetadataNode gce = child(root, "GraphicControlExtension");
                    gce.setAttribute("disposalMethod", "none");
                    gce.setAttribute("userInputFlag", "FALSE");
                    gce.setAttribute("transparentColorFlag", "FALSE");
                    gce.setAttribute("delayTime", "50");
                    gce.setAttribute("transparentColorIndex", "0");
                    IIOMetadataNode apps = child(root, "ApplicationExtensions");
                    IIOMetadataNode app = new IIOMetadataNode("ApplicationExtension");
                    app.setAttribute("applicationID", "NETSCAPE");
                    app.setAttribute("authenticationCode", "2.0");
                    app.setUserObject(new byte[]{1, 0, 0});
                    apps.appendChild(app);
                    meta.setFromTree(format, root);
                    writer.writeToSequence(new IIOImage(shape(w, h, color, scale), null, meta), param);
                }
                writer.endWriteSequence();
            }
            writer.dispose();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static IIOMetadataNode child(IIOMetadataNode root, String name) {
        for (int i = 0; i < root.getLength(); i++) {
            if (root.item(i).getNodeName().equalsIgnoreCase(name)) {
                return (IIOMetadataNode) root.item(i);
            }
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        root.appendChild(node);
        return node;
    }

    /** Silent MP3 of about the given length, with an ID3v2.3 title tag. */
    static byte[] silentMp3(double seconds, String title) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] text = title.getBytes(StandardCharsets.UTF_16LE);
        int frameSize = 1 + 2 + text.length;
        int tagSize = 10 + frameSize;
        out.writeBytes(new byte[]{'I', 'D', '3', 3, 0, 0});
        // The tag size is a "syncsafe" integer: 7 bits in each byte.
        out.writeBytes(new byte[]{(byte) ((tagSize >> 21) & 0x7F), (byte) ((tagSize >> 14) & 0x7F),
                (byte) ((tagSize >> 7) & 0x7F), (byte) (tagSize & 0x7F)});
        out.writeBytes(new byte[]{'T', 'I', 'T', '2', (byte) (frameSize >>> 24), (byte) (frameSize >>> 16),
                (byte) (frameSize >>> 8), (byte) frameSize, 0, 0});
        // Encoding 1: UTF-16 with byte-order mark.
        out.writeBytes(new byte[]{1, (byte) 0xFF, (byte) 0xFE});
        out.writeBytes(text);
        int frames = (int) Math.ceil(seconds * 44100 / 1152);
        byte[] frame = new byte[MP3_FRAME];
        System.arraycopy(MP3_HEADER, 0, frame, 0, MP3_HEADER.length);
        // The all-zero side information and main data decode as silence.
        for (int i = 0; i < frames; i++) {
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    /**
     * A Lottie (bodymovin) composition: a solid background, one image layer per image asset
     * (assets listed with their folder "u" and file "p"), and one text layer per text, each text
     * layer's text being the text itself so the app can swap it by its original value.
     */
    static String lottie(String name, int w, int h, List<String> images, int imageSize, List<String> texts, Color bg) {
        int frames = 90;
        List<Object> assets = new ArrayList<>();
        List<Object> layers = new ArrayList<>();
        int index = 1;
        for (int i = 0; i < texts.size(); i++) {
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("s", 48);
            doc.put("f", "Roboto-Regular");
            doc.put("t", texts.get(i));
            doc.put("j", 2);
            doc.put("tr", 0);
            doc.put("lh", 57.6);
            doc.put("ls", 0);
            doc.put("fc", List.of(1, 1, 1));
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("d", Map.of("k", List.of(Map.of("s", doc, "t", 0))));
            text.put("p", Map.of());
            text.put("m", Map.of("g", 1, "a", still(List.of(0, 0))));
            text.put("a", List.of());
            int y = h / 8 + i * 70;
            Map<String, Object> layer = layer(index++, 5, texts.get(i), frames, transform(w / 2, y, 0, 0, true, frames));
            layer.put("t", text);
            layers.add(layer);
        }
        int slotTop = h / 8 + texts.size() * 70 + 40;
        for (int i = 0; i < images.size(); i++) {
            String id = "image_" + i;
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("id", id);
            asset.put("w", imageSize);
            asset.put("h", imageSize);
            asset.put("u", "images/");
            asset.put("p", images.get(i));
            asset.put("e", 0);
            assets.add(asset);
            int cols = Math.min(images.size(), 2);
            int x = w / (cols + 1) * (i % cols + 1);
            int y = slotTop + imageSize / 2 + (i / cols) * (imageSize + 20);
            Map<String, Object> layer = layer(index++, 2, images.get(i), frames,
                    transform(x, y, imageSize / 2, imageSize / 2, false, frames));
            layer.put("refId", id);
            layers.add(layer);
        }
        Map<String, Object> solid = layer(index, 1, "background", frames, transform(w / 2, h / 2, w / 2, h / 2, false, frames));
        solid.put("sc", String.format("#%06x", bg.getRGB() & 0xFFFFFF));
        solid.put("sw", w);
        solid.put("sh", h);
        layers.add(solid);

        Map<String, Object> font = new LinkedHashMap<>();
        font.put("fName", "Roboto-Regular");
        font.put("fFamily", "Roboto");
        font.put("fStyle", "Regular");
        font.put("ascent", 75);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("v", "5.7.4");
        root.put("fr", 30);
        root.put("ip", 0);
        root.put("op", frames);
        root.put("w", w);
        root.put("h", h);
        root.put("nm", name);
        root.put("ddd", 0);
        root.put("assets", assets);
        root.put("fonts", Map.of("list", List.of(font)));
        root.put("layers", layers);
        root.put("markers", List.of());
        return Json.write(root);
    }

    private static Map<String, Object> layer(int index, int type, String name, int frames, Map<String, Object> ks) {
        Map<String, Object> layer = new LinkedHashMap<>();
        layer.put("ddd", 0);
        layer.put("ind", index);
        layer.put("ty", type);
        layer.put("nm", name);
        layer.put("sr", 1);
        layer.put("ks", ks);
        layer.put("ao", 0);
        layer.put("ip", 0);
        layer.put("op", frames);
        layer.put("st", 0);
        layer.put("bm", 0);
        return layer;
    }

    private static Map<String, Object> still(Object value) {
        return Map.of("a", 0, "k", value);
    }

    /** Position/anchor; a pulsing scale when pulse is set. */
    private static Map<String, Object> transform(int x, int y, int ax, int ay, boolean pulse, int frames) {
        Map<String, Object> ks = new LinkedHashMap<>();
        ks.put("o", still(100));
        ks.put("r", still(0));
        ks.put("p", still(List.of(x, y, 0)));
        ks.put("a", still(List.of(ax, ay, 0)));
        if (pulse) {
            Map<String, Object> ease = Map.of("x", List.of(0.5, 0.5, 0.5), "y", List.of(1, 1, 1));
            Map<String, Object> easeOut = Map.of("x", List.of(0.5, 0.5, 0.5), "y", List.of(0, 0, 0));
            List<Object> keys = List.of(
                    Map.of("t", 0, "s", List.of(90, 90, 100), "i", ease, "o", easeOut),
                    Map.of("t", frames / 2, "s", List.of(110, 110, 100), "i", ease, "o", easeOut),
                    Map.of("t", frames, "s", List.of(90, 90, 100)));
            ks.put("s", Map.of("a", 1, "k", keys));
        } else {
            ks.put("s", still(List.of(100, 100, 100)));
        }
        return ks;
    }

    /** Stores the entries (name to bytes, in order) in a zip. */
    static byte[] zip(Map<String, byte[]> entries) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue());
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
