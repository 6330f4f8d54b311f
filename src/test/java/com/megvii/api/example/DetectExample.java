/*
 * Reads a saved face detect response as UTF-8, parses it with JsonUtil.json2Detect and prints what
 * it found, keeping apart the three outcomes the parser can give. Those are null for text that is
 * not JSON, a null face list when the key is absent, and a list, possibly empty, of faces above
 * their thresholds.
 */
package com.megvii.api.example;

import android.graphics.RectF;

import com.megvii.api.entity.Detect;
import com.megvii.api.util.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Parses the face detect response in the file named by the first argument and prints its faces.
 */
public class DetectExample {

    public static void main(String[] args) throws Exception {
        // With no argument this throws ArrayIndexOutOfBoundsException, and an unreadable file
        // throws IOException; main declares Exception, so either one ends the program.
        String response = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        Detect detect = JsonUtil.json2Detect(response);
        if (detect == null) {
            System.out.println("Not a JSON response: " + args[0]);
            return;
        }
        System.out.println("request id: " + detect.getRequestId() + ", time used: " + detect.getTimeUsed() + " ms");
        // Null, not empty, means the response had no faces key; an empty list goes on to the count
        // line and prints 0.
        if (detect.getFaces() == null) {
            System.out.println("no faces array");
            return;
        }
        System.out.println(detect.getFaces().size() + " face(s) above their quality threshold");
        for (Detect.DetectFace face : detect.getFaces()) {
            // The edges are already right and bottom, so no width or height is added back.
            RectF rect = face.getRect();
            System.out.println("face " + face.getToken() + ": quality " + face.getQuality()
                    + " (threshold " + face.getQualityThreshold() + "), orientation " + face.getOrientation()
                    + ", rect left " + rect.left + " top " + rect.top + " right " + rect.right + " bottom " + rect.bottom);
        }
    }
}
