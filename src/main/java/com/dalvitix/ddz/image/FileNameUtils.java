/*
 * Gets a file extension from a URL or path, and appends one string to an array;
 * AppInfo.isVersionNewer uses the append helper to pad version parts.
 */
package com.dalvitix.ddz.image;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileNameUtils {

    /**
     * Finds a "?" inside a run of non-space characters, which marks a query string that must be
     * cut off.
     */
    static final Pattern queryPattern = Pattern.compile("\\S*[?]\\S*");

    public static String getFileExtension(String fileUrl) {
        Matcher matcher = queryPattern.matcher(fileUrl);

        String[] s = fileUrl.toString().split("/");
        String fileName = s[s.length - 1];
        String name = null;
        if (matcher.find()) {
            fileName = fileName.split("\\?")[0];
            String[] ss = fileName.split("\\.");
            // Takes the part after the first dot of the last path segment: "img/photo.jpg?w=1"
            // gives "jpg"; a name with no dot throws ArrayIndexOutOfBoundsException.
            name = ss[1];
        } else {
            String[] ss = fileName.split("\\.");
            name = ss[1];
        }
        return name;
    }

    public static String[] appendToArray(String[] args, String values) {
        int l = args.length;
        String[] o = new String[l + 1];
        // Each call copies the whole array into one a slot longer.
        System.arraycopy(args, 0, o, 0, l);
        o[l] = values;
        return o;
    }
}
