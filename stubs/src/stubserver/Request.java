// Stand-in for the app's HTTP API server, which cannot be had here: one parsed request of the stub server
// (method, query parameters, urlencoded form parameters and multipart fields and files).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The multipart parts that carry a file name, by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        query = parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form = parse(new String(body, "UTF-8"));
        } else {
            form = new LinkedHashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
        }
    }

    private void multipart(byte[] body, String boundary) throws UnsupportedEncodingException {
        // ISO-8859-1 maps every byte to one char, so file bytes survive the split.
        for (String part : new String(body, "ISO-8859-1").split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes("ISO-8859-1");
            if (part.substring(0, split).contains("filename=")) {
                files.put(name.group(1), content);
            } else {
                form.put(name.group(1), new String(content, "UTF-8"));
            }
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
