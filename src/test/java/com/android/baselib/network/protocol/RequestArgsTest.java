/*
 * Checks that RequestArgs.build turns a service, version code, OS type and added arguments into a
 * URL-encoded key=value string of printable ASCII, and that decoding it gives every value back.
 */
package com.android.baselib.network.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class RequestArgsTest {

    private static Map<String, String> decode(String data) throws Exception {
        Map<String, String> args = new LinkedHashMap<>();
        for (String pair : data.split("&")) {
            // The limit of 2 keeps any '=' after the first inside the value.
            String[] kv = pair.split("=", 2);
            args.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return args;
    }

    @Test
    public void buildIsPrintableAsciiAndKeepsEveryArgument() throws Exception {
        String data = new RequestArgs("App.Profile.UpdateDetails", 7, "android")
                .add("value", "名字 & more=1")
                .add("token", "first")
                .add("token", "second")
                .add("missing", null)
                .build();

        // Nothing below 0x21 or above 0x7e, so spaces, '&', '=' and the non-ASCII name all have to
        // arrive percent-encoded.
        assertTrue(data, data.chars().allMatch(c -> c > 0x20 && c < 0x7f));
        Map<String, String> args = decode(data);
        assertEquals("App.Profile.UpdateDetails", args.get("service"));
        assertEquals("7", args.get("version_code"));
        assertEquals("android", args.get("os_type"));
        assertEquals("名字 & more=1", args.get("value"));
        // Whether build keeps both token pairs or only one, the decoded map holds the later value,
        // "second".
        assertEquals("second", args.get("token"));
        // A null argument comes back as an empty string, not as the text null.
        assertEquals("", args.get("missing"));
    }
}
