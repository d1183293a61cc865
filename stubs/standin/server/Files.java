/*
 * Stand-in for the app's back-end web service: the files its data names (course pictures, question
 * pictures, documents, videos, the update package), answered to GET under any of the hosts by the
 * name's extension.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers a GET for a file path by the extension of its last segment: png and jpg get a 16x16
 * one-colour PNG, html and htm a short UTF-8 page titled with the name, mp4 and apk a fixed-size
 * body repeating the name's bytes, and any other extension a 404. The colour and the repeated
 * bytes come only from the name, so one name gives the same body each time.
 */
final class Files {

    private Files() {
    }

    static void serve(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        switch (ext) {
            case "png":
            case "jpg":
                StandInServer.send(exchange, 200, "image/png", png(name));
                break;
            case "html":
            case "htm":
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>课程资料</p></body></html>";
                StandInServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                break;
            case "mp4":
                StandInServer.send(exchange, 200, "video/mp4", filler(name, 2048));
                break;
            case "apk":
                StandInServer.send(exchange, 200, "application/vnd.android.package-archive", filler(name, 4096));
                break;
            default:
                StandInServer.send(exchange, 404, "text/plain; charset=utf-8",
                        ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] filler(String name, int size) {
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = seed[i % seed.length];
        }
        return bytes;
    }

    /** A 16x16 one-colour PNG, the colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int size = 16;
        int hash = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) {
                raw.write(hash >> 16);
                raw.write(hash >> 8);
                raw.write(hash);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0}); // 8 bit, RGB, deflate, no filter set, no interlace
        chunk(data, "IHDR", header.toByteArray());
        chunk(data, "IDAT", packed.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(typeBytes);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
