// Part of the backend's stand-in: multipart/form-data bodies (uploads), for any action.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Uploads {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /**
     * Puts the body's text fields into form and returns its file parts by field name; a body that
     * is not multipart is read as a url-encoded form.
     */
    static Map<String, byte[]> parse(String contentType, byte[] body, Map<String, String> form) {
        Map<String, byte[]> files = new HashMap<>();
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0 || !contentType.startsWith("multipart/form-data")) {
            form.putAll(ResumeServer.parseForm(new String(body, StandardCharsets.UTF_8)));
            return files;
        }
        // ISO-8859-1 keeps one char a byte, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(boundaryAt + 9).split(";")[0].replace("\"", "").trim();
        for (String part : all.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] data = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, end).contains("filename=")) {
                files.put(name.group(1), data);
            } else {
                form.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
        return files;
    }
}
