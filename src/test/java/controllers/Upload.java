package controllers;

import static play.test.Helpers.route;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import play.mvc.Http;
import play.mvc.Result;

/**
 * Multipart uploads through the routes. Play 2.4.8's Http.RequestBuilder has no multipart body, and
 * Helpers.route only writes form, JSON, XML, text and raw bodies; so the multipart/form-data body is
 * built by hand and sent raw with its Content-Type, and the action's own body parser reads it.
 */
final class Upload {

    private static final String BOUNDARY = "----UploadBoundary7MA4YWxkTrZu0gW";

    private Upload() {
    }

    /**
     * Routes a secure multipart/form-data POST with one file part and the given text fields (may be
     * null) and session (may be null).
     */
    static Result post(String uri, Map<String, String> session, String field, String fileName, byte[] content,
            Map<String, String> fields) {
        return route(request(uri, session, field, fileName, content, fields));
    }

    /** The request that {@link #post} routes. */
    static Http.RequestBuilder request(String uri, Map<String, String> session, String field, String fileName,
            byte[] content, Map<String, String> fields) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (fields != null) {
            fields.forEach((name, value) -> write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
                    + name + "\"\r\n\r\n" + value + "\r\n"));
        }
        write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\""
                + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
        body.write(content, 0, content.length);
        write(body, "\r\n--" + BOUNDARY + "--\r\n");

        Http.RequestBuilder request = new Http.RequestBuilder().method("POST").uri(uri).secure(true)
                .bodyRaw(body.toByteArray()).header("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        if (session != null) {
            request.session(session);
        }
        return request;
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
