// Stand-in for the app's HTTP API server, which cannot be had here: one parsed request of the stub server
// (method, query parameters, and urlencoded or multipart form parameters and files).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The file parts of a multipart body, by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        query = parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form = parse(new String(body, "UTF-8"));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            form = new LinkedHashMap<>();
            multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form = new LinkedHashMap<>();
        }
    }

    /** A query parameter, else a form field of that name, else null. */
    public String param(String name) {
        String value = query.get(name);
        return value != null ? value : form.get(name);
    }

    static Map<String, String> parse(String raw) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    /** Splits the body at the boundary; a part with a filename is a file, any other a form field. */
    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so file bytes come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher field = name.matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (!field.find()) {
                continue;
            }
            byte[] value = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headersEnd).contains("filename=")) {
                files.put(field.group(1), value);
            } else {
                form.put(field.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
